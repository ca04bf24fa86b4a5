/*
 * Static setters fill the nine graph-supplied fields of BaseActivity, one setter per field. Each
 * setter assigns the public field directly and checks nothing, so whatever the graph passes, null
 * included, is what the screen sees. They run from BaseActivity's inject, which is triggered when
 * the activity gets its context, so the fields are set before onCreate's body reads them.
 */
package base;

import ads.AdConfig;
import ads.config.AppPreferences;
import app.ads.InterstitialController;
import app.config.ClipboardHelper;
import app.config.KeyboardHelper;
import manager.ConnectivityMonitor;
import manager.InternetController;
import manager.PurchaseManager;
import repository.NativeAdPreloader;

/**
 * Sets BaseActivity's members from the graph.
 */
public final class BaseInjector {
    /**
     * The ConnectivityMonitor becomes networkHelper, the field showBanner asks whether the device
     * is online.
     */
    public static void injectConnectivityMonitor(BaseActivity activity, ConnectivityMonitor value) {
        activity.networkHelper = value;
    }

    public static void injectInterstitialController(BaseActivity activity, InterstitialController value) {
        activity.interstitialAds = value;
    }

    public static void injectAdConfig(BaseActivity activity, AdConfig value) {
        activity.adManager = value;
    }

    public static void injectAppPreferences(BaseActivity activity, AppPreferences value) {
        activity.appPreferences = value;
    }

    public static void injectPurchaseManager(BaseActivity activity, PurchaseManager value) {
        activity.purchaseManager = value;
    }

    public static void injectNativeAdPreloader(BaseActivity activity, NativeAdPreloader value) {
        activity.nativeAdPreloader = value;
    }

    public static void injectKeyboardHelper(BaseActivity activity, KeyboardHelper value) {
        activity.keyboardHelper = value;
    }

    public static void injectClipboardHelper(BaseActivity activity, ClipboardHelper value) {
        activity.clipboardHelper = value;
    }

    /**
     * InternetController is stored under the name adAvailability and read back through
     * getAdAvailability.
     */
    public static void injectInternetController(BaseActivity activity, InternetController value) {
        activity.adAvailability = value;
    }
}
