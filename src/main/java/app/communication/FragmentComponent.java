package app.communication;

/**
 * Injection entry point that HiltCommunicationFragment uses for CommunicationFragment.
 */
public interface FragmentComponent {
  void inject(CommunicationFragment impl);
}
