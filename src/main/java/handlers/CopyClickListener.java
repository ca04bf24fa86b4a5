package handlers;

import android.view.View;
import android.widget.Toast;

import com.elranix.best.language.translator.dictionary.activity.BookmarkResultActivity;

/**
 * The copy button in the header of BookmarkResultActivity: copies the items of the shown tab.
 */
public class CopyClickListener implements View.OnClickListener {

    private final BookmarkResultActivity activity;

    public CopyClickListener(BookmarkResultActivity activity, int position) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String text = ResultTabs.shownText(activity);
        if (text.isEmpty()) {
            Toast.makeText(activity, "No text to Copy", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.clipboardHelper.copyToClipboard(activity, text, true);
    }
}
