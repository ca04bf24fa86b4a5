package handlers;

import android.text.TextUtils;
import android.view.View;

import java.util.List;

import com.elranix.best.language.translator.dictionary.activity.BookmarkResultActivity;

/**
 * The items of the result tab BookmarkResultActivity shows, which copy, share and speak act on.
 */
final class ResultTabs {

    private ResultTabs() {
    }

    static String shownText(BookmarkResultActivity activity) {
        List<String> items = activity.synonymsLayout.getVisibility() == View.VISIBLE ? activity.synonyms
                : activity.exampleLayout.getVisibility() == View.VISIBLE ? activity.examples : activity.definitions;
        return TextUtils.join("\n", items);
    }
}
