package repository;

import android.content.Context;

import com.elranix.best.language.translator.dictionary.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ads.config.AppPreferences;
import manager.ConnectivityMonitor;
import manager.InternetController;

/**
 * Loads a native ad ahead of the screen that will show it (for example the language list before
 * it opens). The ad waits here, by placement id, until that screen's ad manager takes it.
 */
public final class NativeAdPreloader {
    public static final Map<String, NativeAd> preloadedAds = new HashMap<>();

    public final InternetController adsSdk;
    public final ConnectivityMonitor networkHelper;
    public final AppPreferences prefs;

    public NativeAdPreloader(InternetController adsSdk, ConnectivityMonitor networkHelper, AppPreferences prefs) {
        this.adsSdk = adsSdk;
        this.networkHelper = networkHelper;
        this.prefs = prefs;
    }

    public void preloadNative(String id, Context context, boolean enabled) {
        if (!enabled || prefs.isAppPurchase() || !networkHelper.isConnected() || !adsSdk.isAvailable()
                || preloadedAds.containsKey(id)) {
            return;
        }
        new AdLoader.Builder(context, context.getString(R.string.native_ad))
                .forNativeAd(ad -> preloadedAds.put(id, ad))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public static NativeAd take(String id) {
        return preloadedAds.remove(id);
    }
}
