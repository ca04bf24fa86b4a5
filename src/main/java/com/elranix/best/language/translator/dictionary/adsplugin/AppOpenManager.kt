package com.elranix.best.language.translator.dictionary.adsplugin

import android.os.Handler
import androidx.lifecycle.b_2
import androidx.lifecycle.l_2
import com.elranix.best.language.translator.dictionary.App
import com.elranix.best.language.translator.dictionary.R
import helpers.InternetController
import helpers.LoadingDialog
import config.AdConfig
import config.SaveValue
import tasks.ShowAdRunnable
import r3.j_2
import t3.a_2
import java.util.Date

class AppOpenManager(
    internetController: InternetController,
    saveValue: SaveValue,
    val handler: Handler,
) : b_2 {

    var appOpenAd: t3.a_2? = null

    var loadTime: Long = 0
    var canLoad = true

    lateinit var appClass: App

    override fun a() {

    }

    override fun b(owner: l_2) {
        // Returns until appClass is assigned, since reading an unset lateinit property would
        // throw.
        if (!::appClass.isInitialized) return
        AdConfig.isAdShowing = false
        try {
            if (AdConfig.isAppOpenEnabled && appClass.currentActivity != null && !AdConfig.appOpenSuppressed) {
                if (AdConfig.canShowAppOpen) {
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
        val loadCallback: a_2.a_3 = object : a_2.a_3() {
            override fun D(loadError: j_2) {
                // Re-enables loading so the next call can retry after a failed request.
                canLoad = true
                appOpenAd = null
            }

            override fun F(ad: Any) {
                canLoad = true
                appOpenAd = ad as a_2
                ad.c(AppOpenFullScreenCallback(this@AppOpenManager))

                // Starts the four-hour validity window checked by wasLoadTimeLessThanNHoursAgo.
                loadTime = Date().time
            }
        }
        val request: r3.e_2 = r3.e_2(r3.e_2.a_2())
        a_2.b(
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
                    appOpenAd?.d(currentActivity)
                }

            } else {
                appOpenAd?.d(currentActivity)
            }

            appOpenAd?.d(appClass.currentActivity!!)
        } catch (e: Exception) {
        }
    }

    override fun g() {

    }

    override fun onDestroy() {

    }

    override fun onPause() {

    }

    override fun onResume() {

    }
}
