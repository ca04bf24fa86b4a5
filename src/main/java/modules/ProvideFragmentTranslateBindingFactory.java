package modules;

import android.app.Activity;

import app.ui.binding.FragmentTranslateBinding;

/**
 * Inflated from the host activity's inflater; the fragment adds the root in onCreateView.
 */
public final class ProvideFragmentTranslateBindingFactory {
    public static FragmentTranslateBinding provideFragmentTranslateBinding(Activity activity) {
        return FragmentTranslateBinding.inflate(activity.getLayoutInflater());
    }
}
