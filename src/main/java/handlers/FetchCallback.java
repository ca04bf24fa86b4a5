/*
 * Dismisses the progress dialog first in every case, then parses the reply with JSONTokener so
 * that either a single entry object or an array of entries is accepted. Each entry is passed to
 * the activity's parseMeanings, which fills its lists. The three adapters are refreshed afterwards
 * even when parsing throws partway, so entries parsed before the error still show.
 */
package handlers;

import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.requests.LookupRequest;

import com.elranix.best.language.translator.dictionary.activity.BookmarkResultActivity;

/**
 * The look-up reply of BookmarkResultActivity: "" means the word was not found; an entry object or
 * an array of them fills the three lists.
 */
public class FetchCallback implements LookupRequest.ResultListener {

    private final BookmarkResultActivity activity;

    public FetchCallback(BookmarkResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String response) {
        activity.dismissProgress();
        // An empty reply returns before the adapters are refreshed, so the lists stay as they
        // were.
        if (response.isEmpty()) {
            Toast.makeText(activity, "Result Not Found", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // nextValue decides the type from the first token; any other value, such as a bare
            // string or number, fills nothing.
            Object value = new JSONTokener(response).nextValue();
            if (value instanceof JSONObject) {
                activity.parseMeanings((JSONObject) value);
            } else if (value instanceof JSONArray) {
                for (int i = 0; i < ((JSONArray) value).length(); i++) {
                    activity.parseMeanings(((JSONArray) value).getJSONObject(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.definitionAdapter.notifyDataSetChanged();
        activity.synonymsAdapter.notifyDataSetChanged();
        activity.exampleAdapter.notifyDataSetChanged();
    }
}
