/*
 * Runs a two-sided spoken conversation screen. Each mic opens the system speech recognizer in its
 * side's language, the top result is translated to the other side and appended to a chat list, and
 * messages can be read aloud through a streamed MediaPlayer. A phrase travels handleInputSpeech or
 * handleOutputSpeech, then handleRecognizedSpeech, then startInputTranslation or
 * startOutputTranslation, then the TranslationLoader callback and CommunicationAdapter.addItem,
 * with interstitial ad calls between the steps. The language pair is held as inputLangIndex and
 * outputLangIndex (positions in TranslatorUtils.speechLanguageList), mirrored in prefs and turned
 * into the inputLangCode and outputLangCode speech codes. onViewCreated must run before the mic,
 * chat and save methods, because they rely on the animation, adapter and store it creates.
 */
package app.communication

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.config.AdConfig
import ads.config.TranslatorUtils
import app.adapters.CommunicationAdapter
import app.ads.AdCallback
import app.config.DictionaryHelper
import listeners.ChatActionListener
import listeners.ChatMenuListener
import app.loaders.ChatLoader
import app.loaders.TranslationLoader
import model.ChatMessage
import app.storage.BookmarkDatabase
import app.ui.binding.CommunicateFragmentBinding
import com.elranix.best.language.translator.dictionary.R
import com.elranix.best.language.translator.dictionary.activity.LanguageSelectionActivity
import com.elranix.best.language.translator.dictionary.activity.MainActivity
import java.util.UUID

/**
 * The overrides speak, clearHistory and saveChat are entry points called from outside, alongside
 * the lifecycle overrides.
 */
class CommunicationFragment : HiltCommunicationFragment(), ChatActionListener, ChatMenuListener {
    private var lastOutputLangIndex = 52
    lateinit var binding: CommunicateFragmentBinding
    /**
     * Replaced by playTranslatedSpeech on each request; releasePlayer does not set it back to
     * null.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * The text currently being spoken, cut to at most 120 characters by speakText and reset to
     * empty whenever playback ends, fails or is refused.
     */
    var speechText: String = ""
    /**
     * True after the input mic (mic1) was tapped, false after the output mic (mic2);
     * resetMicButtons reads it to pick which mic turns into a spinner.
     */
    var isInputMicActive: Boolean = false

    /**
     * Index into TranslatorUtils.speechLanguageList for the output side. onViewCreated overwrites
     * it from prefs, so the 52 holds only before that.
     */
    var outputLangIndex: Int = 52
    var lastInputLangIndex: Int = 0
    /**
     * Set true before the playback thread starts and false on completion, error, setup failure or
     * release; speakText uses it to stop a running player first.
     */
    var isSpeaking: Boolean = false
    var inputLangIndex: Int = 0
    /**
     * Recognizer and speech codes taken from the abbr of the language at the matching index; they
     * are recomputed every time an index changes.
     */
    var inputLangCode: String = "en-US"
    var outputLangCode: String = "en-US"
    private var chatAdapter: CommunicationAdapter? = null
    private var chatStore: BookmarkDatabase? = null
    /**
     * Id passed to BookmarkDatabase.saveChat. It is empty until openChat or onViewCreated sets it,
     * and clearHistory replaces it with a new UUID.
     */
    private var chatId = ""
    private var translationLoader: TranslationLoader? = null
    private var chatLoader: ChatLoader? = null
    private var shakeAnimation: Animation? = null
    private var hasShownResults = false
    /**
     * The two texts of the exchange in progress. inputResult is in the input language and
     * outputResult in the output language, whichever mic was used: handleRecognizedSpeech stores
     * the spoken one and the translation callback fills the other.
     */
    private var inputResult = ""
    private var outputResult = ""

    /**
     * Registered with viewLifecycleOwner in onViewCreated, so it stops receiving values once the
     * view is destroyed.
     */
    private val networkObserver = Observer<Boolean>(this::onNetworkStateChanged)

    private fun onNetworkStateChanged(connected: Boolean) {
    }

