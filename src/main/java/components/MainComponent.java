package components;

import com.elranix.best.language.translator.dictionary.activity.MainActivity;

/**
 * Injection entry point that BaseMainActivity uses for MainActivity.
 */
public interface MainComponent {
    void injectMainActivity(MainActivity activity);
}
