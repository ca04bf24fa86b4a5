/*
 * Implements a word-lookup screen. A word comes from typing, voice input or a saved history entry,
 * is URL-encoded and is sent through LookupRequest. The reply fills three display lists that back
 * three RecyclerViews, plus plain-text copies used later for DetailRequest. Each result set is
 * written to BookmarkDatabase as a history row, and the bookmark button moves that row between
 * history and bookmarks using pendingValues, lastInsertId and bookmarkId. Picking a non-zero
 * spinner language sends the plain-text copies through DetailRequest, and its "#@"-separated reply
 * replaces the display lists. Speech streams a text-to-speech URL through a MediaPlayer prepared
 * on a worker thread, guarded by the speaking flag, and shared state lives in TranslatorUtils
 * statics such as dictionaryLanguage and dictionaryTab.
 */
package app.communication

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.card.MaterialCardView
import com.elranix.best.language.translator.dictionary.R
import com.elranix.best.language.translator.dictionary.activity.FullScreenActivity

import app.adapters.ResultAdapter
import app.adapters.SimpleSpinnerAdapter
import app.ads.AdCallback
import app.config.DictionaryHelper
import app.storage.BookmarkDatabase
import app.ui.binding.DictionaryFragmentBinding

import ads.config.AdConfig
import ads.config.LanguageEntry
import ads.config.TranslatorUtils

import app.requests.DetailRequest
import app.requests.LookupRequest

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dictionary screen. A search word is sent, after an interstitial, through LookupRequest. The
 * JSON reply is parsed on the UI thread into three lists: definitions, synonyms and examples.
 * TranslatorUtils.dictionaryTab picks the tab (1 definitions, 2 synonyms, anything else examples)
 * whose list copy, share, speak and full screen use.
 */
