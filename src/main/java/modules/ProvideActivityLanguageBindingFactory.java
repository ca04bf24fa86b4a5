/*
 * Inflates the language screen's binding with the activity's own layout inflater, so the layout
 * uses that activity's theme.
 */
package modules;

import android.app.Activity;

import app.ui.binding.ActivityLanguageBinding;

public final class ProvideActivityLanguageBindingFactory {
    public static ActivityLanguageBinding provideActivityLanguageBinding(Activity activity) {
        return ActivityLanguageBinding.inflate(activity.getLayoutInflater());
    }
}
