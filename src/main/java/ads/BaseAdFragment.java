/*
 * Fragment base that loads one large native ad into a LinearLayout through the injected ad
 * manager. loadLargeAd stores the request settings and marks the request pending. populateLargeAd
 * starts the load only when the frame exists, largeEnabled is set, the app is not purchased, no ad
 * is held and no request is in flight, and hides the frame when the first three conditions fail.
 * The success lambda stores the ad in loadedLargeAd. onPause detaches the listener, onResume calls
 * populateLargeAd again, and onDestroy releases the held ads.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;

public abstract class BaseAdFragment extends InjectableFragment {// ----- Large Ad fields -----
  public boolean largeShowMedia, largeSmallButton, largeTop, largeAdChoices; //largeAd specs
  /**
   * largePending marks a stored request that populateLargeAd may run; the destroy methods clear
   * it.
   */
  public boolean largeEnabled, largeSize, largePending;
  public String largeAdId = "", largeAdIdNative = ""; // largeAd id reference
  /**
   * loadedLargeAd receives the ad from the success lambda, and while it is non-null
   * populateLargeAd requests nothing.
   */
  public Object largeAd, loadedLargeAd;
  public LinearLayout largeFrame; // linear layout to inflate largeAd to active frame
  /**
   * Set while a load is in flight, so repeated populateLargeAd calls do not start a second one;
   * each callback and the success lambda clear it.
   */
  public boolean largeRequesting; // trackers



  /**
   * Stores the request and starts it; onResume calls populateLargeAd again to resume it.
   */
  public final void loadLargeAd(final String adIdNativeReference, final boolean largeEnabled, final boolean largeSize,
       final boolean largeShowMedia,
                             final boolean largeSmallButton,
                        final boolean largeTop,

                        final LinearLayout adFrame,
                        final boolean adChoices) {
    // The id is stored in largeAdIdNative, which is the field populateLargeAd passes to the ad
    // manager.
    this.largeAdIdNative = adIdNativeReference;
    this.largeTop = largeTop;
    this.largeSmallButton = largeSmallButton;
    this.largeShowMedia = largeShowMedia;
    this.largeEnabled = largeEnabled;
    this.largeAdChoices = adChoices;
    this.largeFrame = adFrame;
    this.largeSize = largeSize;
    largePending = true;
    populateLargeAd();
  }

  /**
   * Reads only the stored fields, so loadLargeAd, onResume and the retry callback can all call it
   * the same way; any exception is swallowed.
   */
  public final void populateLargeAd() {
    try {
      if (largePending) {
        if (largeFrame != null && largeEnabled && !getPrefs().isAppPurchase()) {
          if (largeFrame != null) {

            if (loadedLargeAd == null) {
              if (!largeRequesting) {
                // Set before the call, so a populateLargeAd from onResume or from a retry during
                // the load stops at the check above.
                largeRequesting = true;

                getAdManager().setAdListener(new AdCallback() {
                  @Override
                  public void onStart() {
                    largeRequesting = false;
                  }

                  @Override
                  public void onRetry() {
                    // Cleared before retrying; otherwise the nested populateLargeAd would stop at
                    // the in-flight check.
                    largeRequesting = false;
                    // getHostActivity must be non-null here; work is skipped once the host is
                    // finishing, destroyed or changing configuration.
                    if (!getHostActivity().isFinishing() && !getHostActivity().isDestroyed() && !getHostActivity().isChangingConfigurations()) {
                      if (loadedLargeAd == null) {
                        Log.d("ttt", "largeNativeAd:after ad being loaded, populating ad");
                        populateLargeAd();
                      }
                    }
                  }

                  @Override
                  public void onHide() {
                    largeRequesting = false;
                    if (!getHostActivity().isFinishing() && !getHostActivity().isDestroyed() && !getHostActivity().isChangingConfigurations()) {
                      hideLargeLayout();
                    }
                  }

                  @Override
                  public void onReset() {
                    largeRequesting = false;
                  }
                });
                // The host activity is passed as the context argument.
                getAdManager().loadNativeAd(
                  largeTop, largeSmallButton, largeAdIdNative, largeShowMedia, largeSize, getHostActivity(), largeEnabled, largeFrame, largeAdChoices,
                  ad -> {
                    // Cleared even when the host is gone, so the flag does not stay set after a
                    // completed load.
                    largeRequesting = false;
                    if (!getHostActivity().isFinishing() && !getHostActivity().isDestroyed() && !getHostActivity().isChangingConfigurations()) {
                      getAdManager().setAdListener(null);
                      loadedLargeAd = ad;
                    }
                    return Unit.INSTANCE;
                  }
                );
              }
            }
          }

        } else hideLargeLayout();
      }
    } catch (Exception ex) {
    }
  }

  /**
   * Only NativeAd instances are acted on; any other value, including null, is ignored.
   */
  private void destroyLargeObject(Object obj) {
    try {
      if (obj instanceof NativeAd) ((NativeAd) obj).destroy();
    } catch (Exception ex) {
    }
  }

  public final void destroyLargeLoaded() {
    try {
      largePending = false;
      if (largeAd != null) {
        destroyLargeObject(largeAd);
        largeAd = null;
      }
    } catch (Exception ex) {
    }
  }

  /**
   * Releases loadedLargeAd, then largeAd through destroyLargeLoaded, and clears largePending so a
   * later onResume starts nothing.
   */
  private void destroyLargeAll() {
    try {
      largePending = false;
      if (loadedLargeAd != null) {
        destroyLargeObject(loadedLargeAd);
        loadedLargeAd = null;
      }
      destroyLargeLoaded();
    } catch (Exception ex) {
    }
  }

  /**
   * Null-safe hide step, used when loading is off and by the hide callback.
   */
  private void hideLargeLayout() {
    try {
      if (largeFrame != null) {
        largeFrame.setVisibility(View.GONE);
        largeFrame.removeAllViews();
      }
    } catch (Exception ex) {

    }
  }

  @Override
  public void onDestroy() {
    try {
      // Releases the held ads before the fragment's own teardown.
      destroyLargeAll();
      super.onDestroy();
    } catch (Exception ex) {
    }
  }

  @Override
  public void onPause() {
    // The listener is detached in onPause; onResume requests again through populateLargeAd.
    getAdManager().setAdListener(null);
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    populateLargeAd();
  }

}
