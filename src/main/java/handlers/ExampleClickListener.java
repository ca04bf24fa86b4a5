package handlers;

import android.view.View;

import com.elranix.best.language.translator.dictionary.activity.BookmarkResultActivity;

/**
 * The examples tab of BookmarkResultActivity: shows its list.
 */
public class ExampleClickListener implements View.OnClickListener {

    private final BookmarkResultActivity activity;

    public ExampleClickListener(BookmarkResultActivity activity, int position) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ResultTabs.show(activity, 2);
    }
}
