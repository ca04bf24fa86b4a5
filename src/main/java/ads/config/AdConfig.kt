/*
 * Holds the app's ad settings as mutable fields on one shared object, starting from built-in
 * defaults and overwritten from Firebase Remote Config. fetchRemoteConfig sets the fetch settings
 * and the defaults resource, then starts fetchAndActivate. When that finishes, readRemoteConfig
 * copies the remote values into most of the fields, and the caller is told exactly once. A
 * real-time update listener stays registered afterwards, re-activating and re-reading the same
 * fields whenever an update arrives. populateNativeAdView binds a loaded native ad into a
 * NativeAdView and styles its call-to-action button from the colour fields.
 */
package ads.config

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.elranix.best.language.translator.dictionary.R

/**
 * A Kotlin object has one instance per process, so the values fetched here last until the process
 * dies. After a restart they fall back to the defaults below until the next successful read.
 */
object AdConfig {

    /**
     * Neither this field nor interstitialAdsEnabled is assigned by readRemoteConfig, so both keep
     * their value unless other code writes them.
     */
    var nativeAdsEnabled: Boolean = true
    var interstitialAdsEnabled: Boolean = true

    /**
     * Read from the key of the same name, as are the interstitial toggles that follow.
     */
    var showLaunchScreen: Boolean = true
    var splashInterstitialEnable: Boolean = true
    var fullScreenInterstitialEnable: Boolean = true

    var translateInterstitialEnable: Boolean = true
    var translateHistoryInterstitialEnable: Boolean = true
    var communicationInterstitialEnable: Boolean = true
    var communicationHistoryInterstitialEnable: Boolean = true
    var dictionaryInterstitialEnable: Boolean = true
    var dictionaryHistoryInterstitialEnable: Boolean = true
    var settingsInterstitialEnable: Boolean = true


    /**
     * Each field in the per-screen native groups is read from a remote key with exactly the same
     * name.
     */
    var mainNativeEnable: Boolean = true
    var mainNativeLarge: Boolean = true
    var mainNativeJazz: Boolean = false
    var mainNativeSmallButton: Boolean = false
    var mainNativeTop: Boolean = false
    /**
     * Stored as a Long because readRemoteConfig reads it with getLong.
     */
    var mainNativeAdPlacement: Long = 2L

    var communicationNativeEnable: Boolean = true
    var communicationNativeLarge: Boolean = false
    var communicationNativeJazz: Boolean = false
    var communicationNativeSmallButton: Boolean = false
    var communicationNativeTop: Boolean = false

    var dictionaryNativeEnable: Boolean = true
    var dictionaryNativeLarge: Boolean = false
    var dictionaryNativeJazz: Boolean = false
    var dictionaryNativeSmallButton: Boolean = false
    var dictionaryNativeTop: Boolean = false
    /**
     * This field and dictionaryNativeTop are separate fields, read from separate keys.
     */
    var showDictionaryNativeOnTop: Boolean = false

    var exitNativeEnable: Boolean = true
    var exitNativeLarge: Boolean = false
    var exitNativeJazz: Boolean = false
    var exitNativeSmallButton: Boolean = false
    var exitNativeTop: Boolean = false
    /**
     * Not assigned by readRemoteConfig, unlike the other exit fields.
     */
    var exitNativeShowMedia: Boolean = false

    var languageNativeEnable: Boolean = true
    var languageNativeLarge: Boolean = false
    var languageNativeJazz: Boolean = false
    var languageNativeSmallButton: Boolean = false
    var languageNativeTop: Boolean = false
    var languageNativePreLoad: Boolean = false
    var showLanguageNativeOnTop: Boolean = true
    var showLanguageNativeEveryTime: Boolean = false

    var localizeNativeEnable: Boolean = true
    var localizeNativeLarge: Boolean = true
    var localizeNativeJazz: Boolean = false
    var localizeNativeSmallButton: Boolean = false
    var localizeNativeTop: Boolean = false
    var localizeNativePreLoad: Boolean = false

    var launchNativeEnable: Boolean = true
    var launchNativeLarge: Boolean = true
    var launchNativeJazz: Boolean = false
    var launchNativeSmallButton: Boolean = false
    var launchNativeTop: Boolean = false
    var launchNativePreLoad: Boolean = true


    var historyNativeEnable: Boolean = true
    var historyNativeLarge: Boolean = false
    var historyNativeJazz: Boolean = false
    var historyNativeSmallButton: Boolean = false
    var historyNativeTop: Boolean = false


