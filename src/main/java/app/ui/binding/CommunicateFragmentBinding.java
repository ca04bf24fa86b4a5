/*
 * Gives typed, non-null access to the views of the fragment_communicate layout so callers reach
 * them without their own lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child, wraps the two language card children and the shimmer
 * loading child in their own bindings, and feeds everything to the constructor. A binding is only
 * returned when every child was found; otherwise bind throws. getRoot hands back the outer
 * ConstraintLayout that a caller attaches or uses as the screen's content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.elranix.best.language.translator.dictionary.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class CommunicateFragmentBinding {
    /**
     * Top of the inflated tree; bind casts its argument to ConstraintLayout, so the layout's root
     * must be one or bind fails with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatImageView communicateSwipe;

    @NonNull
    public final MaterialTextView emptyTv;

    @NonNull
    public final ImageView imgSwipe;

    /**
     * Not a view but a nested binding over the langCard1 child, built by LangCardBinding.bind; its
     * countryLangName and flagIv fields reach the card's text and image.
     */
    @NonNull
    public final LangCardBinding langCard1;

    @NonNull
    public final LangCardBinding langCard2;

    @NonNull
    public final MaterialCardView languageCard;

    @NonNull
    public final MaterialCardView languageCard2;

    @NonNull
    public final AppCompatImageView mic1;

    @NonNull
    public final AppCompatImageView mic2;

    @NonNull
    public final LinearLayout nativeAd;

    @NonNull
    public final ProgressBar progressLeft;

    @NonNull
    public final ProgressBar progressRight;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    /**
     * Also a nested binding, built by ShimmerLayout.bind from the shimmerLoadingLayout child,
     * unlike shimmerContainer, which is the ShimmerFrameLayout view itself.
     */
    @NonNull
    public final ShimmerLayout shimmerLoadingLayout;

    /**
     * Only stores the given references and performs no null checks, so any caller other than bind
     * must pass views already taken from this layout.
     */
    public CommunicateFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull AppCompatImageView communicateSwipe, @NonNull MaterialTextView emptyTv,
            @NonNull ImageView imgSwipe, @NonNull LangCardBinding langCard1,
            @NonNull LangCardBinding langCard2, @NonNull MaterialCardView languageCard,
            @NonNull MaterialCardView languageCard2, @NonNull AppCompatImageView mic1,
            @NonNull AppCompatImageView mic2, @NonNull LinearLayout nativeAd,
            @NonNull ProgressBar progressLeft, @NonNull ProgressBar progressRight,
            @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerContainer,
            @NonNull ShimmerLayout shimmerLoadingLayout) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.communicateSwipe = communicateSwipe;
        this.emptyTv = emptyTv;
        this.imgSwipe = imgSwipe;
        this.langCard1 = langCard1;
        this.langCard2 = langCard2;
        this.languageCard = languageCard;
        this.languageCard2 = languageCard2;
        this.mic1 = mic1;
        this.mic2 = mic2;
        this.nativeAd = nativeAd;
        this.progressLeft = progressLeft;
        this.progressRight = progressRight;
        this.recyclerView = recyclerView;
        this.shimmerContainer = shimmerContainer;
        this.shimmerLoadingLayout = shimmerLoadingLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left unattached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static CommunicateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and then added by hand when
     * attachToParent is set; passing parent to the inflater still lets it build layout params for
     * the root. attachToParent true needs a non-null parent, or addView is called on null and
     * throws.
     */
    @NonNull
    public static CommunicateFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_communicate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child is missing the exception is thrown with the
        // root already attached to parent.
        return bind(root);
    }

    @NonNull
    public static CommunicateFragmentBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it holds the ID of the child that was not
        // found.
        int id;
        // Looks up each required child in turn; the first missing one is reported by its ID.
        missingId: {
            id = R.id.bottomLayout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.communicate_swip;
            AppCompatImageView communicateSwipe = ViewBindings.findChildViewById(rootView, R.id.communicate_swip);
            if (communicateSwipe == null) {
                break missingId;
            }

            id = R.id.emptyTV;
            MaterialTextView emptyTv = ViewBindings.findChildViewById(rootView, R.id.emptyTV);
            if (emptyTv == null) {
                break missingId;
            }

            id = R.id.img_swaip;
            ImageView imgSwipe = ViewBindings.findChildViewById(rootView, R.id.img_swaip);
            if (imgSwipe == null) {
                break missingId;
            }

            // Fetched as a plain View and wrapped only after the null check; LangCardBinding.bind
            // does its own lookups, so a missing arrow, countryLangName or flagIv inside this card
            // throws from there with that inner ID, before langCard2 is checked.
            id = R.id.langCard1;
            View langCard1 = ViewBindings.findChildViewById(rootView, R.id.langCard1);
            if (langCard1 == null) {
                break missingId;
            }
            LangCardBinding binding_langCard1 = LangCardBinding.bind(langCard1);

            id = R.id.langCard2;
            View langCard2 = ViewBindings.findChildViewById(rootView, R.id.langCard2);
            if (langCard2 == null) {
                break missingId;
            }
            LangCardBinding binding_langCard2 = LangCardBinding.bind(langCard2);

            id = R.id.languageCard;
            MaterialCardView languageCard = ViewBindings.findChildViewById(rootView, R.id.languageCard);
            if (languageCard == null) {
                break missingId;
            }

            id = R.id.languageCard2;
            MaterialCardView languageCard2 = ViewBindings.findChildViewById(rootView, R.id.languageCard2);
            if (languageCard2 == null) {
                break missingId;
            }

            id = R.id.mic1;
            AppCompatImageView mic1 = ViewBindings.findChildViewById(rootView, R.id.mic1);
            if (mic1 == null) {
                break missingId;
            }

            id = R.id.mic2;
            AppCompatImageView mic2 = ViewBindings.findChildViewById(rootView, R.id.mic2);
            if (mic2 == null) {
                break missingId;
            }

            id = R.id.nativeAd;
            LinearLayout nativeAd = ViewBindings.findChildViewById(rootView, R.id.nativeAd);
            if (nativeAd == null) {
                break missingId;
            }

            id = R.id.progress_left;
            ProgressBar progressLeft = ViewBindings.findChildViewById(rootView, R.id.progress_left);
            if (progressLeft == null) {
                break missingId;
            }

            id = R.id.progress_right;
            ProgressBar progressRight = ViewBindings.findChildViewById(rootView, R.id.progress_right);
            if (progressRight == null) {
                break missingId;
            }

            id = R.id.recycler_view_communication;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view_communication);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.shimmerContainer;
            ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, R.id.shimmerContainer);
            if (shimmerContainer == null) {
                break missingId;
            }

            // Wrapped by ShimmerLayout.bind only after this lookup succeeds, so an absent
            // shimmerLoadingLayout is reported here rather than from inside the nested binding.
            id = R.id.shimmerLoadingLayout;
            View shimmerLoadingLayout = ViewBindings.findChildViewById(rootView, R.id.shimmerLoadingLayout);
            if (shimmerLoadingLayout == null) {
                break missingId;
            }
            ShimmerLayout binding_shimmerLoadingLayout = ShimmerLayout.bind(shimmerLoadingLayout);

            // Reached only when every lookup succeeded. The root is cast only here, after all
            // lookups, so a wrong root type shows up only once all children are present. Order
            // decides the message: if both mic2 and progress_left are absent, mic2 is looked up
            // first and is the one named.
            return new CommunicateFragmentBinding((ConstraintLayout) rootView, bottomLayout,
                    communicateSwipe, emptyTv, imgSwipe, binding_langCard1, binding_langCard2,
                    languageCard, languageCard2, mic1, mic2, nativeAd, progressLeft, progressRight,
                    recyclerView, shimmerContainer, binding_shimmerLoadingLayout);
        }
        // getResourceName turns the numeric ID into a readable name of the form
        // package:type/entry, for example one ending in id/mic1, which goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
