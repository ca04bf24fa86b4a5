/*
 * Inflates the premium screen's binding from the activity's inflater; PremiumInjector then sets it
 * on PremiumActivity.
 */
package modules;

import android.app.Activity;

import app.ui.binding.ActivityPremiumBinding;

public final class ProvideActivityPremiumBindingFactory {
    public static ActivityPremiumBinding provideActivityPremiumBinding(Activity activity) {
        return ActivityPremiumBinding.inflate(activity.getLayoutInflater());
    }
}
