package fragment;

import app.communication.CommunicationFragment;
import app.ui.binding.CommunicateFragmentBinding;

public abstract class CommunicateFragmentInjector {
  /**
   * Assigns the binding field directly, like DictionaryFragmentInjector and TranslateFragmentInjector.
   */
  public static void injectBinding(CommunicationFragment communicationFragment,
      CommunicateFragmentBinding binding) {
    communicationFragment.binding = binding;
  }
}
