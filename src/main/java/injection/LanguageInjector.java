package injection;

import com.elranix.best.language.translator.dictionary.activity.LanguageActivity;

import app.ui.binding.ActivityLanguageBinding;

/**
 * Sets the view binding the graph built for LanguageActivity.
 */
public final class LanguageInjector {
    public static void injectBinding(LanguageActivity activity, ActivityLanguageBinding binding) {
        activity.binding = binding;
    }
}
