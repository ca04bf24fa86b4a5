package app.communication;

/**
 * Injection entry point that HiltCommunicationFragment uses for CommunicationFragment.
 */
public interface CommunicationFragmentComponent {
  void inject(CommunicationFragment impl);
}
