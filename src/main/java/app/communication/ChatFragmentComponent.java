package app.communication;

/**
 * Injection entry point that HiltDictionaryFragment uses for DictionaryFragment.
 */
public interface ChatFragmentComponent {
  void inject(DictionaryFragment impl);
}
