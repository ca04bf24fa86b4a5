package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elranix.best.language.translator.dictionary.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for one language card. A screen may bind several, each from its own card view.
 * languageName and languageFlag are the translate page's names for countryLangName and flagIv.
 */
public final class LangCardBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView countryLangName, languageName;

    @NonNull
    public final ImageView flagIv, languageFlag;

    @NonNull
    public final ConstraintLayout root;

    public LangCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
            @NonNull TextView countryLangName, @NonNull ImageView flagIv,
            @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.countryLangName = languageName = countryLangName;
        this.flagIv = languageFlag = flagIv;
        this.root = root;
    }

    /**
     * The card needs all three children and a ConstraintLayout root. The rootView and root fields
     * end up holding the same object.
     */
    @NonNull
    public static LangCardBinding bind(@NonNull View rootView) {
        int id;
        // Looks up each required child in turn; the first missing one is reported by its ID.
        missingId: {
            // The first child not found, in the order arrow, countryLangName, flagIv, is the one
            // named in the exception.
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.countryLangName;
            TextView countryLangName = ViewBindings.findChildViewById(rootView, R.id.countryLangName);
            if (countryLangName == null) {
                break missingId;
            }

            id = R.id.flagIv;
            ImageView flagIv = ViewBindings.findChildViewById(rootView, R.id.flagIv);
            if (flagIv == null) {
                break missingId;
            }

            // The root view itself serves as the "root" layout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // This cast repeats the one above and cannot fail once that one has passed.
            return new LangCardBinding((ConstraintLayout) rootView, arrow, countryLangName, flagIv,
                    root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
