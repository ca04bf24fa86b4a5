/*
 * Covers the dictionary page of MainActivity, whose look-ups are answered by a local server rule.
 * Tests type or speak a word, wait on the main looper, and read each result list straight from its
 * ResultAdapter's items. They switch tabs and languages through the bindings, check the clipboard,
 * started intents and toasts, and read history and bookmark rows back from BookmarkDatabase.
 * Replies arrive from background work and are awaited with idleUntil; one test holds them back by
 * swapping the AsyncTask executor.
 */
package app.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.MainLooper.idleUntil;
import static testsupport.MainLooper.nextStartedForResult;
import static testsupport.Pages.lookUp;
import static testsupport.Pages.startMain;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;

import app.adapters.ResultAdapter;
import app.storage.BookmarkDatabase;

import ads.config.TranslatorUtils;

import com.elranix.best.language.translator.dictionary.R;
import com.elranix.best.language.translator.dictionary.activity.FullScreenActivity;
import com.elranix.best.language.translator.dictionary.activity.HistoryActivity;
import com.elranix.best.language.translator.dictionary.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.HistoryItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import testsupport.LocalServerRule;

/** MainActivity's page 2: the dictionary (J15-J18), answered by the local server's dictionary.json and lexicon. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryFragmentTest {
    /**
     * The English definitions of "light" in the order the definition list shows them. Tests
     * compare against the whole list or join it with no separator.
     */
    private static final List<String> LIGHT_DEFINITIONS = Arrays.asList(
            "The energy given off by the sun or a lamp that lets us see things.",
            "A device such as a lamp that gives off this energy.",
            "Not heavy; easy to lift or carry.");

    @Rule
    public final LocalServerRule server = new LocalServerRule();
    private MainActivity activity;
    private DictionaryFragment fragment;

    @Before
    public void startPageTwo() {
        // Page index 2 is the dictionary page.
        activity = startMain(2);
        fragment = activity.dictionaryFragment;
    }

    @Test
    public void aTypedWordShowsItsDefinitionsThenSynonymsAndExamplesTabs() {
        lookUp(fragment, "light");
        assertEquals(LIGHT_DEFINITIONS, shown(fragment.binding.recyclerViewDef));
        // The definitions tab is the one shown after a look-up.
        assertEquals(View.VISIBLE, fragment.binding.definitionLayout.getVisibility());

        // Switching to synonyms hides the definitions layout; the synonyms list holds six entries.
        fragment.binding.synonyms.performClick();
        assertEquals(View.VISIBLE, fragment.binding.synonymsLayout.getVisibility());
        assertEquals(View.GONE, fragment.binding.definitionLayout.getVisibility());
        assertEquals(Arrays.asList("brightness", "glow", "lamp", "bulb", "weightless", "slight"),
                shown(fragment.binding.recyclerViewSyn));

        fragment.binding.example.performClick();
        assertEquals(View.VISIBLE, fragment.binding.exampleLayout.getVisibility());
        assertEquals(Arrays.asList("The room was full of morning light.", "Please turn off the light when you leave.",
                "The box is light enough for a child to carry."), shown(fragment.binding.recyclerViewExp));
    }

    @Test
    public void anEmptyFieldIsRefusedAndAnUnknownWordIsNotFound() {
        // With an empty field, the search tap is refused with a toast.
        fragment.binding.imgSearch.performClick();
        assertEquals("Enter the word first!", ShadowToast.getTextOfLatestToast());

        fragment.binding.search.setText("qwertyuiop");
        fragment.binding.imgSearch.performClick();
        // The reply comes back from background work, so the test waits for the not-found toast.
        // The result card stays hidden afterwards.
        idleUntil(() -> "Result Not Found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, fragment.binding.resultCard.getVisibility());
    }

    @Test
    public void aSpokenWordIsLookedUp() {
        hear("light");
        idleUntil(this::resultsShown);
        assertEquals(LIGHT_DEFINITIONS, shown(fragment.binding.recyclerViewDef));
    }

    /** Taps the microphone and answers the recogniser with the words. */
    private void hear(String words) {
        // Registers an activity that handles ACTION_RECOGNIZE_SPEECH in the shadow package
        // manager, so the speech intent resolves when the microphone is tapped.
        ComponentName recognizer = new ComponentName("speech.app", "speech.app.Recognizer");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(recognizer);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(recognizer,
                new IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
        fragment.binding.imgMic.performClick();
        // The captured request is answered with the words as the only entry of EXTRA_RESULTS. An
        // empty string gives a one-item list holding "", not an empty list.
        IntentForResult request = nextStartedForResult(activity);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words))));
    }

    @Test
    public void theSpinnerShowsTheResultsInAnotherLanguageAndThenInAThird() {
        lookUp(fragment, "light");
        // position turns the language name into its spinner index.
        fragment.binding.language.setSelection(position("Spanish"));
        idleUntil(() -> shown(fragment.binding.recyclerViewDef).get(0).contains("sol"));
        assertEquals("El energía given off by el sol o un lámpara eso lets us ver things.",
                shown(fragment.binding.recyclerViewDef).get(0));
        // The translated lists keep their sizes: six synonyms, and examples that are now in
        // Spanish.
        assertEquals(6, shown(fragment.binding.recyclerViewSyn).size());
        assertTrue(shown(fragment.binding.recyclerViewExp).get(0).contains("habitación"));

        // The English results are kept for the next language, all three lists of them.
        fragment.binding.language.setSelection(position("French"));
        idleUntil(() -> shown(fragment.binding.recyclerViewDef).get(0).contains("soleil"));
        assertEquals(6, shown(fragment.binding.recyclerViewSyn).size());
        assertTrue(shown(fragment.binding.recyclerViewExp).get(0).contains("chambre"));
    }

    /**
     * Linear scan of TranslatorUtils.getLanguages() for the first entry whose name matches
     * exactly. A name that is not there never matches, so the scan runs past the last index.
     */
    private static int position(String language) {
        int position = 0;
        while (!TranslatorUtils.getLanguages().get(position).name.equals(language)) {
            position++;
        }
        return position;
    }

    @Test
    public void theShownTabIsCopiedSharedAndOpenedFullScreen() throws Exception {
        lookUp(fragment, "light");
        // Copy, share and full screen all act on the tab that is shown, here synonyms.
        fragment.binding.synonyms.performClick();

        fragment.binding.defCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The six synonyms are copied joined with no separator.
        assertEquals("brightnessglowlampbulbweightlessslight", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A text/plain ACTION_SEND handler in the default category gives the share chooser a
        // target to resolve.
        ComponentName share = new ComponentName("share.app", "share.app.Share");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(share);
        IntentFilter sendText = new IntentFilter(Intent.ACTION_SEND);
        sendText.addDataType("text/plain");
        sendText.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(share, sendText);
        fragment.binding.share.performClick();
        // Share starts a chooser. The real send intent rides in its EXTRA_INTENT, and only the end
        // of its text is checked.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("brightnessglowlampbulbweightlessslight"));

        // Full screen receives the synonyms as a string list under apiModelPhrase, not as the
        // joined text.
        fragment.binding.transFullscreen.performClick();
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(Arrays.asList("brightness", "glow", "lamp", "bulb", "weightless", "slight"),
                full.getStringArrayListExtra("apiModelPhrase"));
    }

    @Test
    public void withTheSettingsSwitchesOnTheDefinitionsAreSpokenAndCopied() {
        // These two keys, set on the fragment's prefs, make a look-up both speak and copy its
        // definitions.
        fragment.prefs.setBoolean("isAutoSpeakManager", true);
        fragment.prefs.setBoolean("isCopyManager", true);
        List<DataSource> played = new ArrayList<>();
        // Records each data source handed to a media player, with a 100 ms duration and no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        lookUp(fragment, "light");
        idleUntil(() -> !played.isEmpty());
        // The first spoken url holds the first definition joined straight to a cut-off second one
        // that ends at "this", with tl=en. The clipboard gets all three definitions joined.
        assertEquals(DataSource.toDataSource(activity, Uri.parse(server.url() + "/translate_tts?ie=UTF-8&q=The%20energy%20given"
                + "%20off%20by%20the%20sun%20or%20a%20lamp%20that%20lets%20us%20see%20things.A%20device%20such%20as%20a%20lamp"
                + "%20that%20gives%20off%20this&tl=en&client=tw-ob")), played.get(0));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.join("", LIGHT_DEFINITIONS), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void bookmarkingMovesTheWordFromHistoryToBookmarksAndBack() {
        // Two look-ups give two history rows, newest first: light, then water.
        lookUp(fragment, "water");
        lookUp(fragment, "light");
        BookmarkDatabase db = new BookmarkDatabase(activity);
        assertEquals(Arrays.asList("light", "water"), words(db.loadHistory("", activity, "1")));

        // The header moves the current word, light, from history into bookmarks. A second tap
        // moves it back, and history again lists light before water.
        fragment.binding.bookmarkHeader.performClick();
        assertEquals(Arrays.asList("water"), words(db.loadHistory("", activity, "1")));
        assertEquals(Arrays.asList("light"), words(db.getBookmarks("1")));

        fragment.binding.bookmarkHeader.performClick();
        assertEquals(Arrays.asList("light", "water"), words(db.loadHistory("", activity, "1")));
        assertEquals(Arrays.asList(), words(db.getBookmarks("1")));
    }

    @Test
    public void aDictionaryHistoryEntryOpensOnThisPageWithItsResults() {
        lookUp(fragment, "light");
        // Opens history through the toolbar menu item; the history screen is started for a result.
        activity.onMenuItemClick(activity.toolbar.getMenu().findItem(R.id.history_nav));
        IntentForResult history = nextStartedForResult(activity);
        assertEquals(HistoryActivity.class.getName(), history.intent.getComponent().getClassName());
        // The extras describe a history row for water. Receiving them puts water in the search
        // field and loads its definitions.
        shadowOf(activity).receiveResult(history.intent, Activity.RESULT_OK, new Intent().putExtra("search_word", "water")
                .putExtra("lang_url", "en").putExtra("flag", 0).putExtra("flag_to", 0).putExtra("flag_from", 0)
                .putExtra("translate_id", 1).putExtra("str_date", "1700000000000"));
        idleUntil(this::resultsShown);
        assertEquals("water", fragment.binding.search.getText().toString());
        assertEquals(Arrays.asList("The clear liquid that falls as rain and fills rivers, lakes and seas; people and animals drink it.",
                "To pour water on plants or soil so that they can grow."), shown(fragment.binding.recyclerViewDef));

        // In another language, only the restored word's results show: the earlier word's were cleared with the field.
        fragment.binding.language.setSelection(position("Spanish"));
        idleUntil(() -> String.join(" ", shown(fragment.binding.recyclerViewDef)).contains("agua"));
        // Two lines, which is water's definitions alone; had light's three stayed, there would be
        // five.
        assertEquals(2, shown(fragment.binding.recyclerViewDef).size());
    }

    @Test
    public void aLookUpLeftUnfinishedOrWithNothingHeardLetsTheNextSearchRun() {
        // Leaving the page while the look-up waits for its reply drops the reply; back on the page a search runs.
        List<Runnable> slowReply = new ArrayList<>();
        // Background tasks are queued in slowReply instead of running, so the look-up's reply is
        // held until the test runs it.
        ShadowPausedAsyncTask.overrideExecutor(slowReply::add);
        fragment.binding.search.setText("water");
        fragment.binding.imgSearch.performClick();
        idleUntil(() -> !slowReply.isEmpty());
        // Moving the pager to page 0 takes the dictionary page out of the resumed state before the
        // held reply is delivered.
        activity.viewPager.setCurrentItem(0, false);
        idleUntil(() -> !fragment.isResumed());
        // Replacing the override before running the held work means tasks started afterwards are
        // no longer added to slowReply.
        ShadowPausedAsyncTask.overrideExecutor(null);
        slowReply.forEach(Runnable::run);
        activity.viewPager.setCurrentItem(2, false);
        idleUntil(fragment::isResumed);
        // Back on the resumed page, a new search still fills the definitions, so the dropped reply
        // left nothing blocking it.
        lookUp(fragment, "light");
        assertEquals(LIGHT_DEFINITIONS, shown(fragment.binding.recyclerViewDef));

        // The recogniser heard nothing: nothing is looked up, and nothing is left loading.
        hear("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, fragment.binding.progressLeft.getVisibility());
        lookUp(fragment, "water");
    }

    @Test
    public void anEntryOpenedOfflineLeavesTheNextWordItsHistoryRow() {
        activity.onMenuItemClick(activity.toolbar.getMenu().findItem(R.id.history_nav));
        IntentForResult history = nextStartedForResult(activity);
        // Keeps the active network before clearing it, so it can be restored for the next look-up.
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(activity).receiveResult(history.intent, Activity.RESULT_OK, new Intent().putExtra("search_word", "water")
                .putExtra("lang_url", "en").putExtra("flag", 0).putExtra("flag_to", 0).putExtra("flag_from", 0)
                .putExtra("translate_id", 1).putExtra("str_date", "1700000000000"));
        // Opening the entry with no network only shows this toast.
        assertEquals("Internet not connected", ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        lookUp(fragment, "light");
        // After reconnecting, history holds only light: the offline entry added no row, and it did
        // not keep light from being saved.
        assertEquals(Arrays.asList("light"), words(new BookmarkDatabase(activity).loadHistory("", activity, "1")));
    }

    /** The reply comes from a background request; the progress bar goes when the lists are filled and saved. */
    private boolean resultsShown() {
        // Both checks are needed, because the lists are filled before the progress bar goes.
        return !shown(fragment.binding.recyclerViewDef).isEmpty() && fragment.binding.progressLeft.getVisibility() == View.GONE;
    }

    private static List<String> shown(androidx.recyclerview.widget.RecyclerView list) {
        // Copies the adapter's items, so later updates to the adapter do not change the list the
        // assertions compare.
        return new ArrayList<>(((ResultAdapter) list.getAdapter()).items);
    }

    /**
     * Maps rows to their search words. A null result, which the database gives when no row
     * matches, becomes an empty list.
     */
    private static List<String> words(List<?> rows) {
        List<String> words = new ArrayList<>();
        if (rows != null) {
            for (Object row : rows) {
                words.add(((HistoryItem) row).getSearchWord());
            }
        }
        return words;
    }
}
