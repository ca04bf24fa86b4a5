/*
 * Listener with four ad-request events, installed on the ad manager through setAdListener.
 */
package ads;

public interface AdCallback {
  void onStart();
  void onRetry();
  void onHide();
  void onReset();
}
