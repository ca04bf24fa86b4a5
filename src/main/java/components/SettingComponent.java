package components;

import com.elranix.best.language.translator.dictionary.activity.SettingActivity;

/**
 * Injection entry point that BaseSettingActivity uses for SettingActivity.
 */
public interface SettingComponent {
    void injectSettingActivity(SettingActivity activity);
}
