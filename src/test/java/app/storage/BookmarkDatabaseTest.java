/*
 * Checks BookmarkDatabase against the Robolectric application context. History rows written
 * through insertHistory and insertOrUpdateHistory are filtered by day and type in loadHistory.
 * Bookmark rows are found by their definition text and deleted by id. Two saveChat calls under one
 * chat name end up as a single listed chat. Each test builds ContentValues with the column keys
 * the database reads, so a renamed column fails here. JUnit makes a new instance for each test, so
 * each test gets its own db object.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.ChatItem;
import model.ChatMessage;
import model.HistoryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookmarkDatabaseTest {
    // Noon UTC on 5 and 4 January 2024.
    static final long JAN_5 = 1704456000000L, JAN_4 = JAN_5 - 86400000L;

    final BookmarkDatabase db = new BookmarkDatabase(RuntimeEnvironment.getApplication());

    /**
     * Builds one history row. The date is stored as its millisecond string, and both language
     * flags are fixed so the read-back test can check each side.
     */
    static ContentValues history(String word, String result, int type, long date) {
        ContentValues cv = new ContentValues();
        cv.put("word", word);
        cv.put("word_result", result);
        cv.put("img_history", type);
        cv.put("str_date", String.valueOf(date));
        cv.put("translate_flag_from", 0);
        cv.put("translate_flag_to", 109);
        return cv;
    }

    @Test
    public void savedTranslationIsReadBackByTypeAndDate() {
        db.insertHistory(history("good morning", "buenos dias", 2, JAN_5));
        db.insertHistory(history("hello", "hola", 2, JAN_4));
        // A third row on the same day but of type 1, saved with a null result. It is the type
        // filter, not the date, that must leave it out.
        db.insertOrUpdateHistory(history("apple", null, 1, JAN_5));

        // Filters to JAN_5's day in day/month/year form and to type "2". Only the first row
        // matches both: the second is a day earlier and the third is type 1.
        List<HistoryItem> items = db.loadHistory("05/01/2024", null, "2");

        assertEquals(1, items.size());
        HistoryItem item = items.get(0);
        assertEquals("good morning", item.getText());
        assertEquals("buenos dias", item.getToText());
        assertEquals(0, item.getFromLang());
        assertEquals(109, item.getToLang());
        // The timestamp comes back as the same string that was stored, not reformatted.
        assertEquals(String.valueOf(JAN_5), item.getTimestamp());
        // Empty date and type strings apply no filter, so all three rows return. This also shows
        // the null-result row was stored.
        assertEquals(3, db.loadHistory("", null, "").size());
    }

    @Test
    public void bookmarkedWordIsFoundAndRemoved() {
        ContentValues cv = new ContentValues();
        cv.put("word", "apple");
        cv.put("str_date", String.valueOf(JAN_5));
        cv.put("definition", "a round fruit");
        cv.put("img", 1);
        cv.put("bookmark", 0);
        // The returned row id is what the lookups and the delete below are checked against.
        long id = db.insertBookmark(cv);

        // findBookmarkId searches by the definition text, not by the word.
        assertEquals(id, db.findBookmarkId("a round fruit"));
        assertTrue(db.hasBookmark(id));

        db.deleteBookmarkById("" + id);

        assertFalse(db.hasBookmark(id));
        // After the delete, the definition lookup reports -1 as not found.
        assertEquals(-1, db.findBookmarkId("a round fruit"));
    }

    @Test
    public void chatSavedTwiceUnderOneIdIsListedOnce() {
        // saveChat takes an Activity, so a real one is built and set up first.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChatMessage first = new ChatMessage(0, "hello", "hola", 0, "" + JAN_5, 0, 52);
        db.saveChat(activity, new ArrayList<>(Arrays.asList(first)), "chat-1", "" + JAN_5);
        ChatMessage reply = new ChatMessage(0, "como estas", "how are you", 1, "" + JAN_5, 0, 52);
        // Same name "chat-1" again, now with the earlier message plus a reply and a timestamp 1000
        // ms later. The asserts below show this replaces the first save rather than adding a
        // second chat.
        db.saveChat(activity, new ArrayList<>(Arrays.asList(first, reply)), "chat-1", "" + (JAN_5 + 1000));

        List<ChatItem> chats = db.getAllChats();

        assertEquals(1, chats.size());
        ChatItem chat = chats.get(0);
        assertEquals("chat-1", chat.text);
        // The single listed chat carries the later timestamp and its first message as preview.
        assertEquals("" + (JAN_5 + 1000), chat.timestamp);
        assertEquals("hello", chat.message.sourceText);
        // chat.id, turned into a string, keys the message queries. A count of 2 shows the first
        // save's message was not kept alongside the second save's two.
        assertEquals(2, db.getChatCount("" + chat.id));
        List<ChatMessage> messages = db.getChatMessages("" + chat.id);
        assertEquals("how are you", messages.get(1).translatedText);
        assertEquals(52, messages.get(1).toLang);
    }
}
