package handlers;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import com.elranix.best.language.translator.dictionary.activity.BookmarkResultActivity;

/**
 * The three result tabs of BookmarkResultActivity (0 definitions, 1 synonyms, 2 examples): showing
 * one, and the items of the one shown, which copy, share and speak act on.
 */
final class ResultTabs {

    private ResultTabs() {
    }

    static void show(BookmarkResultActivity activity, int tab) {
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

    static String shownText(BookmarkResultActivity activity) {
        List<String> items = activity.synonymsLayout.getVisibility() == View.VISIBLE ? activity.synonyms
                : activity.exampleLayout.getVisibility() == View.VISIBLE ? activity.examples : activity.definitions;
        return TextUtils.join("\n", items);
    }
}
