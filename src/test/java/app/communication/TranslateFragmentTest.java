/*
 * Tests the translate page of MainActivity against a local translation server rule. setUp builds
 * and resumes a MainActivity, idles the main looper, and keeps the page and its binding. Helpers
 * type and translate text, read the result view, load history rows, register intent handlers and
 * read the clipboard. Tests then drive buttons and activity results and check the shown text,
 * toasts, started intents, media player states and database rows.
 */
package app.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elranix.best.language.translator.dictionary.R;
import com.elranix.best.language.translator.dictionary.activity.FullScreenActivity;
import com.elranix.best.language.translator.dictionary.activity.LanguageSelectionActivity;
import com.elranix.best.language.translator.dictionary.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.storage.BookmarkDatabase;
import app.ui.binding.FragmentTranslateBinding;
import model.HistoryItem;
import testsupport.LocalServerRule;
import testsupport.MainLooper;

/** The translate page (MainActivity's page 0) against the local translation server. */
@RunWith(RobolectricTestRunner.class)
public class TranslateFragmentTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private TranslateFragment page;
    private FragmentTranslateBinding b;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume. The controller is kept so a
        // test can pause the activity later.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        main = controller.get();
        // Runs the work posted during start-up before the page and its binding are read.
        idleMainLooper();
        page = main.translateFragment;
        b = page.binding;
    }

    private String result() {
        return b.textResult.getText().toString();
    }

    /**
     * Waits for any non-empty result, not a particular one, so a caller that expects a
     * retranslation must wait again for the exact text.
     */
    private void translate(String text) {
        b.textType.setText(text);
        b.btnTranslate.performClick();
        MainLooper.idleUntil(() -> result().length() > 0);
    }

    private List<HistoryItem> history() {
        // Returns null rather than an empty list when there are no rows, which several tests
        // assert directly.
        return new BookmarkDatabase(main).loadHistory("", main, "2");
    }

    /**
     * Adds a ResolveInfo for the intent to the shadow package manager, so resolving that intent
     * finds a handler.
     */
    private static void canHandle(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "handler";
        info.activityInfo.name = "Handler";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void typedTextIsTranslatedShownAndSavedToHistory() {
        translate("hello world");

        assertEquals("hola mundo", result());
        assertEquals(View.VISIBLE, b.translatedCard.getVisibility());
        HistoryItem row = history().get(0);
        assertEquals("hello world", row.getSearchWord());
        assertEquals("hola mundo", row.getResultText());
    }

    @Test
    public void emptyInputIsRefusedAndLongInputWarned() {
        // Whitespace-only text counts as empty: a toast is shown and no history row is saved, so
        // history() is null.
        b.textType.setText("   ");
        b.btnTranslate.performClick();
        idleMainLooper();
        assertEquals("Text is empty", ShadowToast.getTextOfLatestToast());
        assertNull(history());

        // Setting 5000 characters raises the warning on the text change alone, without a translate
        // tap.
        b.textType.setText(new String(new char[5000]).replace('\0', 'a'));
        assertEquals("Your text has exceeded 5000.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void swapExchangesTheLanguages() {
        // Swap exchanges English and Spanish between the cards, and the next translation runs from
        // Spanish to English.
        b.imgSwipe.performClick();
        idleMainLooper();
        assertEquals("Spanish", b.langCard1.countryLangName.getText().toString());
        assertEquals("English", b.langCard2.countryLangName.getText().toString());

        translate("hola mundo");
        assertEquals("hello world", result());
    }

    @Test
    public void targetPickedInLanguageSelectionRetranslates() {
        translate("hello world");

        // The target card opens the picker for a result with listType 1. The test builds
        // LanguageSelectionActivity from that same intent to get a real answer.
        b.languageCard2.performClick();
        ShadowActivity.IntentForResult request = MainLooper.nextStartedForResult(main);
        assertEquals(1, request.intent.getIntExtra("listType", -1));
        LanguageSelectionActivity picker = Robolectric.buildActivity(LanguageSelectionActivity.class, request.intent).setup().get();
        // Typing "fren" narrows the search list to one entry. Measuring and laying out the list
        // creates its view holders, so that row can be found and clicked.
        picker.binding.etSearchList.setText("fren");
        RecyclerView list = picker.binding.rvLanguageListSearch;
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent answer = shadowOf(picker).getResultIntent();
        // The picker answers with posTo 33. Fed back to main, it sets the target card to French
        // and retranslates the earlier text.
        assertEquals(33, answer.getIntExtra("posTo", -1));

        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, answer);
        assertEquals("French", b.langCard2.countryLangName.getText().toString());
        MainLooper.idleUntil(() -> result().equals("bonjour monde"));
    }

    @Test
    public void recognisedSpeechFillsTheInputAndIsTranslated() {
        // Registers a handler so the speech intent resolves. The request must ask for en, the
        // source language.
        canHandle(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
        b.imgMic.performClick();
        ShadowActivity.IntentForResult request = MainLooper.nextStartedForResult(main);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        assertEquals("en", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        ArrayList<String> heard = new ArrayList<>();
        heard.add("hello world");
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        // Advances 100 ms of looper time so the recognised text reaches the input field before it
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals("hello world", b.textType.getText().toString());
        MainLooper.idleUntil(() -> result().equals("hola mundo"));
    }

    @Test
    public void speakingTheResultPlaysTheTtsUrlOfTheServerSetting() {
        translate("hello world");
        // Here the space is encoded as + and the tag is es-ES. The media info gives the clip a
        // 1000 ms duration.
        DataSource tts = DataSource.toDataSource(server.url() + "/translate_tts?ie=UTF-8&q=hola+mundo&tl=es-ES&client=tw-ob");
        ShadowMediaPlayer.addMediaInfo(tts, new ShadowMediaPlayer.MediaInfo(1000, 0));

        b.tnsSpeak.performClick();
        // mediaPlayer is null until the first playback, so the null check keeps the wait from
        // throwing.
        MainLooper.idleUntil(() -> page.mediaPlayer != null && shadowOf(page.mediaPlayer).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(tts, shadowOf(page.mediaPlayer).getDataSource());

        MediaPlayer first = page.mediaPlayer; // played to its end, it is released when the result is spoken again
        // Waits for isAudioBusy to clear before tapping again.
        MainLooper.idleUntil(() -> !page.isAudioBusy);
        b.tnsSpeak.performClick();
        // The second tap must release the first player, leaving it in END, and start a different
        // player.
        MainLooper.idleUntil(() -> shadowOf(first).getState() == ShadowMediaPlayer.State.END
                && page.mediaPlayer != first && shadowOf(page.mediaPlayer).getState() == ShadowMediaPlayer.State.STARTED);

        controller.pause(); // leaving the page stops the speech
        MainLooper.idleUntil(() -> shadowOf(page.mediaPlayer).getState() == ShadowMediaPlayer.State.END);
    }

    @Test
    public void resultIsCopiedAndShared() {
        translate("hello world");

        // Copy places the result alone on the clipboard. Share's chooser wraps a send intent whose
        // text ends with the result.
        b.tnsCopy.performClick();
        assertEquals("hola mundo", clipboard());

        canHandle(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        b.tnsShare.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("hola mundo"));
    }

    @Test
    public void fullScreenShowsTheResultWithItsCopyAndBack() {
        translate("hello world");

        b.tnsFullscreen.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Builds FullScreenActivity from the started intent to read the result and the target
        // language name it shows.
        FullScreenActivity full = Robolectric.buildActivity(FullScreenActivity.class, intent).setup().get();
        assertEquals("hola mundo", ((android.widget.TextView) full.findViewById(R.id.fullscreenTv)).getText().toString());
        assertEquals("Spanish", ((android.widget.TextView) full.findViewById(R.id.languageName)).getText().toString());

        ((androidx.appcompat.widget.Toolbar) full.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.copy_nav, 0);
        assertEquals("hola mundo", clipboard());

        full.getOnBackPressedDispatcher().onBackPressed();
        idleMainLooper();
        assertTrue(full.isFinishing());
    }

    @Test
    public void inputShownBackForAnEmptySameLanguageResultIsNotBookmarked() {
        b.languageCard2.performClick();
        ShadowActivity.IntentForResult request = MainLooper.nextStartedForResult(main);
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("posTo", 0)); // English to English
        System.setProperty("translator.server", "http://127.0.0.1:1"); // the service answers nothing
        translate("hello");
        // The shown result is the input itself. Bookmarking it is refused with a toast, and no
        // bookmarks exist afterwards.
        assertEquals("hello", result());

        b.tnsBookmark.performClick();
        assertEquals("No text to bookmark", ShadowToast.getTextOfLatestToast());
        assertNull(new BookmarkDatabase(main).getBookmarks(""));
    }

    @Test
    public void bookmarkMovesTheRowToBookmarksAndBack() {
        translate("hello world");
        BookmarkDatabase db = new BookmarkDatabase(main);

        // Bookmarking moves the row, so history becomes null and the bookmark keeps the search
        // word. A second tap moves it back into history.
        b.tnsBookmark.performClick();
        assertNull(history());
        HistoryItem bookmark = (HistoryItem) db.getBookmarks("").get(0);
        assertEquals("hello world", bookmark.getSearchWord());

        b.tnsBookmark.performClick();
        assertNull(db.getBookmarks(""));
        assertEquals("hola mundo", history().get(0).getResultText());
    }
}
