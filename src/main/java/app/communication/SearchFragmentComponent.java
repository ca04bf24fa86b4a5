package app.communication;

/**
 * Injection entry point that HiltBaseFragment uses for TranslateFragment.
 */
public interface SearchFragmentComponent {
  void inject(TranslateFragment impl);
}
