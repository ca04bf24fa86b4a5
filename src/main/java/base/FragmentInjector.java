/*
 * Static setters fill the eleven graph-supplied fields of BaseFragment, one setter per field.
 * Every setter assigns the public field directly without checks, so a page sees exactly what the
 * graph passes, null included. Nothing in BaseFragment calls them itself: they take effect only
 * once the page's own base injects it.
 */
package base;

import ads.AdConfig;
import ads.config.AppPreferences;
import app.ads.InterstitialController;
import app.config.ClipboardHelper;
import app.config.KeyboardHelper;
import data.NetworkState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import manager.ConnectivityMonitor;
import manager.PurchaseManager;
import repository.NativeAdPreloader;

/**
 * Sets BaseFragment's members from the graph.
 */
public final class FragmentInjector {
    /**
     * BaseFragment has no getter for NetworkState, so pages read the public field.
     */
    public static void injectNetworkState(BaseFragment fragment, NetworkState value) {
        fragment.networkState = value;
    }

    public static void injectNativeAdPreloader(BaseFragment fragment, NativeAdPreloader value) {
        fragment.nativeAdPreloader = value;
    }

    /**
     * The ConnectivityMonitor is stored as networkHelper and read back through getNetworkHelper.
     */
    public static void injectConnectivityMonitor(BaseFragment fragment, ConnectivityMonitor value) {
        fragment.networkHelper = value;
    }

    public static void injectInterstitialController(BaseFragment fragment, InterstitialController value) {
        fragment.interstitialAds = value;
    }

    public static void injectAdConfig(BaseFragment fragment, AdConfig value) {
        fragment.adManager = value;
    }

    /**
     * AppPreferences lands in the field named prefs, unlike BaseActivity's appPreferences.
     */
    public static void injectAppPreferences(BaseFragment fragment, AppPreferences value) {
        fragment.prefs = value;
    }

    public static void injectKeyboardHelper(BaseFragment fragment, KeyboardHelper value) {
        fragment.keyboardHelper = value;
    }

    public static void injectPurchaseManager(BaseFragment fragment, PurchaseManager value) {
        fragment.purchaseManager = value;
    }

    /**
     * The job and the scope are set by separate calls, and nothing here ties the scope to this
     * job.
     */
    public static void injectCoroutineJob(BaseFragment fragment, Job value) {
        fragment.job = value;
    }

    public static void injectCoroutineScope(BaseFragment fragment, CoroutineScope value) {
        fragment.scope = value;
    }

    public static void injectClipboardHelper(BaseFragment fragment, ClipboardHelper value) {
        fragment.clipboardHelper = value;
    }
}
