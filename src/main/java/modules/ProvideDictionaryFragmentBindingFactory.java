package modules;

import android.app.Activity;

import app.ui.binding.DictionaryFragmentBinding;

/**
 * Inflated from the host activity's inflater; the fragment adds the root in onCreateView.
 */
public final class ProvideDictionaryFragmentBindingFactory {
    public static DictionaryFragmentBinding provideDictionaryFragmentBinding(Activity activity) {
        return DictionaryFragmentBinding.inflate(activity.getLayoutInflater());
    }
}
