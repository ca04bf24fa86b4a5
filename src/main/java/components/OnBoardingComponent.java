package components;

import com.elranix.best.language.translator.dictionary.activity.OnBoardingScreen;

/**
 * Injection entry point that BaseOnBoardingActivity uses for OnBoardingScreen.
 */
public interface OnBoardingComponent {
    void injectOnBoardingScreen(OnBoardingScreen activity);
}
