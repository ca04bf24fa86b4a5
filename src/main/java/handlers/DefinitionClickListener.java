package handlers;

import android.view.View;

import com.elranix.best.language.translator.dictionary.activity.BookmarkResultActivity;

/**
 * The definitions tab of BookmarkResultActivity: shows its list.
 */
public class DefinitionClickListener implements View.OnClickListener {

    private final BookmarkResultActivity activity;

    public DefinitionClickListener(BookmarkResultActivity activity, int position) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ResultTabs.show(activity, 0);
    }
}
