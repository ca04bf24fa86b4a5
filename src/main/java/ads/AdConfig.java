package ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.elranix.best.language.translator.dictionary.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.config.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import manager.ConnectivityMonitor;
import manager.InternetController;
import repository.NativeAdPreloader;

/**
 * The native-ad manager of the screens (their getAdManager()): puts a native ad into a screen's
 * ad frame. The listener set for a request hears when that request's frame must be hidden (no ad:
 * ads off, premium, offline or no fill) or when a late result found the screen gone.
 */
public final class AdConfig {
    public final InternetController adsSdk;
    public final ConnectivityMonitor networkHelper;
    public final AppPreferences prefs;
    public AdCallback adListener;

    public AdConfig(InternetController adsSdk, ConnectivityMonitor networkHelper, AppPreferences prefs) {
        this.adsSdk = adsSdk;
        this.networkHelper = networkHelper;
        this.prefs = prefs;
    }

    public void setAdListener(AdCallback adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads the native ad of placement id (one preloaded for it, if any) into frame and hands it to
     * onLoaded. top, smallButton, large and adChoices are the placement's style flags; showMedia
     * shows the ad's media view.
     */
    public void loadNativeAd(boolean top, boolean smallButton, String id, boolean showMedia, boolean large,
                             Activity activity, boolean enabled, LinearLayout frame, boolean adChoices,
                             Function1<? super NativeAd, Unit> onLoaded) {
        AdCallback listener = adListener;
        if (!enabled || prefs.isAppPurchase() || !networkHelper.isConnected() || !adsSdk.isAvailable()) {
            hide(listener);
            return;
        }
        NativeAd preloaded = NativeAdPreloader.take(id);
        if (preloaded != null) {
            show(preloaded, activity, frame, showMedia, onLoaded, listener);
            return;
        }
        new AdLoader.Builder(activity, activity.getString(R.string.native_ad))
                .forNativeAd(ad -> show(ad, activity, frame, showMedia, onLoaded, listener))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        hide(listener);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    private void show(NativeAd ad, Activity activity, LinearLayout frame, boolean showMedia,
                      Function1<? super NativeAd, Unit> onLoaded, AdCallback listener) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            ad.destroy();
            if (listener != null) listener.onReset();
            return;
        }
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad, frame, false);
        ads.config.AdConfig.INSTANCE.populateNativeAdView(ad, adView, !showMedia);
        frame.removeAllViews();
        frame.addView(adView);
        frame.setVisibility(View.VISIBLE);
        onLoaded.invoke(ad);
    }

    private void hide(AdCallback listener) {
        if (listener != null) listener.onHide();
    }
}
