/*
 * Assigns a DictionaryFragmentBinding to a DictionaryFragment's binding field from outside the
 * fragment.
 */
package app.communication;

import app.ui.binding.DictionaryFragmentBinding;

public abstract class DictionaryFragmentInjector {
  public static void injectBinding(DictionaryFragment dictionaryFragment,
      DictionaryFragmentBinding binding) {
    dictionaryFragment.binding = binding;
  }
}
