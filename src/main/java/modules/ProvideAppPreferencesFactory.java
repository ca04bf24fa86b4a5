/*
 * Builds a new AppPreferences over the given SharedPreferences; each call returns a fresh wrapper.
 */
package modules;

import android.content.SharedPreferences;

import ads.config.AppPreferences;

public final class ProvideAppPreferencesFactory {
    public static AppPreferences provideAppPreferences(SharedPreferences sharedPreferences) {
        return new AppPreferences(sharedPreferences);
    }
}
