package com.elranix.best.language.translator.dictionary.adsplugin

import ads.config.AdConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Follows an app-open ad on screen: while it shows, no other is shown; once it is gone, the
 * used ad is dropped, the next one is loaded and a waiting splash goes on.
 */
class AppOpenFullScreenCallback(private val manager: AppOpenManager) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        AdConfig.isAdShowing = true
    }

    override fun onAdDismissedFullScreenContent() {
        manager.appOpenAd = null
        AdConfig.isAdShowing = false
        manager.loadAd()
        manager.finishOpenAd()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        manager.appOpenAd = null
        AdConfig.isAdShowing = false
        manager.finishOpenAd()
    }
}
