package injection;

import com.elranix.best.language.translator.dictionary.activity.HistoryActivity;

import app.ui.binding.HistoryMainBinding;

/**
 * Sets the view binding the graph built for HistoryActivity.
 */
public final class HistoryInjector {
    public static void injectBinding(HistoryActivity activity, HistoryMainBinding binding) {
        activity.binding = binding;
    }
}
