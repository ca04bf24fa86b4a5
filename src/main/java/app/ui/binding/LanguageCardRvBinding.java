/*
 * Binds the language_card_rv layout. inflate builds it, and bind collects five child views by id
 * plus the root itself, throwing at the first id that is missing. Both rootView and languageItem
 * refer to the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elranix.best.language.translator.dictionary.R;

import androidx.viewbinding.ViewBindings;

public final class LanguageCardRvBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivSpeak;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout languageItem;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtOriginalLanguage;

  public LanguageCardRvBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView ivFlag, @NonNull final ImageView ivSelected,
      @NonNull final ImageView ivSpeak, @NonNull final ConstraintLayout languageItem,
      @NonNull final TextView txtLanguage, @NonNull final TextView txtOriginalLanguage) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivSelected = ivSelected;
    this.ivSpeak = ivSpeak;
    this.languageItem = languageItem;
    this.txtLanguage = txtLanguage;
    this.txtOriginalLanguage = txtOriginalLanguage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageCardRvBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets parent's layout params and is
    // what gets returned. parent must be non-null when attachToParent is true, or addView below
    // throws.
    final View root = inflater.inflate(R.layout.language_card_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in order: ivFlag, ivSelected, ivSpeak, txtLanguage, then
   * txtOrignalLanguage. If the last two were both absent, only txtLanguage would be reported.
   */
  @NonNull
  public static LanguageCardRvBinding bind(@NonNull final View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.ivFlag;
      final ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      final ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ivSpeak;
      final ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      // languageItem is the root itself, so it is cast instead of looked up and can never be the
      // missing view. A root that is not a ConstraintLayout throws ClassCastException here.
      final ConstraintLayout languageItem = (ConstraintLayout) rootView;

      id = R.id.txtLanguage;
      final TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtOrignalLanguage;
      final TextView txtOriginalLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalLanguage == null) {
        break missingId;
      }

      return new LanguageCardRvBinding((ConstraintLayout) rootView, ivFlag, ivSelected, ivSpeak,
          languageItem, txtLanguage, txtOriginalLanguage);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
