/*
 * Holds the flag image, selection image and name text of a language_row layout under a
 * ConstraintLayout root. inflate builds the row, and bind looks up the three children by id in
 * order. bind throws a NullPointerException naming the first missing id, or returns a binding with
 * every field set.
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

public final class LanguageRowBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivSelection;

  @NonNull
  public final AppCompatTextView tvLanguageName;

  public LanguageRowBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView ivFlag, @NonNull final AppCompatImageView ivSelection,
      @NonNull final AppCompatTextView tvLanguageName) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivSelection = ivSelection;
    this.tvLanguageName = tvLanguageName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout params here. The root is attached below when attachToParent is
    // true, which requires parent to be non-null.
    final View root = inflater.inflate(R.layout.language_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is iv_flag, iv_selection, tv_language_name. For example, with both iv_selection and
   * tv_language_name absent, the message names iv_selection.
   */
  @NonNull
  public static LanguageRowBinding bind(@NonNull final View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.iv_flag;
      final AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_selection;
      final AppCompatImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.tv_language_name;
      final AppCompatTextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a wrong root type surfaces
      // as ClassCastException rather than a missing-id error.
      return new LanguageRowBinding((ConstraintLayout) rootView, ivFlag, ivSelection,
          tvLanguageName);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
