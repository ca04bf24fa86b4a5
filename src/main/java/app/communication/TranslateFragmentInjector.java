/*
 * Assigns a FragmentTranslateBinding to a TranslateFragment's binding field from outside the
 * fragment.
 */
package app.communication;

import app.ui.binding.FragmentTranslateBinding;

public abstract class TranslateFragmentInjector {
  public static void injectBinding(TranslateFragment translateFragment,
      FragmentTranslateBinding binding) {
    translateFragment.binding = binding;
  }
}