class DictionaryFragment : HiltDictionaryFragment() {
    /**
     * Must be assigned before onCreateView runs, because onCreateView only returns binding.root
     * and inflates nothing itself.
     */
    lateinit var binding: DictionaryFragmentBinding
    /**
     * Row id returned by insertOrUpdateHistory, or the historyId given to restoreEntry; -1 means
     * no history row. toggleBookmark deletes this row when the word is bookmarked and stores a new
     * id here when the bookmark is removed.
     */
    private var lastInsertId = -1L
    /**
     * Resolved once from the theme attribute colorTheme in onViewCreated; styleActiveTab paints
     * the active tab with it.
     */
    private var accentColor = 0
    /**
     * True from startLookup or restoreEntry until a lookup reply arrives or onPause runs. While
     * true, search and mic clicks only show a toast, and automatic speech is abandoned in
     * prepareSpeech and startPlayback.
     */
    private var searching = false
    /**
     * Spinner position that parseResponse re-applies after each parse. Every text change resets it
     * to 0, and restoreEntry sets it to flagTo.
     */
    private var selectedLanguage = 0
    private var database: BookmarkDatabase? = null
    /**
     * URL-encoded language sent with LookupRequest and passed as the first argument of
     * DetailRequest.execute; it stays as set by the last lookup even when the spinner changes.
     */
    private var encodedLanguage: String? = null
    /**
     * Language for speech. An empty string hides the speaker button in resetForLanguageChange,
     * onResume, onPause, refreshDetails and speakText.
     */
    private var languageCode: String? = null
    /**
     * Last value from JSONTokener.nextValue; parseObjectResponse and parseArrayResponse read it
     * back by casting.
     */
    private var parsedResponse: Any? = null
    /**
     * Set by restoreEntry so that the next saveEntry skips inserting a history row that already
     * exists. saveEntry clears it again, and so does a new lookup in startLookup.
     */
    private var restoringEntry = false
    /**
     * The three display lists are shared with their ResultAdapters, so any change must be followed
     * by notifyDataSetChanged on the UI thread.
     */
    private val definitions: ArrayList<String> = ArrayList()
    private val synonyms: ArrayList<String> = ArrayList()
    private val examples: ArrayList<String> = ArrayList()
    /**
     * Plain-text copies filled only by parseMeanings and handed to DetailRequest. clearResultLists
     * leaves them alone, so a second language change still sends the text of the original lookup,
     * not the previous detail reply.
     */
    private val definitionTexts: ArrayList<String> = ArrayList()
    private val synonymTexts: ArrayList<String> = ArrayList()
    private val exampleTexts: ArrayList<String> = ArrayList()
    /**
     * Holds the selected list itself, not a copy, when full screen opens.
     */
    private var fullScreenItems: ArrayList<String> = ArrayList()
    /**
     * Row of the current word, built by saveEntry or restoreEntry. toggleBookmark takes "word"
     * from it and re-inserts it as history on unbookmark; it is set to null whenever the search
     * text is emptied or cleared.
     */
    private var pendingValues: ContentValues? = null
    private var definitionAdapter: ResultAdapter? = null
    private var synonymAdapter: ResultAdapter? = null
    private var exampleAdapter: ResultAdapter? = null
    /**
     * Kept so that cancelTranslateRequest can detach the listener before a new lookup or on pause
     * and destroy.
     */
    private var lookupRequest: LookupRequest? = null
    private var detailRequest: DetailRequest? = null
    /**
     * Set once in onViewCreated; its flag and label go into history and bookmark rows.
     */
    private var languageInfo: LanguageEntry? = null
    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val speechLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> this.handleSpeechResult(result) }
    /**
     * Last spinner position that was handled; onItemSelected sends a DetailRequest only when the
     * new position differs from it. onTextChanged sets it to 0.
     */
    private var lastSelection = 21
    /**
     * Text actually sent for speech after truncation; emptied on completion, error or failure to
     * start.
     */
    private var speechText = ""
    /**
     * Replaced by a new player on every prepareSpeech call.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Id from insertBookmark or a database lookup; -1 means not bookmarked. onResume checks that
     * it still exists.
     */
    private var bookmarkId = -1L
    /**
     * True from the moment a speech thread starts until completion, error or stop. A speak call
     * while it is true stops playback instead of starting again.
     */
    private var speaking = false
    /**
     * Time of the bookmark click in "hh:mm aa" form, for example "03:45 PM"; it is stored as
     * str_time.
     */
    private var timeText: String? = null
    /**
     * Chooses the direction of toggleBookmark: true removes the bookmark, false adds it.
     */
    private var bookmarked = false

    /**
     * Returns the root of the binding assigned before this call.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    /**
     * Wires every control, creates the three adapters over the display lists and opens the
     * database. The spinner listener is attached only after its initial setSelection call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreen("Dictionary", "DictionaryFragment")
        val b = binding
        val typedValue = TypedValue()
        hostActivity.theme.resolveAttribute(R.attr.colorTheme, typedValue, true)
        accentColor = typedValue.data
        val args = this.arguments
        // Fixed entry whose flag and label are stored with each saved row, whatever the spinner
        // shows.
        languageInfo = LanguageEntry(
            "English Dictionary",
            "en",
            R.drawable.flag_english
        )

        if (args != null) {
            // The "url" argument becomes TranslatorUtils.dictionaryLanguage. It is later URL-encoded as
            // the lookup language and passed as the recognizer language.
            TranslatorUtils.dictionaryLanguage = args.getString("url")
            // The value from getFlagRes() is passed to setImageResource, so it holds a drawable
            // id. saveEntry stores the same value as flag_img.
            b.headImage.setImageResource(languageInfo!!.getFlagRes())
            TranslatorUtils.startPulseAnimation(b.headImage)
        }

        loadNativeAd()
        b.language.setPopupBackgroundResource(R.drawable.spinner_shadow)

        val spinnerAdapter = SimpleSpinnerAdapter(
            hostActivity,
            TranslatorUtils.getLanguages()
        )

        b.language.adapter = spinnerAdapter
        b.search.setLongClickable(false)

        // Consuming the long click stops the text-selection popup from appearing on the search
        // field.
        b.search.setOnLongClickListener { v: View? -> true }
        b.textClearIconImg.setOnClickListener { v: View? ->
            this.onClearClicked()
        }

        // Puts the cursor after any text the field already holds.
        if (!TextUtils.isEmpty(b.search.getText().toString().trim())) {
            b.search.setSelection(b.search.getText().toString().length)
        }

        b.transFullscreen.setOnClickListener {
            this.onFullScreenClicked()
        }

        b.defCopy.setOnClickListener {
            this.onCopyClicked()
        }

        b.defSpeak.setOnClickListener {
            this.onListenClicked()
        }
        // Watches the search field. Any edit, including programmatic setText during voice input or
        // restore, wipes all six lists, so a result is parsed only after its word has been written
        // to the field.
        b.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // When the field is emptied, the history and bookmark links are dropped, so a
                // later bookmark click cannot act on the old row.
                if (s.length == 0) {
                    lastInsertId = -1L
                    pendingValues = null
                    bookmarkId = -1L
                    bookmarked = false

                    b.textClearIconImg.visibility = View.GONE
                    b.bookmarkHeader.setImageResource(R.drawable.ic_bookmark_line)
                    b.resultCard.visibility = View.GONE
                } else {
                    b.textClearIconImg.visibility = View.VISIBLE
                }

                // Setting both values to 0 means a later spinner pick of any position other than 0
                // sends a DetailRequest.
                setSelectedLanguage(0)
                lastSelection = getSelectedLanguage()
            }

            override fun afterTextChanged(s: Editable) {
                // Playback is stopped because the spoken text came from lists that are cleared
                // next.
                stopSpeaking()

                definitions.clear()
                synonyms.clear()
                examples.clear()
                definitionTexts.clear()
                synonymTexts.clear()
                exampleTexts.clear()

                // Uses non-null assertion, so it relies on the adapters created further down in
                // onViewCreated, before any text change is delivered.
                definitionAdapter!!.notifyDataSetChanged()
                synonymAdapter!!.notifyDataSetChanged()
                exampleAdapter!!.notifyDataSetChanged()
            }
        })

        // Returns true in every case, so the keyboard action is consumed even when the field is
        // blank.
        b.search.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            this.onSearchEditorAction()
        }
        b.imgSearch.setOnClickListener {
            this.onSearchClicked()
        }

        b.imgMic.setOnClickListener {
            this.onMicClicked()
        }
        // Each adapter receives the live list; updates show only after notifyDataSetChanged.
        definitionAdapter =
            ResultAdapter(
                hostActivity,
                definitions
            )

        b.recyclerViewDef.layoutManager =
            LinearLayoutManager(hostActivity)
        b.recyclerViewDef.adapter = definitionAdapter
        synonymAdapter =
            ResultAdapter(
                hostActivity,
                synonyms
            )

        b.recyclerViewSyn.layoutManager =
            LinearLayoutManager(hostActivity)
        b.recyclerViewSyn.adapter = synonymAdapter
        exampleAdapter =
            ResultAdapter(
                hostActivity,
                examples
            )

        b.recyclerViewExp.layoutManager =
            LinearLayoutManager(hostActivity)
        b.recyclerViewExp.adapter = exampleAdapter
        // The first state matches showDefinitionTab: the definitions layout is visible and its tab
        // is in the accent style.
        b.definitionLayout.visibility = View.VISIBLE

        b.definition.setBackgroundColor(accentColor)

        b.definition.setTextColor(
            ContextCompat.getColor(
                hostActivity,
                R.color.white
            )
        )
        view.findViewById<MaterialCardView>(R.id.definitionCard).strokeWidth = 0
        // Opened here and used without a null check by saveEntry, updateBookmarkState,
        // toggleBookmark and onResume.
        database = BookmarkDatabase(hostActivity)
        // Applied before the item-selected listener below is attached.
        b.language.setSelection(selectedLanguage)

        b.language.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // A new language first resets the bookmark icon and speaker. When offline, it returns
            // before lastSelection is updated, so the same position picked later still counts as a
            // change.
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                resetForLanguageChange()
                stopSpeaking()

                TranslatorUtils.logFirebaseEvent(
                    hostActivity,
                    "D_Lang_Select"
                )

                if (!networkHelper.isConnected()) {
                    Toast.makeText(
                        hostActivity,
                        "Internet not connected",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                // For example, going from lastSelection 0 to position 3 calls refreshDetails,
                // while picking position 3 again does nothing.
                setSelectedLanguage(position)

                if (lastSelection != getSelectedLanguage()) {
                    refreshDetails()
                }

                // Recorded, so a repeated callback for the same position re-requests nothing.
                lastSelection = getSelectedLanguage()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                stopSpeaking()
            }
        }

        b.bookmarkHeader.setOnClickListener {
            this.onBookmarkClicked()
        }

        b.share.setOnClickListener {
            this.onShareClicked()
        }
        styleActiveTab(b.definition)

        styleInactiveTab(b.example)
        styleInactiveTab(b.synonyms)

        b.definition.setOnClickListener {
            this.onDefinitionTabClicked()
        }

        b.example.setOnClickListener {
            this.onExampleTabClicked()
        }

        b.synonyms.setOnClickListener {
            this.onSynonymTabClicked()
        }


        // Bound to viewLifecycleOwner, so the observer stops at onDestroyView. A true value shows
        // the result card, and a false value leaves it as it is.
        TranslatorUtils.appEvents.observe(
            viewLifecycleOwner
        ) { appSession: Boolean? ->
            if (appSession!!) {
                b.resultCard.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs on the UI thread from parseResponse, as the adapters read these lists there. The lists
     * are filled here, then the adapters are notified.
     */
    private fun parseObjectResponse() {
        parseMeanings(parsedResponse as JSONObject?)

        // History is saved before the loading spinner is hidden and the lists are redrawn.
        refreshResults()
    }

    /**
     * Throws if button is null. Active tab: white text on accentColor.
     */
    fun styleActiveTab(button: TextView?) {
        button!!.setTextColor(
            ContextCompat.getColor(
                hostActivity,
                R.color.white
            )
        )
        button.setBackgroundColor(accentColor)
    }

    /**
     * saveEntry may schedule the automatic speak and copy calls one second later, after the
     * adapters below have been notified.
     */
    private fun refreshResults() {
        saveEntry()
        hideLoading()

        definitionAdapter!!.notifyDataSetChanged()
        synonymAdapter!!.notifyDataSetChanged()
        exampleAdapter!!.notifyDataSetChanged()
    }

    /**
     * Each array element is parsed as its own meanings object and appended to the same lists. An
     * element that is not an object makes getJSONObject throw; the catch then also skips the
     * refresh.
     */
    private fun parseArrayResponse() {
        try {
            val array = parsedResponse as JSONArray
            var sub = 0

            while (sub < array.length()) {
                parseMeanings(array.getJSONObject(sub))
                sub++
            }

            refreshResultsSafely()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Same order as refreshResults, but with null-safe adapters and exceptions only logged.
     */
    private fun refreshResultsSafely() {
        try {
            saveEntry()
            hideLoading()

            definitionAdapter?.notifyDataSetChanged()
            synonymAdapter?.notifyDataSetChanged()
            exampleAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs after every parse. With no item in any list, nothing is saved and no delayed action is
     * scheduled.
     */
    private fun saveEntry() {
        val hasResults =
            definitions.size > 0 ||
                    synonyms.size > 0 ||
                    examples.size > 0

        if (!hasResults) {
            return
        }

        Log.d(
            "TAG",
            "checkResponse: $lastInsertId"
        )

        // A blank search field skips the history row, but the delayed actions below still run.
        if (!TextUtils.isEmpty(
                binding.search.text
                    .toString()
                    .trim()
            )
        ) {

            // Stored in pendingValues before insertion, so toggleBookmark can reuse the same row.
            val values = ContentValues()
            pendingValues = values

            // Trimmed word, for example "  run " is stored as "run".
            values.put(
                "word",
                binding.search.text
                    .toString()
                    .trim { it <= ' ' }
            )

            values.put("img_history", 1)
            values.put(
                "str_date",
                System.currentTimeMillis()
            )

            values.put(
                "flag_img",
                languageInfo!!.getFlagRes()
            )
            values.put(
                "lang_url",
                TranslatorUtils.dictionaryLanguage
            )
            values.put(
                "language_txt",
                languageInfo!!.getLabel()
            )

            // After restoreEntry the row already exists under historyId, so this call only clears
            // the flag. The next lookup started by startLookup inserts normally.
            if (!restoringEntry) {
                lastInsertId =
                    database!!.insertOrUpdateHistory(values)
            } else {
                restoringEntry = false
            }
        }

        // Runs whether or not a history row was written, as long as there were results.
        scheduleDelayedActions()
    }

    /**
     * Only detaches the result listener; exceptions are ignored.
     */
    private fun cancelDetailRequest() {
        try {
            if (detailRequest != null) {
                detailRequest!!.setResultListener(null)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Uses the top containers when AdConfig.showDictionaryNativeOnTop is true and the lower ones
     * otherwise. onResume makes the same choice when it checks for GONE.
     */
    private fun loadNativeAd() {
        val b = binding
        var shimmerContainer = b.shimmerLoadingLayout
        var adContainer = b.nativeAd

        if (AdConfig.showDictionaryNativeOnTop) {
            shimmerContainer = b.shimmerLoadingLayoutTop
            adContainer = b.nativeAdTop
        }

        // Ads load only when online and not removed. Otherwise the chosen container is hidden, and
        // onResume checks it for GONE to try again.
        if (networkHelper.isConnected() &&
            !prefs.isAppPurchase
        ) {
            adContainer.visibility = View.VISIBLE
            Log.d("ttt", "communication fragment ad")

            DictionaryHelper.showShimmer(
                AdConfig.dictionaryNativeLarge,
                AdConfig.dictionaryNativeJazz,
                AdConfig.dictionaryNativeSmallButton,
                AdConfig.dictionaryNativeTop,
                shimmerContainer
            )

            loadLargeAd(
                "DICTIONARY_NATIVE_ID",
                AdConfig.dictionaryNativeEnable,
                AdConfig.dictionaryNativeLarge,
                AdConfig.dictionaryNativeJazz,
                AdConfig.dictionaryNativeSmallButton,
                AdConfig.dictionaryNativeTop,
                adContainer,
                false
            )

            return
        }

        adContainer.visibility = View.GONE
    }

    /**
     * With RESULT_OK and data, the single requested match replaces the search text. That edit
     * clears the lists through the watcher, and the lookup starts when the interstitial closes.
     */
    private fun handleSpeechResult(result: ActivityResult) {
        val b = binding

        if (result.resultCode == Activity.RESULT_OK &&
            result.data != null
        ) {
            definitionAdapter?.notifyDataSetChanged()
            synonymAdapter?.notifyDataSetChanged()
            exampleAdapter?.notifyDataSetChanged()

            val matches =
                result.data!!.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS
                )

            // The matches list may be null or empty; in that case nothing changes.
            if (matches != null && matches.size > 0) {
                b.search.setText(matches[0])
                if (!TextUtils.isEmpty(
                        b.search.text
                            .toString()
                            .trim()
                    )
                ) {
                    b.search.setSelection(
                        b.search.text
                            .toString()
                            .length
                    )
                }
                b.search.requestFocus()
                showDefinitionTab()

                // Resets bookmark and speaker state for the spinner, which startVoiceRecognition
                // set to position 0.
                resetForLanguageChange()
                clearResultLists()
                showTranslateInterstitial()
            }
        }
    }

    /**
     * Unlike the search button, this path neither checks searching nor logs an event before
     * startSearch.
     */
    private fun onSearchEditorAction(): Boolean {
        if (TextUtils.isEmpty(
                binding.search.text
                    .toString()
                    .trim { it <= ' ' }
            )
        ) {
            Toast.makeText(
                hostActivity,
                "Enter the word first!",
                Toast.LENGTH_SHORT
            ).show()
            return true
        }

        startSearch()
        return true
    }

    /**
     * The clear icon is hidden before the blank check, so it stays hidden after a "Enter the word
     * first!" toast until the text changes.
     */
    private fun onSearchClicked() {
        if (searching) {
            Toast.makeText(
                hostActivity,
                "Search in Progress",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        binding.textClearIconImg.visibility = View.GONE
        if (TextUtils.isEmpty(
                binding.search.text
                    .toString()
                    .trim { it <= ' ' }
            )
        ) {
            Toast.makeText(
                hostActivity,
                "Enter the word first!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        TranslatorUtils.logFirebaseEvent(
            hostActivity,
            "D_Search"
        )

        startSearch()
    }

    /**
     * Both checks run before any speech is stopped or the recognizer is opened.
     */
    private fun onMicClicked() {
        if (!networkHelper.isConnected()) {
            Toast.makeText(
                hostActivity,
                "Internet not connected",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (searching) {
            Toast.makeText(
                hostActivity,
                "Search in Progress",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        TranslatorUtils.logFirebaseEvent(
            hostActivity,
            "D_Mic_Btn"
        )
        stopSpeaking()
        startVoiceRecognition()
    }

    /**
     * Needs a non-blank word and at least one definition, because toggleBookmark stores
     * definitions[0] in the bookmark row.
     */
    private fun onBookmarkClicked() {
        if (TextUtils.isEmpty(
                binding.search.text
                    .toString()
                    .trim { it <= ' ' }
            )
        ) {
            Toast.makeText(
                hostActivity,
                "Enter the word first!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (definitions.size == 0) {
            Toast.makeText(
                hostActivity,
                "No Result Found",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (binding.search.text.toString() == "") {
            Toast.makeText(
                hostActivity,
                "No text to bookmark",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        TranslatorUtils.logFirebaseEvent(
            hostActivity,
            "D_BM_Btn"
        )

        // Captured before toggleBookmark, which writes it into the bookmark row.
        timeText = SimpleDateFormat(
            "hh:mm aa",
            Locale.getDefault()
        ).format(Date())

        toggleBookmark()
    }

    /**
     * The shared text is the selected tab's items joined with no separator; for example ["A.",
     * "B."] gives "A.B.".
     */
    private fun onShareClicked() {
        if (TextUtils.isEmpty(
                binding.search.text
                    .toString()
                    .trim { it <= ' ' }
            )
        ) {
            Toast.makeText(
                hostActivity,
                "Enter the word first!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        TranslatorUtils.logFirebaseEvent(
            hostActivity,
            "D_Share_Btn"
        )

        val shareText = StringBuilder()
        val source = when (TranslatorUtils.dictionaryTab) {
            1 -> definitions
            2 -> synonyms
            else -> examples
        }

        for (value in source) {
            shareText.append(value)
        }

        if (shareText.toString().length == 0) {
            Toast.makeText(
                hostActivity,
                "No text to share",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The message is the app name, ": ", the share link, two line breaks, then the joined
        // items.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.app_name) +
                        ": " +
                        getString(R.string.share_app_link) +
                        " \n \n " +
                        shareText
            )

        try {
            // When no activity can handle the intent, nothing is shown and no toast appears.
            if (intent.resolveActivity(
                    hostActivity.packageManager
                ) != null
            ) {
                startActivity(
                    Intent.createChooser(
                        intent,
                        "Share text via"
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Delegates to showDefinitionTab so the search paths and the tab click share one layout
     * switch.
     */
    private fun onDefinitionTabClicked() {
        showDefinitionTab()
    }

    /**
     * dictionaryTab 2 makes copy, share, speak and full screen use synonyms.
     */
    private fun onSynonymTabClicked() {
        binding.synonymsCard.strokeWidth = 0
        TranslatorUtils.dictionaryTab = 2

        styleActiveTab(binding.synonyms)
        styleInactiveTab(binding.definition)
        styleInactiveTab(binding.example)

        // Playback is stopped because speech text comes from the list of the tab that was active.
        speaking = false

        if (TranslatorUtils.dictionaryTab == 2) {
            stopSpeaking()
        }

        binding.definitionLayout.visibility = View.GONE
        binding.synonymsLayout.visibility = View.VISIBLE
        binding.exampleLayout.visibility = View.GONE
    }

    /**
     * dictionaryTab 3 makes copy, share, speak and full screen use examples.
     */
    private fun onExampleTabClicked() {
        binding.exampleCard.strokeWidth = 0
        TranslatorUtils.dictionaryTab = 3

        styleActiveTab(binding.example)
        styleInactiveTab(binding.definition)
        styleInactiveTab(binding.synonyms)

        speaking = false

        if (TranslatorUtils.dictionaryTab == 3) {
            stopSpeaking()
        }

        binding.definitionLayout.visibility = View.GONE
        binding.synonymsLayout.visibility = View.GONE
        binding.exampleLayout.visibility = View.VISIBLE
    }

    /**
     * clearResults removes only the plain-text copies and hides the language views. Clearing the
     * field then fires the watcher, which empties all lists, and the state below drops every
     * history and bookmark link.
     */
    private fun onClearClicked() {
        clearResults()
        if (!TextUtils.isEmpty(
                binding.search.text
                    .toString()
                    .trim()
            )
        ) {
            binding.search.text!!.clear()
        }

        stopSpeaking()
        lastInsertId = -1L
        pendingValues = null
        bookmarkId = -1L
        bookmarked = false

        binding.resultCard.visibility = View.GONE
        binding.bookmarkHeader.setImageResource(R.drawable.ic_bookmark_line)

        clearResultLists()
    }

    /**
     * Passes the tab number, the selected list and the spinner's language name to
     * FullScreenActivity. The launch happens only when the list holds at least one item.
     */
    private fun onFullScreenClicked() {
        if (TextUtils.isEmpty(
                binding.search.text
                    .toString()
                    .trim { it <= ' ' }
            )
        ) {
            Toast.makeText(
                hostActivity,
                "Enter the word first!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        TranslatorUtils.logFirebaseEvent(
            hostActivity,
            "D_FS_Btn"
        )

        fullScreenItems =
            when (TranslatorUtils.dictionaryTab) {
                1 -> definitions
                2 -> synonyms
                else -> examples
            }

        try {
            if (fullScreenItems.size > 0) {
                // Set just before the activity starts; the value is passed to interstitialAds as
                // it stands.
                interstitialAds.setInterstitialCount(1)
                startActivity(
                    Intent(
                        requireContext(),
                        FullScreenActivity::class.java
                    )
                        .putExtra(
                            "PositionFromTo",
                            TranslatorUtils.dictionaryTab
                        )
                        .putStringArrayListExtra(
                            "apiModelPhrase",
                            fullScreenItems
                        )
                        .putExtra(
                            "languageName",
                            TranslatorUtils.getLanguages()[
                                binding.language.selectedItemPosition
                            ].name
                        )
                )
            } else {
                Toast.makeText(
                    hostActivity,
                    "Result is empty",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the event, then uses the same path as automatic copy.
     */
    private fun onCopyClicked() {
        TranslatorUtils.logFirebaseEvent(
            hostActivity,
            "D_Copy_Btn"
        )
        copyResults()
    }

    /**
     * false marks a manual request, so prepareSpeech and startPlayback do not abandon it while a
     * search runs.
     */
    private fun onListenClicked() {
        TranslatorUtils.logFirebaseEvent(
            hostActivity,
            "D_Listen_Btn"
        )
        speak(false)
    }

    /**
     * Each enabled preference posts its own call one second later. Handler() takes the calling
     * thread's Looper, so this must run on a thread that has one, as the UI thread does.
     */
    fun scheduleDelayedActions() {
        if (prefs.isAutoSpeakEnabled) {
            Handler().postDelayed(
                { this.speakAfterDelay() },
                1000
            )
        }

        if (prefs.isAutoCopyEnabled) {
            Handler().postDelayed(
                { this.copyAfterDelay() },
                1000
            )
        }
    }

    /**
     * true marks the call as automatic, so it is abandoned if a new search has started.
     */
    private fun speakAfterDelay() {
        speak(true)
    }

    /**
     * Uses the same blank-text and empty-list checks as the copy button.
     */
    private fun copyAfterDelay() {
        copyResults()
    }

    /**
     * Called on a worker thread from speakText, so its view changes are posted to the UI thread.
     * The text is percent-encoded; for example "to run fast" becomes "&q=to%20run%20fast".
     */
    private fun prepareSpeech(
        autoSpeak: Boolean,
        languageCode: String?
    ) {
        // Uri.encode encodes a space as %20, unlike the URLEncoder used for lookups, which gives
        // "+".
        val b = binding
        val encodedText = "&q=" + Uri.encode(speechText)

        // An automatic request is dropped when a new search has started meanwhile: the button is
        // reset and nothing plays.
        if (autoSpeak && searching) {
            hostActivity.runOnUiThread {
                b.defSpeak.visibility = View.VISIBLE
                b.defSpeak.setImageResource(R.drawable.ic_speaker_line)
            }
            speaking = false
            return
        }

        // A new player is made on every call; the previous one is released through stopSpeaking,
        // or when it completes.
        mediaPlayer = MediaPlayer()
        val player = mediaPlayer

        try {
            player!!.reset()
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            )

            // The query holds the encoded text and target language; for example "hi" with
            // languageCode "en" gives the path "/translate_tts?ie=UTF-8&q=hi&tl=en&client=tw-ob"
            // after the server base.
            val uri = TranslatorUtils.serverUrl("https://translate.google.com") + "/translate_tts?ie=UTF-8" +
                    encodedText +
                    "&tl=" +
                    languageCode +
                    "&client=tw-ob"

            player.setDataSource(
                hostActivity,
                Uri.parse(uri)
            )

            player.setOnPreparedListener { mp: MediaPlayer ->
                startPlayback(autoSpeak, mp)
            }

            player.setOnCompletionListener { mp: MediaPlayer? ->
                onPlaybackCompleted(mp)
            }

            player.setOnErrorListener { mp: MediaPlayer?, type: Int, extra: Int ->
                onSpeechError(mp, type, extra)
            }

            // Returns at once; startPlayback runs when preparation ends, or onSpeechError runs if
            // it fails.
            player.prepareAsync()
        } catch (e: Exception) {
            // A failure while setting up leaves the speaker button as speakText drew it, but
            // allows a new speak call.
            speaking = false
            speechText = ""

            e.printStackTrace()
        }
    }

    /**
     * Checks searching again, because a search may have begun while the stream was preparing.
     */
    private fun startPlayback(
        autoSpeak: Boolean,
        mediaPlayer: MediaPlayer
    ) {
        if (autoSpeak && searching) {
            binding.defSpeak.visibility = View.VISIBLE
            binding.defSpeak.setImageResource(R.drawable.ic_speaker_line)
            speaking = false
            return
        }

        mediaPlayer.start()
    }

    /**
     * Releases the finished player and restores the idle speaker icon.
     */
    private fun onPlaybackCompleted(mediaPlayer: MediaPlayer?) {
        mediaPlayer?.release()
        speaking = false
        speechText = ""
        binding.defSpeak.visibility = View.VISIBLE
        binding.defSpeak.setImageResource(R.drawable.ic_speaker_line)
    }

    /**
     * Returning false makes MediaPlayer call the completion listener next, which releases the
     * player and resets the icon.
     */
    private fun onSpeechError(
        mediaPlayer: MediaPlayer?,
        type: Int,
        extra: Int
    ): Boolean {
        speaking = false
        speechText = ""
        return false
    }

    /**
     * Posts the work to the UI thread, so it can be called from any thread.
     */
    private fun stopSpeaking() {
        hostActivity.runOnUiThread {
            stopSpeakingOnUi()
        }
    }

    /**
     * Resets the icon before releasing the player through DictionaryHelper. Any exception is
     * ignored, and speaking is left as it was if release throws.
     */
    private fun stopSpeakingOnUi() {
        val b = binding

        try {
            b.defSpeak.visibility = View.VISIBLE
            b.defSpeak.setImageResource(R.drawable.ic_speaker_line)
            DictionaryHelper.releasePlayer(mediaPlayer, scope())
            speaking = false
        } catch (ignored: Exception) {
        }
    }

    /**
     * An empty reply means no result. searching is cleared first in both cases, so the search and
     * mic buttons work again.
     */
    private fun onLookupResult(response: String) {
        searching = false

        binding.textClearIconImg.visibility = View.VISIBLE
        binding.languageCard.visibility = View.VISIBLE
        binding.translateTv.visibility = View.VISIBLE
        // The loading spinner is hidden here only. For a non-empty reply, refreshResults or
        // refreshResultsSafely hides it after parsing.
        if (response == "") {
            hideLoading()
            binding.resultCard.visibility = View.GONE

            Toast.makeText(
                hostActivity,
                "Result Not Found",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        binding.resultCard.visibility = View.VISIBLE
        parseResponse(response)
    }

    /**
     * synonymMode comes from DetailRequest and selects the item separator in parseAndShowResult.
     */
    private fun onDetailResult(
        response: String,
        synonymMode: Boolean
    ) {
        parseAndShowResult(response, synonymMode)
    }

    /**
     * Restore variant of onLookupResult. It writes the word back to the field before parsing,
     * because setText fires the watcher that empties the lists.
     */
    private fun onRestoredLookupResult(
        originalWord: String?,
        response: String
    ) {
        searching = false

        if (response == "") {
            hideLoading()
            binding.resultCard.visibility = View.GONE

            Toast.makeText(
                hostActivity,
                "Result Not Found",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        binding.resultCard.visibility = View.VISIBLE

        // Must come before parseResponse: the edit clears the lists, and parsing then refills
        // them.
        binding.search.setText(originalWord)
        if (!TextUtils.isEmpty(
                binding.search.text
                    .toString()
                    .trim()
            )
        ) {
            binding.search.setSelection(binding.search.text!!.length)
        }

        binding.search.requestFocus()
        parseResponse(response)
    }

    /**
     * With -1, the bookmark is looked up by the trimmed word, and a blank field means none. Any
     * other id is kept only if hasBookmark still finds it; for example id 7 deleted elsewhere
     * resolves to -1 and the outline icon.
     */
    private fun updateBookmarkState(bookmarkIdToCheck: Long) {
        val b = binding
        var resolvedId = bookmarkIdToCheck

        if (resolvedId == -1L) {
            if (!TextUtils.isEmpty(
                    binding.search.text
                        .toString()
                        .trim()
                )
            ) {
                resolvedId = database!!
                    .findBookmarkIdByWord(
                        binding.search.text
                            .toString()
                            .trim { it <= ' ' }
                    )
            } else {
                resolvedId = -1L
            }
        } else if (!database!!.hasBookmark(resolvedId)) {
            resolvedId = -1L
        }

        if (resolvedId != -1L) {
            bookmarked = true
            bookmarkId = resolvedId
            b.bookmarkHeader.setImageResource(
                R.drawable.ic_bookmark_filled
            )

            return
        }

        bookmarkId = -1L
        bookmarked = false
        b.bookmarkHeader.setImageResource(
            R.drawable.ic_bookmark_line
        )
    }

    /**
     * Handles the OK button of the recognizer warning dialog.
     */
    private fun dismissDialog(
        dialog: DialogInterface?,
        which: Int
    ) {
        dialog?.dismiss()
    }

    /**
     * Empties only the plain-text copies and hides the language card and label; the display lists
     * keep their items.
     */
    fun clearResults() {
        val b = binding
        b.languageCard.visibility = View.GONE
        b.translateTv.visibility = View.GONE

        if (definitionTexts.isNotEmpty()) {
            definitionTexts.clear()
        }

        if (synonymTexts.isNotEmpty()) {
            synonymTexts.clear()
        }

        if (exampleTexts.isNotEmpty()) {
            exampleTexts.clear()
        }
    }

    /**
     * Copies the selected tab's items joined with no separator, after the same blank-word check as
     * the other actions.
     */
    fun copyResults() {
        if (TextUtils.isEmpty(
                binding.search.text
                    .toString()
                    .trim { it <= ' ' }
            )
        ) {
            Toast.makeText(
                hostActivity,
                "Enter the word first!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val copyText = StringBuilder()
        val source = when (TranslatorUtils.dictionaryTab) {
            1 -> definitions
            2 -> synonyms
            else -> examples
        }

        for (value in source) {
            copyText.append(value)
        }

        if (copyText.toString().length == 0) {
            Toast.makeText(
                hostActivity,
                "No text to Copy",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        try {
            // The third argument is passed to clipboardHelper as it stands.
            clipboardHelper.copyToClipboard(
                hostActivity,
                copyText.toString(),
                true
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Detaches the lookup listener, so onLookupResult or onRestoredLookupResult is not called
     * through it; exceptions are ignored.
     */
    fun cancelTranslateRequest() {
        try {
            if (lookupRequest != null) {
                lookupRequest!!.setResultListener(null)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Detaches both request listeners before the view goes away, then stops playback if it is
     * running.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        cancelTranslateRequest()
        cancelDetailRequest()

        try {
            val player = mediaPlayer
            if (player != null) {
                if (player.isPlaying) {
                    player.stop()
                }
                speaking = false
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Exceptions are ignored.
     */
    fun hideLoading() {
        val b = binding
        try {
            b.progressLeft.visibility = View.GONE
        } catch (ignored: Exception) {
        }
    }

    /**
     * Expects
     * {"meanings":[{"partOfSpeech":…,"definitions":[{"definition":…,"example":…,"synonyms":[…]}]}]}.
     * A meaning without both partOfSpeech and definitions is skipped, and an exception keeps every
     * item added before it.
     */
    fun parseMeanings(root: JSONObject?) {
        if (root == null) {
            return
        }

        try {
            val meanings = if (root.isNull("meanings")) {
                null
            } else {
                root.getJSONArray("meanings")
            }

            if (meanings != null) {
                var meaningIndex = 0
                // The count is the last index, so an empty array gives -1 and the loop is skipped.
                // The loop ends once the index equals it; for example 3 meanings run indices 0, 1
                // and 2.
                val meaningCount = meanings.length() - 1

                if (meaningCount >= 0) {
                    while (true) {
                        val meaning = meanings.getJSONObject(meaningIndex)

                        if (meaning.has("partOfSpeech") &&
                            meaning.has("definitions")
                        ) {
                            val definitionsJson =
                                if (meaning.isNull("definitions")) {
                                    null
                                } else {
                                    meaning.getJSONArray("definitions")
                                }

                            if (definitionsJson != null) {
                                var definitionIndex = 0
                                val definitionCount =
                                    definitionsJson.length() - 1

                                if (definitionCount >= 0) {
                                    while (true) {
                                        val definition =
                                            definitionsJson.getJSONObject(
                                                definitionIndex
                                            )

                                        // An empty string is skipped. Html.fromHtml turns markup
                                        // into plain text, for example "<i>to move fast</i>"
                                        // becomes "to move fast".
                                        if (definition.has("definition") &&
                                            definition.get("definition") != ""
                                        ) {
                                            // Each text goes to the display list and to its
                                            // plain-text copy, so the two stay parallel.
                                            definitions.add(
                                                Html.fromHtml(
                                                    definition.getString("definition")
                                                ).toString()
                                            )

                                            definitionTexts.add(
                                                Html.fromHtml(
                                                    definition.getString("definition")
                                                ).toString()
                                            )
                                        }

                                        if (definition.has("example") &&
                                            definition.get("example") != ""
                                        ) {
                                            examples.add(
                                                Html.fromHtml(
                                                    definition.getString("example")
                                                ).toString()
                                            )

                                            exampleTexts.add(
                                                Html.fromHtml(
                                                    definition.getString("example")
                                                ).toString()
                                            )
                                        }

                                        // A null or empty synonyms array adds nothing. Each
                                        // non-empty entry is added, so one definition can give
                                        // several synonyms.
                                        if (definition.has("synonyms")) {
                                            val synonymArray =
                                                if (definition.isNull("synonyms")) {
                                                    null
                                                } else {
                                                    definition.getJSONArray("synonyms")
                                                }

                                            if (synonymArray != null &&
                                                synonymArray.length() > 0
                                            ) {
                                                for (index in 0 until synonymArray.length()) {
                                                    val synonym =
                                                        synonymArray[index].toString()

                                                    if (synonym != "") {
                                                        synonyms.add(
                                                            Html.fromHtml(synonym).toString()
                                                        )

                                                        synonymTexts.add(
                                                            Html.fromHtml(synonym).toString()
                                                        )
                                                    }
                                                }
                                            }
                                        }

                                        if (definitionIndex == definitionCount) {
                                            break
                                        }
                                        definitionIndex++
                                    }
                                }
                            }
                        }

                        if (meaningIndex == meaningCount) {
                            return
                        }
                        meaningIndex++
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read back after setSelectedLanguage so onItemSelected and onTextChanged compare positions.
     */
    fun getSelectedLanguage(): Int {
        return selectedLanguage
    }

    /**
     * Resets the spinner and the plain-text copies before the connectivity check, so they change
     * even when the search stops at a toast. The lookup itself starts only when the interstitial
     * closes.
     */
    fun startSearch() {
        val b = binding
        clearResults()
        bookmarked = false
        b.language.setSelection(0)

        if (!networkHelper.isConnected()) {
            Toast.makeText(
                hostActivity,
                "Internet not connected",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (b.search.text == null ||
            TextUtils.isEmpty(
                b.search.text
                    .toString()
                    .trim { it <= ' ' }
            )
        ) {
            Toast.makeText(
                hostActivity,
                "Enter the word first!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        showDefinitionTab()

        stopSpeaking()
        // Cleared before each new search; its readers are outside this class.
        TranslatorUtils.lastTranslatedText = ""

        clearResultLists()
        showTranslateInterstitial()
    }

    fun parseAndShowResult(
        response: String,
        synonymMode: Boolean
    ) {
        val b = binding

        if (!TextUtils.isEmpty(response)) {
            var markers = "@"

            if (synonymMode) {
                markers = "==="
            }

            // Sections are separated by "#@": definitions, synonyms, examples
            if (response.contains("#@")) {
                clearResultLists()

                // dropLastWhile removes trailing empty parts, so a reply ending in "#@" does not
                // count an empty section.
                val parts = response.split("#@".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()

                // Items are kept untrimmed, and only all-blank items are skipped.
                if (parts.size >= 1 && !TextUtils.isEmpty(parts[0])) {
                    val definitionItems = parts[0]
                        .split(markers.toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()

                    for (item in definitionItems) {
                        if (item.trim { it <= ' ' }.isNotEmpty()) {
                            definitions.add(item)
                        }
                    }

                    definitionAdapter!!.notifyDataSetChanged()
                    b.resultCard.visibility = View.VISIBLE
                }

                if (parts.size >= 2 && !TextUtils.isEmpty(parts[1])) {
                    val synonymItems = parts[1]
                        .split(markers.toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()

                    for (item in synonymItems) {
                        if (item.trim { it <= ' ' }.isNotEmpty()) {
                            synonyms.add(item)
                        }
                    }

                    synonymAdapter!!.notifyDataSetChanged()
                    b.resultCard.visibility = View.VISIBLE
                }

                // Examples are filled only when there are exactly three sections.
                if (parts.size == 3 && !TextUtils.isEmpty(parts[2])) {
                    val exampleItems = parts[2]
                        .split(markers.toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()

                    for (item in exampleItems) {
                        if (item.trim { it <= ' ' }.isNotEmpty()) {
                            examples.add(item)
                        }
                    }

                    exampleAdapter!!.notifyDataSetChanged()
                    b.resultCard.visibility = View.VISIBLE
                }
            }
            // All three lists scroll back to the top, and the definitions tab is shown.
            b.recyclerViewExp.scrollToPosition(0)
            b.recyclerViewDef.scrollToPosition(0)
            b.recyclerViewSyn.scrollToPosition(0)
            showDefinitionTab()
            scheduleDelayedActions()
        }
    }

    /**
     * Runs after returning from other screens. A bookmark deleted elsewhere resets the icon,
     * languageCode follows the current spinner, and an ad container left GONE is tried again.
     */
    override fun onResume() {
        super.onResume()
        val b = binding
        b.search.requestFocus()

        try {
            if (bookmarkId != -1L &&
                !database!!.hasBookmark(bookmarkId)
            ) {
                bookmarkId = -1L
                bookmarked = false
                b.bookmarkHeader.setImageResource(
                    R.drawable.ic_bookmark_line
                )
            }

            languageCode =
                TranslatorUtils.getLanguages()[
                    b.language.selectedItemPosition
                ].code

            // An empty code means no speech for this language, so the speaker button is hidden.
            if (languageCode == "") {
                b.defSpeak.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.d("cvv", "onResume: " + e.message)
        }

        if (isAdded &&
            (if (AdConfig.showDictionaryNativeOnTop) b.nativeAdTop else b.nativeAd).visibility == View.GONE
        ) {
            loadNativeAd()
        }
    }

    /**
     * Throws if button is null. Inactive tab: dictionary text color on a transparent background.
     */
    fun styleInactiveTab(button: TextView?) {
        button!!.setTextColor(
            ContextCompat.getColor(
                hostActivity,
                R.color.textColorDictionary
            )
        )

        button.setBackgroundColor(
            ContextCompat.getColor(
                hostActivity,
                android.R.color.transparent
            )
        )
    }

    /**
     * The loading spinner and the translate listener, and with it the running lookup, are cleared
     * before super.onPause(); the speaker button is reset afterwards.
     */
    override fun onPause() {
        val b = binding

        hideLoading()
        cancelTranslateRequest()
        searching = false

        super.onPause()

        try {
            if (languageCode == "") {
                b.defSpeak.visibility = View.GONE
            } else {
                b.defSpeak.visibility = View.VISIBLE
                b.defSpeak.setImageResource(R.drawable.ic_speaker_line)
            }
        } catch (ignored: Exception) {
        }

        // Posts the stop, so the player is released on the UI thread.
        stopSpeaking()
    }

    /**
     * Any language change drops the bookmark link, and the icon returns to the outline until
     * updateBookmarkState or toggleBookmark sets it again.
     */
    fun resetForLanguageChange() {
        val b = binding
        bookmarked = false
        bookmarkId = -1L
        b.bookmarkHeader.setImageResource(
            R.drawable.ic_bookmark_line
        )

        languageCode = TranslatorUtils.getLanguages()[b.language
            .selectedItemPosition]
            .code

        if (languageCode == "") {
            b.defSpeak.visibility = View.GONE
        } else {
            b.defSpeak.visibility = View.VISIBLE
            b.defSpeak.setImageResource(R.drawable.ic_speaker_line)
        }
    }

    /**
     * Only records the position; the spinner itself is not moved.
     */
    fun setSelectedLanguage(position: Int) {
        selectedLanguage = position
    }

    /**
     * Clears only the display lists; the plain-text copies stay for refreshDetails.
     */
    fun clearResultLists() {
        definitions.clear()
        synonyms.clear()
        examples.clear()

        definitionAdapter!!.notifyDataSetChanged()
        synonymAdapter!!.notifyDataSetChanged()
        exampleAdapter!!.notifyDataSetChanged()
    }

    /**
     * Sets dictionaryTab to 1, so copy, share, speak and full screen act on definitions.
     */
    fun showDefinitionTab() {
        val b = binding
        TranslatorUtils.dictionaryTab = 1

        styleActiveTab(b.definition)
        styleInactiveTab(b.example)
        styleInactiveTab(b.synonyms)

        // Playback is stopped because speech text comes from the list of the tab that was active.
        speaking = false

        if (TranslatorUtils.dictionaryTab == 1) {
            stopSpeaking()
        }

        b.definitionLayout.visibility = View.VISIBLE
        b.synonymsLayout.visibility = View.GONE
        b.exampleLayout.visibility = View.GONE
    }

    /**
     * Joins the selected tab's items with no separator and takes the speech language from the
     * spinner's current entry. An empty list shows "No Text To Speak".
     */
    fun speak(autoSpeak: Boolean) {
        if (!networkHelper.isConnected()) {
            Toast.makeText(
                hostActivity,
                "Internet not connected",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val speechBuilder = StringBuilder()
        val source = when (TranslatorUtils.dictionaryTab) {
            1 -> definitions
            2 -> synonyms
            else -> examples
        }

        for (value in source) {
            speechBuilder.append(value)
        }

        val b = binding
        languageCode =
            TranslatorUtils.getLanguages()[
                b.language.selectedItemPosition
            ].code

        val text = speechBuilder.toString()
        if (text.length == 0) {
            Toast.makeText(
                hostActivity,
                "No Text To Speak",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        speakText(
            speechBuilder.toString(),
            languageCode,
            autoSpeak
        )
    }

    /**
     * Toggles playback: when speaking is true it only stops. Otherwise it fills the speaker icon,
     * shortens the text and starts prepareSpeech on a new thread.
     */
    fun speakText(
        text: String,
        languageCode: String?,
        autoSpeak: Boolean
    ) {
        val b = binding

        try {
            speechText = text

            if (languageCode == "") {
                b.defSpeak.visibility = View.GONE
                return
            }

            if (speaking) {
                stopSpeaking()
            } else {
                b.defSpeak.visibility = View.VISIBLE
                b.defSpeak.setImageResource(
                    R.drawable.ic_speaker_fill
                )

                // Long texts are cut to 120 characters, then back to the last space
                try {
                    // For example, a 150-character text is cut to 120 characters; if its last
                    // space is at index 117, the spoken text is the first 117 characters.
                    if (speechText.length > 120) {
                        speechText = speechText.substring(0, 120)
                        // Cut back to the last space, so no word is spoken in half. With no
                        // space in the first 120 characters, lastIndexOf returns -1 and substring
                        // throws; the catch then keeps the 120-character cut.
                        speechText = speechText.substring(
                            0,
                            speechText.lastIndexOf(' ')
                        )
                    }
                } catch (ignored: Exception) {
                }

                if (networkHelper.isConnected()) {
                    speaking = true
                    // The network request and player setup run off the UI thread.
                    Thread {
                        prepareSpeech(autoSpeak, languageCode)
                    }.start()
                } else {
                    speaking = false
                    speechText = ""

                    Toast.makeText(
                        hostActivity,
                        "Connection Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } catch (ignored: Exception) {
            speaking = false
            speechText = ""
        }
    }

    /**
     * Starts a lookup for the trimmed field text. URLEncoder turns a space into "+", so "ice
     * cream" is sent as "ice+cream". A blank field starts nothing, and any exception is only
     * logged.
     */
    fun startLookup() {
        val b = binding

        if (!networkHelper.isConnected()) {
            Toast.makeText(
                hostActivity,
                "Internet not connected",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        try {
            keyboardHelper.hideKeyboard(b.search)
            // Any earlier lookup's listener is detached before a new one is made, so only the
            // newest reply is handled.
            cancelTranslateRequest()

            // The same encoded dictionaryLanguage goes into both fields; speak and refreshDetails later
            // overwrite languageCode from the spinner.
            encodedLanguage = URLEncoder.encode(
                TranslatorUtils.dictionaryLanguage,
                "UTF-8"
            )

            languageCode = URLEncoder.encode(
                TranslatorUtils.dictionaryLanguage,
                "UTF-8"
            )

            if (!TextUtils.isEmpty(
                    b.search.text
                        .toString()
                        .trim()
                )
            ) {
                searching = true
                // Cleared so the reply to this new lookup is inserted as history by saveEntry.
                restoringEntry = false
                showLoadingState(hostActivity)

                val encodedWord = URLEncoder.encode(
                    b.search.text.toString().trim { it <= ' ' },
                    "UTF-8"
                )

                lookupRequest = LookupRequest(
                    encodedWord,
                    encodedLanguage
                )

                lookupRequest!!.setResultListener { response ->
                    onLookupResult(response)
                }

                lookupRequest!!.execute()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the progress view and hides the clear icon; hideLoading hides the progress view again.
     */
    fun showLoadingState(activity: Activity?) {
        binding.progressLeft.visibility = View.VISIBLE
        binding.textClearIconImg.visibility = View.GONE
    }

    /**
     * Reopens a saved entry. flagTo is used as the spinner position. savedBookmarkId is the id to
     * check. historyId becomes lastInsertId so saveEntry does not insert the entry again.
     */
    fun restoreEntry(
        activity: Activity?,
        word: String?,
        definition: String?,
        flagFrom: Int,
        flagTo: Int,
        savedBookmarkId: Long,
        historyId: Long,
        savedDate: String?,
        languageCode: String?
    ) {
        val b = binding
        b.textClearIconImg.visibility = View.GONE
        // Set before the connectivity check, so it stays set even when this call returns early.
        restoringEntry = true

        // Stored before parsing, because parseResponse re-applies selectedLanguage to the spinner.
        selectedLanguage = flagTo
        b.language.setSelection(flagTo)

        if (!networkHelper.isConnected()) {
            Toast.makeText(
                activity,
                "Internet not connected",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        try {
            pendingValues = null
            bookmarkId = -1L
            bookmarked = false
            // With historyId already in place, the next bookmark click deletes that row instead of
            // inserting a new one.
            lastInsertId = historyId

            val values = ContentValues()
            pendingValues = values

            // Becomes pendingValues, so toggleBookmark reads its word and re-inserts it on
            // unbookmark.
            values.put("word", word)
            values.put("definition", definition)
            values.put("img_history", 1)
            values.put("str_date", savedDate)

            values.put("translate_flag_to", flagFrom)
            values.put("translate_flag_from", flagTo)

            // Runs after setText, so with savedBookmarkId -1 the bookmark is looked up by the
            // word being restored.
            b.search.setText(word)
            updateBookmarkState(savedBookmarkId)
            keyboardHelper.hideKeyboard(b.search)
            cancelTranslateRequest()

            showLoadingState(hostActivity)
            searching = true

            // A null languageCode makes URLEncoder.encode throw; the catch then leaves the loading
            // spinner visible and searching set.
            encodedLanguage = URLEncoder.encode(
                languageCode,
                "UTF-8"
            )

            this.languageCode = URLEncoder.encode(
                languageCode,
                "UTF-8"
            )

            val encodedWord = URLEncoder.encode(
                word,
                "UTF-8"
            )

            lookupRequest = LookupRequest(
                encodedWord,
                encodedLanguage
            )

            lookupRequest!!.setResultListener { response ->
                onRestoredLookupResult(
                    word,
                    response
                )
            }

            lookupRequest!!.execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs only when some display list holds an item, and sends the plain-text copies with the
     * encoded lookup language and the selected entry's detail code. Any exception is ignored.
     */
    fun refreshDetails() {
        val b = binding

        try {
            if (definitions.size > 0 ||
                synonyms.size > 0 ||
                examples.size > 0
            ) {
                cancelDetailRequest()
                languageCode =
                    TranslatorUtils.getLanguages()[
                        b.language.selectedItemPosition
                    ].code

                if (languageCode == "") {
                    b.defSpeak.visibility = View.GONE
                } else {
                    b.defSpeak.visibility = View.VISIBLE
                    b.defSpeak.setImageResource(R.drawable.ic_speaker_line)
                }

                // The final argument 1 is passed to DetailRequest as it stands.
                detailRequest = DetailRequest(
                    hostActivity,
                    definitionTexts,
                    synonymTexts,
                    exampleTexts,
                    1
                )

                detailRequest!!.setResultListener { response, synonymMode ->
                    onDetailResult(response, synonymMode)
                }

                detailRequest!!.execute(
                    encodedLanguage,
                    TranslatorUtils.getLanguages()[
                        b.language.selectedItemPosition
                    ].detailCode
                )
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Resets the spinner and plain-text copies, then opens the recognizer if any activity handles
     * ACTION_RECOGNIZE_SPEECH. Otherwise a warning dialog is shown.
     */
    fun startVoiceRecognition() {
        binding.language.setSelection(0)
        clearResults()

        if (!networkHelper.isConnected()) {
            Toast.makeText(
                hostActivity,
                "Internet not connected",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        try {
            val speechIntent = Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH
            )

            val recognizers =
                hostActivity
                    .packageManager
                    .queryIntentActivities(speechIntent, 0)
            if (recognizers.size != 0) {
                val listenIntent = Intent(
                    RecognizerIntent.ACTION_RECOGNIZE_SPEECH
                )

                // The recognizer gets dictionaryLanguage, and at most one result is requested;
                // handleSpeechResult reads that one match.
                listenIntent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    TranslatorUtils.dictionaryLanguage
                )

                listenIntent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )

                listenIntent.putExtra(
                    RecognizerIntent.EXTRA_PROMPT,
                    "Voice Recognition Recording..."
                )

                listenIntent.putExtra(
                    RecognizerIntent.EXTRA_MAX_RESULTS,
                    1
                )
                speechLauncher.launch(listenIntent)
                return
            }

            val builder = AlertDialog.Builder(
                hostActivity
            )

            builder.setTitle("Warning!")
            builder.setMessage(
                "Voice Recognition Engine on Your Device is Not Active"
            )

            builder.setPositiveButton("OK") { dialog, which ->
                this.dismissDialog(dialog, which)
            }.show()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Removing deletes the bookmark row and re-inserts the history row from pendingValues, storing
     * the new id. Adding deletes the history row and inserts a bookmark built from pendingValues
     * and the first definition.
     */
    fun toggleBookmark() {
        val b = binding
        val historyValues: ContentValues

        if (bookmarked) {
            bookmarked = false
            b.bookmarkHeader.setImageResource(
                R.drawable.ic_bookmark_line
            )

            // With no bookmark id, only the flag and icon change.
            if (bookmarkId != -1L) {
                database!!.deleteBookmarkById("" + bookmarkId)

                Toast.makeText(
                    hostActivity,
                    "Bookmark removed",
                    Toast.LENGTH_SHORT
                ).show()

                bookmarkId = -1L
                lastInsertId =
                    database!!.insertOrUpdateHistory(
                        pendingValues
                    )
            }
            return
        }

        bookmarked = true

        if (lastInsertId != -1L) {
            database!!.deleteHistoryById("" + lastInsertId)
        }

        // Without a pending row nothing is inserted and no toast appears, though bookmarked is
        // already true.
        historyValues = pendingValues ?: return

        Toast.makeText(
            hostActivity,
            "Bookmarked",
            Toast.LENGTH_SHORT
        ).show()

        val bookmarkValues = ContentValues()

        bookmarkValues.put(
            "word",
            historyValues["word"].toString()
        )
        bookmarkValues.put(
            "str_date",
            "" + System.currentTimeMillis()
        )

        bookmarkValues.put("str_time", timeText)
        // Safe only because onBookmarkClicked returns early when definitions is empty.
        bookmarkValues.put("definition", definitions[0])
        bookmarkValues.put("flag_img", 0)

        bookmarkValues.put(
            "lang_url",
            TranslatorUtils.dictionaryLanguage
        )
        bookmarkValues.put(
            "language_txt",
            languageInfo!!.getLabel()
        )
        bookmarkValues.put("img", 1)
        bookmarkValues.put("bookmark", 0)
        bookmarkId = database!!.insertBookmark(bookmarkValues)

        b.bookmarkHeader.setImageResource(
            R.drawable.ic_bookmark_filled
        )
    }

    /**
     * Only onAdClosed starts the lookup; onAdFailed does nothing.
     */
    fun showTranslateInterstitial() {
        interstitialAds.showInterstitial(
            "translate_interstitial",
            hostActivity,
            AdConfig.dictionaryInterstitialEnable,
            object : AdCallback {
                override fun onAdClosed() {
                    startLookup()
                }

                override fun onAdFailed() {
                }
            }
        )
    }

    /**
     * JSONTokener.nextValue may return an object, an array or a plain value; only objects and
     * arrays are parsed. Parsing is done before the setSelection below runs.
     */
    fun parseResponse(response: String?) {
        val b = binding

        try {
            // Malformed JSON leaves parsedResponse null, so nothing is parsed, only the spinner
            // position is restored, and no refresh hides the loading view.
            parsedResponse = JSONTokener(response).nextValue()
        } catch (e: JSONException) {
            parsedResponse = null
            e.printStackTrace()
        }

        val currentResponse = parsedResponse
        if (currentResponse != null) {
            if (currentResponse is JSONObject) {
                this.parseObjectResponse()
            } else if (currentResponse is JSONArray) {
                this.parseArrayResponse()
            }
        }

        // Re-applies the stored position, which restoreEntry sets to flagTo and text edits reset
        // to 0.
        b.language.setSelection(selectedLanguage)
    }
}
