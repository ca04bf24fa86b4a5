package handlers;

import android.view.View;

import ads.config.TranslatorUtils;

import com.elranix.best.language.translator.dictionary.activity.BookmarkResultActivity;

/**
 * The speak button of BookmarkResultActivity: speaks the items of the shown tab in the spinner's
 * language.
 */
public class SpeakClickListener implements View.OnClickListener {

    private final BookmarkResultActivity activity;

    public SpeakClickListener(BookmarkResultActivity activity, int position) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.speakText(ResultTabs.shownText(activity),
                TranslatorUtils.getLanguages().get(activity.languageSpinner.getSelectedItemPosition()).speechCode);
    }
}
