package components;

import com.elranix.best.language.translator.dictionary.activity.HistoryActivity;

/**
 * Injection entry point that BaseHistoryActivity uses for HistoryActivity.
 */
public interface HistoryComponent {
    void injectHistoryActivity(HistoryActivity activity);
}
