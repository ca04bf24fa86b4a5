/*
 * Gives typed access to a toolbar layout's views: back, delete, history and arrow images, a title
 * text, an apply container and an end-side layout. There is no inflate method here, so the
 * toolbar's root view must already exist and is passed to bind. bind finds each child and builds
 * the binding, or throws with the name of the first child it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elranix.best.language.translator.dictionary.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding {
    /**
     * The toolbar's own root, cast from bind's argument, which must therefore be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout apply;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final ImageView deleteIv;

    @NonNull
    public final ImageView historyIv;

    @NonNull
    public final ImageView ivArrow;

    /**
     * A ConstraintLayout found inside the root, separate from rootView.
     */
    @NonNull
    public final ConstraintLayout layoutEnd;

    @NonNull
    public final TextView toolbarText;

    public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout apply,
            @NonNull ImageView backIv, @NonNull ImageView deleteIv, @NonNull ImageView historyIv,
            @NonNull ImageView ivArrow, @NonNull ConstraintLayout layoutEnd,
            @NonNull TextView toolbarText) {
        this.rootView = rootView;
        this.apply = apply;
        this.backIv = backIv;
        this.deleteIv = deleteIv;
        this.historyIv = historyIv;
        this.ivArrow = ivArrow;
        this.layoutEnd = layoutEnd;
        this.toolbarText = toolbarText;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Updated before each of the seven lookups, so after a break it is the ID of the first one
        // missing: with apply present and backIv absent, the message names backIv even if later
        // children are missing too.
        int id;
        // Looks up each required child in turn; the first missing one is reported by its ID.
        missingId: {
            id = R.id.apply;
            LinearLayout apply = ViewBindings.findChildViewById(rootView, R.id.apply);
            if (apply == null) {
                break missingId;
            }

            id = R.id.backIv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, R.id.backIv);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.deleteIv;
            ImageView deleteIv = ViewBindings.findChildViewById(rootView, R.id.deleteIv);
            if (deleteIv == null) {
                break missingId;
            }

            id = R.id.historyIv;
            ImageView historyIv = ViewBindings.findChildViewById(rootView, R.id.historyIv);
            if (historyIv == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.layoutEnd;
            ConstraintLayout layoutEnd = ViewBindings.findChildViewById(rootView, R.id.layoutEnd);
            if (layoutEnd == null) {
                break missingId;
            }

            id = R.id.toolbarText;
            TextView toolbarText = ViewBindings.findChildViewById(rootView, R.id.toolbarText);
            if (toolbarText == null) {
                break missingId;
            }

            // Reached only after all seven children were found; the root needs no lookup because
            // the argument itself is the root.
            return new ToolbarBinding((ConstraintLayout) rootView, apply, backIv, deleteIv, historyIv,
                    ivArrow, layoutEnd, toolbarText);
        }
        // The resource name, not the raw integer, goes into the exception text so the missing view
        // can be read from the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
