package app.communication;

/**
 * Injection entry point that HiltDictionaryFragment uses for CommunicationFragment.
 */
public interface FragmentComponent {
  void inject(CommunicationFragment impl);
}
