package injection;

import com.elranix.best.language.translator.dictionary.activity.PremiumActivity;

import app.ui.binding.ActivityPremiumBinding;

/**
 * Sets the view binding the graph built for PremiumActivity.
 */
public final class PremiumInjector {
    public static void injectBinding(PremiumActivity activity, ActivityPremiumBinding binding) {
        activity.binding = binding;
    }
}
