/*
 * Binds the activity_on_boarding_screen layout: three buttons, a dots container with three dot
 * images, an ad container with its shimmer views, and a ViewPager2. inflate creates the view tree
 * and passes its root to bind. bind looks up all eleven children by id and either returns a fully
 * populated instance or throws, naming the first id it could not find.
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

import com.google.android.material.button.MaterialButton;
import com.elranix.best.language.translator.dictionary.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityOnBoardingScreenBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCommunication;

  @NonNull
  public final MaterialButton btnDictionary;

  @NonNull
  public final MaterialButton btnMainMenu;

  /**
   * Looked up by R.id.cl_dots; like the dots and buttons, the field name is the camel-case form of
   * a snake-case id.
   */
  @NonNull
  public final ConstraintLayout clDots;

  @NonNull
  public final AppCompatImageView dot1;

  @NonNull
  public final AppCompatImageView dot2;

  @NonNull
  public final AppCompatImageView dot3;

  @NonNull
  public final LinearLayout nativeAd;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  /**
   * Held as the nested binding of the included layout instead of the bare View found by id.
   */
  @NonNull
  public final ShimmerLayout shimmerLoadingLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Plain field assignment with no validation; bind is the path that guarantees every argument is
   * non-null.
   */
  public ActivityOnBoardingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCommunication, @NonNull MaterialButton btnDictionary,
      @NonNull MaterialButton btnMainMenu, @NonNull ConstraintLayout clDots,
      @NonNull AppCompatImageView dot1, @NonNull AppCompatImageView dot2,
      @NonNull AppCompatImageView dot3, @NonNull LinearLayout nativeAd,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull ShimmerLayout shimmerLoadingLayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnCommunication = btnCommunication;
    this.btnDictionary = btnDictionary;
    this.btnMainMenu = btnMainMenu;
    this.clDots = clDots;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.nativeAd = nativeAd;
    this.shimmerContainer = shimmerContainer;
    this.shimmerLoadingLayout = shimmerLoadingLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the inflated root itself; attaching, when
    // requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_boarding_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, when a lookup yields null and the block is left
    // early, it holds the id of the view that was missing.
    missingId: {
      id = R.id.btn_communication;
      MaterialButton btnCommunication = ViewBindings.findChildViewById(rootView, R.id.btn_communication);
      if (btnCommunication == null) {
        break missingId;
      }

      id = R.id.btn_dictionary;
      MaterialButton btnDictionary = ViewBindings.findChildViewById(rootView, R.id.btn_dictionary);
      if (btnDictionary == null) {
        break missingId;
      }

      id = R.id.btn_main_menu;
      MaterialButton btnMainMenu = ViewBindings.findChildViewById(rootView, R.id.btn_main_menu);
      if (btnMainMenu == null) {
        break missingId;
      }

      id = R.id.cl_dots;
      ConstraintLayout clDots = ViewBindings.findChildViewById(rootView, R.id.cl_dots);
      if (clDots == null) {
        break missingId;
      }

      // The three dots are checked in the order dot_1, dot_2, dot_3; with dot_2 and dot_3 both
      // absent, only dot_2 is reported.
      id = R.id.dot_1;
      AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, R.id.dot_1);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      AppCompatImageView dot2 = ViewBindings.findChildViewById(rootView, R.id.dot_2);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot_3;
      AppCompatImageView dot3 = ViewBindings.findChildViewById(rootView, R.id.dot_3);
      if (dot3 == null) {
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
      // Only this included layout is wrapped in a nested binding; the other children are stored as
      // found.
      ShimmerLayout binding_shimmerLoadingLayout = ShimmerLayout.bind(shimmerLoadingLayout);

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ActivityOnBoardingScreenBinding((ConstraintLayout) rootView, btnCommunication,
          btnDictionary, btnMainMenu, clDots, dot1, dot2, dot3, nativeAd, shimmerContainer,
          binding_shimmerLoadingLayout, viewpager);
    }
    // Turns the saved id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
