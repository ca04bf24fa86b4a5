/*
 * Runs the translate screen: text comes in by typing, camera OCR or speech, and the translation
 * can be spoken, copied, shared, bookmarked or shown full screen. The language pickers, the camera
 * and the recognizer each return through an ActivityResultLauncher, which updates the saved
 * language indices, the language codes and the language cards. A translation passes through
 * translateWithAd, an interstitial, translateInternal and a TranslateRequest, whose result reaches
 * onTranslationResult and is stored as a history row. historyRowId, bookmarkRowId and
 * pendingValues track that row for toggleBookmark, and lastText holds what the speaker buttons
 * play.
 */
package app.communication;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.elranix.best.language.translator.dictionary.R;
import com.elranix.best.language.translator.dictionary.activity.FullScreenActivity;
import com.elranix.best.language.translator.dictionary.ocr_helper.CameraActivity;

import app.ads.AdCallback;
import app.config.DictionaryHelper;
import model.Language;
import app.permission.PermissionCallback;
import app.storage.BookmarkDatabase;
import app.translation.TranslateRequest;
import app.ui.binding.FragmentTranslateBinding;
import app.ui.binding.ShimmerLayout;

import ads.config.AdConfig;
import ads.config.TranslatorUtils;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * sourceIndex and targetIndex are indices into TranslatorUtils.getLanguages(), and sourceCode and
 * targetCode are the abbr values of those entries. Several methods read the prefs instead of the
 * fields, so each language change writes the prefs and the fields together.
 */
public final class TranslateFragment extends HiltBaseFragment {
    public FragmentTranslateBinding binding;
    /**
     * Long input parked by the language listeners while a picker is open; an empty string means
     * nothing is parked.
     */
    public String pendingText = "";
    /**
     * Which speaker button shows the filled icon. speak sets at most one of the two, and
     * updateSpeakerIcons clears both.
     */
    public boolean isInputSpeaking;
    public boolean isOutputSpeaking;
    /**
     * Clock time of the last bookmark click, set in onBookmarkClick and written into the bookmark
     * row.
     */
    public String currentTime;
    /**
     * Row id of the history entry for the shown translation, or -1 when there is none.
     * toggleBookmark deletes this row when the translation is bookmarked.
     */
    public long historyRowId = -1L;
    /**
     * Column values of the shown translation, built in onTranslationResult or restoreState. It is
     * null when no stored translation is shown, and a bookmark click is then refused.
     */
    public ContentValues pendingValues;
    public BookmarkDatabase historyDb;
    public int targetIndex;
    public int sourceIndex;
    /**
     * Player for the current TTS request. Each playTts call replaces it, and it is released
     * through DictionaryHelper.
     */
    public MediaPlayer mediaPlayer;
    /**
     * True from playAudio until playback completes, fails or is released; speak releases the
     * player first while this is set.
     */
    public boolean isAudioBusy;
    /**
     * The latest request. cancelTranslation detaches its listener before a new one is made, so
     * only the newest result is shown.
     */
    public TranslateRequest translateRequest;
    /**
     * Mirrors the bookmark icon, and bookmarkRowId holds the matching row while this is true.
     */
    public boolean isBookmarked;

