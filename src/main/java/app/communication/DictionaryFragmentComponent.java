package app.communication;

/**
 * Injection entry point that HiltDictionaryFragment uses for DictionaryFragment.
 */
public interface DictionaryFragmentComponent {
  void inject(DictionaryFragment impl);
}
