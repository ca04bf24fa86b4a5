/*
 * Gives typed access to the views of the exit_dialog layout: two text buttons, a message text, an
 * ad container and a shimmer placeholder. inflate builds the tree from that layout and passes its
 * root to bind. bind looks up each child, wraps shimmerLoadingLayout in its own binding and calls
 * the constructor; if any child is missing, it throws instead. The root must be a RelativeLayout,
 * as bind casts it to one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elranix.best.language.translator.dictionary.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class ExitDialogBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView btnNegative;

    @NonNull
    public final TextView btnPositive;

    @NonNull
    public final LinearLayout nativeAd;

    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    /**
     * Nested binding over the shimmerLoadingLayout child, not the view itself; shimmerContainer is
     * the ShimmerFrameLayout view.
     */
    @NonNull
    public final ShimmerLayout shimmerLoadingLayout;

    @NonNull
    public final TextView tvAlertDialogMessage;

    public ExitDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNegative,
            @NonNull TextView btnPositive, @NonNull LinearLayout nativeAd,
            @NonNull ShimmerFrameLayout shimmerContainer,
            @NonNull ShimmerLayout shimmerLoadingLayout,
            @NonNull TextView tvAlertDialogMessage) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.nativeAd = nativeAd;
        this.shimmerContainer = shimmerContainer;
        this.shimmerLoadingLayout = shimmerLoadingLayout;
        this.tvAlertDialogMessage = tvAlertDialogMessage;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, and the root is added by hand only when
        // attachToParent is true, which then requires a non-null parent. bind runs after that
        // addView.
        View root = inflater.inflate(R.layout.exit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitDialogBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the first missing child: if both
        // btnPositive and tvAlertDialogMessage are absent, the message names btnPositive because
        // it is looked up first.
        int id;
        // Looks up each required child in turn; the first missing one is reported by its ID.
        missingId: {
            id = R.id.btnNegative;
            TextView btnNegative = ViewBindings.findChildViewById(rootView, R.id.btnNegative);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            TextView btnPositive = ViewBindings.findChildViewById(rootView, R.id.btnPositive);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.nativeAd;
            LinearLayout nativeAd = ViewBindings.findChildViewById(rootView, R.id.nativeAd);
            if (nativeAd == null) {
                break missingId;
            }

            id = R.id.shimmerContainer;
            ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, R.id.shimmerContainer);
            if (shimmerContainer == null) {
                break missingId;
            }

            id = R.id.shimmerLoadingLayout;
            View shimmerLoadingLayout = ViewBindings.findChildViewById(rootView, R.id.shimmerLoadingLayout);
            if (shimmerLoadingLayout == null) {
                break missingId;
            }
            // The nested bind runs straight after its lookup succeeds, so any failure inside it
            // comes before tvAlertDialogMessage is checked.
            ShimmerLayout binding_shimmerLoadingLayout = ShimmerLayout.bind(shimmerLoadingLayout);

            id = R.id.tvAlertDialogMessage;
            TextView tvAlertDialogMessage = ViewBindings.findChildViewById(rootView, R.id.tvAlertDialogMessage);
            if (tvAlertDialogMessage == null) {
                break missingId;
            }

            return new ExitDialogBinding((RelativeLayout) rootView, btnNegative, btnPositive,
                    nativeAd, shimmerContainer, binding_shimmerLoadingLayout, tvAlertDialogMessage);
        }
        // The numeric ID becomes its resource name for the message, and the NullPointerException
        // reaches whoever called bind or inflate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
