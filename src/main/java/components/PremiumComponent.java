package components;

import com.elranix.best.language.translator.dictionary.activity.PremiumActivity;

/**
 * Injection entry point that BasePremiumActivity uses for PremiumActivity.
 */
public interface PremiumComponent {
    void injectPremiumActivity(PremiumActivity activity);
}
