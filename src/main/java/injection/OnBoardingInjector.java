package injection;

import com.elranix.best.language.translator.dictionary.activity.OnBoardingScreen;

import app.ads.InterstitialController;
import app.ui.binding.ActivityOnBoardingScreenBinding;

/**
 * Sets the view binding and the interstitial controller the graph built for OnBoardingScreen.
 */
public final class OnBoardingInjector {
    public static void injectBinding(OnBoardingScreen screen, ActivityOnBoardingScreenBinding binding) {
        screen.binding = binding;
    }

    public static void injectInterstitialController(OnBoardingScreen screen, InterstitialController controller) {
        screen.screenHelper = controller;
    }
}
