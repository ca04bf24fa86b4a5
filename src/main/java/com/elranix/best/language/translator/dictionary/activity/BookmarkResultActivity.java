/*
 * Shows the dictionary entry of one word as three lists (definitions, synonyms, examples) and lets
 * the user re-request it in another language, copy, share or hear it. onCreate reads the word,
 * flag and language URL from the intent extras, binds one adapter per persistent list, wires the
 * views and click listeners, and starts the lookup through fetchWordData. parseMeanings turns a
 * JSON object with a meanings array into list entries. A spinner selection after the first sends
 * the shown lists to a DetailRequest whose MeaningCallback takes the result. Speech goes through
 * speakText, which hands a trimmed text to a SpeakTask thread guarded by isLoading, while
 * stopPlayback and onPause end playback.
 */
package com.elranix.best.language.translator.dictionary.activity;

import android.app.ProgressDialog;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elranix.best.language.translator.dictionary.R;

import androidx.core.content.ContextCompat;

import handlers.BackClickListener;
import handlers.CopyClickListener;
import handlers.DefinitionClickListener;
import handlers.ExampleClickListener;
import handlers.FetchCallback;
import handlers.MeaningCallback;
import handlers.CardCopyClickListener;
import handlers.SpeakClickListener;
import handlers.SpeakTask;
import handlers.ShareClickListener;
import handlers.StopSpeakTask;
import handlers.SynonymsClickListener;
import handlers.TransHeaderClickListener;

import app.adapters.SimpleSpinnerAdapter;
import app.adapters.ResultAdapter;

import base.BaseActivity;

import ads.config.TranslatorUtils;
import ads.config.AppPreferences;

