/*
 * Activity base that requests a native ad into a LinearLayout frame through the injected ad
 * manager and keeps the result. It has two request paths. populateAd loads once into loadedAd
 * using the exit-ad settings from AdConfig. loadNativeAd stores its settings in fields, and
 * refreshAd then loads into pendingAd, guarded by adPending and requesting. Each request installs
 * an AdCallback on the ad manager, and the success lambda removes it again; onPause also removes
 * it, and onResume calls refreshAd again. Frames are emptied and hidden instead of filled when
 * loading is off or the app is purchased, and onDestroy releases both held ads.
 */
package ads;

import android.view.View;
import android.widget.LinearLayout;

import ads.config.AdConfig;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;

public abstract class BaseAdActivity extends InjectableActivity {

  // ----- Ad fields -----
  public boolean top, smallButton, showMedia, adChoices; //ad specs
  /**
   * adPending marks a stored loadNativeAd request that refreshAd may still run; destroyLoaded and
   * destroyAll clear it.
   */
  public boolean autoLoad, adPending, large; //ad auto reloading
  public String adIdNativeReference = ""; // native ad id reference
  /**
   * loadedAd is filled by populateAd's success lambda and pendingAd by refreshAd's; while either
   * is non-null, its own path requests nothing.
   */
  public Object loadedAd, pendingAd;
  public LinearLayout adFrame; // linear layout to inflate ad to active frame
  /**
   * Set while a refreshAd request is in flight, so a second refreshAd does not start another one;
   * each refreshAd callback and its success lambda clear it.
   */
  public boolean requesting; // trackers

