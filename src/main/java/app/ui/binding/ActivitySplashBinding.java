/*
 * Binds the activity_splash layout: an animation view, a progress bar, three text views and a
 * plain progress View. bind looks up each of the six children in turn and returns a populated
 * instance or throws, naming the first missing id. inflate creates the view and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.elranix.best.language.translator.dictionary.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Populated from R.id.splashProgressBottom; the field name does not match its id.
   */
  @NonNull
  public final ProgressBar splashProgressBar;

  /**
   * Populated from R.id.splashProgressTV, another field whose name differs from its id.
   */
  @NonNull
  public final MaterialTextView splashProgressText;

  @NonNull
  public final MaterialTextView splashSubText;

  @NonNull
  public final MaterialTextView splashText;

  /**
   * Typed as plain View, so no subclass is required for this id.
   */
  @NonNull
  public final View viewProgress;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ProgressBar splashProgressBar,
      @NonNull MaterialTextView splashProgressText, @NonNull MaterialTextView splashSubText,
      @NonNull MaterialTextView splashText, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.splashProgressBar = splashProgressBar;
    this.splashProgressText = splashProgressText;
    this.splashSubText = splashSubText;
    this.splashText = splashText;
    this.viewProgress = viewProgress;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching with addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so breaking out on null leaves id pointing at the missing
    // view for the message below.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animationView);
      if (animationView == null) {
        break missingId;
      }

      // The id checked and reported here is splashProgressBottom, not the field name
      // splashProgressBar.
      id = R.id.splashProgressBottom;
      ProgressBar splashProgressBar = ViewBindings.findChildViewById(rootView, R.id.splashProgressBottom);
      if (splashProgressBar == null) {
        break missingId;
      }

      id = R.id.splashProgressTV;
      MaterialTextView splashProgressText = ViewBindings.findChildViewById(rootView, R.id.splashProgressTV);
      if (splashProgressText == null) {
        break missingId;
      }

      id = R.id.splashSubText;
      MaterialTextView splashSubText = ViewBindings.findChildViewById(rootView, R.id.splashSubText);
      if (splashSubText == null) {
        break missingId;
      }

      id = R.id.splashText;
      MaterialTextView splashText = ViewBindings.findChildViewById(rootView, R.id.splashText);
      if (splashText == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      View viewProgress = ViewBindings.findChildViewById(rootView, R.id.viewProgress);
      if (viewProgress == null) {
        break missingId;
      }

      // Only reached when all six views exist; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivitySplashBinding((ConstraintLayout) rootView, animationView, splashProgressBar,
          splashProgressText, splashSubText, splashText, viewProgress);
    }
    // getResourceName converts the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
