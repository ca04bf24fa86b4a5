/*
 * Wraps a row_language_head layout whose root is itself a TextView. No child lookup takes place,
 * and both fields refer to that one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elranix.best.language.translator.dictionary.R;

public final class RowLanguageHeadBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public RowLanguageHeadBinding(@NonNull final TextView rootView,
      @NonNull final TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLanguageHeadBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.row_language_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLanguageHeadBinding bind(@NonNull final View rootView) {
    // This check is needed because casting null succeeds in Java, which would otherwise store
    // nulls in both @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    final TextView textView = (TextView) rootView;
    return new RowLanguageHeadBinding(textView, textView);
  }
}
