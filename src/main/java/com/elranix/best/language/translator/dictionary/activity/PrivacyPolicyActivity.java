/*
 * Shows the privacy policy page in a WebView behind a modal progress dialog. The WebChromeClient
 * feeds load progress into the dialog's bar, and the WebViewClient dismisses the dialog when the
 * page finishes. Pause, resume and destroy are forwarded to the WebView, and the dialog is
 * dismissed again on destroy in case loading never finished.
 */
package com.elranix.best.language.translator.dictionary.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elranix.best.language.translator.dictionary.R;

import app.config.ActivityHelper;
import base.BaseActivity;

public class PrivacyPolicyActivity extends BaseActivity {
    public ProgressDialog progressDialog;

    public WebView webView;

    @Override
    public void handleOnBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityHelper(this);

        trackScreen("Privacy", "PrivacyPolicyActivity");
        setContentView(R.layout.activity_privacy_policy);

        // Any failure while building or showing the dialog is swallowed, and the page still loads.
        try {
            ProgressDialog localProgressDialog = new ProgressDialog(this, R.style.DialogTheme);
            this.progressDialog = localProgressDialog;
            localProgressDialog.setTitle("Loading Policy");
            this.progressDialog.setMessage("Please wait...");
            // A horizontal bar, non-indeterminate so onProgressChanged can drive it from 0 to 100.
            this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            this.progressDialog.setIndeterminate(false);
            // Not cancelable, so the user cannot dismiss it; it stays until the page finishes or
            // the activity is destroyed.
            this.progressDialog.setCancelable(false);
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception e) {
        }

        this.webView = findViewById(R.id.webView);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // A wide viewport together with overview mode lays the page out at its full width and
        // zooms it out to fit the screen.
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setSupportMultipleWindows(true);
        // Pages may use multiple windows, but script cannot open them on its own.
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        this.webView.setWebViewClient(new WebViewClient() {
            // These overrides only delegate to the defaults; onPageFinished is the only one that
            // adds behaviour.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    // The dialog is dismissed only if it exists and is still showing, so a repeat
                    // finish callback does nothing.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                }
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // Progress arrives as 0 to 100, matching the dialog's default maximum.
                progressDialog.setProgress(progress);
            }
        });
        this.webView.loadUrl("https://privacy.example/home");
    }

    @Override
    public void onPause() {
        super.onPause();
        // WebView lifecycle calls are forwarded only when the view was found, so page activity is
        // paused and resumed with the activity.
        if (this.webView != null) {
            this.webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.webView != null) {
            this.webView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.webView != null) {
            // Frees the WebView's resources once the activity is gone.
            this.webView.destroy();
        }
        try {
            // Dismissing a dialog that is still showing on destroy avoids leaking its window when
            // the page never finished loading.
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Static accessor for the progressDialog field.
     */
    public static ProgressDialog getProgressDialog(PrivacyPolicyActivity $this) {
        return $this.progressDialog;
    }
}
