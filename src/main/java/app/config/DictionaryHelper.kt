package app.config

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import ads.config.AppPreferences
import app.ui.binding.ShimmerLayout
import com.elranix.best.language.translator.dictionary.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.FeatureCard
import model.Language

/**
 * Small helpers the screens share.
 */
object DictionaryHelper {
    /**
     * True while a full-screen ad is on its way, so screens hold back their own ads meanwhile.
     */
    var interstitialRequested: Boolean = false

    /**
     * Shows the grey placeholder in an ad frame until the ad is there. The four flags are the
     * placement's ad style flags.
     */
    fun showShimmer(large: Boolean, jazz: Boolean, smallButton: Boolean, top: Boolean, shimmer: ShimmerLayout) {
        shimmer.root.visibility = View.VISIBLE
    }

    fun hasCameraPermission(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /**
     * Stops and frees a finished or interrupted text-to-speech player, on the screen's scope.
     */
    fun releasePlayer(player: MediaPlayer?, scope: CoroutineScope) {
        if (player == null) return
        scope.launch {
            try {
                player.stop()
            } catch (_: Exception) {
            }
            player.release()
        }
    }

    /**
     * Puts a chosen language first in the recent list of its picker: listType 0 and 1 are the
     * translator's source and target, 3 and 4 the conversation's. The list is language ids,
     * comma-separated, most recent first.
     */
    fun addRecentLanguage(prefs: AppPreferences, language: Language, listType: Int) {
        val recent = when (listType) {
            0 -> prefs.translateFromRecentLanguages
            1 -> prefs.translateToRecentLanguages
            3 -> prefs.conversationFromRecentLanguages
            else -> prefs.conversationToRecentLanguages
        }
        val ids = listOf(language.id.toString()) + recent.split(",").filter { it.isNotEmpty() && it != language.id.toString() }
        val value = ids.joinToString(",")
        when (listType) {
            0 -> prefs.translateFromRecentLanguages = value
            1 -> prefs.translateToRecentLanguages = value
            3 -> prefs.conversationFromRecentLanguages = value
            else -> prefs.conversationToRecentLanguages = value
        }
    }

    /**
     * The onboarding pages: the app's three tools.
     */
    fun loadFeatures(context: Context): ArrayList<FeatureCard> = arrayListOf(
        FeatureCard(context.getString(R.string.translator), context.getString(R.string.feature_translator), R.drawable.ic_swap),
        FeatureCard(context.getString(R.string.communication), context.getString(R.string.feature_communication), R.drawable.ic_mic),
        FeatureCard(context.getString(R.string.dictionary), context.getString(R.string.feature_dictionary), R.drawable.ic_search),
    )

    fun resolveThemeAttribute(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }
}
