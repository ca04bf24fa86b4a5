package app.config;

import android.app.Activity;
import android.graphics.Color;

import com.elranix.best.language.translator.dictionary.R;

import ads.config.AppPreferences;
import modules.ProvideSharedPreferencesFactory;

/**
 * Colours a screen in the colour scheme the user chose in Settings (stored as "isSchemaColor").
 * Every screen creates one in onCreate.
 */
public final class ActivityHelper {
    public static final int[] SCHEMES = {R.style.ColorScheme0, R.style.ColorScheme1, R.style.ColorScheme2,
            R.style.ColorScheme3, R.style.ColorScheme4};

    public final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
        int scheme = new AppPreferences(ProvideSharedPreferencesFactory.provideSharedPreferences(activity)).getSchemeColor();
        activity.getTheme().applyStyle(SCHEMES[scheme >= 0 && scheme < SCHEMES.length ? scheme : 0], true);
    }

    /**
     * Applies scheme index idx (its colour is hex, without '#') to the activity, then runs
     * onApplied, which restarts the screen so every view takes the new colour.
     */
    public static void applyColorScheme(Activity activity, String hex, String idx, Runnable onApplied) {
        activity.getTheme().applyStyle(SCHEMES[Integer.parseInt(idx)], true);
        activity.getWindow().setStatusBarColor(Color.parseColor("#" + hex));
        onApplied.run();
    }
}
