package handlers;

import android.view.View;
import android.widget.TextView;

import com.elranix.best.language.translator.dictionary.activity.BookmarkResultActivity;

/**
 * The definitions tab of BookmarkResultActivity: shows its list, highlights its tab and dims the other two.
 * SynonymsClickListener and ExampleClickListener are the same for tab 1 and tab 2.
 */
public class DefinitionClickListener implements View.OnClickListener {

    private final BookmarkResultActivity activity;
    int tab = 0;

    public DefinitionClickListener(BookmarkResultActivity activity, int position) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stopPlayback();
        TextView[] views = {activity.definitionView, activity.synonymsView, activity.exampleView};
        View[] layouts = {activity.definitionLayout, activity.synonymsLayout, activity.exampleLayout};
        for (int i = 0; i < 3; i++) {
            if (i == tab) {
                activity.highlightView(views[i]);
            } else {
                activity.dimView(views[i]);
            }
            layouts[i].setVisibility(i == tab ? View.VISIBLE : View.GONE);
        }
    }
}
