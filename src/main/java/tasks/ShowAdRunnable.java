package tasks;

import android.app.Activity;

import com.elranix.best.language.translator.dictionary.adsplugin.AppOpenManager;

import helpers.LoadingDialog;

/**
 * Posted by AppOpenManager once its loading dialog has been on screen for the delay: closes the
 * dialog and shows the app-open ad on the activity.
 */
public final class ShowAdRunnable implements Runnable {
    public final LoadingDialog loadingDialog;
    public final Activity activity;
    public final AppOpenManager manager;

    public ShowAdRunnable(LoadingDialog loadingDialog, Activity activity, AppOpenManager manager, int count) {
        this.loadingDialog = loadingDialog;
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void run() {
        loadingDialog.dismiss();
        if (manager.getAppOpenAd() != null && !activity.isFinishing()) {
            manager.getAppOpenAd().show(activity);
        }
    }
}
