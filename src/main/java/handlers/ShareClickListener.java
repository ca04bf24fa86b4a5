/*
 * Builds the shared text as the app name, a colon, the searched word, a blank line and then the
 * shown tab's items one per line, and offers it through the system chooser. When the shown tab has
 * no items, a toast appears instead and nothing is shared.
 */
package handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.elranix.best.language.translator.dictionary.R;

import com.elranix.best.language.translator.dictionary.activity.BookmarkResultActivity;

/**
 * The share button of BookmarkResultActivity: shares the word and the items of the shown tab.
 */
public class ShareClickListener implements View.OnClickListener {

    private final BookmarkResultActivity activity;

    public ShareClickListener(BookmarkResultActivity activity, int position) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String text = ResultTabs.shownText(activity);
        if (text.isEmpty()) {
            Toast.makeText(activity, "No text to share", Toast.LENGTH_SHORT).show();
            return;
        }
        // For the word "run" with items "a" and "b" the text is "<app name>: run", a blank line,
        // then "a" and "b" on their own lines.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + ": " + activity.searchWord + "\n\n" + text);
        activity.startActivity(Intent.createChooser(intent, "Share text via"));
    }
}
