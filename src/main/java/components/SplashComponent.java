package components;

import com.elranix.best.language.translator.dictionary.activity.SplashActivity;

/**
 * Injection entry point that BaseSplashActivity uses for SplashActivity.
 */
public interface SplashComponent {
    void injectSplashActivity(SplashActivity activity);
}
