/*
 * Inflates the language selection screen's binding with the activity's layout inflater, so the
 * activity's theme applies.
 */
package modules;

import android.app.Activity;

import app.ui.binding.ActivityLanguageSelectionBinding;

public final class ProvideActivityLanguageSelectionBindingFactory {
    public static ActivityLanguageSelectionBinding provideActivityLanguageSelectionBinding(Activity activity) {
        return ActivityLanguageSelectionBinding.inflate(activity.getLayoutInflater());
    }
}
