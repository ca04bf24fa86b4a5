package components;

import com.elranix.best.language.translator.dictionary.activity.LanguageActivity;

/**
 * Injection entry point that BaseLanguageActivity uses for LanguageActivity.
 */
public interface LanguageComponent {
    void injectLanguageActivity(LanguageActivity activity);
}
