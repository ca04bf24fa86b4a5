package handlers;

import android.view.View;

import com.elranix.best.language.translator.dictionary.activity.BookmarkResultActivity;

/**
 * The synonyms tab of BookmarkResultActivity: shows its list.
 */
public class SynonymsClickListener implements View.OnClickListener {

    private final BookmarkResultActivity activity;

    public SynonymsClickListener(BookmarkResultActivity activity, int position) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ResultTabs.show(activity, 1);
    }
}
