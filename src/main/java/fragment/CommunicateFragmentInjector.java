package fragment;

import app.communication.CommunicationFragment;
import app.ui.binding.CommunicateFragmentBinding;

public abstract class CommunicateFragmentInjector {
  /**
   * Assigns the binding field directly, like ChatFragmentInjector and SearchFragmentInjector.
   */
  public static void injectBinding(CommunicationFragment communicationFragment,
      CommunicateFragmentBinding binding) {
    communicationFragment.binding = binding;
  }
}