    /**
     * Fills the input from the OCR screen. The recognized text and its language index come back in
     * the text and text_Language extras, the source language becomes that index, and the result
     * and the bookmark icon are reset.
     */
    public final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() != Activity.RESULT_CANCELED) return;

                Intent data = result.getData();
                // A result without data shows a toast and changes nothing.
                if (data == null) {
                    Toast.makeText(getHostActivity(), "OCR Failed", Toast.LENGTH_SHORT).show();
                    return;
                }

                FragmentTranslateBinding binding = getBinding();
                String text = data.getStringExtra("text");
                int textLanguage = data.getIntExtra("text_Language", 0);

                stopAudio();

                // Writing the index to prefs keeps InputTextWatcher and updateSpeakerIcons in step
                // with sourceIndex, because both read the prefs.
                sourceIndex = textLanguage;
                getPrefs().setSourceLanguage(sourceIndex);

                // The field is cleared first, so the next setText is a change from empty and the
                // watcher runs both its empty and its non-empty branch.
                binding.textType.setText("");
                binding.textResult.setText("");

                // Save text globally
                TranslatorUtils.cameraText = text;

                // Set text to EditText
                binding.textType.setText(text);

                // Move cursor to the end of the trimmed text
                try {
                    if (binding.textType.getText() != null) {
                        String trimmed = String.valueOf(binding.textType.getText()).trim();
                        // The cursor goes to the trimmed length, so "hello  " puts it at offset 5,
                        // after the o.
                        binding.textType.setSelection(trimmed.length());
                    }
                } catch (Exception ignored) {
                }

                // Update language UI
                Language sourceLang = TranslatorUtils.getLanguages().get(sourceIndex);
                // sourceCode follows the new index, so later speech input asks the recognizer for
                // the OCR language.
                sourceCode = sourceLang.abbr;

                // Languages with an empty speechCode get no input speaker, and any other language
                // shows it with the outline icon.
                if (Objects.equals(sourceLang.speechCode, "")) {
                    binding.imgSpeak.setVisibility(View.GONE);
                } else {
                    binding.imgSpeak.setVisibility(View.VISIBLE);
                    binding.imgSpeak.setImageResource(R.drawable.ic_speaker_line);
                }

                binding.langCard1.languageName.setText(sourceLang.name);
                binding.langCard1.languageFlag.setImageResource(sourceLang.flagResId);

                // Reset result
                binding.textResult.setText("");
                binding.tnsBookmark.setImageResource(R.drawable.ic_bookmark_line);
            }
    );

    /**
     * Handles the source picker result. The input is cleared on every OK
     * result, even when the language did not change.
     */
    public ActivityResultLauncher<Intent> sourceLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
        FragmentTranslateBinding binding = getBinding();
        // This runs for every result code, so a cancelled picker gets the parked long input back;
        // on an OK result the next step clears the field again.
        restorePendingText();
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                binding.textType.setText("");
                Intent data = result.getData();
                if (data != null) {
                    // The history native flag in AdConfig is reset for every returned selection,
                    // whether it changed or not.
                    AdConfig.INSTANCE.setHistoryNativeLoaded(false);
                    int posFrom = data.getIntExtra("posFrom", -1);
                    // Picking the saved source again changes nothing beyond the cleared input.
                    if (getPrefs().getSourceLanguage() != posFrom) {
                        getPrefs().setSourceLanguage(posFrom);
                        stopAudio();
                        sourceIndex = posFrom;

                        // keepInputOnSourcePick is used up by a single change and reset here.
                        if (!TranslatorUtils.keepInputOnSourcePick) {
                            binding.textResult.setText("");
                            binding.textType.setText("");
                        } else {
                            TranslatorUtils.keepInputOnSourcePick = false;
                        }

                        Language sourceLang = TranslatorUtils.getLanguages().get(sourceIndex);
                        sourceCode = sourceLang.abbr;

                        if (Objects.equals(sourceLang.speechCode, "")) {
                            binding.imgSpeak.setVisibility(View.GONE);
                        } else {
                            binding.imgSpeak.setVisibility(View.VISIBLE);
                            binding.imgSpeak.setImageResource(R.drawable.ic_speaker_line);
                        }

                        binding.tnsBookmark.setImageResource(R.drawable.ic_bookmark_line);

                        TranslatorUtils.logFirebaseEvent(getHostActivity(), "Translation_Input_Lang_Select:" + sourceLang.name);
                        // Update UI
                        binding.langCard1.languageName.setText(sourceLang.name);
                        binding.langCard1.languageFlag.setImageResource(sourceLang.flagResId);
                        binding.textResult.setText("");
                    }
                }
            } catch (Exception ignored) {
            }
        }
    });

    public ActivityResultLauncher<Intent> targetLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
        // Parked input is restored before anything else, so the silent re-translation below reads
        // it from the field.
        restorePendingText();
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                Intent data = result.getData();
                if (data != null) {

                    AdConfig.INSTANCE.setHistoryNativeLoaded(false);

                    // 109 is used when the posTo extra is missing.
                    int posTo = data.getIntExtra("posTo", 109);

                    // Only a real change touches prefs and views; picking the current target again
                    // does nothing after the restore.
                    if (getPrefs().getTargetLanguage() != posTo) {

                        FragmentTranslateBinding binding = getBinding();
                        binding.tnsBookmark.setImageResource(R.drawable.ic_bookmark_line);
                        getPrefs().setTargetLanguage(posTo);
                        stopAudio();
                        targetIndex = posTo;
                        binding.textResult.setText("");

                        Language targetLang = TranslatorUtils.getLanguages().get(targetIndex);

                        TranslatorUtils.logFirebaseEvent(getHostActivity(), "Translation_Output_Lang_Select:" + targetLang.name);

                        targetCode = targetLang.abbr;

                        binding.langCard2.languageName.setText(targetLang.name);
                        binding.langCard2.languageFlag.setImageResource(targetLang.flagResId);

                        getKeyboardHelper().hideKeyboard(binding.textType);

                        if (targetLang.speechCode.equals("")) {
                            binding.tnsSpeak.setVisibility(View.GONE);
                        } else {
                            binding.tnsSpeak.setVisibility(View.VISIBLE);
                            binding.tnsSpeak.setImageResource(R.drawable.ic_speaker_line);
                        }

                        // A set skipTranslateOnTargetPick suppresses one automatic re-translation after the
                        // change, and the flag is cleared on both branches. Otherwise the current
                        // input is translated again in silent mode, so empty input gives no toast.
                        if (!TranslatorUtils.skipTranslateOnTargetPick) {

                            // resetState clears the speaking and bookmark flags before the silent
                            // translation, which shows the interstitial in translateWithAd just as
                            // a button press does.
                            resetState();
                            TranslatorUtils.logFirebaseEvent(getHostActivity(), "Tr_Output_Lang");

                            binding.textResult.setText("");
                            TranslatorUtils.skipTranslateOnTargetPick = false;

                            translateWithAd(true);
                        } else {
                            TranslatorUtils.skipTranslateOnTargetPick = false;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    });

    /**
     * These are placeholders until onViewCreated sets both from the saved languages' abbr values.
     * translateInternal sends targetCode to the request.
     */
    public String sourceCode = "auto";
    public String targetCode = "ar";
    /**
     * Text for the next speak call. Callers set it from the input, the result or a restored entry
     * before calling speak, speak cuts it to 150 characters, and it is cleared when playback ends
     * or fails.
     */
    public String lastText = "";
    /**
     * -1 when the shown translation has no bookmark row.
     */
    public long bookmarkRowId = -1L;

    public final ActivityResultLauncher<Intent> speechLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
        // The result is handled 100 ms later on the main looper. The data is read whatever the
        // result code, and missing data or an empty list changes nothing.
        Handler handler = new Handler(Looper.getMainLooper());
        FragmentTranslateBinding binding = getBinding();
        handler.postDelayed(() -> {
            if (result.getData() != null) {

                Intent data = result.getData();
                ArrayList<String> speechResults = data.getStringArrayListExtra("android.speech.extra.RESULTS");

                if (speechResults != null && speechResults.size() > 0) {

                    // Only the first match is used, and startVoiceInput asks for just one.
                    binding.textType.setText(speechResults.get(0));

                    // Move cursor to the end of the trimmed text
                    try {
                        if (binding.textType.getText() != null) {
                            TextInputEditText editText = binding.textType;
                            CharSequence text = String.valueOf(editText.getText());

                            // Trims characters up to ' ' from both ends, like String.trim. "  hi "
                            // ends with start 2, end 3 and gives "hi", while "   " ends with start
                            // 3 past end 2 and gives an empty string.
                            int start = 0;
                            int end = text.length() - 1;
                            boolean startFound = false;

                            while (start <= end) {
                                boolean isSpace = text.charAt(startFound ? end : start) <= ' ';

                                if (!startFound) {
                                    if (!isSpace) startFound = true;
                                    else start++;
                                } else {
                                    if (!isSpace) break;
                                    end--;
                                }
                            }

                            String trimmed = text.subSequence(start, end + 1).toString();
                            editText.setSelection(trimmed.length());
                        }
                    } catch (Exception ignored) {
                    }

                    isOutputSpeaking = false;
                    binding.textResult.setText("");
                    TranslatorUtils.skipTranslateOnTargetPick = false;

                    // This call is not silent, so an all-blank recognition shows the Please Enter
                    // Text toast.
                    translateWithAd(false);

                    binding.tnsBookmark.setImageResource(R.drawable.ic_bookmark_line);
                }
            }
        }, 100);
    });

    /**
     * Puts back the long input that the language listeners moved into pendingText before the
     * picker opened.
     */
    public void restorePendingText() {
        if (!pendingText.isEmpty()) {
            getBinding().textType.setText(pendingText);
            // Clearing it means the parked text is restored once, by whichever launcher returns
            // first.
            pendingText = "";
        }
    }

    public ActivityResultLauncher<Intent> getTargetLauncher() {
        return targetLauncher;
    }

    public FragmentTranslateBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // No inflation happens here, so binding must already hold the inflated layout before this
        // point; every view access in the class goes through it.
        return getBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the listener keeps a late translation result from reaching the destroyed
        // views.
        cancelTranslation();
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        trackScreen("Translate", "TranslateFragment");
        TypedValue typedValue = new TypedValue();
        getHostActivity()
                .getTheme()
                .resolveAttribute(R.attr.colorTheme, typedValue, true);
        final FragmentTranslateBinding binding = getBinding();
        loadNativeAd();
        // Let the input field scroll inside the scrolling parent
        binding.textType.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.text_type) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // ACTION_UP hands scrolling back to the parent. Returning false leaves the touch
                // to the field itself.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
        // The watcher is attached before cameraText is applied below, so that text also updates
        // the clear and speaker buttons.
        binding.textType.addTextChangedListener(new InputTextWatcher(binding, this));
        binding.imgCamera.setOnClickListener(_v -> {
            onInputAction("Tr_OCR");

        });
        // cameraText is used once: it is trimmed into the field with the cursor at its end, then
        // cleared so a later view creation does not apply it again.
        if (!Objects.equals(TranslatorUtils.cameraText, "")) {
            try {
                TextView textView = binding.textType;
                String text = TranslatorUtils.cameraText;

                // Same trim as String.trim: " hello\n" ends with start 1 and end 5, becomes
                // "hello", and the cursor goes to 5.
                int start = 0;
                int end = text.length() - 1;
                boolean startFound = false;
                while (start <= end) {
                    boolean match = text.charAt(!startFound ? start : end) <= ' ';
                    if (!startFound) {
                        if (!match) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!match) {
                        break;
                    } else {
                        end--;
                    }
                }
                textView.setText(text.subSequence(start, end + 1).toString());
                binding.textType.setSelection(binding.textType.length());
            } catch (Exception exception) {
            }
            TranslatorUtils.cameraText = "";
        }
        binding.imgMic.setOnClickListener(_v -> {
                        onInputAction("Tr_Mic_Btn");

                });


        binding.icClear.setOnClickListener(_v -> {
                        Editable editable = binding.textType.getText();
                        if (editable != null) {
                            // With empty input the button only clears a leftover result and the
                            // bookmark state tied to it, or asks for text when there is no result
                            // either.
                            if (TextUtils.isEmpty(editable.toString()) && TextUtils.isEmpty(editable.toString())) {
                                if (binding.textResult.length() > 0) {
                                    binding.textResult.setText("");
                                    bookmarkRowId = -1L;
                                    isBookmarked = false;
                                    stopAudio();
                                    binding.tnsBookmark.setImageResource(R.drawable.ic_bookmark_line);
                                    return;
                                }
                                Toast.makeText(getHostActivity(), "Enter the word first!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // With input present, both fields are cleared and the history and
                            // bookmark tracking is dropped. A bookmark click is then refused until
                            // a new translation sets pendingValues.
                            TranslatorUtils.logFirebaseEvent(getHostActivity(), "Tr_Clear_Btn");
                            stopAudio();
                            binding.textType.setText("");
                            binding.textResult.setText("");
                            try {
                                binding.textType.setSelection(binding.textType.length());
                            } catch (Exception e) {
                            }
                            historyRowId = -1L;
                            pendingValues = null;
                            bookmarkRowId = -1L;
                            isBookmarked = false;
                            binding.tnsBookmark.setImageResource(R.drawable.ic_bookmark_line);
                        }

                });
        binding.tnsFullscreen.setOnClickListener(_v -> openFullScreen(binding));
        this.historyDb = new BookmarkDatabase(getHostActivity());
        binding.tnsCopy.setOnClickListener(_v -> copyText(binding));
        binding.tnsShare.setOnClickListener(_v -> shareText(binding));
        binding.tnsBookmark.setOnClickListener(_v -> onBookmarkClick(binding));
        binding.imgSpeak.setOnClickListener(_v -> speakInput(binding));
        binding.tnsSpeak.setOnClickListener(_v -> speakOutput(binding));
        // The saved indices pick the starting languages, and the codes come from each language's
        // abbr value.
        targetIndex = getPrefs().getTargetLanguage();
        sourceIndex = getPrefs().getSourceLanguage();
        Language langFrom = TranslatorUtils.getLanguages().get(sourceIndex);
        Language langTo = TranslatorUtils.getLanguages().get(targetIndex);
        binding.langCard1.languageFlag.setImageResource(langFrom.flagResId);
        binding.langCard1.languageName.setText(langFrom.name);
        binding.langCard2.languageFlag.setImageResource(langTo.flagResId);
        binding.langCard2.languageName.setText(langTo.name);
        sourceCode = langFrom.abbr;
        targetCode = langTo.abbr;
        binding.languageCard.setOnClickListener(_v -> openSourceLanguages(binding));

        binding.languageCard2.setOnClickListener(_v -> openTargetLanguages(binding));
        binding.imgSwipe.setOnClickListener(_v -> swapLanguages(binding));
        binding.btnTranslate.setOnClickListener(_v -> onTranslateClick(binding));
    }

    /**
     * Clears the speaking and bookmark flags and the bookmark icon. historyRowId and pendingValues
     * are kept, so the current history row still belongs to the shown translation.
     */
    public void resetState() {
        FragmentTranslateBinding binding = getBinding();
        isInputSpeaking = false;
        isOutputSpeaking = false;
        isBookmarked = false;
        bookmarkRowId = -1L;
        binding.tnsBookmark.setImageResource(R.drawable.ic_bookmark_line);
    }

    /**
     * Starts an explicit translation: logs the event, resets the flags, moves focus to the result
     * and runs translateWithAd in non-silent mode, so empty input shows a toast.
     */
    public void submitTranslation() {
        FragmentTranslateBinding binding = getBinding();

        // Log analytics event
        TranslatorUtils.logFirebaseEvent(getHostActivity(), "Tr_Translate_Btn");

        // Reset UI state
        resetState();

        // Focus on output
        binding.textResult.requestFocus();

        // Reset speaking flags
        isOutputSpeaking = false;

        // A later target pick translates again
        TranslatorUtils.skipTranslateOnTargetPick = false;

        // Perform translation
        translateWithAd(false);
    }

    /**
     * Checks the connection, trims the input and shows the translate interstitial.
     * translateInternal runs only from onAdClosed, so a failed ad ends the flow with no message.
     * isSilentMode only hides the empty-input toast; the offline toast shows in both modes.
     */
    public void translateWithAd(boolean isSilentMode) {
        FragmentTranslateBinding binding = getBinding();

        if (!getNetworkHelper().isConnected()) {
            Toast.makeText(getHostActivity(), "Internet not connected", Toast.LENGTH_SHORT).show();
            return;
        }

        // A one-element array lets the anonymous callback read the trimmed text, which is assigned
        // after the array exists.
        final String[] textHolder = {""};

        if (binding.textType.getText() != null) {
            CharSequence text = String.valueOf(binding.textType.getText());

            int start = 0;
            int end = text.length() - 1;
            boolean startFound = false;

            // Same trim as String.trim: input "   " ends with start 3 past end 2 and gives an
            // empty string, which the check below rejects.
            while (start <= end) {
                boolean isBlank = text.charAt(!startFound ? start : end) <= ' ';

                if (!startFound) {
                    if (!isBlank) startFound = true;
                    else start++;
                } else {
                    if (!isBlank) break;
                    end--;
                }
            }

            String trimmed = text.subSequence(start, end + 1).toString();
            textHolder[0] = trimmed;
        }

        if (TextUtils.isEmpty(textHolder[0])) {
            if (!isSilentMode) {
                Toast.makeText(getHostActivity(), "Please Enter Text", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        stopAudio();

        AdConfig config = AdConfig.INSTANCE;

        getInterstitialAds().showInterstitial(
                "Inter_translate_btn_only",
                getHostActivity(),
                config.getTranslateInterstitialEnable(),
                new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        translateInternal(textHolder[0]);
                    }

                    @Override
                    public void onAdFailed() {
                    }
                }
        );
    }

    /**
     * Clears the shown result and its history and bookmark tracking, then detaches the earlier
     * request's listener so only this request reaches onTranslationResult. It then shows the
     * spinner and starts a TranslateRequest built from targetCode alone; sourceCode is not passed.
     */
    public void translateInternal(String text) {
        FragmentTranslateBinding binding = getBinding();

        binding.textResult.setText("");
        historyRowId = -1L;
        pendingValues = null;
        bookmarkRowId = -1L;
        isBookmarked = false;

        cancelTranslation();
        showProgress();

        translateRequest = new TranslateRequest(targetCode);

        translateRequest.setOnResultListener(result ->
                onTranslationResult(this, binding, text, result)
        );

        translateRequest.execute(new String[]{text});

        getKeyboardHelper().hideKeyboard(binding.textType);
    }

    /**
     * Moves the shown translation between the history and bookmark tables. Removing a bookmark
     * deletes its row and reinserts pendingValues as a new history row. Adding one deletes the
     * history row, if any, and inserts a bookmark built from pendingValues, with str_date set to
     * now and str_time taken from currentTime. pendingValues must be non-null, which
     * onBookmarkClick checks.
     */
    private void toggleBookmark() {
        FragmentTranslateBinding binding = getBinding();

        if (isBookmarked) {
            isBookmarked = false;

            binding.tnsBookmark.setImageResource(R.drawable.ic_bookmark_line);

            // When bookmarkRowId is -1, only the flag and the icon change, and historyRowId keeps
            // its value.
            if (bookmarkRowId != -1L) {
                historyDb.deleteBookmarkById(String.valueOf(bookmarkRowId));
                Toast.makeText(getHostActivity(), "Bookmark removed", Toast.LENGTH_SHORT).show();
                bookmarkRowId = -1L;

                historyRowId = historyDb.insertHistory(pendingValues);
            }
        } else {
            isBookmarked = true;

            if (historyRowId != -1L) {
                historyDb.deleteHistoryById(String.valueOf(historyRowId));
            }

            Toast.makeText(getHostActivity(), "Bookmarked", Toast.LENGTH_SHORT).show();

            ContentValues cv = new ContentValues();
            // word_result is stored as definition. The integer language indices are read back
            // through toString and parseInt, and img 2 and bookmark 0 are fixed values.
            cv.put("word", pendingValues.get("word").toString());
            cv.put("str_date", String.valueOf(System.currentTimeMillis()));
            cv.put("str_time", currentTime);
            cv.put("definition", pendingValues.get("word_result").toString());

            cv.put("translate_flag_from",
                    Integer.parseInt(pendingValues.get("translate_flag_from").toString()));

            cv.put("translate_flag_to",
                    Integer.parseInt(pendingValues.get("translate_flag_to").toString()));

            cv.put("img", 2);
            cv.put("bookmark", 0);

            bookmarkRowId = historyDb.insertBookmark(cv);

            binding.tnsBookmark.setImageResource(R.drawable.ic_bookmark_filled);
        }
    }

    /**
     * Settles the bookmark state for a restored entry. An id of -1 looks up a bookmark by the
     * trimmed result text, and any other id is kept only if that row still exists. Restoring with
     * id 7 after row 7 was deleted ends with bookmarkRowId -1 and the outline icon.
     */
    public void updateBookmarkState(long rowId) {
        FragmentTranslateBinding binding = getBinding();

        if (rowId == -1L) {
            // Try to find existing bookmark by text
            rowId = historyDb.findBookmarkId(
                    binding.textResult.getText().toString().trim()
            );
        } else {
            // Validate existing rowId
            if (!historyDb.hasBookmark(rowId)) {
                rowId = -1L;
            }
        }

        if (rowId != -1L) {
            isBookmarked = true;
            this.bookmarkRowId = rowId;
            binding.tnsBookmark.setImageResource(R.drawable.ic_bookmark_filled);
        } else {
            bookmarkRowId = -1L;
            isBookmarked = false;
            binding.tnsBookmark.setImageResource(R.drawable.ic_bookmark_line);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The flags and icons are reset before the player is released, so no speaker shows as
        // playing on return. A player prepared while paused is also not started in playTts.
        isOutputSpeaking = false;
        isInputSpeaking = false;

        updateSpeakerIcons();
        stopAudio();
    }

    /**
     * Clears both speaking flags and resets the speaker icons from the saved languages. A target
     * with speech is made visible again, while the input speaker only gets its outline icon;
     * InputTextWatcher decides its visibility from the input.
     */
    public void updateSpeakerIcons() {
        FragmentTranslateBinding binding = getBinding();

        isOutputSpeaking = false;
        isInputSpeaking = false;

        if (Objects.equals(
                TranslatorUtils.getLanguages().get(getPrefs().getSourceLanguage()).speechCode,
                "")
        ) {
            binding.imgSpeak.setVisibility(View.GONE);
        } else {
            binding.imgSpeak.setImageResource(R.drawable.ic_speaker_line);
        }

        if (Objects.equals(
                TranslatorUtils.getLanguages().get(getPrefs().getTargetLanguage()).speechCode,
                "")
        ) {
            binding.tnsSpeak.setVisibility(View.GONE);
        } else {
            binding.tnsSpeak.setVisibility(View.VISIBLE);
            binding.tnsSpeak.setImageResource(R.drawable.ic_speaker_line);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Check bookmark validity
        if (bookmarkRowId != -1L && !historyDb.hasBookmark(bookmarkRowId)) {
            bookmarkRowId = -1L;
            isBookmarked = false;
            getBinding().tnsBookmark.setImageResource(R.drawable.ic_bookmark_line);
        }

        // Load native ad if needed
        if (isAdded() && getBinding().nativeAd.getVisibility() == View.GONE) {
            loadNativeAd();
        }
    }

    /**
     * Picks the ad container and its shimmer by getMainNativeAdPlacement: 1 gives the top pair, 3
     * the bottom pair, and 2 or any other value the middle pair. Offline or after a purchase, the
     * chosen container is hidden and nothing loads. Otherwise it is shown, the shimmer is styled
     * from the main native config, and loadLargeAd fills it.
     */
    private void loadNativeAd() {
        FragmentTranslateBinding binding = getBinding();

        ShimmerLayout shimmer = binding.shimmerLoadingLayout;
        LinearLayout adView = binding.nativeAd;

        AdConfig config = AdConfig.INSTANCE;
        int placement = (int) config.getMainNativeAdPlacement();

        switch (placement) {

            case 1:
                shimmer = binding.shimmerLoadingLayoutTop;
                adView = binding.nativeAdTop;
                break;

            case 2:
                shimmer = binding.shimmerLoadingLayout;
                adView = binding.nativeAd;
                break;

            case 3:
                shimmer = binding.shimmerLoadingLayoutBottom;
                adView = binding.nativeAdBottom;
                break;
        }

        if (!getNetworkHelper().isConnected() || getPrefs().isAppPurchase()) {
            adView.setVisibility(View.GONE);
            return;
        }

        Log.d("ttt", "main fragment ad");
        adView.setVisibility(View.VISIBLE);

        DictionaryHelper.INSTANCE.showShimmer(
                config.getMainNativeLarge(),
                config.getMainNativeJazz(),
                config.getMainNativeSmallButton(),
                config.getMainNativeTop(),
                shimmer
        );

        loadLargeAd(
                "MAIN_NATIVE_ID",
                config.getMainNativeEnable(),
                config.getMainNativeLarge(),
                config.getMainNativeJazz(),
                config.getMainNativeSmallButton(),
                config.getMainNativeTop(),
                adView,
                false
        );
    }

    /**
     * Without camera permission, the OCR screen opens only from onGranted, the one callback
     * overridden here. Both branches launch the same intent, with autofocus on and flash off, and
     * the result goes to cameraLauncher.
     */
    public void openCamera() {
        DictionaryHelper dictionary = DictionaryHelper.INSTANCE;

        if (!dictionary.hasCameraPermission(getHostActivity())) {

            requestCameraPermission(new PermissionCallback() {
                @Override
                public void onGranted() {
                    Intent intent = new Intent(getHostActivity(), CameraActivity.class);
                    intent.putExtra("AUTO_FOCUS_KEY", true);
                    intent.putExtra("FLASH_KEY", false);

                    cameraLauncher.launch(intent);
                }
            });

        } else {
            Intent intent = new Intent(getHostActivity(), CameraActivity.class);
            intent.putExtra("AUTO_FOCUS_KEY", true);
            intent.putExtra("FLASH_KEY", false);

            cameraLauncher.launch(intent);
        }
    }

    /**
     * Logs the event name and then dispatches on it; any name other than the two shown does
     * nothing.
     */
    private void onInputAction(String action) {
        if (Objects.equals(action, "Tr_Mic_Btn")) {

            TranslatorUtils.logFirebaseEvent(getHostActivity(), "Tr_Mic_Btn");
            startVoiceInput();

        }


        else if (Objects.equals(action, "Tr_OCR")) {

            TranslatorUtils.logFirebaseEvent(getHostActivity(), "Tr_OCR");
            openCamera();

        }

    }

    /**
     * Needs a connection, then checks that some activity handles RECOGNIZE_SPEECH, and shows a
     * warning dialog if none does. The recognizer gets sourceCode as its language and is asked for
     * one result, which speechLauncher reads at index 0. Exceptions are swallowed.
     */
    public void startVoiceInput() {
        if (!getNetworkHelper().isConnected()) {
            Toast.makeText(getHostActivity(), "Internet not connected", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            Intent checkIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            int count = getHostActivity()
                    .getPackageManager()
                    .queryIntentActivities(checkIntent, 0)
                    .size();

            if (count != 0) {

                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE", sourceCode);
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", "Voice Recognition Recording...");
                intent.putExtra("android.speech.extra.MAX_RESULTS", 1);

                speechLauncher.launch(intent);

            } else {

                AlertDialog.Builder dialog = new AlertDialog.Builder(getHostActivity());

                dialog.setTitle("Warning!");
                dialog.setMessage("Voice Recognition Engine on Your Device is Not Active");

                dialog.setPositiveButton("OK", (d, which) -> dismissDialog(d, which));

                dialog.show();
            }

        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Offline, it clears the busy flag and lastText, resets the icons and shows a toast. Otherwise
     * it marks the audio busy and runs playTts on a new thread, because playTts calls the blocking
     * prepare.
     */
    public void playAudio(String code) {

        if (!getNetworkHelper().isConnected()) {
            isAudioBusy = false;
            lastText = "";

            updateSpeakerIcons();
            Toast.makeText(getHostActivity(), "Connection Failed", Toast.LENGTH_SHORT).show();
            return;
        }

        isAudioBusy = true;

        new Thread(() -> playTts(this, code)).start();
    }

    /**
     * Toggles one speaker for lastText, which the caller sets first. An empty code only stops
     * audio, empty text shows a toast, and a busy player is released before the toggle. Tapping
     * the output speaker while it plays releases the player, finds isOutputSpeaking true, clears
     * it and returns without playing. Otherwise the flag and the filled icon are set, the other
     * speaker is reset, and playAudio starts.
     */
    public void speak(String code, boolean isInput) {

        FragmentTranslateBinding binding = getBinding();

        try {
            if (Objects.equals(code, "")) {
                stopAudio();
                return;
            }

            if (lastText.length() == 0) {
                updateSpeakerIcons();
                Toast.makeText(getHostActivity(), "No text to speak", Toast.LENGTH_SHORT).show();
                return;
            }

            if (isAudioBusy) stopPlayer();

            if (isInput) {
                // input speaker toggle
                isOutputSpeaking = false;

                if (isInputSpeaking) {
                    isInputSpeaking = false;
                    binding.imgSpeak.setImageResource(R.drawable.ic_speaker_line);
                    return;
                }

                isInputSpeaking = true;
                binding.imgSpeak.setImageResource(R.drawable.ic_speaker_fill);

                if (Objects.equals(
                        TranslatorUtils.getLanguages().get(getPrefs().getTargetLanguage()).speechCode, "")) {
                    binding.tnsSpeak.setVisibility(View.GONE);
                } else {
                    binding.tnsSpeak.setVisibility(View.VISIBLE);
                    binding.tnsSpeak.setImageResource(R.drawable.ic_speaker_line);
                }

            } else {
                // output speaker toggle
                isInputSpeaking = false;

                if (isOutputSpeaking) {
                    isOutputSpeaking = false;

                    if (Objects.equals(
                            TranslatorUtils.getLanguages().get(getPrefs().getTargetLanguage()).speechCode, "")) {
                        binding.tnsSpeak.setVisibility(View.GONE);
                    } else {
                        binding.tnsSpeak.setVisibility(View.VISIBLE);
                        binding.tnsSpeak.setImageResource(R.drawable.ic_speaker_line);
                    }

                    return;
                }

                isOutputSpeaking = true;
                binding.tnsSpeak.setVisibility(View.VISIBLE);
                binding.tnsSpeak.setImageResource(R.drawable.ic_speaker_fill);

                if (Objects.equals(
                        TranslatorUtils.getLanguages().get(getPrefs().getSourceLanguage()).speechCode, "")) {
                    binding.imgSpeak.setVisibility(View.GONE);
                } else {
                    binding.imgSpeak.setImageResource(R.drawable.ic_speaker_line);
                }
            }

            // Limit the spoken text to 150 characters, cut at a space
            try {
                if (lastText.length() > 150) {
                    // 200 characters with the last space at index 140 leave 140 characters. With
                    // no space, lastIndexOf gives -1, substring throws, and the catch keeps the
                    // 150-character cut.
                    lastText = lastText.substring(0, 150);

                    int index = StringsKt.lastIndexOf(lastText, ' ', lastText.length() - 1, false);
                    lastText = lastText.substring(0, index);
                }
            } catch (Exception ignored) {
            }

            playAudio(code);

        } catch (Exception e) {
            // Any failure leaves no busy flag and no pending text.
            isAudioBusy = false;
            lastText = "";
        }
    }

    /**
     * Swaps the translate button for the spinner while a request runs, and hideProgress reverses
     * this from onTranslationResult. Both skip the change when the host activity is finishing or
     * destroyed.
     */
    public void showProgress() {
        FragmentTranslateBinding binding = getBinding();

        try {
            if (!getHostActivity().isFinishing() && !getHostActivity().isDestroyed()) {
                binding.progressCircular.setVisibility(View.VISIBLE);
                binding.btnTranslate.setVisibility(View.INVISIBLE);
            }
        } catch (Exception ignored) {
        }
    }

    public void hideProgress() {
        FragmentTranslateBinding binding = getBinding();

        try {
            if (!getHostActivity().isFinishing() && !getHostActivity().isDestroyed()) {
                binding.progressCircular.setVisibility(View.GONE);
                binding.btnTranslate.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Only detaches the last request's result listener and calls nothing else on it, so its result
     * is dropped instead of shown.
     */
    public void cancelTranslation() {
        try {
            if (translateRequest != null) {
                translateRequest.setOnResultListener(null);
            }
        } catch (Exception ignored) {
        }
    }

    private void dismissDialog(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Shows a saved translation as if it had just been made. The languages are applied only when
     * both saved indices differ from -1. pendingValues is rebuilt from the saved texts so
     * bookmarking works, historyRowId takes the saved id, and updateBookmarkState settles the
     * icon. applyAutoSpeak runs 500 ms later.
     */
    public void restoreState(String inputText, String outPutResult, int savedSource, int savedTarget, long savedBookmarkId, long savedHistoryId) {

        FragmentTranslateBinding binding = getBinding();

        if (savedSource != -1 && savedTarget != -1) {

            getPrefs().setSourceLanguage(savedSource);
            getPrefs().setTargetLanguage(savedTarget);

            sourceIndex = savedSource;
            targetIndex = savedTarget;

            Language fromLang = TranslatorUtils.getLanguages().get(sourceIndex);
            Language toLang = TranslatorUtils.getLanguages().get(targetIndex);

            // update language codes
            sourceCode = fromLang.abbr;
            targetCode = toLang.abbr;

            // update UI
            binding.langCard1.languageFlag.setImageResource(fromLang.flagResId);
            binding.langCard1.languageName.setText(fromLang.name);
            binding.langCard2.languageFlag.setImageResource(toLang.flagResId);
            binding.langCard2.languageName.setText(toLang.name);
        }

        // reset state flags
        isOutputSpeaking = false;

        // reset pending database values
        pendingValues = null;
        bookmarkRowId = -1L;
        isBookmarked = false;

        // store saved history id
        historyRowId = savedHistoryId;

        // create new content values
        pendingValues = new ContentValues();
        pendingValues.put("word", inputText);
        pendingValues.put("word_result", outPutResult);
        pendingValues.put("img_history", 2);
        pendingValues.put("str_date", String.valueOf(System.currentTimeMillis()));
        pendingValues.put("translate_flag_to", savedTarget);
        pendingValues.put("translate_flag_from", savedSource);

        // update text views
        binding.textType.setText(inputText);
        try {
            binding.textType.setSelection(inputText.length());
        } catch (Exception ignored) {
        }

        binding.textResult.setText(outPutResult);

        // store last spoken/translated text
        lastText = outPutResult;

        // update bookmark icon / flags
        updateBookmarkState(savedBookmarkId);

        // auto speak / copy after short delay
        new Handler().postDelayed(
                () -> applyAutoSpeak(), 500L
        );

    }

    /**
     * Repeats the auto-speak and auto-copy steps of onTranslationResult for a restored entry,
     * reading lastText and the target index.
     */
    private void applyAutoSpeak() {
        if (getPrefs().isAutoSpeakEnabled()) {
            speak(TranslatorUtils.getLanguages().get(targetIndex).speechCode, false);
        }
        if (getPrefs().isAutoCopyEnabled()) {
            if (TextUtils.isEmpty(lastText)) {
                Toast.makeText(getHostActivity(), "Enter the word first!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    getClipboardHelper().copyToClipboard(getHostActivity(), lastText, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void playTts(
            TranslateFragment fragment,
            String lang
    ) {
        // Every call puts a new player in the field, releasing the one before it (speak first
        // releases a busy one through stopPlayer; a finished or failed one is released here).
        DictionaryHelper.INSTANCE.releasePlayer(fragment.mediaPlayer, fragment.scope());
        fragment.mediaPlayer = new MediaPlayer();

        try {

            fragment.mediaPlayer.reset();

            // lastText is URL-encoded as UTF-8 and lang becomes the tl parameter; serverUrl
            // receives the base address.
            String url = TranslatorUtils.serverUrl("https://translate.google.com") + "/translate_tts?ie=UTF-8&q=" +
                    URLEncoder.encode(
                            fragment.lastText,
                            "UTF-8"
                    )
                    + "&tl=" + lang
                    + "&client=tw-ob";

            fragment.mediaPlayer.setDataSource(
                    fragment.getHostActivity(),
                    Uri.parse(url)
            );

            // Prepared; a player prepared after the page paused stays silent
            fragment.mediaPlayer.setOnPreparedListener(player -> {
                if (fragment.isResumed()) player.start();
            });

            // Completed
            fragment.mediaPlayer.setOnCompletionListener(
                    player -> {
                        // Completion clears lastText, so playing again needs a caller to set it,
                        // and it resets both speaker icons.
                        fragment.isAudioBusy = false;
                        fragment.lastText = "";
                        fragment.updateSpeakerIcons();
                    }
            );

            // Error
            fragment.mediaPlayer.setOnErrorListener(
                    (player, what, extra) -> {
                        // Returning false lets MediaPlayer also call the completion listener,
                        // which resets the icons.
                        fragment.isAudioBusy = false;
                        fragment.lastText = "";
                        return false;
                    }
            );

            // prepare blocks this worker thread until the stream is ready.
            fragment.mediaPlayer.prepare();

        } catch (Exception e) {

            // A failure here clears the busy flag and the text but leaves the icons as they are.
            fragment.isAudioBusy = false;
            fragment.lastText = "";
            e.printStackTrace();
        }
    }

    /**
     * Posts releaseAudio to the UI thread, so any thread can call it. Icons are reset there before
     * the player is released.
     */
    public void stopAudio() {

        getHostActivity().runOnUiThread(
                () -> releaseAudio()
        );
    }

    private void releaseAudio() {
        try {
            updateSpeakerIcons();

            DictionaryHelper.INSTANCE.releasePlayer(mediaPlayer, scope());

            isAudioBusy = false;
        } catch (Exception ignored) {
        }
    }

    /**
     * Releases on the calling thread and touches no icons or flags besides isAudioBusy. speak uses
     * it before setting its own icons.
     */
    public void stopPlayer() {
        DictionaryHelper.INSTANCE.releasePlayer(mediaPlayer, scope());
        isAudioBusy = false;
    }

    /**
     * Handles one translation result: hides the spinner, shows the result card in place of the
     * middle ad and sets lastText. Non-blank output can be spoken and copied, depending on the
     * prefs. A non-empty result is stored as a history row; an empty one with equal source and
     * target codes shows the trimmed input instead, and otherwise a toast reports no result.
     */
    private void onTranslationResult(
            TranslateFragment fragment,
            FragmentTranslateBinding binding,
            String inputText,
            String translatedText
    ) {

        fragment.hideProgress();
        binding.translatedCard.setVisibility(View.VISIBLE);

        binding.nativeAd.setVisibility(View.GONE);
        binding.textResult.setText(translatedText);

        fragment.lastText = translatedText;

        TranslatorUtils.logFirebaseEvent(
                fragment.getHostActivity(),
                "Tr_Translate_Done"
        );

        String outputText = binding.textResult.getText().toString().trim();

        if (outputText.length() > 0) {

            // Auto speak the translation
            if (fragment.getPrefs().isAutoSpeakEnabled()) {
                // speak reads lastText, so it is set to the trimmed result first.
                fragment.lastText = binding.textResult.getText().toString().trim();
                String code = TranslatorUtils.getLanguages().get(fragment.targetIndex).speechCode;
                fragment.speak(code, false);
            }

            // Copy to clipboard
            if (fragment.getPrefs().isAutoCopyEnabled()) {
                String copyText = binding.textResult.getText().toString().trim();
                if (TextUtils.isEmpty(copyText)) {
                    Toast.makeText(fragment.getHostActivity(), "Enter the word first!", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        fragment.getClipboardHelper().copyToClipboard(fragment.getHostActivity(), copyText, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Save translation to local DB if output not empty
        if (!Objects.equals(translatedText, "")) {

            fragment.pendingValues = new ContentValues();
            fragment.pendingValues.put("word", inputText);
            fragment.pendingValues.put("word_result", binding.textResult.getText().toString().trim());
            fragment.pendingValues.put("img_history", 2);
            fragment.pendingValues.put("str_date", String.valueOf(System.currentTimeMillis()));
            fragment.pendingValues.put("translate_flag_to", fragment.targetIndex);
            fragment.pendingValues.put("translate_flag_from", fragment.sourceIndex);

            // The returned id lets toggleBookmark delete this history row when the translation is
            // bookmarked.
            fragment.historyRowId = fragment.historyDb.insertHistory(fragment.pendingValues);
        } else if (Objects.equals(fragment.sourceCode, fragment.targetCode)) {

            // Same language on both sides, show the input text as result
            if (binding.textType.getText() != null) {
                binding.textResult.setText(String.valueOf(binding.textType.getText()).trim());
            }
        } else {
            Toast.makeText(fragment.getHostActivity(), "Result Not Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the result full screen with the target language name from prefs and the trimmed
     * result. Blank output only shows a toast, and audio stops first in both cases.
     */
    private void openFullScreen(FragmentTranslateBinding binding) {

        stopAudio();


        String text = binding.textResult.getText().toString();
        String trimmed = text.trim();

        if (!TextUtils.isEmpty(trimmed)) {

            getInterstitialAds().setInterstitialCount(1);

            TranslatorUtils.logFirebaseEvent(getHostActivity(), "Tr_Out_Fs_Btn");

            String languageName = TranslatorUtils
                    .getLanguages()
                    .get(getPrefs().getTargetLanguage())
                    .name;

            Intent intent = new Intent(requireContext(), FullScreenActivity.class)
                    .putExtra("languageName", languageName);

            String resultText = binding.textResult.getText().toString().trim();

            startActivity(intent.putExtra("translateText", resultText));

        } else {
            Toast.makeText(getHostActivity(), "Enter the word first!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Blank output is refused; otherwise the trimmed result goes to the clipboard through the
     * clipboard helper.
     */
    private void copyText(FragmentTranslateBinding binding) {

        String text = binding.textResult.getText().toString().trim();

        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getHostActivity(), "No text to copy", Toast.LENGTH_SHORT).show();
            return;
        }

        String copyText = binding.textResult.getText().toString().trim();

        TranslatorUtils.logFirebaseEvent(getHostActivity(), "tns_copy");

        try {

            getClipboardHelper().copyToClipboard(getHostActivity(), copyText, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the app name, the share link, a blank line and the untrimmed result as plain text.
     * The chooser opens only when some activity handles SEND; otherwise nothing happens.
     */
    private void shareText(FragmentTranslateBinding binding) {

        String text = binding.textResult.getText().toString().trim();

        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getHostActivity(), "No text to share", Toast.LENGTH_SHORT).show();
            return;
        }

        TranslatorUtils.logFirebaseEvent(getHostActivity(), "Tr_Out_Share_Btn");

        Intent sendIntent = new Intent("android.intent.action.SEND");

        String appInfo = getString(R.string.app_name)
                + ": " +
                getString(R.string.share_app_link)
                + " \n \n "
                + binding.textResult.getText();

        sendIntent.setType("text/plain");
        sendIntent.putExtra("android.intent.extra.TEXT", appInfo);

        if (sendIntent.resolveActivity(getHostActivity().getPackageManager()) != null) {
            startActivity(Intent.createChooser(
                    sendIntent,
                    "Share text via"
            ));
        }
    }

    /**
     * An exactly empty result is refused, and so is a result with no pendingValues (the input shown
     * back when the service gave nothing); a result made only of whitespace passes. currentTime
     * must be set before toggleBookmark stores it. Example: "hh:mm aa" gives "03:07 PM" in an
     * English locale.
     */
    private void onBookmarkClick(FragmentTranslateBinding binding) {

        String outputText = binding.textResult.getText().toString();

        if (Objects.equals(outputText, "") || pendingValues == null) {

            Toast.makeText(
                    getHostActivity(),
                    "No text to bookmark",
                    Toast.LENGTH_SHORT
            ).show();

            return;
        }

        TranslatorUtils.logFirebaseEvent(getHostActivity(), "tns_bookmark");
        this.currentTime = new SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(new Date());
        toggleBookmark();

    }

    /**
     * Speaks the trimmed input with the speechCode of the source language; a null editable does
     * nothing.
     */
    private void speakInput(FragmentTranslateBinding binding) {

        TranslatorUtils.logFirebaseEvent(
                getHostActivity(),
                "Tr_Listen_Btn"
        );

        if (binding.textType.getText() != null) {

            lastText = String.valueOf(
                            binding.textType.getText())
                    .trim();

            String code =
                    TranslatorUtils
                            .getLanguages()
                            .get(sourceIndex)
                            .speechCode;

            speak(code, true);
        }

    }

    /**
     * Speaks the trimmed result with the speechCode of the target language, and speak turns it off
     * when the output speaker is already on.
     */
    private void speakOutput(FragmentTranslateBinding binding) {

        TranslatorUtils.logFirebaseEvent(getHostActivity(), "Tr_Out_Listen_Btn");

        lastText = binding.textResult
                .getText()
                .toString()
                .trim();

        String code =
                TranslatorUtils.getLanguages().get(targetIndex).speechCode;

        speak(code, false);
    }

    /**
     * Preloads the picker's native ad and then shows the full_screen_interstitial placement.
     * SourceLanguageListener opens the picker when that ad closes.
     */
    private void openSourceLanguages(FragmentTranslateBinding binding) {

        Log.d("ttt", "languageCard1.click");
        TranslatorUtils.logFirebaseEvent(
                getHostActivity(),
                "Translation_Input_Language_Click"
        );

        getNativeAdPreloader().preloadNative(
                "LOCALIZE_NATIVE_ID",
                getHostActivity(),
                AdConfig.INSTANCE.getLanguageNativePreLoad()
        );

        getInterstitialAds().showInterstitial(
                "full_screen_interstitial",
                getHostActivity(),
                AdConfig.INSTANCE.getTranslateInterstitialEnable(),
                new SourceLanguageListener(
                        binding,
                        this
                )
        );

    }

    /**
     * Same as openSourceLanguages but with the translate_interstitial placement and
     * TargetLanguageListener.
     */
    private void openTargetLanguages(FragmentTranslateBinding binding) {

        Log.d("ttt", "languageCard2.click");

        TranslatorUtils.logFirebaseEvent(getHostActivity(), "Translation_Output_Language_Click");

        getNativeAdPreloader().preloadNative(
                "LOCALIZE_NATIVE_ID",
                getHostActivity(),
                AdConfig.INSTANCE.getLanguageNativePreLoad()
        );

        getInterstitialAds().showInterstitial(
                "translate_interstitial",
                getHostActivity(),
                AdConfig.INSTANCE.getTranslateInterstitialEnable(),
                new TargetLanguageListener(
                        binding,
                        this
                )
        );
    }

    /**
     * Swaps source and target, saves both, then updates the codes, the cards and the
     * recent-language lists, clears both texts and stops audio; nothing is translated again.
     * Source 5 and target 12 become source 12 and target 5, and sourceCode takes the abbr of entry
     * 12.
     */
    private void swapLanguages(FragmentTranslateBinding binding) {

        resetState();

        // Swap indices
        int temp = sourceIndex;
        sourceIndex = targetIndex;
        targetIndex = temp;

        // Save the swapped selection
        getPrefs().setSourceLanguage(sourceIndex);
        getPrefs().setTargetLanguage(targetIndex);

        Language newSource = TranslatorUtils.getLanguages().get(sourceIndex);
        Language newTarget = TranslatorUtils.getLanguages().get(targetIndex);

        sourceCode = newSource.abbr;
        targetCode = newTarget.abbr;

        // Update language UI cards
        binding.langCard1.languageFlag.setImageResource(newSource.flagResId);
        binding.langCard1.languageName.setText(newSource.name);

        binding.langCard2.languageFlag.setImageResource(newTarget.flagResId);
        binding.langCard2.languageName.setText(newTarget.name);

        // Update history saved in DictionaryHelper
        DictionaryHelper.INSTANCE.addRecentLanguage(getPrefs(), newSource, 0);
        DictionaryHelper.INSTANCE.addRecentLanguage(getPrefs(), newTarget, 1);

        // Clear input and result
        binding.textResult.setText("");
        // Clearing the input fires the empty branch of InputTextWatcher, which hides the result
        // card.
        binding.textType.setText("");
        binding.tnsBookmark.setImageResource(R.drawable.ic_bookmark_line);

        // Stop audio
        stopAudio();
    }

    // Translate button logic
    private void onTranslateClick(FragmentTranslateBinding binding) {

        // Blank input gets the Text is empty toast here, so submitTranslation runs only with
        // non-blank text; a null editable does nothing.
        Editable editable = binding.textType.getText();

        if (editable != null) {

            String text = editable.toString().trim();

            if (text.length() > 0) {
                submitTranslation();
            } else {
                Toast.makeText(getHostActivity(), "Text is empty", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
