/*
 * Binds the onboarding_screen_layout: an image, a description text and a heading text under a
 * ConstraintLayout root. inflate builds the layout and calls bind. bind looks up the three
 * children by id, in order, and stops at the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elranix.best.language.translator.dictionary.R;

import androidx.viewbinding.ViewBindings;

public final class OnboardingScreenLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTranslator;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvHeading;

  public OnboardingScreenLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView ivTranslator,
      @NonNull final AppCompatTextView tvDescription, @NonNull final AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.ivTranslator = ivTranslator;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingScreenLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with parent but without attaching returns the layout's own root and gives it
    // layout params from parent. When attachToParent is true, parent must be non-null for the
    // addView below.
    final View root = inflater.inflate(R.layout.onboarding_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingScreenLayoutBinding bind(@NonNull final View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The lookup order is iv_tranlator, tv_description, tv_Heading. If tv_description and
      // tv_Heading were both missing, only tv_description would appear in the exception.
      id = R.id.iv_tranlator;
      final AppCompatImageView ivTranslator = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslator == null) {
        break missingId;
      }

      id = R.id.tv_description;
      final AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_Heading;
      final AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The cast requires the inflated root to
      // be a ConstraintLayout.
      return new OnboardingScreenLayoutBinding((ConstraintLayout) rootView, ivTranslator,
          tvDescription, tvHeading);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
