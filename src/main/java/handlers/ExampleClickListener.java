package handlers;

import com.elranix.best.language.translator.dictionary.activity.BookmarkResultActivity;

/**
 * The examples tab of BookmarkResultActivity (tab 2): shows its list.
 */
public class ExampleClickListener extends DefinitionClickListener {

    public ExampleClickListener(BookmarkResultActivity activity, int position) {
        super(activity, position);
        tab = 2;
    }
}