    /**
     * Loads a saved chat into the list: chatContent and the store go to a ChatLoader whose
     * callback, onChatLoaded, fills the adapter. Keeping savedChatId means a later saveChat passes
     * the same id. resetMicButtons dereferences shakeAnimation and onChatLoaded dereferences
     * chatAdapter, so this must run after onViewCreated.
     */
    fun openChat(chatContent: String?, savedChatId: String) {
        chatStore = BookmarkDatabase(context)
        chatId = savedChatId
        // The previous loader is detached first, so it no longer has this fragment's callback to
        // deliver into.
        cancelChatLoader()
        // Shows the spinner on the active side while loading; onChatLoaded calls updateIdleLayout
        // to bring the mics back.
        resetMicButtons()

        chatLoader = ChatLoader(chatContent, chatStore)
        chatLoader!!.setCallback(::onChatLoaded)
        chatLoader!!.load()
    }

    private fun onChatLoaded(items: List<ChatMessage>) {
        updateIdleLayout()
        chatAdapter!!.setItems(items)
        showResults()
    }

    /**
     * Turns the active side's mic into a spinner while work is pending. It stops the shake
     * animation, then hides mic1 and shows progressLeft when the input mic is active, or else
     * hides mic2 and shows progressRight. updateIdleLayout undoes this.
     */
    private fun resetMicButtons() {
        shakeAnimation!!.cancel()
        if (this.isInputMicActive) {
            this.binding.mic1.visibility = View.GONE
            this.binding.progressLeft.visibility = View.VISIBLE
        } else {
            this.binding.mic2.visibility = View.GONE
            this.binding.progressRight.visibility = View.VISIBLE
        }
    }

    /**
     * Speaks text for the message at position by streaming it on a background thread. A player
     * still running is stopped first. When offline, it resets isSpeaking and speechText and shows
     * a toast instead. Any exception in here leaves both fields reset.
     */
    fun speakText(position: Int, text: String, lang: String) {
        try {
            this.speechText = text
            if (this.isSpeaking) {
                stopPlayerOnUiThread()
            }
            try {
                // Limit the spoken text to 120 characters, cut at a word boundary
                if (this.speechText.length > 120) {
                    this.speechText = this.speechText.substring(0, 120)
                    // Example: a 150-character text is cut to 120. If the last space inside those
                    // is at index 114, the first 114 characters remain. With no space, lastIndexOf
                    // gives -1 and substring throws; the empty catch swallows it, and the
                    // 120-character cut stays.
                    this.speechText =
                        this.speechText.substring(0, this.speechText.lastIndexOf(' '))
                }
            } catch (ignored: Exception) {
            }
            if (!this.networkHelper.isConnected) {
                this.isSpeaking = false
                this.speechText = ""
                TranslatorUtils.showToast(hostActivity, "Check Internet Connection")
            } else {
                this.isSpeaking = true
                // The player setup, including the blocking prepare call, runs off the main thread.
                Thread {
                    playTranslatedSpeech(lang, position)
                }.start()
            }
        } catch (e: Exception) {
            this.isSpeaking = false
            this.speechText = ""
        }
    }

    /**
     * Builds the request URL from TranslatorUtils.serverUrl, the encoded speechText and the
     * language code, then sets up a fresh MediaPlayer. On prepared it starts playback, on
     * completion it deselects the spoken item, and on error it only resets state. If setup or
     * preparing throws, isSpeaking and speechText are reset and nothing plays.
     */
    private fun playTranslatedSpeech(language: String, position: Int) {
        // The text is percent-encoded (a space as %20), so '&', '#' or '?' stay part of it.
        val query = "&q=" + Uri.encode(this.speechText)
        // A new player is made for every request, and the one before it is released. The field
        // always refers to the latest one, which is the player releasePlayer, clearHistory and
        // saveChat act on.
        DictionaryHelper.releasePlayer(mediaPlayer, scope)
        mediaPlayer = MediaPlayer()
        mediaPlayer?.also {
            try {
                it.reset()
                it.setDataSource(
                    hostActivity, Uri.parse(TranslatorUtils.serverUrl("https://translate.google.com") + "/translate_tts?ie=UTF-8$query&tl=$language&client=tw-ob")
                )
                it.setOnPreparedListener(::startPlayback)
                it.setOnCompletionListener { player ->
                    onPlaybackCompleted(position, player)
                }
                it.setOnErrorListener(::onPlaybackError)
                // prepare is synchronous and blocks this background thread until the stream is
                // ready.
                it.prepare()
            } catch (e: Exception) {
                isSpeaking = false
                speechText = ""
                e.printStackTrace()
            }
        }
    }

