/*
 * Inflates the onboarding screen's binding with the activity's layout inflater, so the activity's
 * theme applies to it.
 */
package modules;

import android.app.Activity;

import app.ui.binding.ActivityOnBoardingScreenBinding;

public final class ProvideActivityOnBoardingScreenBindingFactory {
    public static ActivityOnBoardingScreenBinding provideActivityOnBoardingScreenBinding(Activity activity) {
        return ActivityOnBoardingScreenBinding.inflate(activity.getLayoutInflater());
    }
}
