package com.elranix.best.language.translator.dictionary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.communication.BookmarkFragment;
import app.communication.ChatHistoryFragment;
import app.communication.CommunicationFragment;
import app.communication.DictionaryFragment;
import app.communication.TranslateFragment;
import app.communication.TranslatorHistoryFragment;
import app.storage.BookmarkDatabase;

import com.elranix.best.language.translator.dictionary.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** History (J19-J21): what the three pages keep shows in HistoryActivity, and comes back to its page when opened. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private LocalServer server;
    private MainActivity main;
    private IntentForResult request;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty("translator.server", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("translator.server");
        server.stop();
    }

    @Test
    public void translationsShowNewestFirstAndAnOpenedOneIsRestoredIntoTheTranslatePage() {
        TranslateFragment page = startMain(0).communicationFragment;
        translate(page, "hello world", "hola mundo");
        translate(page, "good morning", "bueno mañana");
        page.binding.icClear.performClick();

        HistoryActivity history = openHistory();
        RecyclerView rows = list(history.historyListener);
        assertEquals(Arrays.asList("good morning -> bueno mañana", "hello world -> hola mundo"), shown(rows));

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        backToMain(history);
        assertEquals("hello world", page.binding.textType.getText().toString());
        assertEquals("hola mundo", page.binding.textResult.getText().toString());
    }

    @Test
    public void aBookmarkedWordShowsUnderBookmarksAndDeletingItRemovesIt() {
        DictionaryFragment page = startMain(2).dictionaryFragment;
        lookUp(page, "water");
        lookUp(page, "light");
        page.binding.bookmarkHeader.performClick();

        HistoryActivity history = openHistory();
        assertEquals(Arrays.asList("water"), shown(list(history.dictionaryListener)));
        history.viewPager.setCurrentItem(1, false);
        idle(() -> history.bookmarkListener != null && ((Fragment) history.bookmarkListener).isResumed());
        BookmarkFragment bookmarks = (BookmarkFragment) history.bookmarkListener;
        RecyclerView rows = list(bookmarks);
        assertEquals(Arrays.asList("light"), shown(rows));

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteIV).performClick();
        idle(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, bookmarks.emptyLayout.getVisibility());
        BookmarkDatabase db = new BookmarkDatabase(history);
        assertEquals(null, db.getBookmarks("1"));
        db.close();
    }

    @Test
    public void aSavedChatShowsUnderChatsAndOpeningItRestoresIt() {
        main = startMain(1);
        CommunicationFragment page = main.translatorFragment;
        speak(page, page.binding.mic1, "hello world");
        main.onMenuItemClick(main.toolbar.getMenu().findItem(R.id.save_history_nav));
        main.onMenuItemClick(main.toolbar.getMenu().findItem(R.id.clearHistory_nav));
        assertEquals(0, page.binding.recyclerView.getAdapter().getItemCount());

        HistoryActivity history = openHistory();
        RecyclerView rows = list(history.chatListener);
        assertEquals(Arrays.asList("hello world -> hola mundo"), shown(rows));

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        backToMain(history);
        idle(() -> page.binding.recyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void deleteAllEmptiesTheShownTabOnlyAfterConfirmation() {
        TranslateFragment page = startMain(0).communicationFragment;
        translate(page, "hello world", "hola mundo");
        page.binding.tnsBookmark.performClick();
        translate(page, "good morning", "bueno mañana");

        HistoryActivity history = openHistory();
        history.viewPager.setCurrentItem(1, false);
        idle(() -> history.bookmarkListener != null && ((Fragment) history.bookmarkListener).isResumed());
        BookmarkFragment bookmarks = (BookmarkFragment) history.bookmarkListener;
        RecyclerView rows = list(bookmarks);
        assertEquals(Arrays.asList("hello world -> hola mundo"), shown(rows));

        history.deleteAllButton.performClick();
        assertEquals(1, rows.getAdapter().getItemCount());
        bookmarks.dialog.findViewById(R.id.yes_layout).performClick();
        idle(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, bookmarks.emptyLayout.getVisibility());
        assertEquals(View.GONE, history.deleteAllButton.getVisibility());
        BookmarkDatabase db = new BookmarkDatabase(history);
        assertEquals(null, db.getBookmarks("2"));
        assertEquals(1, db.loadHistory("", history, "2").size());
        db.close();
    }

    private MainActivity startMain(int page) {
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("pos", page)).setup().get();
        main.viewPager.setCurrentItem(page, false);
        idle(() -> ((Fragment) Arrays.asList(main.communicationFragment, main.translatorFragment, main.dictionaryFragment)
                .get(page)).getView() != null);
        return main;
    }

    /** The toolbar's history button, as the user taps it: MainActivity starts History for its result. */
    private HistoryActivity openHistory() {
        main.onMenuItemClick(main.toolbar.getMenu().findItem(R.id.history_nav));
        idle(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        request = shadowOf(main).getNextStartedActivityForResult();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, request.intent).setup().get();
        idle(() -> true);
        return history;
    }

    private void backToMain(HistoryActivity history) {
        ShadowActivity shadow = shadowOf(history);
        assertTrue(history.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        shadowOf(main).receiveResult(request.intent, shadow.getResultCode(), shadow.getResultIntent());
        idle(() -> true);
    }

    private static void translate(TranslateFragment page, String text, String translation) {
        page.binding.textType.setText(text);
        page.binding.btnTranslate.performClick();
        idle(() -> page.binding.textResult.getText().toString().equals(translation));
    }

    private static void lookUp(DictionaryFragment page, String word) {
        page.binding.search.setText(word);
        page.binding.imgSearch.performClick();
        BookmarkDatabase db = new BookmarkDatabase(page.requireActivity());
        idle(() -> db.hasHistoryWord(word) && page.binding.progressLeft.getVisibility() == View.GONE);
        db.close();
    }

    private static void speak(CommunicationFragment page, View mic, String words) {
        mic.performClick();
        Activity host = page.requireActivity();
        idle(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words))));
        idle(() -> page.binding.recyclerView.getAdapter().getItemCount() == 1);
    }

    /** A tab's list, once its rows have loaded. */
    private static RecyclerView list(Object tab) {
        RecyclerView rows = ((Fragment) tab).requireView().findViewById(R.id.recycler_view_history);
        idle(() -> rows.getAdapter().getItemCount() > 0);
        return rows;
    }

    /** Each row as it shows: "text" or "text -> translation". */
    private static List<String> shown(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            TextView to = row.findViewById(R.id.translateToTV);
            String from = ((TextView) row.findViewById(R.id.translateFromTV)).getText().toString();
            shown.add(to.getText().length() == 0 ? from : from + " -> " + to.getText());
        }
        return shown;
    }

    /** Runs the main looper (and its delayed tasks) until done, while background work goes on. */
    private static void idle(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue("timed out", System.currentTimeMillis() < end);
        } while (!done.getAsBoolean());
    }
}
