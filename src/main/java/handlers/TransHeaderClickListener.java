/*
 * Forwards a tap on the header to the spinner as a click, which opens its drop-down just as
 * tapping the spinner itself would.
 */
package handlers;

import android.view.View;

import com.elranix.best.language.translator.dictionary.activity.BookmarkResultActivity;

/**
 * The language header of BookmarkResultActivity: opens its language spinner.
 */
public class TransHeaderClickListener implements View.OnClickListener {

    private final BookmarkResultActivity activity;

    public TransHeaderClickListener(BookmarkResultActivity activity, int position) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.languageSpinner.performClick();
    }
}
