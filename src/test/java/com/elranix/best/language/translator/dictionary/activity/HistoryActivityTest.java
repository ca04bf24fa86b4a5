/*
 * Uses MainActivity's three pages to produce translations, dictionary lookups, bookmarks and a
 * saved chat. It then opens HistoryActivity the way the toolbar does and checks each tab's list.
 * Opening a row finishes History with RESULT_OK; backToMain hands that result to MainActivity,
 * which puts the entry back on its page. The main and request fields carry state from openHistory
 * to backToMain, so backToMain must follow an openHistory in the same test. Deletions are checked
 * both in the list and in BookmarkDatabase directly.
 */
package com.elranix.best.language.translator.dictionary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.MainLooper.idleUntil;
import static testsupport.MainLooper.nextStartedForResult;
import static testsupport.Pages.lookUp;
import static testsupport.Pages.shownRows;
import static testsupport.Pages.speak;
import static testsupport.Pages.startMain;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.communication.BookmarkFragment;
import app.communication.CommunicationFragment;
import app.communication.DictionaryFragment;
import app.communication.TranslateFragment;
import app.storage.BookmarkDatabase;

import com.elranix.best.language.translator.dictionary.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import testsupport.LocalServerRule;

/** History (J19-J21): what the three pages keep shows in HistoryActivity, and comes back to its page when opened. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    /**
     * An instance-level rule, applied around each test.
     */
    @Rule
    public final LocalServerRule server = new LocalServerRule();
    /**
     * Set by each test through startMain, so the helpers below can reach the toolbar and receive
     * results.
     */
    private MainActivity main;
    /**
     * The for-result request captured by openHistory. backToMain replays its Intent as the request
     * that History's result answers.
     */
    private IntentForResult request;

    @Test
    public void translationsShowNewestFirstAndAnOpenedOneIsRestoredIntoTheTranslatePage() {
        // The index passed to startMain picks the page: 0 is translate, 1 communication, 2
        // dictionary, as the fields each test reads show.
        TranslateFragment page = (main = startMain(0)).translateFragment;
        translate(page, "hello world", "hola mundo");
        translate(page, "good morning", "bueno mañana");
        // The input is cleared first, so the text restored below can only have come from the
        // opened history row.
        page.binding.icClear.performClick();

        HistoryActivity history = openHistory();
        RecyclerView rows = list(history.historyListener);
        // Rows are listed newest first, so position 1 below is the older "hello world"
        // translation.
        assertEquals(Arrays.asList("good morning -> bueno mañana", "hello world -> hola mundo"), shownRows(rows));

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        backToMain(history);
        assertEquals("hello world", page.binding.textType.getText().toString());
        assertEquals("hola mundo", page.binding.textResult.getText().toString());
    }

    @Test
    public void aBookmarkedWordShowsUnderBookmarksAndDeletingItRemovesIt() {
        DictionaryFragment page = (main = startMain(2)).dictionaryFragment;
        lookUp(page, "water");
        lookUp(page, "light");
        // This bookmarks the word shown last, "light". Afterwards the dictionary tab lists only
        // "water" and the bookmarks tab lists only "light".
        page.binding.bookmarkHeader.performClick();

        HistoryActivity history = openHistory();
        assertEquals(Arrays.asList("water"), shownRows(list(history.dictionaryListener)));
        // Tab 1 is bookmarks. bookmarkListener can still be null until the pager shows that tab,
        // so the test waits until it exists and is resumed before casting.
        history.viewPager.setCurrentItem(1, false);
        idleUntil(() -> history.bookmarkListener != null && ((Fragment) history.bookmarkListener).isResumed());
        BookmarkFragment bookmarks = (BookmarkFragment) history.bookmarkListener;
        RecyclerView rows = list(bookmarks);
        assertEquals(Arrays.asList("light"), shownRows(rows));

        // The row's own delete icon is used, not delete-all.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteIV).performClick();
        idleUntil(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, bookmarks.emptyLayout.getVisibility());
        BookmarkDatabase db = new BookmarkDatabase(history);
        // getBookmarks returns null, not an empty list, when nothing is left under the key.
        assertEquals(null, db.getBookmarks("1"));
        db.close();
    }

    /** J14 and J21: the chat is saved and cleared on its page, listed here, restored whole, and saved again under its id. */
    @Test
    public void aSavedChatShowsUnderChatsAndOpeningItRestoresItUnderItsId() {
        CommunicationFragment page = (main = startMain(1)).communicationFragment;
        // One phrase is spoken on each microphone, giving a two-message chat.
        speak(page, page.binding.mic1, "hello world");
        speak(page, page.binding.mic2, "gracias");
        // A snapshot of the rows before saving and clearing, compared with the restored chat
        // later.
        List<String> chat = shownRows(page.binding.recyclerView);
        // The chat is saved before it is cleared, so the saved chat holds both messages.
        main.onMenuItemClick(main.toolbar.getMenu().findItem(R.id.save_history_nav));
        main.onMenuItemClick(main.toolbar.getMenu().findItem(R.id.clearHistory_nav));
        assertEquals(0, page.binding.recyclerView.getAdapter().getItemCount());

        HistoryActivity history = openHistory();
        RecyclerView rows = list(history.chatListener);
        // The single chat row previews its first message and that message's translation.
        assertEquals(Arrays.asList("hello world -> hola mundo"), shownRows(rows));

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        backToMain(history);
        // The restored rows appear after the result is delivered, so the test waits for both
        // messages.
        idleUntil(() -> page.binding.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(chat, shownRows(page.binding.recyclerView));

        // Saving the restored chat again still leaves one chat, so no duplicate was created.
        main.onMenuItemClick(main.toolbar.getMenu().findItem(R.id.save_history_nav));
        BookmarkDatabase db = new BookmarkDatabase(main);
        assertEquals(1, db.getAllChats().size());
        db.close();
    }

    @Test
    public void deleteAllEmptiesTheShownTabOnlyAfterConfirmation() {
        TranslateFragment page = (main = startMain(0)).translateFragment;
        translate(page, "hello world", "hola mundo");
        // Only the first translation is bookmarked; the second stays plain history.
        page.binding.tnsBookmark.performClick();
        translate(page, "good morning", "bueno mañana");

        HistoryActivity history = openHistory();
        history.viewPager.setCurrentItem(1, false);
        idleUntil(() -> history.bookmarkListener != null && ((Fragment) history.bookmarkListener).isResumed());
        BookmarkFragment bookmarks = (BookmarkFragment) history.bookmarkListener;
        RecyclerView rows = list(bookmarks);
        assertEquals(Arrays.asList("hello world -> hola mundo"), shownRows(rows));

        // Delete-all only opens a confirmation dialog, so the row is still there until "yes" is
        // tapped.
        history.deleteAllButton.performClick();
        assertEquals(1, rows.getAdapter().getItemCount());
        bookmarks.dialog.findViewById(R.id.yes_layout).performClick();
        idleUntil(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, bookmarks.emptyLayout.getVisibility());
        // The delete-all button hides once the shown tab is empty.
        assertEquals(View.GONE, history.deleteAllButton.getVisibility());
        BookmarkDatabase db = new BookmarkDatabase(history);
        assertEquals(null, db.getBookmarks("2"));
        // One type "2" history row is still there, so emptying the bookmarks tab leaves history
        // rows in place.
        assertEquals(1, db.loadHistory("", history, "2").size());
        db.close();
    }

    /** The toolbar's history button, as the user taps it: MainActivity starts History for its result. */
    private HistoryActivity openHistory() {
        // Goes through onMenuItemClick, just as a tap on the history item would.
        main.onMenuItemClick(main.toolbar.getMenu().findItem(R.id.history_nav));
        // Kept in the field so that backToMain can answer the same request.
        request = nextStartedForResult(main);
        // Built from the very Intent MainActivity sent, not a new one.
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, request.intent).setup().get();
        // A condition that is already true, used only to let queued main-looper work run before
        // the lists are read.
        idleUntil(() -> true);
        return history;
    }

    private void backToMain(HistoryActivity history) {
        ShadowActivity shadow = shadowOf(history);
        // Opening a row must both finish History and set RESULT_OK.
        assertTrue(history.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Robolectric does not pass results between activities built separately, so the result is
        // delivered to main through its shadow.
        shadowOf(main).receiveResult(request.intent, shadow.getResultCode(), shadow.getResultIntent());
        idleUntil(() -> true);
    }

    private static void translate(TranslateFragment page, String text, String translation) {
        page.binding.textType.setText(text);
        page.binding.btnTranslate.performClick();
        // The translation shows up later, so the test waits until the result field holds the
        // expected text.
        idleUntil(() -> page.binding.textResult.getText().toString().equals(translation));
    }

    /** A tab's list, once its rows have loaded. */
    private static RecyclerView list(Object tab) {
        RecyclerView rows = ((Fragment) tab).requireView().findViewById(R.id.recycler_view_history);
        // Waits for at least one row, so callers use it only on tabs that are expected to have
        // rows.
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        return rows;
    }
}
