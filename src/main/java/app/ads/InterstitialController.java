/*
 * Decides whether an interstitial ad may appear, then loads and shows it, for a splash flow
 * (showSplash, loadSplash, showSplashIfAllowed, resumeSplash) and an in-app flow
 * (showInterstitial, loadInterstitial, showInterstitialAd). Both flows share one cached
 * InterstitialAd, one AdCallback listener, the canLoadAd flag that keeps loads one at a time, and
 * a main-looper Handler that runs the 1 s delayed shows, the 13 s splash timeout and the 6 s
 * interstitial timeout. Callers hear the outcome through the listener's onAdClosed in several
 * cases: at once when consent, purchase, connectivity or the AdConfig native flags rule the ad
 * out; from a timeout; from a load failure; or after the shown ad is dismissed or fails to show.
 * The two pending flags decide whether a load result that arrives late still reaches the caller.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.elranix.best.language.translator.dictionary.R;

import manager.ConnectivityMonitor;
import helpers.LoadingDialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdError;

import ads.config.AdConfig;
import ads.config.AppPreferences;

import app.config.DictionaryHelper;

import kotlin.collections.CollectionsKt;

public final class InterstitialController {
    public final ConsentManager consentManager;
    public final AppPreferences prefs;
    public final ConnectivityMonitor internetController;
    /**
     * The caller to notify. showSplash and any showInterstitial that reaches the load or show step
     * replace it, and reset clears it, so delayed tasks and late load results notify whoever is
     * stored when they run.
     */
    public AdCallback listener;
    /**
     * Non-null only after a successful load; it is cleared when the ad shows, is dismissed or
     * fails to show, and when a load fails.
     */
    public InterstitialAd interstitialAd;

    public LoadingDialog loadingDialog;
    public boolean adLoading;
    /**
     * Set by suppressAds; while true, showSplashIfAllowed closes instead of showing, until
     * resumeSplash clears it.
     */
    public boolean adsSuppressed;
    /**
     * Splash and interstitial load callbacks dismiss the dialog and notify only while their own
     * flag is true; a timeout task or cancel call sets it false first.
     */
    public boolean splashTimeoutPending;
    public boolean interstitialTimeoutPending;
    public int interstitialCount;
    /**
     * Cleared before InterstitialAd.load and set again in either load callback, so a second
     * request, splash or in-app, returns early while a load is in flight.
     */
    public boolean canLoadAd;
    /**
     * Bound to the main looper, so delayed shows and timeouts run on the UI thread, where dialogs
     * can be shown and dismissed.
     */
    public final Handler handler;

    public InterstitialController(
            ConsentManager googleMobileAdsConsentManager,
            AppPreferences myPref,
            ConnectivityMonitor internetController) {
        this.consentManager = googleMobileAdsConsentManager;
        this.prefs = myPref;
        this.internetController = internetController;
        this.handler = new Handler(Looper.getMainLooper());
        this.canLoadAd = true;
        // The count starts at 3, so the first capped opportunity is shown when interstitialInterval
        // is 3 or less. A capped load resets it to 1. With interval 3, two opportunities are skipped
        // (1 to 2, 2 to 3) and the third one shows.
        this.interstitialCount = 3;
    }

    /**
     * A value at or above the interval makes the next capped request try to show; a lower value
     * adds skips.
     */
    public final void setInterstitialCount(int count) {
        this.interstitialCount = count;
    }

    /**
     * Any loading dialog is dismissed first. When an ad is cached, a fresh callback is attached
     * before showing, so dismissal or failure clears the ad and the dictionary native flag and
     * notifies the listener; showLoadedAd then shows or closes.
     */
    public final void showInterstitialAd(Activity activity) {
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // Within this class the dictionary native flag is true only between the ad
                    // showing and its dismissal or failure; resumeSplash skips its retry while it
                    // is true.
                    AdConfig.INSTANCE.setDictionaryNativeLoaded(false);
                    interstitialAd = null;
                    LoadingDialog loadingDialog2 = InterstitialController.this.loadingDialog;
                    if (loadingDialog2 != null) {
                        loadingDialog2.dismiss();
                    }
                    AdCallback adCallback = listener;
                    if (adCallback != null) {
                        adCallback.onAdClosed();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError error) {
                    super.onAdFailedToShowFullScreenContent(error);
                    interstitialAd = null;
                    AdConfig.INSTANCE.setDictionaryNativeLoaded(false);
                    LoadingDialog loadingDialog2 = InterstitialController.this.loadingDialog;
                    if (loadingDialog2 != null) {
                        loadingDialog2.dismiss();
                    }
                    AdCallback adCallback = listener;
                    if (adCallback != null) {
                        adCallback.onAdClosed();
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    AdConfig.INSTANCE.setDictionaryNativeLoaded(true);
                    LoadingDialog loadingDialog2 = InterstitialController.this.loadingDialog;
                    if (loadingDialog2 != null) {
                        loadingDialog2.dismiss();
                    }
                    // Dropping the ad once it shows means a later request loads a new one; the
                    // listener is notified on dismissal, not here.
                    interstitialAd = null;
                }
            });
        }
        showLoadedAd(activity);
    }

    /**
     * Shows the cached ad only while neither the history nor the exit native flag is set. No
     * cached ad, a set flag, or an exception from show all lead to onAdClosed instead.
     */
    public final void showLoadedAd(Activity activity) {
        try {
            if (this.interstitialAd != null) {
                AdConfig config = AdConfig.INSTANCE;
                if (!config.getHistoryNativeLoaded() && !config.getExitNativeLoaded()) {
                    InterstitialAd ad = this.interstitialAd;
                    if (ad != null) {
                        ad.show(activity);
                        return;
                    }
                    return;
                }
            }
            if (this.listener != null) {
                AdCallback callback = this.listener;
                callback.onAdClosed();
            }
        } catch (Exception e) {
            if (this.listener != null) {
                AdCallback callback = this.listener;
                callback.onAdClosed();
            }
        }

    }

    public final void showInterstitial(
            String adIdString,
            Activity activity,
            boolean nativeVisible,
            AdCallback interstitialControllerListener) {
        // Any of the four checks (no consent, purchased, caller passes false, offline) closes at
        // once, without changing the counter, the stored listener or the cached ad.
        if (!this.consentManager.canRequestAds() || this.prefs.isAppPurchase() || !nativeVisible || !this.internetController.isConnected()) {

            Log.d("ttt","ad closed");
            interstitialControllerListener.onAdClosed();

        } else {
            AdConfig config = AdConfig.INSTANCE;
            // The same native flags that block showLoadedAd also close here, before any load
            // starts.
            if (config.getHistoryNativeLoaded() || config.getExitNativeLoaded()) {
                Log.d("ttt","ad closed");
                interstitialControllerListener.onAdClosed();
                return;
            }
            // Skip and count this opportunity until the configured threshold is reached
            if (CollectionsKt.listOf("translate_interstitial", "communication_interstitial", "dictionary_interstitial", "Inter_translate_btn_only").contains(adIdString) && this.interstitialCount < config.getInterstitialInterval()) {
                DictionaryHelper.INSTANCE.setInterstitialRequested(false);
                ++this.interstitialCount;
                interstitialControllerListener.onAdClosed();
            }else {

                Log.d("ttt","interstitial should run");
                this.listener = interstitialControllerListener;
                if (this.interstitialAd != null) {
                    // With an ad already cached, a dialog is shown and the show waits 1 s;
                    // showInterstitialAd dismisses the dialog. The counter is left unchanged on
                    // this path.
                    this.createLoadingDialog(activity);

                    Log.d("ttt","admobInterAd != null");
                    this.handler.postDelayed( ()-> showAfterDelay(this, activity), 1000L);
                }
                else {
                    Log.d("ttt","loadAd");
                    this.loadInterstitial(activity, adIdString);
                }
            }


        }
    }

    /**
     * A pending splash timeout is cancelled first so it cannot close the splash during the 1 s
     * wait. The ad is shown only when not suppressed, not purchased, the caller passes true, both
     * native flags are clear and an ad is cached; offline calls get past the first check only with
     * a cached ad. Every other case calls onAdClosed at once.
     */
    public final void showSplashIfAllowed(Activity activity, boolean nativeVisible) {

        if (this.splashTimeoutPending) {
            this.cancelSplashTimeout();
        }

        if (!this.adsSuppressed && !this.prefs.isAppPurchase() && nativeVisible && (this.interstitialAd != null || this.internetController.isConnected())) {
            AdConfig config = AdConfig.INSTANCE;
            if (!config.getHistoryNativeLoaded() && !config.getExitNativeLoaded()) {

                if (this.interstitialAd != null) {
                    this.handler.postDelayed( ()-> showAfterDelaySafe(this ,activity), 1000L);
                } else {
                    AdCallback callback = this.listener;
                    if (callback != null) {
                        callback.onAdClosed();
                    }
                }
                return;
            }
        }

        AdCallback callback = this.listener;
        if (callback != null) {
            callback.onAdClosed();
        }

    }

    /**
     * The flag guard keeps repeated calls from queuing several 13 s tasks.
     */
    public final void startSplashTimeout() {
        if (!this.splashTimeoutPending) {
            this.splashTimeoutPending = true;
            this.handler.postDelayed(this.splashTimeoutTask, 13000L);
        }

    }

    /**
     * Each call posts another 6 s task; removeCallbacks in cancelInterstitialTimeout removes every
     * queued posting of the same Runnable, and a task that still runs does nothing once the flag
     * is false.
     */
    public final void startInterstitialTimeout() {
        this.interstitialTimeoutPending = true;
        this.handler.postDelayed(this.interstitialTimeoutTask, 6000L);
    }

    /**
     * Notifies whichever listener is stored when the delay ends; each call posts a new lambda, so
     * no method here can remove it.
     */
    public final void scheduleListenerCallback(long delayMillis) {
        Log.d("ttt","close Handler: onAdClosed");
        this.handler.postDelayed(()-> onCloseDelayElapsed(this), delayMillis);
    }

    public final void showSplash(Activity context, boolean show, AdCallback adCallback) {
        // The listener is replaced before the checks, so the fallback path notifies this caller.
        // The flags are reset, and an earlier queued timeout removed, so an earlier suppression or
        // timeout cannot block or close this splash.
        listener = adCallback;
        if (consentManager.canRequestAds() && show && internetController.isConnected()) {
            if (!prefs.isAppPurchase()) {
                adLoading = false;
                adsSuppressed = false;
                cancelSplashTimeout();
                loadSplash(context);
                return;
            }
        }
        scheduleListenerCallback(2000L);
    }

    /**
     * Purchased or offline closes at once and dismisses any dialog; a cached ad returns with no
     * callback. Otherwise the 6 s timeout is armed before the in-flight check, so a request that
     * finds a load running is closed by the timeout or by that load's result, which reaches the
     * newer listener.
     */
    public final void loadInterstitial(Activity activity, String adIdString) {
        try {
            if (this.prefs.isAppPurchase() || !this.internetController.isConnected()) {
                LoadingDialog loadingDialog = this.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                AdCallback callback = this.listener;
                if (callback != null) {
                    callback.onAdClosed();
                }

                return;
            }

            if (this.interstitialAd != null) {
                return;
            }

            this.startInterstitialTimeout();
            if (!this.canLoadAd) {
                return;
            }

            this.canLoadAd = false;
            this.createLoadingDialog(activity);
            String adUnitId ;
            // Unknown ids fall back to the translate_interstitial ad unit.
            switch (adIdString) {
                case "full_screen_interstitial":
                    adUnitId = activity.getString(R.string.full_screen_interstitial);
                    break;
                case "translate_interstitial":
                    adUnitId = activity.getString(R.string.translate_interstitial);
                    break;
                case "communication_interstitial":
                    adUnitId = activity.getString(R.string.communication_interstitial);
                    break;
                case "dictionary_interstitial":
                    adUnitId =activity.getString(R.string.dictionary_interstitial);
                    break;
                case "Inter_translate_btn_only":
                    adUnitId = activity.getString(R.string.Inter_translate_btn_only);
                    break;
                default:
                    adUnitId = activity.getString(R.string.translate_interstitial);

            }

            // The counter restarts at 1 only when a capped load actually starts, so the next
            // interval minus one capped requests are skipped; with interval 3 that is two.
            if (CollectionsKt.listOf("translate_interstitial", "Inter_translate_btn_only", "communication_interstitial", "dictionary_interstitial").contains(adIdString)) {
                DictionaryHelper.INSTANCE.setInterstitialRequested(true);
                this.interstitialCount = 1;
            }

            InterstitialAd.load(activity, adUnitId, (new AdRequest.Builder()).build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    super.onAdFailedToLoad(error);

                    // canLoadAd is restored on both outcomes. The dialog and listener are touched
                    // only while the timeout is pending; after it fired, the caller was already
                    // closed.
                    canLoadAd = true;
                    interstitialAd = null;
                    if (interstitialTimeoutPending) {
                        LoadingDialog loadingDialog = InterstitialController.this.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                        cancelInterstitialTimeout();
                        AdCallback callback = listener;
                        if (callback != null) {
                            callback.onAdClosed();
                        }

                    }
                }

                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    onInterstitialLoaded(ad);
                }

                public void onInterstitialLoaded(InterstitialAd ad) {
                    super.onAdLoaded(ad);
                    canLoadAd = true;
                    interstitialAd = ad;
                    // A load that finishes after the timeout only caches the ad; a later
                    // showInterstitial then takes the delayed show path.
                    if (interstitialTimeoutPending) {
                        LoadingDialog loadingDialog = InterstitialController.this.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                        cancelInterstitialTimeout();
                        InterstitialController.this.showInterstitialAd(activity);
                    }

                }
            });
        } catch (Exception e) {
            // An exception while starting the load is passed to handleInterstitialTimeout, which
            // closes only if the timeout flag is set.
            handleInterstitialTimeout();
        }
    }

    /**
     * Purchased or offline closes after 1 s. With an ad cached, the listener hears onAdFailed and
     * then showSplashIfAllowed shows it after 1 s or closes.
     */
    public final void loadSplash(Activity activity) {
        try {
            if (this.prefs.isAppPurchase() || !this.internetController.isConnected()) {
                scheduleListenerCallback(1000L);
                return;
            }
            if (this.interstitialAd != null) {

                AdCallback callback = this.listener;
                if (callback != null) {
                    callback.onAdFailed();
                }

                showSplashIfAllowed(activity, true);
            } else {
                // The 13 s timeout bounds the wait. It is armed before the in-flight check, so a
                // splash that finds another load running is closed when that load ends, or after
                // 13 s. A successful load leaves the timeout to be cancelled by showSplashIfAllowed.
                if (!splashTimeoutPending) {
                    startSplashTimeout();
                }
                if (!this.canLoadAd) {
                    return;
                }
                this.canLoadAd = false;
                InterstitialAd.load(activity, activity.getString(R.string.splash_interstitial), (new AdRequest.Builder()).build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        super.onAdFailedToLoad(error);
                        // onAdFailed goes out on every failure, while onAdClosed follows only if
                        // the timeout is still pending, so the timeout and a failure together
                        // close the caller once.
                        AdCallback callback = listener;
                        if (callback != null) {
                            callback.onAdFailed();
                        }

                        canLoadAd = true;
                        if (splashTimeoutPending) {
                            cancelSplashTimeout();
                            callback = listener;
                            if (callback != null) {
                                callback.onAdClosed();
                            }

                        }
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        onInterstitialLoaded(ad);
                    }

                    public void onInterstitialLoaded(InterstitialAd ad) {
                        super.onAdLoaded(ad);
                        canLoadAd = true;
                        interstitialAd = ad;

                        // As on failure, the caller hears of it only while the timeout is pending.
                        // After the timeout closed it, or while the splash is paused (resumeSplash
                        // takes over), the ad just stays cached.
                        if (splashTimeoutPending) {
                            AdCallback callback = listener;
                            if (callback != null) {
                                callback.onAdFailed();
                            }

                            showSplashIfAllowed(activity, true);
                        }
                    }
                });
            }
        } catch (Exception e) {
            scheduleListenerCallback(1000L);
        }
    }

    /**
     * Replaces any existing dialog so the field tracks only the newest one, which every dismiss
     * path in this class reads.
     */
    public final void createLoadingDialog(Activity activity) {
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        this.loadingDialog = null;
        this.loadingDialog = new LoadingDialog(activity);
        LoadingDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.show();
        }

    }

    /**
     * Same close as the timeout task, but it also removes queued timeout tasks and does not
     * require a listener; it does nothing when no timeout is pending.
     */
    public final void handleInterstitialTimeout() {
        if (interstitialTimeoutPending) {
            LoadingDialog loadingDialog = this.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }

            cancelInterstitialTimeout();
            AdCallback callback = listener;
            if (callback != null) {
                callback.onAdClosed();
            }

        }
    }

    /**
     * The splash timeout is dropped without notifying, so the caller gets no close from it;
     * resumeSplash lifts the suppression.
     */
    public final void suppressAds() {
        adsSuppressed = true;
        cancelSplashTimeout();
    }

    /**
     * The flag is cleared before removal, so even if removal throws, a task that still runs sees
     * false and does nothing.
     */
    public final void cancelSplashTimeout() {
        try {
            splashTimeoutPending = false;
            handler.removeCallbacks(this.splashTimeoutTask);
        } catch (Exception e) {

        }
    }

    public final void cancelInterstitialTimeout() {
        try {
            interstitialTimeoutPending = false;
            handler.removeCallbacks(this.interstitialTimeoutTask);
        } catch (Exception e) {
        }
    }

    /**
     * With the listener null and the flag false, a splash timeout still queued does nothing when
     * it runs. The cached ad and the interstitial timeout flag are kept.
     */
    public final void reset() {
        adLoading = false;
        listener = null;
        adsSuppressed = false;
        splashTimeoutPending = false;
    }

    /**
     * Acts only after suppressAds and while no ad is on screen. Unless a splash timeout is
     * pending, it retries after 1 s: a cached ad gets onAdFailed then showSplashIfAllowed with
     * compareInternet as its visibility argument, otherwise onAdClosed.
     */
    public final void resumeSplash(Activity activity, boolean compareInternet) {
        if (adsSuppressed && !AdConfig.INSTANCE.getDictionaryNativeLoaded()) {
            adsSuppressed = false;
            if (!splashTimeoutPending) {
                handler.postDelayed(()-> showSplashWithDelay(this, activity, compareInternet), 1000L);

            }
        }
    }



    /**
     * Held in fields so the same Runnable instance is posted and later removed; removeCallbacks
     * matches by instance.
     */
    public final Runnable interstitialTimeoutTask = () -> onInterstitialTimeout(this);

    public final Runnable splashTimeoutTask = () -> onSplashTimeout(this);

    public static void showSplashWithDelay(InterstitialController _this ,Activity activity, boolean compareInternet) {
        try {
            if (_this.interstitialAd != null) {
                AdCallback callback = _this.listener;
                if (callback != null) {
                    callback.onAdFailed();
                }
                _this.showSplashIfAllowed(activity, compareInternet);
            } else {
                AdCallback callback = _this.listener;
                if (callback != null) {
                    callback.onAdClosed();
                }

            }
        } catch (Exception e) {
        }

    }


    public static void showAfterDelaySafe(InterstitialController _this, Activity activity) {
        try {
            _this.showInterstitialAd(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public static void showAfterDelay(InterstitialController _this, Activity activity) {
        _this.showInterstitialAd(activity);
    }

    public static void onCloseDelayElapsed(InterstitialController _this) {
        AdCallback callback = _this.listener;
        if (callback != null) {
            callback.onAdClosed();
        }

    }
    /**
     * Runs 6 s after the load starts if no load callback cleared the flag: it dismisses the
     * dialog, clears the flag so a late result only caches its ad, and closes. With no listener,
     * as after reset, it does nothing.
     */
    public static void onInterstitialTimeout(InterstitialController _this) {
        if (_this.listener != null && _this.interstitialTimeoutPending) {
            LoadingDialog dialog = _this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }

            _this.interstitialTimeoutPending = false;
            AdCallback callback = _this.listener;
            if (callback != null) {
                callback.onAdClosed();
            }

        }
    }
    /**
     * Clearing the flag here means a late splash failure sends only onAdFailed and a late success
     * only caches the ad.
     */
    public static void onSplashTimeout(InterstitialController _this) {
        if (_this.listener != null && _this.splashTimeoutPending) {
            LoadingDialog dialog = _this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }

            _this.splashTimeoutPending = false;
            AdCallback callback = _this.listener;
            if (callback != null) {
                callback.onAdClosed();
            }

        }
    }


}
