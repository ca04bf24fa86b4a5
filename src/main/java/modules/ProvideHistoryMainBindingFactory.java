/*
 * Inflates the history screen's binding with the activity's layout inflater, so the activity's
 * theme applies.
 */
package modules;

import android.app.Activity;

import app.ui.binding.HistoryMainBinding;

public final class ProvideHistoryMainBindingFactory {
    public static HistoryMainBinding provideHistoryMainBinding(Activity activity) {
        return HistoryMainBinding.inflate(activity.getLayoutInflater());
    }
}