    /**
     * When false, populateNativeAdView replaces the call-to-action background with a gradient
     * built from the two colour strings below. When true, the layout's own background is kept.
     */
    var nativeThemeColor: Boolean = true
    /**
     * Read from the key "colorNativeCTR", whose name differs from the field's. It must be a string
     * that Color.parseColor accepts, since populateNativeAdView parses it without a catch.
     */
    var nativeCtrColor: String = "#0EC1B9"
    /**
     * Read from "colorNativeCTR2". With the defaults both colours match, so the gradient looks
     * like a solid fill.
     */
    var nativeCtrColorSecondary: String = "#0EC1B9"
    /**
     * Not assigned by readRemoteConfig.
     */
    var interstitialInterval: Int = 3
    /**
     * Read from "translateButtonColor" and stored as a string; nothing in this object parses it.
     */
    var translateButtonColor: String = "#56A5E6"

    // Runtime flags that are not read from remote config
    var dictionaryNativeLoaded: Boolean = false
    var exitNativeLoaded: Boolean = false
    var historyNativeLoaded: Boolean = false

    // App-open ad flags, not read from remote config
    var isAppOpenEnabled: Boolean = true
    /**
     * isAppOpenEnabled and isAppOpenDisabled are independent fields, and nothing here keeps them
     * opposite.
     */
    var isAppOpenDisabled: Boolean = false
    var appOpenSuppressed: Boolean = false
    var isAdShowing: Boolean = false
    var loadOnlyMode: Boolean = false
    var showLoadingDialog: Boolean = true
    var loadingDialogDelaySeconds: Int = 1

