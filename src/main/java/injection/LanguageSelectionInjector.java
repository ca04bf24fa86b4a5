package injection;

import com.elranix.best.language.translator.dictionary.activity.LanguageSelectionActivity;

import adapter.LanguageAdapter;
import app.ui.binding.ActivityLanguageSelectionBinding;

/**
 * Sets the adapter and the view binding the graph built for LanguageSelectionActivity.
 */
public final class LanguageSelectionInjector {
    public static void injectLanguageAdapter(LanguageSelectionActivity activity, LanguageAdapter adapter) {
        activity.languageAdapter = adapter;
    }

    public static void injectBinding(LanguageSelectionActivity activity, ActivityLanguageSelectionBinding binding) {
        activity.binding = binding;
    }
}
