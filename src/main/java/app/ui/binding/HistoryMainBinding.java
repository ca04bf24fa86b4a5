/*
 * Binds the views of the fragment_history_main layout to final, non-null fields. inflate inflates
 * the layout and passes its root to bind, and bind looks up nine required child ids in a fixed
 * order, stopping at the first one that is absent. On success a single constructor call stores the
 * root, cast to ConstraintLayout, with every child reference. On failure no object is built and a
 * NullPointerException naming the absent id is thrown.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.elranix.best.language.translator.dictionary.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class HistoryMainBinding {
  /**
   * The root of the layout, cast to ConstraintLayout by bind and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backPress;

  @NonNull
  public final AppCompatImageView deleteAll;

  @NonNull
  public final LinearLayout nativeAd;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  /**
   * Holds what ShimmerLayout.bind returned for the child with id shimmerLoadingLayout, not the
   * child view itself.
   */
  @NonNull
  public final ShimmerLayout shimmerLoadingLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView tvHead;

  @NonNull
  public final ViewPager2 viewPager2;

  public HistoryMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView backPress,
      @NonNull AppCompatImageView deleteAll, @NonNull LinearLayout nativeAd,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull ShimmerLayout shimmerLoadingLayout,
      @NonNull TabLayout tabLayout, @NonNull MaterialTextView tvHead, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backPress = backPress;
    this.deleteAll = deleteAll;
    this.nativeAd = nativeAd;
    this.shimmerContainer = shimmerContainer;
    this.shimmerLoadingLayout = shimmerLoadingLayout;
    this.tabLayout = tabLayout;
    this.tvHead = tvHead;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params can be built from it; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_history_main, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException before any
    // lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    // Every failed check breaks here with id set to the lookup that failed, so the throw after the
    // block reports that id; only the first missing id in order is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_press;
      AppCompatImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.delete_all;
      AppCompatImageView deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      LinearLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingLayout;
      // Looked up as a plain View and checked for null before being passed to ShimmerLayout.bind,
      // whose result fills the field.
      View viewshimmerLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewshimmerLoadingLayout == null) {
        break missingId;
      }
      ShimmerLayout shimmerLoadingLayout = ShimmerLayout.bind(viewshimmerLoadingLayout);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_head;
      MaterialTextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new HistoryMainBinding((ConstraintLayout) rootView, appBarLayout, backPress, deleteAll,
          nativeAd, shimmerContainer, shimmerLoadingLayout, tabLayout, tvHead, viewPager2);
    }
    // For example, a layout lacking delete_all but having appBarLayout and back_press ends here
    // with id equal to R.id.delete_all, so the message ends with a name of the form
    // package:id/delete_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
