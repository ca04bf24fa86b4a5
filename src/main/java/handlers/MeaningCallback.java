/*
 * Replaces the activity's three lists in place with the translated items and then refreshes their
 * adapters. A reply without "#@" returns early and leaves the lists as they were.
 */
package handlers;

import android.text.TextUtils;

import java.util.List;
import java.util.regex.Pattern;

import app.requests.DetailRequest;

import com.elranix.best.language.translator.dictionary.activity.BookmarkResultActivity;

/**
 * The "results in another language" reply of BookmarkResultActivity: "<definitions>#@<synonyms>#@<examples>",
 * items separated by "@" (or "===" in synonym mode). Each list is refilled with its translated items.
 */
public class MeaningCallback implements DetailRequest.ResultListener {

    private final BookmarkResultActivity activity;

    public MeaningCallback(BookmarkResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String response, boolean synonymMode) {
        if (!response.contains("#@")) {
            return;
        }
        // Limit -1 keeps trailing empty parts: "a@b#@#@" gives ["a@b", "", ""], so positions stay
        // aligned with definitions, synonyms and examples.
        String[] parts = response.split("#@", -1);
        // Quoted so the separator is matched literally rather than as a regular expression.
        String separator = Pattern.quote(synonymMode ? "===" : "@");
        refill(activity.definitions, parts, 0, separator);
        refill(activity.synonyms, parts, 1, separator);
        refill(activity.examples, parts, 2, separator);
        activity.definitionAdapter.notifyDataSetChanged();
        activity.synonymsAdapter.notifyDataSetChanged();
        activity.exampleAdapter.notifyDataSetChanged();
    }

    private static void refill(List<String> list, String[] parts, int index, String separator) {
        list.clear();
        // A missing part, e.g. when a reply has only two parts, leaves that list empty instead of
        // throwing.
        if (index < parts.length) {
            for (String item : parts[index].split(separator)) {
                // Items that are blank after trimming are dropped, but kept items are added
                // untrimmed.
                if (!TextUtils.isEmpty(item.trim())) {
                    list.add(item);
                }
            }
        }
    }
}
