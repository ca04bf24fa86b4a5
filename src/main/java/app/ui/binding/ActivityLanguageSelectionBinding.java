/*
 * Binds the activity_language_selection layout into final fields. These cover a back button,
 * search-related edit text, mic and icon views, a result list, two ad containers, two shimmer
 * containers, two included ShimmerLayout bindings, a text view and an included toolbar. bind must
 * find every one of its fifteen child views or it throws, so an instance built by bind never holds
 * a null view. inflate only adds creating and optionally attaching the layout before delegating to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elranix.best.language.translator.dictionary.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityLanguageSelectionBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final EditText etSearchList;

  @NonNull
  public final LinearLayout micBtn;

  @NonNull
  public final LinearLayout nativeAd;

  /**
   * Second ad container, looked up from R.id.nativeAdTop separately from nativeAd; both must exist
   * in the layout.
   */
  @NonNull
  public final LinearLayout nativeAdTop;

  @NonNull
  public final RecyclerView rvLanguageListSearch;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerTop;

  /**
   * Included layouts are stored as their nested bindings, so views inside them are reached through
   * these objects rather than through this class.
   */
  @NonNull
  public final ShimmerLayout shimmerLoadingLayout;

  @NonNull
  public final ShimmerLayout shimmerLoadingLayoutTop;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ToolbarBinding toolbarLanguageSelection;

  /**
   * Only assigns the given references and does no checks, so callers other than bind must supply
   * non-null views themselves.
   */
  public ActivityLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView cancelIcon, @NonNull EditText etSearchList,
      @NonNull LinearLayout micBtn, @NonNull LinearLayout nativeAd,
      @NonNull LinearLayout nativeAdTop, @NonNull RecyclerView rvLanguageListSearch,
      @NonNull LinearLayout search, @NonNull ImageView searchIcon,
      @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull ShimmerFrameLayout shimmerContainerTop,
      @NonNull ShimmerLayout shimmerLoadingLayout,
      @NonNull ShimmerLayout shimmerLoadingLayoutTop, @NonNull TextView textView,
      @NonNull ToolbarBinding toolbarLanguageSelection) {
    this.rootView = rootView;
    this.back = back;
    this.cancelIcon = cancelIcon;
    this.etSearchList = etSearchList;
    this.micBtn = micBtn;
    this.nativeAd = nativeAd;
    this.nativeAdTop = nativeAdTop;
    this.rvLanguageListSearch = rvLanguageListSearch;
    this.search = search;
    this.searchIcon = searchIcon;
    this.shimmerContainer = shimmerContainer;
    this.shimmerContainerTop = shimmerContainerTop;
    this.shimmerLoadingLayout = shimmerLoadingLayout;
    this.shimmerLoadingLayoutTop = shimmerLoadingLayoutTop;
    this.textView = textView;
    this.toolbarLanguageSelection = toolbarLanguageSelection;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for building the screen without a parent; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so inflation can compute layout params; adding happens below, so the
    // inflated view, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is exited by break whenever a lookup returns null; only the full success
    // path returns, so falling out of the block always means a view was missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancelIcon;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, R.id.cancelIcon);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.etSearchList;
      EditText etSearchList = ViewBindings.findChildViewById(rootView, R.id.etSearchList);
      if (etSearchList == null) {
        break missingId;
      }

      id = R.id.micBtn;
      LinearLayout micBtn = ViewBindings.findChildViewById(rootView, R.id.micBtn);
      if (micBtn == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      LinearLayout nativeAd = ViewBindings.findChildViewById(rootView, R.id.nativeAd);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.nativeAdTop;
      LinearLayout nativeAdTop = ViewBindings.findChildViewById(rootView, R.id.nativeAdTop);
      if (nativeAdTop == null) {
        break missingId;
      }

      id = R.id.rvLanguageListSearch;
      RecyclerView rvLanguageListSearch = ViewBindings.findChildViewById(rootView, R.id.rvLanguageListSearch);
      if (rvLanguageListSearch == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, R.id.search);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, R.id.searchIcon);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, R.id.shimmerContainer);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.shimmerContainerTop;
      ShimmerFrameLayout shimmerContainerTop = ViewBindings.findChildViewById(rootView, R.id.shimmerContainerTop);
      if (shimmerContainerTop == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingLayout;
      View shimmerLoadingLayout = ViewBindings.findChildViewById(rootView, R.id.shimmerLoadingLayout);
      if (shimmerLoadingLayout == null) {
        break missingId;
      }
      // Converts the found View into its nested binding right after the null check, so
      // ShimmerLayout.bind is never called on null.
      ShimmerLayout binding_shimmerLoadingLayout = ShimmerLayout.bind(shimmerLoadingLayout);

      id = R.id.shimmerLoadingLayoutTop;
      View shimmerLoadingLayoutTop = ViewBindings.findChildViewById(rootView, R.id.shimmerLoadingLayoutTop);
      if (shimmerLoadingLayoutTop == null) {
        break missingId;
      }
      // The top shimmer include is bound the same way, independently of the first; if either one
      // is missing, the whole bind aborts.
      ShimmerLayout binding_shimmerLoadingLayoutTop = ShimmerLayout.bind(shimmerLoadingLayoutTop);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbarLanguageSelection;
      View toolbarLanguageSelection = ViewBindings.findChildViewById(rootView, R.id.toolbarLanguageSelection);
      if (toolbarLanguageSelection == null) {
        break missingId;
      }
      // The toolbar include is the last lookup, so it is reported only when all fourteen earlier
      // views were found.
      ToolbarBinding binding_toolbarLanguageSelection = ToolbarBinding.bind(toolbarLanguageSelection);

      // Arguments go to the constructor in its parameter order; several share a type (ImageView,
      // LinearLayout, ShimmerFrameLayout), so the compiler cannot tell those positions apart.
      return new ActivityLanguageSelectionBinding((ConstraintLayout) rootView, back, cancelIcon,
          etSearchList, micBtn, nativeAd, nativeAdTop, rvLanguageListSearch, search, searchIcon,
          shimmerContainer, shimmerContainerTop, binding_shimmerLoadingLayout,
          binding_shimmerLoadingLayoutTop, textView, binding_toolbarLanguageSelection);
    }
    // getResourceName turns the numeric id into its resource name in package:type/entry form, e.g.
    // a missing search row reports the entry for R.id.search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
