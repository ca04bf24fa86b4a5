/*
 * Keeps a local SQLite store of translation history, bookmarks and saved chats, one table for
 * each, with chats stored as a Gson-serialised JSON list of ChatMessage in a single text column.
 * Callers build ContentValues whose keys match the columns created in onCreate, and the writers
 * store them as given. The list readers read a whole table into a cursor and walk it from the last
 * row back to the first, so results come out in reverse query order, and they filter rows in Java
 * instead of in SQL. Most public methods catch their own exceptions and report failure as null,
 * -1, false or a silent no-op. Every cursor is closed in a finally block, including when the
 * method returns early.
 */
package app.storage;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import app.config.TimeFormatter;
import ads.config.TranslatorUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import model.ChatItem;
import model.ChatMessage;
import model.HistoryItem;

public class BookmarkDatabase extends SQLiteOpenHelper {

    /**
     * Column projections for the three tables; the readers find each column with getColumnIndex by
     * name, so the order within these arrays does not matter.
     */
    public final String[] bookmarkColumns;
    public final String[] historyColumns;
    public final String[] chatColumns;

    public BookmarkDatabase(Context context) {
        // Version 1 of "bookmarknew.db"; any change to this number runs onUpgrade, which wipes all
        // three tables.
        super(context, "bookmarknew.db", null, 1);
        bookmarkColumns = new String[] { "id", "word", "str_date", "str_time", "definition", "flag_img" , "lang_url" ,"language_txt" , "translate_flag_to" , "translate_flag_from" ,"img" , "bookmark" };
        historyColumns = new String[] { "id", "word", "word_result", "img_history", "str_date", "translate_flag_to", "translate_flag_from", "flag_img", "lang_url", "language_txt" };
        chatColumns = new String[] { "id", "chat_list", "chat_id", "str_date" };
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Ids are AUTOINCREMENT, so SQLite does not hand out the id of a deleted row again, even
        // after a table is emptied.
        db.execSQL(" CREATE TABLE tbl_bookmark( id INTEGER PRIMARY KEY AUTOINCREMENT , word TEXT,str_date TEXT,str_time TEXT,definition TEXT ,flag_img INTRGER,lang_url TEXT,language_txt TEXT,translate_flag_to INTEGER ,translate_flag_from INTEGER ,img INTEGER , bookmark INTEGER  )");
        db.execSQL(" CREATE TABLE tbl_history( id INTEGER PRIMARY KEY AUTOINCREMENT , word TEXT,word_result TEXT, img_history INTEGER ,str_date TEXT, translate_flag_to INTEGER ,translate_flag_from INTEGER, flag_img INTEGER,lang_url TEXT,language_txt TEXT)");
        db.execSQL(" CREATE TABLE tbl_chat_history( id INTEGER PRIMARY KEY AUTOINCREMENT , chat_list TEXT, chat_id TEXT,str_date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is no migration: an upgrade drops every table and recreates the empty schema, so
        // every stored bookmark, history row and chat is lost.
        db.execSQL(" DROP TABLE IF EXISTS tbl_chat_history");
        db.execSQL(" DROP TABLE IF EXISTS tbl_bookmark");
        db.execSQL(" DROP TABLE IF EXISTS tbl_history");
        onCreate(db);
    }

    /**
     * Returns null when the table is empty or the query fails, and otherwise a list that may be
     * empty after filtering; key filters on img_history and date filters on calendar day, and an
     * empty string turns either filter off.
     */
    public List<HistoryItem> loadHistoryEntries(String date, Activity activity, String key) {
        Cursor query = null;
        List<HistoryItem> mHistoryList = null;
        try {
            // Every row is selected, sorted by str_date as text; distinct merges nothing because
            // each row has its own id.
            query = getReadableDatabase().query(true, "tbl_history", historyColumns, null, null, null, null, "str_date ASC", null);
            if (query != null && query.getCount() > 0) {
                mHistoryList = new ArrayList<>();
                int idIndex = query.getColumnIndex("id");
                int wordIndex = query.getColumnIndex("word");
                int wordResultIndex = query.getColumnIndex("word_result");
                int dateIndex = query.getColumnIndex("str_date");
                int flagToIndex = query.getColumnIndex("translate_flag_to");
                int flagFromIndex = query.getColumnIndex("translate_flag_from");
                int flagImgIndex = query.getColumnIndex("flag_img");
                int langUrlIndex = query.getColumnIndex("lang_url");
                int languageTxtIndex = query.getColumnIndex("language_txt");
                int imgHistoryIndex = query.getColumnIndex("img_history");
                // Walking from the last row back to before the first yields rows in descending
                // str_date order, with the latest entry first.
                query.moveToLast();
                while (true) {
                    if (query.isBeforeFirst()) {
                        break;
                    } else {
                        // img_history is read as text and matched with contains, and key is not
                        // lowercased, so key "1" matches values 1, 10 and 21; a null img_history
                        // throws, and the catch then returns the rows added so far.
                        if (key.equals("") || query.getString(imgHistoryIndex).toLowerCase().contains(key)) {
                            // str_date must hold epoch milliseconds as a decimal string; a value
                            // that does not parse throws and ends the walk the same way.
                            String displayDate = TimeFormatter.format(Long.parseLong(query.getString(dateIndex)));
                            // Counting commas decides how much of the formatted time to keep: with
                            // one comma only the text before it stays, with two the first two
                            // parts stay, so "A,B,C" becomes "A,B", and zero or three or more
                            // commas leave the string unchanged.
                            int count = 0;
                            for (char c : displayDate.toCharArray()) {
                                if (c == ',') {
                                    ++count;
                                }
                            }
                            if (count == 1) {
                                displayDate = displayDate.split(",")[0];
                            } else if (count == 2) {
                                displayDate = displayDate.split(",")[0] + "," + displayDate.split(",")[1];
                            }
                            // The day filter compares the caller's date with the timestamp
                            // formatted as dd/MM/yyyy, so date must use exactly that pattern, such
                            // as "05/01/2024", to match.
                            if (date.equals("") || date.equals(TranslatorUtils.formatDate(Long.parseLong(query.getString(dateIndex)), "dd/MM/yyyy"))) {
                                // The raw millisecond string and the trimmed display string are
                                // both passed, so callers can still sort or reformat by the stored
                                // time.
                                mHistoryList.add(new HistoryItem(query.getInt(idIndex), query.getString(wordIndex), query.getString(wordResultIndex), query.getString(dateIndex), query.getInt(flagToIndex), query.getInt(flagFromIndex), query.getInt(flagImgIndex), query.getString(langUrlIndex), query.getString(languageTxtIndex), query.getInt(imgHistoryIndex), displayDate));
                            }
                        }
                        query.moveToPrevious();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return mHistoryList;
    }

    /**
     * Same query, walk, filters and null-or-list result as loadHistoryEntries, so both return
     * equal lists for equal arguments.
     */
    public List<HistoryItem> loadHistory(String date, Activity activity, String key) {
        Cursor query = null;
        List<HistoryItem> mHistoryList = null;
        try {
            query = getReadableDatabase().query(true, "tbl_history", historyColumns, null, null, null, null, "str_date ASC", null);
            if (query != null && query.getCount() > 0) {
                mHistoryList = new ArrayList<>();
                int idIndex = query.getColumnIndex("id");
                int wordIndex = query.getColumnIndex("word");
                int wordResultIndex = query.getColumnIndex("word_result");
                int dateIndex = query.getColumnIndex("str_date");
                int flagToIndex = query.getColumnIndex("translate_flag_to");
                int flagFromIndex = query.getColumnIndex("translate_flag_from");
                int flagImgIndex = query.getColumnIndex("flag_img");
                int langUrlIndex = query.getColumnIndex("lang_url");
                int languageTxtIndex = query.getColumnIndex("language_txt");
                int imgHistoryIndex = query.getColumnIndex("img_history");
                query.moveToLast();
                while (true) {
                    if (query.isBeforeFirst()) {
                        break;
                    } else {
                        if (key.equals("") || query.getString(imgHistoryIndex).toLowerCase().contains(key)) {
                            String displayDate = TimeFormatter.format(Long.parseLong(query.getString(dateIndex)));
                            int count = 0;
                            for (char c : displayDate.toCharArray()) {
                                if (c == ',') {
                                    ++count;
                                }
                            }
                            if (count == 1) {
                                displayDate = displayDate.split(",")[0];
                            } else if (count == 2) {
                                displayDate = displayDate.split(",")[0] + "," + displayDate.split(",")[1];
                            }
                            if (date.equals("") || date.equals(TranslatorUtils.formatDate(Long.parseLong(query.getString(dateIndex)), "dd/MM/yyyy"))) {
                                mHistoryList.add(new HistoryItem(query.getInt(idIndex), query.getString(wordIndex), query.getString(wordResultIndex), query.getString(dateIndex), query.getInt(flagToIndex), query.getInt(flagFromIndex), query.getInt(flagImgIndex), query.getString(langUrlIndex), query.getString(languageTxtIndex), query.getInt(imgHistoryIndex), displayDate));
                            }
                        }
                        query.moveToPrevious();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return mHistoryList;
    }

    /**
     * Upserts by chat_id: the whole list is serialised to one JSON string, and a chat_id already
     * present is overwritten in place instead of being added as a second row.
     */
    public void saveChat(Activity activity, final List list, final String chatId, final String date) {
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            String json = new Gson().toJson(list);
            ContentValues contentValues = new ContentValues();
            contentValues.put("chat_list", json);
            contentValues.put("chat_id", chatId);
            contentValues.put("str_date", date);
            // hasChat runs its own query through the readable database before this writable handle
            // is used.
            if (hasChat(chatId)) {
                // This toast is shown before the update runs.
                Toast.makeText(activity, "Chat is update successfully", Toast.LENGTH_SHORT).show();
                // The update rewrites every row that carries this chat_id, setting chat_list,
                // chat_id and str_date to the new values.
                writableDatabase.update("tbl_chat_history", contentValues, "chat_id =?", new String[] { chatId });
            } else {
                writableDatabase.insert("tbl_chat_history", null, contentValues);
                Toast.makeText(activity, "Chat is saved", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False both when no row has this chat_id and when the query throws, so callers cannot tell
     * the two apart.
     */
    public boolean hasChat(String chatId) {
        boolean exists = false;
        Cursor cursor = null;
        try {
            // The "" + prefix turns a null chatId into the literal text "null", which then matches
            // only rows stored with that text.
            cursor = this.getReadableDatabase().query(true, "tbl_chat_history", this.chatColumns, "chat_id =?", new String[] { "" + chatId }, null, null, "str_date ASC", null);
            if (cursor != null && cursor.getCount() > 0) {
                exists = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return exists;
    }

    /**
     * Looks the chat up by its primary key id, not by chat_id, so at most one row comes back; the
     * result is null when there is no such row or the query fails.
     */
    public List getChatMessages(String rowId) {
        List listWithCount = null;
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(true, "tbl_chat_history", chatColumns, "id =?", new String[] { rowId }, null, null, "str_date ASC", null);
            if (cursor != null && cursor.getCount() > 0) {
                listWithCount = new ArrayList();
                int chatList = cursor.getColumnIndex("chat_list");
                cursor.moveToLast();
                final Gson gson = new Gson();
                while (!cursor.isBeforeFirst()) {
                    // Each pass replaces the list instead of appending to it, so the value
                    // returned is the one parsed from the last row visited.
                    listWithCount = gson.fromJson(cursor.getString(chatList), new TypeToken<ArrayList<ChatMessage>>() {}.getType());
                    cursor.moveToPrevious();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listWithCount;
    }

    /**
     * Repeats the getChatMessages query and parse only to report the size, returning 0 for a
     * missing row, a JSON "null" or any failure.
     */
    public int getChatCount(String rowId) {
        List listWithCount = null;
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(true, "tbl_chat_history", chatColumns, "id =?", new String[] { rowId }, null, null, "str_date ASC", null);
            if (cursor != null && cursor.getCount() > 0) {
                listWithCount = new ArrayList();
                int chatList = cursor.getColumnIndex("chat_list");
                cursor.moveToLast();
                final Gson gson = new Gson();
                while (!cursor.isBeforeFirst()) {
                    listWithCount = gson.fromJson(cursor.getString(chatList), new TypeToken<ArrayList<ChatMessage>>() {}.getType());
                    cursor.moveToPrevious();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listWithCount == null ? 0 : listWithCount.size();
    }

    public List getAllChats() {
        List list = null;
        Cursor cursor = null;
        try {
            // All chats are read, sorted by str_date as text, and walked backwards, so the latest
            // chat comes first.
            if ((cursor = getReadableDatabase().query(true, "tbl_chat_history", chatColumns, null, null, null, null, "str_date ASC", null)) != null && cursor.getCount() > 0) {
                list = new ArrayList();
                final int idIndex = cursor.getColumnIndex("id");
                final int chatIdIndex = cursor.getColumnIndex("chat_id");
                final int chatListIndex = cursor.getColumnIndex("chat_list");
                final int dateIndex = cursor.getColumnIndex("str_date");
                cursor.moveToLast();
                final Gson gson = new Gson();
                while (!cursor.isBeforeFirst()) {
                    final List<ChatMessage> messages = gson.fromJson(cursor.getString(chatListIndex), new TypeToken<ArrayList<ChatMessage>>() {}.getType());
                    // Only the first message of each chat is kept, as its preview; a chat saved
                    // with an empty list throws here, and the catch returns the rows added before
                    // it.
                    list.add(new ChatItem(cursor.getInt(idIndex), cursor.getString(chatIdIndex), cursor.getString(dateIndex), messages.get(0)));
                    cursor.moveToPrevious();
                }
            }
            // Returning from inside try still runs the finally block, so the cursor is closed
            // before the caller gets the list.
            return list;
        } catch (Exception ex) {
            ex.printStackTrace();
            return list;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void deleteAllChats() {
        try {
            // A null where clause deletes every chat row; the AUTOINCREMENT counter is not reset,
            // so new chats keep getting higher ids.
            getWritableDatabase().delete("tbl_chat_history", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteChatById(String rowId) {
        try {
            // Deletes by primary key id, the same key getChatMessages reads by, not by chat_id.
            getWritableDatabase().delete("tbl_chat_history", "id= ?", new String[] { rowId });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //     ******************************** BOOKMARKS  *************************************
    public long addBookmark(ContentValues values) {
        // Returns the new row id; SQLite's insert itself reports failure as -1 without throwing,
        // and the catch maps any thrown error to -1 too.
        try {
            return getWritableDatabase().insert("tbl_bookmark", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Same insert and the same -1 on failure as addBookmark.
     */
    public long insertBookmark(ContentValues values) {
        try {
            return getWritableDatabase().insert("tbl_bookmark", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns null for an empty table or a failed query; the query has no ORDER BY, so the
     * backward walk gives the reverse of whatever order SQLite returns.
     */
    public List getBookmarks(String query) {
        Cursor cursor = null;
        ArrayList<HistoryItem> list = null;
        try {
            cursor = getReadableDatabase().query(true, "tbl_bookmark", bookmarkColumns, null, null, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                list = new ArrayList<>();
                int id = cursor.getColumnIndex("id");
                int word = cursor.getColumnIndex("word");
                int str_date = cursor.getColumnIndex("str_date");
                int str_time = cursor.getColumnIndex("str_time");
                int definition = cursor.getColumnIndex("definition");
                int flag_img = cursor.getColumnIndex("flag_img");
                int lang_url = cursor.getColumnIndex("lang_url");
                int language_txt = cursor.getColumnIndex("language_txt");
                int translate_flag_to = cursor.getColumnIndex("translate_flag_to");
                int translate_flag_from = cursor.getColumnIndex("translate_flag_from");
                int bookmark = cursor.getColumnIndex("bookmark");
                int img = cursor.getColumnIndex("img");
                cursor.moveToLast();
                while (!cursor.isBeforeFirst()) {
                    // As in the history readers, img is matched as text with contains and query is
                    // compared unchanged, so an empty query keeps every bookmark.
                    if (query.equals("") || cursor.getString(img).toLowerCase().contains(query)) {
                        // The values are passed in this exact order to the twelve-argument
                        // HistoryItem constructor, which differs from the one used for history
                        // rows.
                        list.add(new HistoryItem(cursor.getInt(id), cursor.getString(word), cursor.getString(str_date), cursor.getString(str_time), cursor.getString(definition), cursor.getInt(flag_img), cursor.getString(lang_url), cursor.getString(language_txt), cursor.getInt(translate_flag_to), cursor.getInt(translate_flag_from), cursor.getInt(bookmark), cursor.getInt(img)));
                    }
                    cursor.moveToPrevious();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    public void deleteBookmarkByIdText(String bookmarkId) {
        try {
            // The id is bound as text; SQLite applies the column's integer affinity to it, so "7"
            // deletes row 7, and a null id becomes "null" and matches nothing.
            getWritableDatabase().delete("tbl_bookmark", "id= ?", new String[] { "" + bookmarkId });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteBookmarkByIdInt(int bookmarkId) {
        try {
            // Same delete as the text version, with the int turned into its decimal string first.
            getWritableDatabase().delete("tbl_bookmark", "id= ?", new String[] { bookmarkId + "" });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteBookmarkById(String bookmarkId) {
        try {
            // Same delete as deleteBookmarkByIdText; appending "" changes nothing except turning a
            // null id into "null".
            getWritableDatabase().delete("tbl_bookmark", "id= ?", new String[] { bookmarkId + "" });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the definition text exactly; returns -1 when no bookmark has it or the query fails.
     */
    public long findBookmarkId(String definition) {
        long bookmarkId = -1;
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(true, "tbl_bookmark", bookmarkColumns, "definition =?", new String[] { "" + definition }, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                // With several bookmarks sharing a definition, the first row returned is used, and
                // without an ORDER BY that choice is not fixed.
                cursor.moveToFirst();
                bookmarkId = cursor.getLong(cursor.getColumnIndex("id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return bookmarkId;
    }

    /**
     * The id of the dictionary bookmark (img 1) of word, or -1 when there is none.
     */
    public long findBookmarkIdByWord(String word) {
        try {
            // longForQuery throws SQLiteDoneException when no row matches, and that is what the
            // catch turns into -1; with several matches the first row's id is returned.
            return DatabaseUtils.longForQuery(getReadableDatabase(), "SELECT id FROM tbl_bookmark WHERE word = ? AND img = 1", new String[] { word });
        } catch (Exception e) {
            return -1;
        }
    }

    public void deleteBookmarkByImage(String image) {
        try {
            // Removes every bookmark whose img equals the given value, so one call can delete many
            // rows; "1" matches the integer 1 through column affinity.
            getWritableDatabase().delete("tbl_bookmark", "img=?", new String[] { image });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //     ******************************** BOOKMARKS  *************************************


    //    ********************************* HISTORY ****************************************
    public long insertHistory(ContentValues values) {
        try {
            // A plain insert with no duplicate check, so the same word can get several history
            // rows; insertOrUpdateHistory avoids that.
            return getWritableDatabase().insert("tbl_history", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns the row id of the word's history row. When the word already exists, every row with
     * that word is updated and the first one's id is returned.
     */
    public long insertOrUpdateHistory(ContentValues values) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            // A missing "word" key makes toString throw, and the catch returns -1 without writing
            // anything.
            String word = values.get("word").toString();
            if (hasHistoryWord(word)) {
                Log.d("TAG", "addHistoryWords: Already saved");
                db.update("tbl_history", values, "word =?", new String[] { word });
                return DatabaseUtils.longForQuery(db, "SELECT id FROM tbl_history WHERE word = ?", new String[] { word });
            }
            // The only unique column is id, so REPLACE matters only when values carries an id that
            // already exists; that row is then deleted and a new row is written under that id.
            return db.insertWithOnConflict("tbl_history", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public void deleteHistoryByImage(String image) {
        try {
            // Deletes every history row with this img_history value, matched with the same integer
            // affinity as the bookmark delete.
            getWritableDatabase().delete("tbl_history", "img_history=?", new String[] { image });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteHistoryById(String id) {
        try {
            // Deletes one history row by primary key; an id that is not a number matches nothing.
            getWritableDatabase().delete("tbl_history", "id= ?", new String[] { id });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean hasHistoryWord(String word) {
        boolean hasWord = false;
        Cursor cursor = null;
        try {
            // The = comparison uses SQLite's default binary collation, so "Hello" and "hello" are
            // different words here.
            cursor = getReadableDatabase().query(true, "tbl_history", historyColumns, "word =?", new String[] { "" + word }, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                hasWord = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return hasWord;
    }

    /**
     * True only when a bookmark row with this id exists; a failed query also gives false.
     */
    public boolean hasBookmark(long bookmarkId) {
        boolean hasBookmark = false;
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(true, "tbl_bookmark", bookmarkColumns, "id =?", new String[] { "" + bookmarkId }, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                hasBookmark = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return hasBookmark;
    }
}
