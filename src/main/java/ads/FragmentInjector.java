/*
 * Hook through which a generated component injects dependencies into a BaseAdFragment.
 */
package ads;

public interface FragmentInjector {
  void injectFragment(BaseAdFragment fragment);
}