    /**
     * onDone is reached on every outcome (a successful read, a failed fetch, or an exception while
     * setting up), so a caller waiting on it is never left hanging. It is reached once, from
     * whichever of those paths ends first.
     */
    fun fetchRemoteConfig(caller: FetchCallback?) {
        // Shared by every path that can end this call: the complete listener, the failure
        // listener, the update listener's onError and the catch block. Only the first of them
        // reaches the caller. For example, on a failed fetch both the complete and failure
        // listeners fire; whichever runs first calls the caller, and the second finds done already
        // true.
        var done = false
        // With a null caller the wrapper is null, so every later callback?.onDone() does nothing.
        val callback = caller?.let { c ->
            object : FetchCallback {
                override fun onDone() {
                    if (!done) {
                        done = true
                        c.onDone()
                    }
                }
            }
        }
        try {
            // Returns the instance for the default Firebase app. If it or a later setup call
            // throws, the catch below still calls onDone.
            val remoteConfig: FirebaseRemoteConfig =
                Firebase.remoteConfig
            // With a 5-second minimum, a fetch within 5 seconds of the last successful one is
            // answered from the cache instead of the backend.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(5L)
                .build()
            // These async calls are not awaited before the fetch starts. A key missing from both
            // the server and the defaults reads as false, 0 or an empty string, and the field
            // takes that value rather than keeping its Kotlin default.
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.setDefaultsAsync(R.xml.default_remote_config)

            // The complete listener runs on success and on failure alike. Fields are read only
            // when the task succeeded.
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                        onFetchSuccess(remoteConfig, callback, task)
                }
                .addOnFailureListener { e: Exception ->
                    onFetchFailure(callback, e)
                }
            // This listener is registered after the fetch has started. Its error path also calls
            // onDone, which reaches the caller only if the fetch has not ended yet.
            remoteConfig.addOnConfigUpdateListener(RemoteConfigListener(remoteConfig, callback))
        } catch (_: Exception) {
            // Reached when setup throws before any listener is attached, so the caller is still
            // released.
            callback?.onDone()
        }
    }

    /**
     * Despite its name, this runs for every completion. If reading throws partway, the fields
     * assigned before the throw keep their new values and the rest stay as they were.
     */
    private fun onFetchSuccess(
        remoteConfig: FirebaseRemoteConfig,
        callback: FetchCallback?,
        task: Task<*>
    ) {
        try {
            if (task.isSuccessful) {
                readRemoteConfig(remoteConfig)
            }
        } catch (_: Exception) {
            // ignore
        }
        // Called after reading, so a caller that resumes on onDone sees the updated fields.
        callback?.onDone()
    }

    /**
     * The exception is ignored; this only releases the caller.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onFetchFailure(
        callback: FetchCallback?,
        e: Exception
    ) {
        callback?.onDone()
    }

    /**
     * Assigns fields one by one in the order below. Keys match field names except the three colour
     * keys at the top.
     */
    private fun readRemoteConfig(remoteConfig: FirebaseRemoteConfig) {

        nativeThemeColor = remoteConfig.getBoolean("nativeThemeColor")
        translateButtonColor = remoteConfig.getString("translateButtonColor")
        nativeCtrColor = remoteConfig.getString("colorNativeCTR")
        nativeCtrColorSecondary = remoteConfig.getString("colorNativeCTR2")

        showLaunchScreen = remoteConfig.getBoolean("showLaunchScreen")
        splashInterstitialEnable = remoteConfig.getBoolean("splashInterstitialEnable")

        translateInterstitialEnable = remoteConfig.getBoolean("translateInterstitialEnable")
        translateHistoryInterstitialEnable = remoteConfig.getBoolean("translateHistoryInterstitialEnable")
        communicationInterstitialEnable = remoteConfig.getBoolean("communicationInterstitialEnable")
        communicationHistoryInterstitialEnable =
            remoteConfig.getBoolean("communicationHistoryInterstitialEnable")
        dictionaryInterstitialEnable = remoteConfig.getBoolean("dictionaryInterstitialEnable")
        dictionaryHistoryInterstitialEnable = remoteConfig.getBoolean("dictionaryHistoryInterstitialEnable")

        fullScreenInterstitialEnable = remoteConfig.getBoolean("fullScreenInterstitialEnable")
        settingsInterstitialEnable = remoteConfig.getBoolean("settingsInterstitialEnable")

        mainNativeEnable = remoteConfig.getBoolean("mainNativeEnable")
        mainNativeLarge = remoteConfig.getBoolean("mainNativeLarge")
        mainNativeJazz = remoteConfig.getBoolean("mainNativeJazz")
        mainNativeSmallButton = remoteConfig.getBoolean("mainNativeSmallButton")
        mainNativeTop = remoteConfig.getBoolean("mainNativeTop")
        mainNativeAdPlacement = remoteConfig.getLong("mainNativeAdPlacement")

        communicationNativeEnable = remoteConfig.getBoolean("communicationNativeEnable")
        communicationNativeLarge = remoteConfig.getBoolean("communicationNativeLarge")
        communicationNativeJazz = remoteConfig.getBoolean("communicationNativeJazz")
        communicationNativeSmallButton = remoteConfig.getBoolean("communicationNativeSmallButton")
        communicationNativeTop = remoteConfig.getBoolean("communicationNativeTop")

        dictionaryNativeEnable = remoteConfig.getBoolean("dictionaryNativeEnable")
        dictionaryNativeLarge = remoteConfig.getBoolean("dictionaryNativeLarge")
        dictionaryNativeJazz = remoteConfig.getBoolean("dictionaryNativeJazz")
        dictionaryNativeSmallButton = remoteConfig.getBoolean("dictionaryNativeSmallButton")
        dictionaryNativeTop = remoteConfig.getBoolean("dictionaryNativeTop")
        showDictionaryNativeOnTop = remoteConfig.getBoolean("showDictionaryNativeOnTop")

        exitNativeEnable = remoteConfig.getBoolean("exitNativeEnable")
        exitNativeLarge = remoteConfig.getBoolean("exitNativeLarge")
        exitNativeJazz = remoteConfig.getBoolean("exitNativeJazz")
        exitNativeSmallButton = remoteConfig.getBoolean("exitNativeSmallButton")
        exitNativeTop = remoteConfig.getBoolean("exitNativeTop")

        languageNativeEnable = remoteConfig.getBoolean("languageNativeEnable")
        languageNativeLarge = remoteConfig.getBoolean("languageNativeLarge")
        languageNativeJazz = remoteConfig.getBoolean("languageNativeJazz")
        languageNativeSmallButton = remoteConfig.getBoolean("languageNativeSmallButton")
        languageNativeTop = remoteConfig.getBoolean("languageNativeTop")
        languageNativePreLoad = remoteConfig.getBoolean("languageNativePreLoad")
        showLanguageNativeOnTop = remoteConfig.getBoolean("showLanguageNativeOnTop")
        showLanguageNativeEveryTime = remoteConfig.getBoolean("showLanguageNativeEveryTime")

        localizeNativeEnable = remoteConfig.getBoolean("localizeNativeEnable")
        localizeNativeLarge = remoteConfig.getBoolean("localizeNativeLarge")
        localizeNativeJazz = remoteConfig.getBoolean("localizeNativeJazz")
        localizeNativeSmallButton = remoteConfig.getBoolean("localizeNativeSmallButton")
        localizeNativeTop = remoteConfig.getBoolean("localizeNativeTop")
        localizeNativePreLoad = remoteConfig.getBoolean("localizeNativePreLoad")


        launchNativeEnable = remoteConfig.getBoolean("launchNativeEnable")
        launchNativeLarge = remoteConfig.getBoolean("launchNativeLarge")
        launchNativeJazz = remoteConfig.getBoolean("launchNativeJazz")
        launchNativeSmallButton = remoteConfig.getBoolean("launchNativeSmallButton")
        launchNativeTop = remoteConfig.getBoolean("launchNativeTop")
        launchNativePreLoad = remoteConfig.getBoolean("launchNativePreLoad")

        historyNativeEnable = remoteConfig.getBoolean("historyNativeEnable")
        historyNativeLarge = remoteConfig.getBoolean("historyNativeLarge")
        historyNativeJazz = remoteConfig.getBoolean("historyNativeJazz")
        historyNativeSmallButton = remoteConfig.getBoolean("historyNativeSmallButton")
        historyNativeTop = remoteConfig.getBoolean("historyNativeTop")

    }

    /**
     * Fills the native ad view with the assets of the given native ad.
     */
    fun populateNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView,
        skipMedia: Boolean
    ) {
        // Set the media view unless the flag skips it.
        if (!skipMedia) {
            (adView.findViewById<MediaView>(R.id.ad_media)).also { adView.mediaView = it }.setOnHierarchyChangeListener(ChildImageListener())
        }

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        // The layout must contain these ids. The headline, and the body and icon when the ad
        // supplies them, are later cast to TextView and ImageView.
        adView.bodyView = adView.findViewById(R.id.ad_body)
        val callToActionButton = adView.findViewById<Button>(R.id.ad_call_to_action)
        adView.callToActionView = callToActionButton
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

        adView.callToActionView = callToActionButton

        // Builds a left-to-right gradient from the two colour strings; Color.parseColor throws on
        // a string it cannot parse.
        if (!nativeThemeColor) {
            val colors = intArrayOf(
                Color.parseColor(AdConfig.nativeCtrColor),
                Color.parseColor(AdConfig.nativeCtrColorSecondary)

            )
            val gradientDrawable = GradientDrawable()
            gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            gradientDrawable.colors = colors
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            // GradientDrawable takes its corner radius in pixels, so the rounding is not scaled by
            // screen density.
            gradientDrawable.cornerRadius = 20f
            // Replaces whatever background the layout gave the button.
            callToActionButton.background = gradientDrawable
        }

        (adView.headlineView as TextView).text = nativeAd.headline

        // These assets may be missing from a native ad, so check before showing them.
        if (nativeAd.body == null) {
            // GONE also removes the view's space from the layout, so the neighbouring views close
            // up.
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            // Without a call-to-action text the button is hidden rather than shown empty.
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        // The icon drawable is set before the view is made visible, so an empty image never shows.
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd)
    }

    /**
     * fetchRemoteConfig wraps any implementation so that onDone reaches it at most once per
     * fetchRemoteConfig call.
     */
    interface FetchCallback {
        fun onDone()
    }

    // Makes images added to the media view keep their bounds and crop to fill.
    private class ChildImageListener : ViewGroup.OnHierarchyChangeListener {
        /**
         * The MediaView adds its own child views when media is set. Only ImageView children are
         * adjusted, and any other child is left as it is.
         */
        override fun onChildViewAdded(parent: View, child: View) {
            try {
                if (child !is ImageView) return
                // adjustViewBounds lets the ImageView resize to keep the drawable's aspect ratio.
                // CENTER_CROP scales the image to fill the view and crops the overflow.
                child.adjustViewBounds = true
                child.scaleType = ImageView.ScaleType.CENTER_CROP
            } catch (_: Exception) {
                // ignore image sizing errors
            }
        }

        /**
         * Removal needs no handling because nothing was attached to the child.
         */
        override fun onChildViewRemoved(parent: View, child: View) {
            // no-op
        }
    }

    /**
     * Holds the same once-only wrapper built in fetchRemoteConfig, and only its error path uses
     * it. Because the listener stays registered, errors after the fetch has ended are swallowed by
     * the done flag.
     */
    private class RemoteConfigListener(
        private val remoteConfig: FirebaseRemoteConfig,
        private val callback: FetchCallback?
    ) : ConfigUpdateListener {
        /**
         * Releases a caller still waiting when the real-time connection fails before the fetch
         * completes.
         */
        override fun onError(error: FirebaseRemoteConfigException) {
            callback?.onDone()
        }

        /**
         * Activating makes the newly arrived values current, and onConfigFetched then re-reads
         * every field. This path never calls onDone.
         */
        override fun onUpdate(configUpdate: ConfigUpdate) {
            remoteConfig.activate().addOnCompleteListener { t -> onConfigFetched(t) }
        }

        companion object {
            /**
             * Reads from Firebase.remoteConfig, the same default instance used in
             * fetchRemoteConfig, and writes the outer object's fields.
             */
            private fun onConfigFetched(task: Task<*>) {
                // A failed activation leaves the fields unchanged and is not retried here.
                if (task.isSuccessful) {
                    readRemoteConfig(Firebase.remoteConfig)
                }
            }
        }
    }
}
