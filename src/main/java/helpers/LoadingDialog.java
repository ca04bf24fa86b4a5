package helpers;

import android.app.Activity;
import android.app.Dialog;

import app.ui.binding.AdLoadingDialogBinding;

/**
 * The "loading ad" dialog shown while a full-screen ad is about to appear. It cannot be cancelled;
 * the ad code dismisses it.
 */
public final class LoadingDialog {
    public final Activity activity;
    public final Dialog dialog;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.setContentView(AdLoadingDialogBinding.inflate(activity.getLayoutInflater()).getRoot());
        dialog.setCancelable(false);
    }

    public void show() {
        show(activity);
    }

    public void show(Activity host) {
        if (!host.isFinishing() && !host.isDestroyed()) {
            dialog.show();
        }
    }

    public void dismiss() {
        try {
            if (dialog.isShowing()) dialog.dismiss();
        } catch (Exception ignored) {
        }
    }
}
