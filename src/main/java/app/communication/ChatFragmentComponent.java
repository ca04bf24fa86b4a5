package app.communication;

/**
 * Injection entry point that HiltChatFragment uses for DictionaryFragment.
 */
public interface ChatFragmentComponent {
  void inject(DictionaryFragment impl);
}