    /**
     * A player prepared after the page paused stays silent.
     */
    private fun startPlayback(player: MediaPlayer) {
        if (isResumed) player.start()
    }

    /**
     * Clears the speaking state and the highlight of the item at position, then sets
     * selectedPosition to NO_POSITION, so clearChatSelection and saveChat find nothing selected.
     */
    private fun onPlaybackCompleted(position: Int, mediaPlayer: MediaPlayer?) {
        this.isSpeaking = false
        this.speechText = ""
        val adapter = chatAdapter!!
        adapter.setItemSelected(position, false)
        adapter.selectedPosition = RecyclerView.NO_POSITION
    }

    /**
     * Returning false tells MediaPlayer the error was not handled, which makes it call the
     * completion listener as well, so onPlaybackCompleted still deselects the item.
     */
    private fun onPlaybackError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
        this.isSpeaking = false
        this.speechText = ""
        return false
    }

    /**
     * runOnUiThread runs releasePlayer at once when already on the main thread and posts it
     * otherwise. Called from speakText, onPause and both language results.
     */
    private fun stopPlayerOnUiThread() {
        hostActivity.runOnUiThread(::releasePlayer)
    }

    private fun releasePlayer() {
        DictionaryHelper.releasePlayer(mediaPlayer, scope)
        this.isSpeaking = false
    }

    /**
     * All four launchers are registered as property initializers while the fragment is being
     * constructed, because registerForActivityResult must be called before the fragment is
     * created.
     */
    private val inputSpeechLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleInputSpeech)
    private val outputSpeechLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleOutputSpeech)
    private var inputLanguageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onInputLanguageResult)
    var outputLanguageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onOutputLanguageResult)

    /**
     * Takes the first entry of the recognizer's EXTRA_RESULTS list and, 100 ms later on the main
     * thread, sends it down the input path. A cancelled result, missing data or an empty list does
     * nothing.
     */
    private fun handleInputSpeech(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
            val data = activityResult.data!!
            val speechResults = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (speechResults != null && speechResults.size > 0) {
                val resultText = speechResults[0]
                Handler(Looper.getMainLooper()).postDelayed({ translateSpeechInput(resultText) }, 100L)
            }
        }
    }
    private fun translateSpeechInput(text: String) {
        // 100 selects the input branch of handleRecognizedSpeech.
        handleRecognizedSpeech(100, text)
    }

    /**
     * Same as handleInputSpeech, but for the output mic, feeding translateSpeechOutput.
     */
    private fun handleOutputSpeech(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
            val data = activityResult.data!!
            val speechResults = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (speechResults != null && speechResults.size > 0) {
                val resultText = speechResults[0]
                Handler(Looper.getMainLooper()).postDelayed({ translateSpeechOutput(resultText) }, 100L)
            }
        }
    }

    private fun translateSpeechOutput(text: String) {
        // 101 selects the output branch of handleRecognizedSpeech.
        handleRecognizedSpeech(101, text)
    }

    /**
     * Applies the input language picked in LanguageSelectionActivity, reading posFromChat with a
     * default of 0. A value equal to the stored one changes nothing. Otherwise prefs, both index
     * fields, inputLangCode and the left card are updated and playback stops. An index outside
     * speechLanguageList throws at the lookup; the empty catch then leaves prefs and the index
     * fields written, but not the code and the card.
     */
    private fun onInputLanguageResult(activityResult: ActivityResult) {
        val binding = this.binding
        if (activityResult.resultCode == Activity.RESULT_OK) {
            try {
                if (activityResult.data != null) {
                    // Reset on every OK result with data, even when the language stays the same.
                    AdConfig.historyNativeLoaded = false
                    val posFrom = activityResult.data!!.getIntExtra("posFromChat", 0)
                    if (prefs.spinnerValueFromConversation != posFrom) {
                        prefs.spinnerValueFromConversation = posFrom
                        stopPlayerOnUiThread()
                        this.lastInputLangIndex = posFrom
                        this.inputLangIndex = posFrom
                        val speechLanguage = TranslatorUtils.speechLanguageList[posFrom]
                        this.inputLangCode = speechLanguage.abbr
                        binding.langCard1.countryLangName.text = speechLanguage.name
                        binding.langCard1.flagIv.setImageResource(speechLanguage.flag)
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Output-side twin of onInputLanguageResult. It reads posToChat with a default of 52, updates
     * the right card and outputLangCode, and also logs the chosen language name.
     */
    private fun onOutputLanguageResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            try {
                if (activityResult.data != null) {
                    AdConfig.historyNativeLoaded = false
                    val posTo = activityResult.data!!.getIntExtra("posToChat", 52)
                    if (prefs.spinnerValueToConversation != posTo) {
                        val binding = this.binding
                        prefs.spinnerValueToConversation = posTo
                        stopPlayerOnUiThread()
                        this.lastOutputLangIndex = posTo
                        this.outputLangIndex = posTo
                        val speechLanguage = TranslatorUtils.speechLanguageList[posTo]
                        TranslatorUtils.logFirebaseEvent(hostActivity, "Communication_Output_Lang_Select:${speechLanguage.name}")
                        this.outputLangCode = speechLanguage.abbr
                        binding.langCard2.countryLangName.text = speechLanguage.name
                        binding.langCard2.flagIv.setImageResource(speechLanguage.flag)
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Stops speech before the pause is passed on; a player that finishes preparing later is kept
     * silent by startPlayback.
     */
    override fun onPause() {
        stopPlayerOnUiThread()
        super.onPause()
    }

    /**
     * On each resume, drops any highlighted message and shows the toolbar's clear and save items
     * only when the list has messages. The host is cast to MainActivity, so the fragment must be
     * hosted there. The native ad is reloaded only while its container is hidden, as loadNativeAd
     * leaves it when offline.
     */
    override fun onResume() {
        super.onResume()
        val binding = this.binding
        clearChatSelection()
        if (binding.recyclerView.adapter != null) {
            val toolbar = (hostActivity as MainActivity).toolbar
            val adapter = binding.recyclerView.adapter!!
            if (adapter.itemCount == 0) {
                toolbar?.menu?.apply {
                    findItem(R.id.clearHistory_nav).isVisible = false
                    findItem(R.id.save_history_nav).isVisible = false
                }
            } else {
                toolbar?.menu?.apply {
                    findItem(R.id.clearHistory_nav).isVisible = true
                    findItem(R.id.save_history_nav).isVisible = true
                }
            }
        }
        if (isVisible && binding.nativeAd.visibility == View.GONE) {
            this.loadNativeAd()
        }
    }

    /**
     * binding is lateinit and not assigned here, so it must already be set when the view is
     * created; reading it unset throws UninitializedPropertyAccessException.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Builds the screen. It loads the shake animation used by both mics, restores the language
     * pair from prefs, starts the ad, creates the store and the adapter, and wires the mic,
     * language card and swap clicks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the startAnimation calls below and before any resetMicButtons call,
        // which dereferences it.
        shakeAnimation = AnimationUtils.loadAnimation(hostActivity, R.anim.shake)

        trackScreen("Communicate", "CommunicateFragment")

        val binding = this.binding
        // These indexes are used directly on speechLanguageList, so prefs must hold
        // positions inside that list.
        this.outputLangIndex = prefs.spinnerValueToConversation
        this.inputLangIndex = prefs.spinnerValueFromConversation
        binding.mic1.startAnimation(this.shakeAnimation)
        binding.mic2.startAnimation(this.shakeAnimation)

        networkState.connected.observe(viewLifecycleOwner, networkObserver)

        loadNativeAd()

        chatStore = BookmarkDatabase(hostActivity)
        // An id set earlier by openChat is kept, so saving continues the opened chat; otherwise a
        // new UUID starts a new one.
        if (this.chatId.isEmpty()) {
            this.chatId = generateChatId()
        }

        binding.mic1.setOnClickListener(::onInputMicClick)
        binding.mic2.setOnClickListener(::onOutputMicClick)

        val speechLanguage1 = TranslatorUtils.speechLanguageList[this.inputLangIndex]
        val speechLanguage2 = TranslatorUtils.speechLanguageList[this.outputLangIndex]
        this.outputLangCode = speechLanguage2.abbr
        this.inputLangCode = speechLanguage1.abbr
        binding.langCard1.flagIv.setImageResource(speechLanguage1.flag)
        binding.langCard1.countryLangName.text = speechLanguage1.name
        binding.langCard2.flagIv.setImageResource(speechLanguage2.flag)
        binding.langCard2.countryLangName.text = speechLanguage2.name

        // Created here, after which the chatAdapter!! dereferences in the click, translation and
        // playback handlers succeed.
        this.chatAdapter = CommunicationAdapter(hostActivity, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        binding.recyclerView.adapter = this.chatAdapter

        binding.languageCard.setOnClickListener(::onInputLanguageCardClick)
        binding.languageCard2.setOnClickListener(::onOutputLanguageCardClick)
        binding.communicateSwipe.setOnClickListener { onSwapClick(binding, it) }
    }

    /**
     * Needs a connection. It clears the highlight on the last message, marks the input side active
     * for resetMicButtons and opens the recognizer in inputLangCode.
     */
    private fun onInputMicClick(view: View?) {
        if (!this.networkHelper.isConnected) {
            TranslatorUtils.showToast(hostActivity, "Internet not connected")
            return
        }
        val adapter = chatAdapter!!
        if (adapter.items != null && adapter.items.size > 0) {
            adapter.setItemSelected(adapter.items.size - 1, false)
        }
        this.isInputMicActive = true
        TranslatorUtils.logFirebaseEvent(hostActivity, "Comm_Mic_Input")
        startInputSpeech()
    }

    /**
     * Output-side twin of onInputMicClick, using outputLangCode.
     */
    private fun onOutputMicClick(view: View?) {
        if (!this.networkHelper.isConnected) {
            TranslatorUtils.showToast(hostActivity, "Internet not connected")
            return
        }
        this.isInputMicActive = false
        val adapter = chatAdapter!!
        if (adapter.items != null && adapter.items.size > 0) {
            adapter.setItemSelected(adapter.items.size - 1, false)
        }
        TranslatorUtils.logFirebaseEvent(hostActivity, "Comm_Mic_Output")
        startOutputSpeech()
    }

    /**
     * The two string extras are RecognizerIntent.EXTRA_LANGUAGE_MODEL with
     * LANGUAGE_MODEL_FREE_FORM. On a device with no recognizer activity, launch throws
     * ActivityNotFoundException, which becomes a toast.
     */
    private fun startInputSpeech() {
        val speechIntent1 = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechIntent1.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
        speechIntent1.putExtra(RecognizerIntent.EXTRA_LANGUAGE, this.inputLangCode)
        speechIntent1.putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak")
        try {
            inputSpeechLauncher.launch(speechIntent1)
        } catch (ignored: ActivityNotFoundException) {
            TranslatorUtils.showToast(hostActivity, "Sorry your device not supported")
        }
    }

    /**
     * Preloads the native ad for the language screen, then opens LanguageSelectionActivity only
     * from the interstitial's onAdClosed; onAdFailed is empty. listType 3 is the same value
     * onSwapClick passes to addRecentLanguage for the input language, and 4 for the output one.
     */
    private fun onInputLanguageCardClick(view: View?) {
        Log.d("ttt", "languageCard1.click")
        TranslatorUtils.logFirebaseEvent(hostActivity, "Communication_Input_Language_Click")
        nativeAdPreloader.preloadNative(
            "LOCALIZE_NATIVE_ID",
            hostActivity,
            AdConfig.languageNativePreLoad
        )
        interstitialAds.showInterstitial(
            "translate_interstitial",
            hostActivity,
            AdConfig.communicationInterstitialEnable,
            object : AdCallback {
                override fun onAdFailed() {
                }

                override fun onAdClosed() {
                    try {
                        val intent2 = Intent(hostActivity, LanguageSelectionActivity::class.java)
                        intent2.putExtra("listType", 3)
                        inputLanguageLauncher.launch(intent2)
                    } catch (ignored: Exception) {
                    }
                }
            })
    }

    /**
     * Output-side twin of onInputLanguageCardClick, with listType 4 and outputLanguageLauncher.
     */
    private fun onOutputLanguageCardClick(view: View?) {
        Log.d("ttt", "languageCard2.click")
        TranslatorUtils.logFirebaseEvent(hostActivity, "Communication_Output_Language_Click")
        nativeAdPreloader.preloadNative(
            "LOCALIZE_NATIVE_ID",
            hostActivity,
            AdConfig.languageNativePreLoad
        )
        interstitialAds.showInterstitial(
            "full_screen_interstitial",
            hostActivity,
            AdConfig.communicationInterstitialEnable,
            object : AdCallback {
                override fun onAdFailed() {
                }

                override fun onAdClosed() {
                    try {
                        val intent2 = Intent(hostActivity, LanguageSelectionActivity::class.java)
                        intent2.putExtra("listType", 4)
                        outputLanguageLauncher.launch(intent2)
                    } catch (ignored: Exception) {
                    }
                }
            })
    }

    /**
     * Same as startInputSpeech, but in outputLangCode, with the result going to
     * handleOutputSpeech.
     */
    private fun startOutputSpeech() {
        val speechIntent2 = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechIntent2.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
        speechIntent2.putExtra(RecognizerIntent.EXTRA_LANGUAGE, this.outputLangCode)
        speechIntent2.putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak")
        try {
            outputSpeechLauncher.launch(speechIntent2)
        } catch (ignored: ActivityNotFoundException) {
            TranslatorUtils.showToast(hostActivity, "Sorry your device not supported")
        }
    }

    /**
     * Second half of the input path. It detaches any earlier translation callback and shows the
     * left spinner, then, once an interstitial closes, translates text. The callback brings the
     * mics back, stores the translation as outputResult and appends a message. With auto speak on,
     * it reads the translation aloud in outputLangCode at the new last position.
     */
    private fun startInputTranslation(text: String) {
        val binding = this.binding
        cancelTranslationLoader()
        resetMicButtons()

        interstitialAds.showInterstitial(
            "translate_interstitial",
            hostActivity,
            AdConfig.dictionaryInterstitialEnable,
            object : AdCallback {
                override fun onAdFailed() {}
                override fun onAdClosed() {
                    // The first argument is 1 here and 2 in startOutputTranslation; both calls
                    // pass the codes in the same order.
                    translationLoader = TranslationLoader(1, inputLangCode, outputLangCode)
                    translationLoader!!.setCallback { result ->
                        this@CommunicationFragment.updateIdleLayout()
                        // This pairs with the inputResult stored by handleRecognizedSpeech, so
                        // the message holds the spoken text first and its translation second.
                        this@CommunicationFragment.outputResult = result

                        // Example: saying "hello" on the input side with the translation "hola"
                        // adds a message whose texts are "hello" then "hola" and whose fourth
                        // argument is 0; the output path passes 1 there.
                        chatAdapter!!.addItem(
                            ChatMessage(
                                0,
                                this@CommunicationFragment.inputResult,
                                this@CommunicationFragment.outputResult,
                                0,
                                "" + System.currentTimeMillis(),
                                this@CommunicationFragment.inputLangIndex,
                                this@CommunicationFragment.outputLangIndex
                            )
                        )
                        showResults()
                        if (prefs.isAutoSpeakEnabled) {
                            speakText(chatAdapter!!.items.size - 1, result, outputLangCode)
                        }
                        binding.recyclerView.smoothScrollToPosition(chatAdapter!!.itemCount)
                    }
                    translationLoader!!.load(text)
                }
            })
    }

    /**
     * Output-path twin of startInputTranslation. Here the recognized text was already stored as
     * outputResult, so the translation goes into inputResult, keeping the message's text order the
     * same as on the input path; auto speak uses inputLangCode.
     */
    private fun startOutputTranslation(text: String) {
        val binding = this.binding
        cancelTranslationLoader()
        resetMicButtons()

        interstitialAds.showInterstitial(
            "communication_interstitial",
            hostActivity,
            AdConfig.dictionaryInterstitialEnable,
            object : AdCallback {
                override fun onAdFailed() {}
                override fun onAdClosed() {
                    translationLoader = TranslationLoader(2, inputLangCode, outputLangCode)
                    translationLoader!!.setCallback { result ->
                        this@CommunicationFragment.updateIdleLayout()
                        this@CommunicationFragment.inputResult = result

                        chatAdapter!!.addItem(
                            ChatMessage(
                                0,
                                this@CommunicationFragment.inputResult,
                                this@CommunicationFragment.outputResult,
                                1,
                                "" + System.currentTimeMillis(),
                                this@CommunicationFragment.inputLangIndex,
                                this@CommunicationFragment.outputLangIndex
                            )
                        )
                        showResults()
                        if (prefs.isAutoSpeakEnabled) {
                            speakText(chatAdapter!!.items.size - 1, result, inputLangCode)
                        }
                        binding.recyclerView.smoothScrollToPosition(chatAdapter!!.itemCount)
                    }
                    translationLoader!!.load(text)
                }
            })
    }

    /**
     * Hides the empty-list text and shows the toolbar's clear and save items; called whenever the
     * list gets or is about to get content.
     */
    private fun showResults() {
        val binding = this.binding
        binding.emptyTv.visibility = View.GONE
        val toolbar = (hostActivity as MainActivity).toolbar
        if (toolbar != null) {
            val menu = toolbar.menu
            menu.findItem(R.id.clearHistory_nav).isVisible = true
            menu.findItem(R.id.save_history_nav).isVisible = true
        }
        if (!this.hasShownResults) {
            this.hasShownResults = true
        }
    }

    /**
     * Listener entry point; the speechCode passed in becomes the tl language of the speech
     * request.
     */
    override fun speak(position: Int, text: String, speechCode: String) {
        speakText(position, text, speechCode)
    }

    /**
     * Idle state for both sides: restarts both shake animations and swaps any spinner back to its
     * mic, whichever side was busy.
     */
    private fun updateIdleLayout() {
        val binding = this.binding
        binding.mic1.startAnimation(this.shakeAnimation)
        binding.mic2.startAnimation(this.shakeAnimation)
        binding.progressRight.visibility = View.GONE
        binding.mic1.visibility = View.VISIBLE
        binding.mic2.visibility = View.VISIBLE
        binding.progressLeft.visibility = View.GONE
    }

    /**
     * Only the callback is cleared; the loader itself is neither stopped nor dropped from the
     * field.
     */
    private fun cancelChatLoader() {
        if (chatLoader != null) {
            chatLoader!!.setCallback(null)
        }
    }

    /**
     * Same as cancelChatLoader, for the translation loader.
     */
    private fun cancelTranslationLoader() {
        if (translationLoader != null) {
            translationLoader!!.setCallback(null)
        }
    }

    /**
     * Hides the ad container when offline or when prefs.isAppPurchase is set. Otherwise it shows
     * the container with a shimmer laid out from the same four AdConfig communication flags that
     * loadLargeAd receives.
     */
    private fun loadNativeAd() {
        val binding = this.binding
        if (!this.networkHelper.isConnected || prefs.isAppPurchase) {
            binding.nativeAd.visibility = View.GONE
            return
        }
        Log.d("ttt", "communication fragment ad")
        binding.nativeAd.visibility = View.VISIBLE
        DictionaryHelper.showShimmer(
            AdConfig.communicationNativeLarge,
            AdConfig.communicationNativeJazz,
            AdConfig.communicationNativeSmallButton,
            AdConfig.communicationNativeTop,
            binding.shimmerLoadingLayout
        )
        this.loadLargeAd(
            "COMMUNICATION_NATIVE_ID",
            AdConfig.communicationNativeEnable,
            AdConfig.communicationNativeLarge,
            AdConfig.communicationNativeJazz,
            AdConfig.communicationNativeSmallButton,
            AdConfig.communicationNativeTop,
            binding.nativeAd,
            false
        )
    }

    /**
     * Empties the list and starts a new chat id, so a later saveChat does not pass the cleared
     * chat's id. Without an adapter it returns at once, and an IllegalStateException in the first
     * block also returns. The player stop and the toolbar update each sit in their own try, so a
     * failure in one does not skip the other.
     */
    override fun clearHistory() {
        val binding = this.binding
        try {
            val adapter = this.chatAdapter ?: return
            adapter.clearItems()
            binding.emptyTv.visibility = View.VISIBLE
            TranslatorUtils.logFirebaseEvent(hostActivity, "Comm_Clear_Chat")
            this.chatId = generateChatId()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            return
        }
        try {
            if (this.mediaPlayer?.isPlaying == true) {
                mediaPlayer!!.stop()
                this.isSpeaking = false
            }
        } catch (ignored: Exception) {
        }
        try {
            TranslatorUtils.showToast(hostActivity, "Cleared")
            val toolbar = (hostActivity as MainActivity).toolbar
            if (toolbar != null) {
                val menu = toolbar.menu
                menu.findItem(R.id.clearHistory_nav).isVisible = false
                menu.findItem(R.id.save_history_nav).isVisible = false
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Stops a playing player, removes the highlight from the selected message and stores the whole
     * list under chatId with the current time. Unlike clearChatSelection, it leaves
     * selectedPosition set. chatStore is created by onViewCreated or openChat, so one of them must
     * have run.
     */
    override fun saveChat() {
        try {
            if (this.mediaPlayer?.isPlaying == true) {
                mediaPlayer!!.stop()
                this.isSpeaking = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        TranslatorUtils.logFirebaseEvent(hostActivity, "Comm_Save_Chat")
        val adapter = chatAdapter
        if (adapter != null) {
            if (adapter.selectedPosition != RecyclerView.NO_POSITION && adapter.items != null && adapter.items.size > 0) {
                adapter.items[adapter.selectedPosition].isSelected = false
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
            chatStore!!.saveChat(
                hostActivity,
                adapter.items,
                this.chatId,
                "" + System.currentTimeMillis()
            )
        }
        TranslatorUtils.showToast(hostActivity, "Saved")
    }

    /**
     * A random UUID string, so every new or cleared chat gets its own id.
     */
    private fun generateChatId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Checks for NO_POSITION and a non-empty list before indexing, and, whenever an adapter
     * exists, ends with no selection.
     */
    private fun clearChatSelection() {
        val adapter = this.chatAdapter
        if (adapter != null) {
            if (adapter.selectedPosition != RecyclerView.NO_POSITION && adapter.items != null && adapter.items.size > 0) {
                adapter.items[adapter.selectedPosition].isSelected = false
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
            adapter.selectedPosition = RecyclerView.NO_POSITION
        }
    }

    /**
     * Routes a recognized phrase: code 100 is the input mic and 101 the output mic, and any other
     * code or a null text returns. The spoken text is stored in inputResult or outputResult, the
     * list scrolls and the empty text hides. After an interstitial closes, the matching
     * startInputTranslation or startOutputTranslation runs, which shows another interstitial
     * before translating.
     */
    private fun handleRecognizedSpeech(code: Int, text: String?) {
        val binding = this.binding
        if (code != 100) {
            if (code != 101 || text == null) {
                return
            }
            this.outputResult = text
            binding.recyclerView.smoothScrollToPosition(this.chatAdapter!!.itemCount)
            showResults()
            interstitialAds.showInterstitial(
                "full_screen_interstitial",
                hostActivity,
                AdConfig.dictionaryInterstitialEnable,
                object : AdCallback {
                    override fun onAdFailed() {
                    }

                    override fun onAdClosed() {
                        startOutputTranslation(text)
                    }
                })
        } else if (text != null) {
            binding.recyclerView.smoothScrollToPosition(this.chatAdapter!!.itemCount)
            this.inputResult = text
            showResults()
            interstitialAds.showInterstitial(
                "translate_interstitial",
                hostActivity,
                AdConfig.dictionaryInterstitialEnable,
                object : AdCallback {
                    override fun onAdFailed() {
                    }

                    override fun onAdClosed() {
                        startInputTranslation(text)
                    }
                })
        }
    }

    /**
     * Example: input 0 and output 52 become input 52 and output 0. Because prefs hold the swapped
     * values, the next onViewCreated restores them. Both languages are also added to the recent
     * lists (3 for input, 4 for output) and the cards are redrawn.
     */
    private fun onSwapClick(binding: CommunicateFragmentBinding, v: View?) {
        TranslatorUtils.logFirebaseEvent(hostActivity, "Comm_Swap_Btn")
        // Swaps the two sides, saves them back to prefs and recomputes both speech codes.
        val temp = this.inputLangIndex
        this.inputLangIndex = this.outputLangIndex
        this.outputLangIndex = temp
        this.prefs.spinnerValueFromConversation = this.inputLangIndex
        this.prefs.spinnerValueToConversation = this.outputLangIndex
        val language1 = TranslatorUtils.speechLanguageList[this.inputLangIndex]
        val language2 = TranslatorUtils.speechLanguageList[this.outputLangIndex]
        this.inputLangCode = language1.abbr
        this.outputLangCode = language2.abbr
        DictionaryHelper.addRecentLanguage(prefs, language1, 3)
        DictionaryHelper.addRecentLanguage(prefs, language2, 4)
        binding.langCard1.flagIv.setImageResource(language1.flag)
        binding.langCard1.countryLangName.text = language1.name
        binding.langCard2.flagIv.setImageResource(language2.flag)
        binding.langCard2.countryLangName.text = language2.name
        // Drops any highlighted message, as onResume also does.
        clearChatSelection()
    }

    /**
     * Detaches the translation callback, which writes to binding and chatAdapter, once the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelTranslationLoader()
    }
}
