/*
 * Binds the ad_loading_dialog layout, whose root is a LinearLayout, to its two required children:
 * a LinearLayout row and a loading TextView. bind fails with the missing resource name if either
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elranix.best.language.translator.dictionary.R;

import androidx.viewbinding.ViewBindings;

public final class AdLoadingDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout offLineRow;

  /**
   * Found under R.id.tv_loading, a different name from the field.
   */
  @NonNull
  public final TextView loadingText;

  public AdLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout offLineRow, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.offLineRow = offLineRow;
    this.loadingText = loadingText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; addView attaches it only when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a null result breaks out with the missing view's id ready
    // for the message.
    missingId: {
      id = R.id.off_line_row;
      LinearLayout offLineRow = ViewBindings.findChildViewById(rootView, R.id.off_line_row);
      if (offLineRow == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView loadingText = ViewBindings.findChildViewById(rootView, R.id.tv_loading);
      if (loadingText == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new AdLoadingDialogBinding((LinearLayout) rootView, offLineRow, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
