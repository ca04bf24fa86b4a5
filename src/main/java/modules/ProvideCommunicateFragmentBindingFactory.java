package modules;

import android.app.Activity;

import app.ui.binding.CommunicateFragmentBinding;

/**
 * Inflated from the host activity's inflater; the fragment adds the root in onCreateView.
 */
public final class ProvideCommunicateFragmentBindingFactory {
    public static CommunicateFragmentBinding provideCommunicateFragmentBinding(Activity activity) {
        return CommunicateFragmentBinding.inflate(activity.getLayoutInflater());
    }
}
