package components;

import com.elranix.best.language.translator.dictionary.activity.LanguageSelectionActivity;

/**
 * Injection entry point that BaseLanguageSelectionActivity uses for LanguageSelectionActivity.
 */
public interface LanguageSelectionComponent {
    void injectLanguageSelectionActivity(LanguageSelectionActivity activity);
}
