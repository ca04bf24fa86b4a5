package tasks;

import android.app.Activity;
import android.os.AsyncTask;

import java.util.List;

import app.storage.BookmarkDatabase;
import model.HistoryItem;

/**
 * Reads the history list (BookmarkDatabase.loadHistory with the given date and type key) off the main
 * thread and hands it to the listener on the main thread: newest first, null when the table is empty.
 */
public class SearchTask extends AsyncTask<Void, Void, List<HistoryItem>> {

    public interface ResultListener {
        void onResult(List<HistoryItem> list);
    }

    private final Activity activity;
    private final BookmarkDatabase database;
    private final String date;
    private final String key;
    private ResultListener resultListener;

    public SearchTask(Activity activity, BookmarkDatabase database, String date, String key) {
        this.activity = activity;
        this.database = database;
        this.date = date;
        this.key = key;
    }

    /** null detaches the caller: the result is then dropped. */
    public void setResultListener(ResultListener listener) {
        resultListener = listener;
    }

    @Override
    protected List<HistoryItem> doInBackground(Void... unused) {
        return database.loadHistory(date, activity, key);
    }

    @Override
    protected void onPostExecute(List<HistoryItem> list) {
        if (resultListener != null) {
            resultListener.onResult(list);
        }
    }
}
