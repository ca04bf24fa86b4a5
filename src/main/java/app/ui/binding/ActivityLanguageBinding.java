/*
 * Holds typed references to the views of the activity_language layout, so callers get the ad
 * container, list, shimmer views and toolbar without repeated lookups. inflate creates the layout
 * and hands it to bind, which resolves each required child once and fails fast with the missing
 * resource name; getRoot returns the inflated top-level view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elranix.best.language.translator.dictionary.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityLanguageBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout nativeAd;

  @NonNull
  public final RecyclerView recyclerViewSetting;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  /**
   * Nested binding for an included layout, built by ShimmerLayout.bind from the found view rather
   * than kept as the raw View.
   */
  @NonNull
  public final ShimmerLayout shimmerLoadingLayout;

  @NonNull
  public final ToolbarBinding toolbarLanguage;

  public ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout nativeAd, @NonNull RecyclerView recyclerViewSetting,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull ShimmerLayout shimmerLoadingLayout,
      @NonNull ToolbarBinding toolbarLanguage) {
    this.rootView = rootView;
    this.nativeAd = nativeAd;
    this.recyclerViewSetting = recyclerViewSetting;
    this.shimmerContainer = shimmerContainer;
    this.shimmerLoadingLayout = shimmerLoadingLayout;
    this.toolbarLanguage = toolbarLanguage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, not parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a null result breaks out with id naming the missing
    // view; checks run in field order and stop at the first failure.
    missingId: {
      id = R.id.nativeAd;
      LinearLayout nativeAd = ViewBindings.findChildViewById(rootView, R.id.nativeAd);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.recyclerViewSetting;
      RecyclerView recyclerViewSetting = ViewBindings.findChildViewById(rootView, R.id.recyclerViewSetting);
      if (recyclerViewSetting == null) {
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
      ShimmerLayout binding_shimmerLoadingLayout = ShimmerLayout.bind(shimmerLoadingLayout);

      id = R.id.toolbarLanguage;
      View toolbarLanguage = ViewBindings.findChildViewById(rootView, R.id.toolbarLanguage);
      if (toolbarLanguage == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLanguage = ToolbarBinding.bind(toolbarLanguage);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, nativeAd, recyclerViewSetting,
          shimmerContainer, binding_shimmerLoadingLayout, binding_toolbarLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
