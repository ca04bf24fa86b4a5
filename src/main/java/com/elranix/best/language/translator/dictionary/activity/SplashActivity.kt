/*
 * Runs the app's start screen. It checks Google Play for an immediate in-app update, may show an
 * app-open ad, and then starts the splash animation, progress bar, SDK setup and remote config
 * fetch. After that it hands control to a splash interstitial, whose callbacks fill the bar or
 * move on. Each stage calls the next: checkForUpdate leads to checkAdsThenProceed, then to
 * initAndProceed, and the ad callback leads to navigateToNextScreen. The flags navigated,
 * mainFlowStarted and updateChecked let each of those last three run at most once, even when
 * several callbacks reach them.
 */
package com.elranix.best.language.translator.dictionary.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import app.ads.AdCallback
import app.config.ActivityHelper
import app.ui.binding.ActivitySplashBinding
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.elranix.best.language.translator.dictionary.App
import com.elranix.best.language.translator.dictionary.R
import ads.config.AdConfig
import ads.config.TranslatorUtils

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseSplashActivity() {
    /**
     * Set by navigateToNextScreen so it starts an activity at most once; onPause also reads it to
     * reset the bar after leaving.
     */
    private var navigated = false
    /**
     * Guards initAndProceed, which the offline path, the open-ad callback and the isAdFinished
     * check can each reach.
     */
    private var mainFlowStarted = false
    /**
     * Guards checkAdsThenProceed, which update success, failure, cancellation and the update
     * result can each call.
     */
    private var updateChecked = false

    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires; results go to handleUpdateResult.
     */
    private val updateLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { handleUpdateResult(it) }

    /**
     * Once an update has downloaded, the user is asked to restart, and completeUpdate installs it
     * and restarts the app.
     */
    private val installStateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            try {
                AlertDialog.Builder(this@SplashActivity)
                    .setMessage(getString(R.string.update_just_downloaded))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.restart)) { d, _ ->
                        appUpdateManager.completeUpdate()
                        try {
                            d.dismiss()
                        } catch (e: Exception) {
                            // ignored
                        }
                    }.create().show()
            } catch (_: Exception) {
                // If the dialog can't be built or shown, the update is completed at once without
                // asking.
                appUpdateManager.completeUpdate()
            }
        }
    }

    private lateinit var binding: ActivitySplashBinding
    /**
     * Set when the ad load ends; after that, onResume no longer resumes the animator, so the bar
     * stays at 100%.
     */
    private var progressComplete: Boolean = false
    /**
     * Null until initAndProceed starts the progress animation, so every use is a null-checked
     * call.
     */
    private var valueAnimator: ValueAnimator? = null

    /**
     * Sets up the layout and the ad and purchase state, then starts the update check, which drives
     * the rest of the start flow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        trackScreen("Splash", "SplashActivity")
        super.onCreate(savedInstanceState)

        ActivityHelper(this)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        interstitialAds.reset()
        purchaseManager.initialize()
        TranslatorUtils.logFirebaseEvent(this@SplashActivity, "Splash_Launch")

        appUpdateManager = AppUpdateManagerFactory.create(this)
        checkForUpdate()
    }

    /**
     * Only logs the press; it neither finishes nor navigates.
     */
    override fun handleOnBackPressed() {
        Log.d("TAG", "handleOnBackPressed: ")
    }

    private fun resetProgress() {
        binding.splashProgressBar.progress = 0
        binding.splashProgressText.text = "0%"
    }

    override fun onDestroy() {
        // Avoids UninitializedPropertyAccessException if the activity is destroyed before onCreate
        // set the manager.
        if (::appUpdateManager.isInitialized) {
            appUpdateManager.unregisterListener(installStateListener)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        interstitialAds.suppressAds()
        // Once navigation has happened, the bar is reset to 0% after 2000 ms.
        if (navigated) handler.postDelayed({ resetProgress() }, 2_000)
        pauseAnimatorOnPause()
    }

    override fun onResume() {
        super.onResume()
        interstitialAds.resumeSplash(activityContext, AdConfig.splashInterstitialEnable)
        // Resumes only an animator that onPause paused, and only while the load hasn't completed.
        if (!progressComplete) valueAnimator?.takeIf { it.isPaused }?.resume()
    }

    private fun pauseAnimatorOnPause() {
        valueAnimator?.takeIf { it.isRunning }?.pause()
    }

    private fun checkForUpdate() {
        // Offline, the update check and the open ad are both skipped, and the main flow starts
        // directly.
        if (!networkHelper.isConnected()) {
            initAndProceed()
            return
        }

        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.registerListener(installStateListener)

        // Every outcome leads to checkAdsThenProceed except a started update flow, whose result
        // arrives through updateLauncher instead.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info != null &&
                info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        updateLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                    )
                } catch (e: Exception) {
                    // If the update flow can't start, the update is skipped.
                    checkAdsThenProceed()
                }
            } else {
                checkAdsThenProceed()
            }
        }.addOnFailureListener { checkAdsThenProceed() }
            .addOnCanceledListener { checkAdsThenProceed() }
    }

    // Only a cancelled or failed update goes on to the next step.
    private fun handleUpdateResult(result: androidx.activity.result.ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> {
                checkAdsThenProceed()
            }

            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                checkAdsThenProceed()
            }
        }
    }

    private fun checkAdsThenProceed() {
        // Reached from several listeners; only the first call does anything.
        if (updateChecked) return
        updateChecked = true
        // Online users who haven't purchased see the open ad. initAndProceed runs from the ad
        // callback, and right away if the ad is already reported finished; mainFlowStarted keeps
        // this to one run.
        if (!appPreferences.isAppPurchase() && networkHelper.isConnected()) {
            (App.getAppContext() as App).appOpenManager.showOpenAd(activityContext) {
                initAndProceed()
            }
            if ((App.getAppContext() as App).appOpenManager.isAdFinished) {
                initAndProceed()
            }
        } else {
            initAndProceed()
        }
    }

    private fun initAndProceed() {
        if (mainFlowStarted) return
        mainFlowStarted = true
        showSplashScreen()
        startProgressAnimation()

        (App.getAppContext() as App).initializeSdks()

        // Ad preloading and the splash interstitial wait for the remote config fetch, because they
        // read AdConfig values it sets.
        AdConfig.fetchRemoteConfig(object : AdConfig.FetchCallback {
            override fun onDone() {
                if (!appPreferences.isAppPurchase()) {
                    // Preloads the native ad for the screen that comes next: the language screen
                    // if a language is still needed, otherwise the launch screen when it is
                    // enabled.
                    if (appPreferences.needsLanguage()) {
                        nativeAdPreloader.preloadNative("LOCALIZE_NATIVE_ID", activityContext, AdConfig.localizeNativePreLoad)
                    } else if (AdConfig.showLaunchScreen) {
                        nativeAdPreloader.preloadNative("No_Boarding_Screen_ID", activityContext, AdConfig.launchNativePreLoad)
                    }
                }
                // The interstitial callback controls what happens next: the end of the load fills the
                // progress bar, and closing (dismissed, failed or not shown) navigates away.
                interstitialAds.showSplash(
                    activityContext, AdConfig.splashInterstitialEnable, NavigationListener(this@SplashActivity)
                )
            }
        })
    }

    /**
     * Nested class, so it can call this activity's private methods when the interstitial reports
     * back.
     */
    class NavigationListener(private val activity: SplashActivity) : AdCallback {
        override fun onAdClosed() {
            activity.navigateToNextScreen()
        }

        override fun onAdFailed() {
            activity.completeProgress()
        }
    }

    // Plays the splash animation as the start flow begins.
    private fun showSplashScreen() {
        binding.animationView.playAnimation()
    }

    private fun startProgressAnimation() {
        binding.splashProgressBar.max = 100
        valueAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
            // The bar runs from 0 to 100 in (splashSeconds + 1) seconds. For example, a value of 4
            // gives 5000 ms.
            duration = (TranslatorUtils.splashSeconds.toLong() + 1) * 1_000
            addUpdateListener { updateProgress(it) }
            start()
        }
    }

    private fun updateProgress(animation: ValueAnimator) {
        // The animator yields floats from 0 to 100, and toInt truncates them, so 99.7 shows as
        // 99%.
        val progress = (animation.animatedValue as Float).toInt()
        binding.splashProgressBar.progress = progress
        binding.splashProgressText.text = "$progress%"
    }

    private fun completeProgress() {
        // Pausing stops further update events, so none can overwrite the 100% set below.
        pauseAnimator()
        progressComplete = true
        binding.splashProgressBar.progress = 100
        binding.splashProgressText.text = "100%"
    }

    private fun pauseAnimator() {
        valueAnimator?.takeIf { it.isRunning }?.pause()
    }

    private fun navigateToNextScreen() {
        // Each branch starts the next screen with CLEAR_TOP and finishes the splash, so it doesn't
        // stay on the back stack.
        if (navigated) return
        navigated = true
        // A pending language choice comes first; otherwise showLaunchScreen picks onboarding over
        // the main screen.
        if (appPreferences.needsLanguage()) {
            try {
                startActivity(
                    Intent(activityContext, LanguageActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("fromStart", true)
                )
                finish()
            } catch (_: Exception) {
            }
        } else {
            if (AdConfig.showLaunchScreen) {
                startActivity(
                    Intent(activityContext, OnBoardingScreen::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
                finish()
            } else {
                startActivity(
                    Intent(activityContext, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
                finish()
            }
        }
    }
}
