package modules;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file, under the name Android gives default preferences.
 */
public final class ProvideSharedPreferencesFactory {
    public static SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
