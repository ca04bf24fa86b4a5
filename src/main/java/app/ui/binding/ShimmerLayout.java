package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Binding for the included shimmer placeholder (shimmer_layout) that fills an ad frame until its
 * ad is there. The layout has no child views, only its root.
 */
public final class ShimmerLayout {
    @NonNull
    public final LinearLayout rootView;

    public ShimmerLayout(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerLayout bind(@NonNull View rootView) {
        return new ShimmerLayout((LinearLayout) rootView);
    }
}