  /**
   * Uses its parameters directly, which shadow the fields of the same names, and stores none of
   * them; showMedia and large come from AdConfig's exit-native values, and ad choices are passed
   * as false.
   */
  public final void populateAd(final boolean top, final boolean smallButton,
                            final String adIdNativeReference, final boolean autoLoad,
                            final LinearLayout adFrame) {
    if (autoLoad && !getAppPreferences().isAppPurchase() && getAdAvailability().isAvailable()) {
      // A held loadedAd means nothing is requested and the frame is left as it is.
      if (loadedAd == null) {

        getAdManager().setAdListener(new AdCallback() {
          @Override
          public void onStart() {
          }

          @Override
          public void onRetry() {
            // Retries only while the activity is live and still has no ad, by calling populateAd
            // again with the same arguments, which installs a fresh listener.
            if (!isFinishing() && !isDestroyed() && !isChangingConfigurations()) {
              if (loadedAd == null)
                populateAd(top, smallButton, adIdNativeReference, autoLoad, adFrame);
            }
          }

          @Override
          public void onHide() {
            if (!isFinishing() && !isDestroyed() && !isChangingConfigurations()) {
              adFrame.setVisibility(View.GONE);
              adFrame.removeAllViews();
            }
          }

          @Override
          public void onReset() {
            requesting = false;
          }
        });


        getAdManager().loadNativeAd(
          top, smallButton, adIdNativeReference,
          AdConfig.INSTANCE.getExitNativeShowMedia(),
          AdConfig.INSTANCE.getExitNativeLarge(), getActivityContext(), autoLoad, adFrame, false,
          ad -> {
            // The ad is stored only while the activity is live; otherwise it is not kept, and the
            // listener stays installed.
            if (!isFinishing() && !isDestroyed() && !isChangingConfigurations()) {
              getAdManager().setAdListener(null);
              loadedAd = ad;
              return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
          }
        );
      }
    } else {
      // Runs when autoLoad is off, the app is purchased or no ad is available; adFrame must be
      // non-null here, unlike in hideFrame.
      adFrame.setVisibility(View.GONE);
      adFrame.removeAllViews();
    }
  }

  /**
   * Only NativeAd instances are acted on; any other value, including null, is ignored.
   */
  public final void destroyAd(Object obj) {
    // Exceptions from destroy are swallowed, so teardown code can call this without guarding.
    try {
      if (obj instanceof NativeAd) ((NativeAd) obj).destroy();
    } catch (Exception ex) {
    }
  }

  /**
   * Clears adPending, so refreshAd does nothing until loadNativeAd runs again.
   */
  public final void destroyLoaded() {
    try {
      adPending = false;
      if (loadedAd != null) {
        destroyAd(loadedAd);
        // Nulling the field lets a later populateAd request a new ad.
        loadedAd = null;
      }
    } catch (Exception ex) {
    }
  }

  /**
   * Releases pendingAd first, then loadedAd through destroyLoaded, and clears adPending so a later
   * onResume starts no request.
   */
  public final void destroyAll() {
    try {
      adPending = false;
      if (pendingAd != null) {
        destroyAd(pendingAd);
        pendingAd = null;
      }
      destroyLoaded();
    } catch (Exception ex) {
    }
  }

  /**
   * Null-safe hide step, used by refreshAd and by its hide callback.
   */
  public final void hideFrame() {
    try {
      if (adFrame != null) {
        adFrame.setVisibility(View.GONE);
        adFrame.removeAllViews();
      }
    } catch (Exception ex) {
    }
  }

  /**
   * Records every request setting in the fields before marking it pending, because refreshAd reads
   * only the fields; this is what lets onResume repeat the request with the same settings.
   */
  public final void loadNativeAd(final String adIdNativeReference, final boolean autoLoad, final boolean large,
                        final boolean showMedia,
                        final boolean smallButton,
                        final boolean top,
                        final LinearLayout adFrame,
                        final boolean adChoices) {
    this.adIdNativeReference = adIdNativeReference;
    this.showMedia = showMedia;
    this.smallButton = smallButton;
    this.top = top;
    this.autoLoad = autoLoad;
    this.adChoices = adChoices;
    this.adFrame = adFrame;
    this.large = large;
    adPending = true;
    refreshAd();
  }

  /**
   * Starts a load only when a request is pending, no pendingAd is held and none is in flight; when
   * the frame is missing, autoLoad is off or the app is purchased, it hides the frame instead. Any
   * exception is swallowed.
   */
  public final void refreshAd() {
    try {
      if (adPending) {

        if (adFrame != null && autoLoad && !getAppPreferences().isAppPurchase()) {
          if (adFrame != null) {

            if (pendingAd == null) {
              if (!requesting) {
                // Set before the call, so a refreshAd from onResume or from a retry during the
                // load stops at the check above.
                requesting = true;

                getAdManager().setAdListener(new AdCallback() {
                  @Override
                  public void onStart() {
                    requesting = false;
                  }

                  @Override
                  public void onRetry() {
                    // Cleared before retrying; otherwise the nested refreshAd would stop at the
                    // in-flight check and never request.
                    requesting = false;
                    if (!isFinishing() && !isDestroyed() && !isChangingConfigurations()) {
                      if (pendingAd == null)
                        refreshAd();
                    }
                  }

                  @Override
                  public void onHide() {
                    requesting = false;
                    if (!isFinishing() && !isDestroyed() && !isChangingConfigurations()) {
                      hideFrame();
                    }
                  }

                  @Override
                  public void onReset() {
                    requesting = false;
                  }
                });
                getAdManager().loadNativeAd(
                  smallButton, top, adIdNativeReference, showMedia, large, getActivityContext(), autoLoad, adFrame, adChoices,
                  ad -> {
                    // Cleared even when the activity is gone, so the flag does not stay set after
                    // a completed load.
                    requesting = false;
                    if (!isFinishing() && !isDestroyed() && !isChangingConfigurations()) {
                      getAdManager().setAdListener(null);
                      pendingAd = ad;
                    }
                    return Unit.INSTANCE;
                  }
                );
              }
            }
          }

        } else hideFrame();
      }
    } catch (Exception ex) {
    }
  }

  @Override
  public void onDestroy() {
    try {
      // Releases both held ads and clears adPending before the activity's own teardown.
      destroyAll();
      super.onDestroy();
    } catch (Exception ex) {
    }
  }

  @Override
  public void onPause() {
    // Detaches the current listener while paused; onResume's refreshAd installs a new one when it
    // starts a request.
    getAdManager().setAdListener(null);
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resumes a pending request; this does nothing unless loadNativeAd has set adPending.
    refreshAd();
  }
}
