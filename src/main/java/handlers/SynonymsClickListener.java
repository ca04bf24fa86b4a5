package handlers;

import com.elranix.best.language.translator.dictionary.activity.BookmarkResultActivity;

/**
 * The synonyms tab of BookmarkResultActivity (tab 1): shows its list.
 */
public class SynonymsClickListener extends DefinitionClickListener {

    public SynonymsClickListener(BookmarkResultActivity activity, int position) {
        super(activity, position);
        tab = 1;
    }
}
