package com.elranix.best.language.translator.dictionary.adsplugin

import android.app.Activity
import android.content.Context
import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.elranix.best.language.translator.dictionary.App
import com.elranix.best.language.translator.dictionary.R
import manager.ConnectivityMonitor
import helpers.LoadingDialog
import ads.config.AdConfig
import ads.config.AppPreferences
import ads.config.TranslatorUtils
import tasks.ShowAdRunnable
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenManager(
    connectivityMonitor: ConnectivityMonitor,
    prefs: AppPreferences,
    val handler: Handler,
) : DefaultLifecycleObserver {

    var appOpenAd: AppOpenAd? = null

    var loadTime: Long = 0
    var canLoad = true

    lateinit var appClass: App

    /**
     * Set once the splash's open ad has been shown and closed, or there was none to show.
     */
    var isAdFinished = false
    private var onOpenAdFinished: (() -> Unit)? = null

    // Watches the whole app, so a return to the foreground can show an ad.
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {
        // Returns until appClass is assigned, since reading an unset lateinit property would
        // throw.
        if (!::appClass.isInitialized) return
        AdConfig.isAdShowing = false
        try {
            if (AdConfig.isAppOpenEnabled && appClass.currentActivity != null && !AdConfig.appOpenSuppressed) {
                if (TranslatorUtils.appOpenAdAllowed) {
                    showAdIfAvailable()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Request an ad.
     */
    fun loadAd() {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isAdAvailable()) {
            return
        }
        if (!canLoad) {
            return
        }
        // Blocks further requests until one of the load callbacks below resets it, so only one
        // load runs at a time.
        canLoad = false
        val loadCallback: AppOpenAd.AppOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadError: LoadAdError) {
                // Re-enables loading so the next call can retry after a failed request.
                canLoad = true
                appOpenAd = null
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                canLoad = true
                appOpenAd = ad
                ad.setFullScreenContentCallback(AppOpenFullScreenCallback(this@AppOpenManager))

                // Starts the four-hour validity window checked by wasLoadTimeLessThanNHoursAgo.
                loadTime = Date().time
            }
        }
        val request: AdRequest = AdRequest.Builder().build()
        AppOpenAd.load(
            appClass, appClass.getString(R.string.app_open_ads), request , loadCallback
        )
    }

    /**
     * Check if ad exists and can be shown.
     */
    fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo()
    }

    // A loaded ad is only used within four hours of loading.
    private fun wasLoadTimeLessThanNHoursAgo(): Boolean {
        val dateDifference: Long = Date().time - loadTime
        // 1000 * 60 * 60 = 3,600,000 ms, so four hours is 14,400,000 ms.
        val numMilliSecondsPerHour: Long = (1000 * 60 * 60.toLong())
        return dateDifference < numMilliSecondsPerHour * 4L
    }

    /**
     * Show the ad if one isn't already showing.
     */

    fun showAdIfAvailable() {
        try {
            if (AdConfig.isAppOpenDisabled)
                return
            // Load-only mode refills the cached ad without showing it.
            if (AdConfig.loadOnlyMode) {
                loadAd()
                return
            }
            if (!isAdAvailable()) {
                loadAd()
                return
            }

            if (AdConfig.isAdShowing) {
                return
            }

            // A null activity throws here and is swallowed by the outer catch.
            val currentActivity = appClass.currentActivity!!

            if (AdConfig.showLoadingDialog) {
                try {
                    val loadingDialog = LoadingDialog(currentActivity)
                    loadingDialog.show(currentActivity)
                    // The delay is given in seconds: 2 gives 2000 ms.
                    handler.postDelayed(
                        ShowAdRunnable(loadingDialog, currentActivity, this, 1),
                        (AdConfig.loadingDialogDelaySeconds * 1000).toLong()
                    )
                } catch (e: Exception) {
                    // If the dialog cannot be shown, the ad is shown directly.
                    appOpenAd?.show(currentActivity)
                }

            } else {
                appOpenAd?.show(currentActivity)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Called from App: from now on the ad is shown on the app's current activity.
     */
    fun showAd(app: App) {
        appClass = app
        showAdIfAvailable()
    }

    /**
     * The splash's open ad: shows a cached ad and calls onFinished once it closes; without one, it
     * starts a load for later and calls onFinished at once.
     */
    fun showOpenAd(context: Context, onFinished: () -> Unit) {
        appClass = context.applicationContext as App
        isAdFinished = false
        onOpenAdFinished = onFinished
        if (isAdAvailable() && !AdConfig.isAdShowing) {
            appOpenAd?.show(context as Activity)
        } else {
            loadAd()
            finishOpenAd()
        }
    }

    fun finishOpenAd() {
        isAdFinished = true
        val onFinished = onOpenAdFinished
        onOpenAdFinished = null
        onFinished?.invoke()
    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {

    }
}
