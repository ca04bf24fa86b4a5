package app.communication;

import app.ui.binding.CommunicateFragmentBinding;

public abstract class CommunicateFragmentInjector {
  /**
   * Assigns the binding field directly, like its two siblings here.
   */
  public static void injectBinding(CommunicationFragment communicationFragment,
      CommunicateFragmentBinding binding) {
    communicationFragment.binding = binding;
  }
}
