/*
 * Hook through which a generated component injects dependencies into a BaseAdActivity.
 */
package ads;

public interface ActivityInjector {
  void injectActivity(BaseAdActivity activity);
}