import app.requests.DetailRequest;
import app.requests.LookupRequest;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookmarkResultActivity extends BaseActivity {

    /**
     * One adapter per persistent list, each in its own vertical RecyclerView, created in onCreate.
     */
    public ResultAdapter definitionAdapter, synonymsAdapter, exampleAdapter;
    public RecyclerView definitionRecycler, synonymsRecycler, exampleRecycler;


    /**
     * These lists are handed to the adapters in onCreate. They are never replaced; parseMeanings
     * appends to them and MeaningCallback refills them with the results in another language.
     */
    public final List<String> definitions = new ArrayList<>();
    public final List<String> synonyms = new ArrayList<>();
    public final List<String> examples = new ArrayList<>();

    /**
     * Unlike the lists above, these are replaced with fresh instances on each parse. The spinner
     * listener passes whatever instances are current to DetailRequest.
     */
    public List<String> shownDefinitions = new ArrayList<>();
    public List<String> shownSynonyms = new ArrayList<>();
    public List<String> shownExamples = new ArrayList<>();

    /**
     * The spinner listener shows exactly one of these two: muteButton when the selected language
     * has no speech code, speakButton otherwise.
     */
    public ImageView speakButton, muteButton;
    public TextView headerWord, definitionView, synonymsView, exampleView;
    /**
     * All three come from the extras "search_word", "lang_url" and the language chosen later;
     * encodedLangUrl first holds the URL-encoded langUrl from fetchWordData, then the selected
     * language's speech code once the spinner handles a selection.
     */
    public String langUrl, encodedLangUrl, searchWord;
    /**
     * Drawable resource id from the "flag" extra, shown in the header image; getInt gives 0 when
     * the extra is absent.
     */
    public int flag;
    public Spinner languageSpinner;
    public RelativeLayout definitionLayout, synonymsLayout, exampleLayout;
    /**
     * Read in onCreate before any tab is highlighted or dimmed, since highlightView and dimView
     * tint with them.
     */
    public int greyColor, greyLightColor, whiteColor;
    /**
     * Position 0 is passed to every click listener created in onCreate.
     */
    public static final int defaultPosition = 0;
    /**
     * Text handed to speech: speakText stores its argument here before any check, so a rejected
     * request still overwrites it, and clears it when the request cannot start.
     */
    public String pendingText = "";
    public Object pendingState = null;
    /**
     * True from the moment a SpeakTask thread is started; while set, speakText refuses new
     * requests with a toast. stopPlayback clears it only when it actually stops a playing player,
     * and speakText clears it on a failed start.
     */
    public boolean isLoading = false;
    /**
     * Both start at 21, the position onCreate selects, so the spinner callback for that initial
     * position matches previousLanguagePosition and is ignored once; the value then becomes -1, so
     * every later selection, including a return to 21, is handled.
     */
    public int previousLanguagePosition = 21;
    public int currentLanguagePosition = 21;

    /**
     * Each task is replaced on a new request; the old one only loses its result listener so its
     * late result reaches no callback.
     */
    public LookupRequest wordFetchTask;
    public DetailRequest meaningTask;
    public ProgressDialog progressDialog;

    /**
     * stopPlayback stops, releases and clears this player.
     */
    public MediaPlayer mediaPlayer;


    /**
     * Closes the fetch dialog when it is still on screen; any exception from isShowing or dismiss
     * is swallowed, so onDestroy can call it without risk of throwing.
     */
    public final void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Each meaning needs both a partOfSpeech and a definitions key or it is skipped; every
     * definition object adds its definition text, its example text and each non-empty synonym,
     * with HTML markup removed through Html.fromHtml. Entries are appended to the persistent
     * lists, so repeated calls accumulate, while the shown lists are recreated once per call and
     * hold only this call's entries. Example: definitions [{definition:"a", example:"",
     * synonyms:["b",""]}] adds "a" to the definitions and "b" to the synonyms, and nothing to the
     * examples. A null argument or a missing meanings array changes nothing.
     */
    public final void parseMeanings(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                // Checking isNull first turns a JSON null into no array instead of letting
                // getJSONArray throw.
                JSONArray meaningsArray = jsonObject.isNull("meanings") ? null : jsonObject.getJSONArray("meanings");
                if (meaningsArray != null) {
                    int lastMeaning = meaningsArray.length() - 1;
                    // Replaced only when a meanings array exists, so without one the shown lists
                    // from the previous call stay in place for the spinner listener.
                    shownDefinitions = new ArrayList<>();
                    shownSynonyms = new ArrayList<>();
                    shownExamples = new ArrayList<>();

                    for (int i = 0; i <= lastMeaning; i++) {
                        JSONObject caseUnit = meaningsArray.getJSONObject(i);
                        // The partOfSpeech value itself is never read; only its presence is
                        // required.
                        if (!caseUnit.has("partOfSpeech") || !caseUnit.has("definitions")) continue;

                        JSONArray definitionsArray = caseUnit.isNull("definitions") ? null : caseUnit.getJSONArray("definitions");
                        if (definitionsArray != null) {
                            int lastDefinition = definitionsArray.length() - 1;

                            for (int j = 0; j <= lastDefinition; j++) {
                                JSONObject definitionObject = definitionsArray.getJSONObject(j);
                                // Empty strings are skipped, and the same stripped text goes into
                                // both the persistent and the shown list.
                                if (definitionObject.has("definition") && !definitionObject.get("definition").equals("")) {
                                    definitions.add(Html.fromHtml(definitionObject.getString("definition")).toString());
                                    shownDefinitions.add(Html.fromHtml(definitionObject.getString("definition")).toString());
                                }

                                if (definitionObject.has("example") && !definitionObject.get("example").equals("")) {
                                    examples.add(Html.fromHtml(definitionObject.getString("example")).toString());
                                    shownExamples.add(Html.fromHtml(definitionObject.getString("example")).toString());
                                }

                                if (definitionObject.has("synonyms")) {
                                    JSONArray synArray = definitionObject.isNull("synonyms") ? null : definitionObject.getJSONArray("synonyms");
                                    if (synArray != null && synArray.length() > 0) {
                                        for (int k = 0; k < synArray.length(); k++) {
                                            // toString accepts synonym items of any JSON type, not
                                            // only strings.
                                            String synText = synArray.get(k).toString();
                                            if (!synText.equals("")) {
                                                synonyms.add(Html.fromHtml(synText).toString());
                                                shownSynonyms.add(Html.fromHtml(synText).toString());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A malformed entry ends parsing at that point; entries already appended stay in
                // all six lists.
                e.printStackTrace();
            }
        }
    }

    /**
     * Marks a tab as selected: light button colour for the text and a white SRC_ATOP tint over its
     * existing background, which must not be null.
     */
    public final void highlightView(TextView view) {
        view.setTextColor(ContextCompat.getColor(this, R.color.button_color_light));
        view.getBackground().setColorFilter(whiteColor, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Counterpart of highlightView for the tabs not selected, using the grey pair read in
     * onCreate.
     */
    public final void dimView(TextView view) {
        view.setTextColor(greyLightColor);
        view.getBackground().setColorFilter(greyColor, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Rejects the request with a toast when the language has no speech code or a previous request
     * is still loading, then shortens the text and starts a SpeakTask thread only when the network
     * is connected.
     */
    public final void speakText(String text, String speakLangUrl) {
        try {
            pendingText = text;
            if (speakLangUrl.equals("")) {
                Toast.makeText(activityContext, "Speak Language not Supported", Toast.LENGTH_SHORT).show();
                return;
            }

            if (isLoading) {
                Toast.makeText(activityContext, "Please wait", Toast.LENGTH_SHORT).show();
                return;
            }

            // Limit the spoken text to 120 characters, cut at the last space
            try {
                if (pendingText.length() > 120) {
                    pendingText = pendingText.substring(0, 120);
                    // Example: with the last space of the first 120 characters at index 110, 110
                    // characters remain; with no space there, lastIndexOf gives -1, substring
                    // throws, and the catch keeps the plain 120-character cut.
                    pendingText = pendingText.substring(0, pendingText.lastIndexOf(' '));
                }
            } catch (Exception ignored) {
            }

            if (networkHelper.isConnected()) {
                // Set before the thread starts, so a second tap arriving meanwhile is refused with
                // "Please wait".
                isLoading = true;
                new Thread(new SpeakTask(this, speakLangUrl)).start();
            } else {
                isLoading = false;
                pendingText = "";
                Toast.makeText(activityContext, "Connection Failed", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any failure resets the guard and the text so later speak requests are not blocked.
            isLoading = false;
            pendingText = "";
        }
    }

    /**
     * Stops the player only if it is playing, but releases it and drops the reference in every
     * case; the inner try lets release run even when isPlaying or stop throws.
     */
    public final void stopPlayback() {
        try {
            if (mediaPlayer != null) {
                try {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        isLoading = false;
                    }
                } catch (Exception ignored) {
                }

                mediaPlayer.release();
                // With the reference cleared, a second call does nothing.
                mediaPlayer = null;
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Clears the three shared result texts, reads the extras, creates the views and adapters,
     * starts the lookup, selects the definitions tab and attaches all listeners. Without extras,
     * searchWord, langUrl and flag keep their defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elranix.best.language.translator.dictionary.R.layout.activity_bookmark_result);
        TranslatorUtils.firstResultText = "";
        TranslatorUtils.secondResultText = "";
        TranslatorUtils.thirdResultText = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            searchWord = extras.getString("search_word", "");
            flag = extras.getInt("flag");
            langUrl = extras.getString("lang_url");
        }

        // Initialize views
        definitionLayout = findViewById(R.id.definition_layout);
        synonymsLayout = findViewById(R.id.synonyms_layout);
        exampleLayout = findViewById(R.id.example_layout);
        // RecyclerView Initialization
        definitionRecycler = findViewById(R.id.recycler_view_def);
        synonymsRecycler = findViewById(R.id.recycler_view_syn);
        exampleRecycler = findViewById(R.id.recycler_view_exp);

        muteButton = this.findViewById(R.id.def_speak_mute);
        // Set up Adapters
        definitionAdapter = new ResultAdapter(this, definitions);
        definitionRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        definitionRecycler.setAdapter(definitionAdapter);

        synonymsAdapter = new ResultAdapter(this, synonyms);
        synonymsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        synonymsRecycler.setAdapter(synonymsAdapter);

        exampleAdapter = new ResultAdapter(this, examples);
        exampleRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        exampleRecycler.setAdapter(exampleAdapter);
        final ImageView copyButton = this.findViewById(R.id.def_copy);
        this.speakButton = this.findViewById(R.id.def_speak);
        this.definitionView = this.findViewById(R.id.definition);
        this.synonymsView = this.findViewById(R.id.synonyms);
        this.exampleView = this.findViewById(R.id.example);
        this.headerWord = this.findViewById(R.id.header_search_word);
        greyColor = ContextCompat.getColor(this, R.color.color_grey);
        greyLightColor = ContextCompat.getColor(this, R.color.color_grey_light);
        whiteColor = ContextCompat.getColor(this, R.color.color_white);
        findViewById(R.id.back_img_layout).setOnClickListener(new BackClickListener(this));
        this.showBanner(TranslatorUtils.bannerEnabled, (LinearLayout) findViewById(R.id.banner_container), getString(R.string.banner_bookmark_result));


        findViewById(R.id.trans_header).setOnClickListener(new TransHeaderClickListener(this,defaultPosition));
        this.languageSpinner = this.findViewById(R.id.language);
        languageSpinner.setPopupBackgroundResource(R.drawable.spinner_shadow);
        languageSpinner.setAdapter(new SimpleSpinnerAdapter(this, TranslatorUtils.getLanguages()));
        final ImageView imageFlag = this.findViewById(R.id.head_image);
        final TextView imageName = this.findViewById(R.id.language_name);

        final ImageView copy = this.findViewById(R.id.copy);
        final ImageView shar = this.findViewById(R.id.share);
        TranslatorUtils.startPulseAnimation(imageFlag);
        headerWord.setTextColor(ContextCompat.getColor(activityContext, R.color.button_color_light));


        try {

            String word = searchWord;
            if (word != null && word.length() > 0) {
                // Capitalises only the first letter: "hELLO" becomes "Hello", and a one-letter
                // word such as "a" becomes "A" because substring(1) is empty.
                word = word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase();
            }
            headerWord.setText(word);
            fetchWordData();

            //setting other data
            imageFlag.setImageResource(flag);
            // The saved language position indexes the language list for the name shown under the
            // flag; an exception in this block skips the flag and the name but not the fetch
            // already started.
            int posHold = getAppPreferences().getSelectLanguage();
            imageName.setText(TranslatorUtils.getLanguages().get(posHold).name);

        } catch (Exception e) {
            e.printStackTrace();
        }

        definitionLayout.setVisibility(View.VISIBLE);
        definitionView.setTextColor(ContextCompat.getColor(this, R.color.button_color_light));
        greyColor = ContextCompat.getColor(this, R.color.color_grey);
        greyLightColor = ContextCompat.getColor(this, R.color.color_grey_light);
        whiteColor = ContextCompat.getColor(this, R.color.color_white);
        // The definitions tab starts selected, with its layout visible and the other two tabs
        // dimmed.
        highlightView(definitionView);
        dimView(exampleView);
        dimView(synonymsView);
        copy.setOnClickListener(new CopyClickListener(this,defaultPosition));
        shar.setOnClickListener(new ShareClickListener(this,defaultPosition));

        // Set before the listener is attached; the callback for this position is absorbed by
        // previousLanguagePosition.
        languageSpinner.setSelection(21);
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Playback stops on every selection, even when offline, and the offline branch
                // leaves currentLanguagePosition and the speak buttons unchanged.
                stopPlayback();

                if (!networkHelper.isConnected()) {
                    Toast.makeText(activityContext, "Internet not connected", Toast.LENGTH_SHORT).show();
                } else {
                    currentLanguagePosition = position;
                    // Skip the selection triggered by the initial setSelection
                    if (previousLanguagePosition == position) {
                        previousLanguagePosition = -1;
                    } else if (definitions.size() > 0 || synonyms.size() > 0 || examples.size() > 0) {
                        try {
                            if (meaningTask != null) {
                                meaningTask.setResultListener(null);
                            }

                            // Here encodedLangUrl takes the selected language's speechCode,
                            // replacing the URL-encoded value set by fetchWordData.
                            encodedLangUrl = TranslatorUtils.getLanguages().get(languageSpinner.getSelectedItemPosition()).speechCode;
                            // The request gets the shown lists from the last parse, not the
                            // accumulated persistent lists, together with the value 1.
                            meaningTask = new DetailRequest(activityContext, shownDefinitions, shownSynonyms, shownExamples, 1);
                            meaningTask.setResultListener(new MeaningCallback(BookmarkResultActivity.this));
                            if (meaningTask.getStatus() == android.os.AsyncTask.Status.FINISHED) {
                                meaningTask.cancel(true);
                            }

                            // Passes langUrl and the detail code of the spinner's current
                            // selection as the task's two parameters.
                            meaningTask.execute(new String[]{langUrl, TranslatorUtils.getLanguages().get(languageSpinner.getSelectedItemPosition()).detailCode});
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    String speakLang = TranslatorUtils.getLanguages().get(position).speechCode;
                    // An empty speechCode means no speech for this language: show the mute icon in
                    // place of the speak button. speakText refuses the same case with a toast.
                    if (speakLang.equals("")) {
                        muteButton.setVisibility(View.VISIBLE);
                        speakButton.setVisibility(View.GONE);
                    } else {
                        muteButton.setVisibility(View.GONE);
                        speakButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        definitionView.setOnClickListener(new DefinitionClickListener(this,defaultPosition));
        synonymsView.setOnClickListener(new SynonymsClickListener(this,defaultPosition));
        exampleView.setOnClickListener(new ExampleClickListener(this,defaultPosition));

        copyButton.setOnClickListener(new CardCopyClickListener(this,defaultPosition));
        speakButton.setOnClickListener(new SpeakClickListener(this,defaultPosition));
    }

    /**
     * Offline it only shows a toast. Otherwise it detaches any earlier lookup, shows a blocking
     * dialog, URL-encodes the language URL and the word as UTF-8, and starts a LookupRequest
     * reporting to a FetchCallback; any exception is printed and nothing further happens.
     */
    public final void fetchWordData() {
        if (!networkHelper.isConnected()) {
            Toast.makeText(activityContext, "Internet not connected", Toast.LENGTH_SHORT).show();
        } else {
            try {
                if (wordFetchTask != null) {
                    wordFetchTask.setResultListener(null);
                }

                // The dialog cannot be cancelled by touch or back, so only dismissProgress closes
                // it.
                progressDialog = new ProgressDialog(this.activityContext);
                progressDialog.setMessage("Data Fatching, please wait.");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();

                String encodedLangUrl1 = URLEncoder.encode(langUrl, "UTF-8");
                // Kept in the field for later use until a spinner selection replaces it with a
                // speech code.
                encodedLangUrl = URLEncoder.encode(langUrl, "UTF-8");
                String encodedSearchWord = URLEncoder.encode(searchWord, "UTF-8");
                wordFetchTask = new LookupRequest(encodedSearchWord, encodedLangUrl1);
                wordFetchTask.setResultListener(new FetchCallback(this));
                if (wordFetchTask.getStatus() == android.os.AsyncTask.Status.FINISHED) {
                    wordFetchTask.cancel(true);
                }

                // No parameters are needed because the word and language URL were given to the
                // constructor.
                wordFetchTask.execute(new String[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both tasks are detached when the activity goes away, so the fetch dialog is closed here.
        // Playback is stopped from onPause instead.
        dismissProgress();
        if (wordFetchTask != null) {
            wordFetchTask.setResultListener(null);
        }

        if (meaningTask != null) {
            meaningTask.setResultListener(null);
        }

    }

    /**
     * Stopping speech runs on its own StopSpeakTask thread, started before super.onPause, so
     * onPause returns without waiting for it.
     */
    @Override
    public void onPause() {
        (new Thread(new StopSpeakTask(this))).start();

        super.onPause();
    }

}
