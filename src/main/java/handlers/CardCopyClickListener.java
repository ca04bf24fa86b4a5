package handlers;

import com.elranix.best.language.translator.dictionary.activity.BookmarkResultActivity;

/**
 * The copy button of the result card of BookmarkResultActivity (def_copy, its copyButton): copies
 * the items of the shown tab, as the header's copy button does.
 */
public class CardCopyClickListener extends CopyClickListener {

    public CardCopyClickListener(BookmarkResultActivity activity, int position) {
        super(activity, position);
    }
}
