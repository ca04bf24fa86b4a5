/*
 * Starts the privacy-policy activity with an explicit Intent and checks the state right after
 * setup. The WebView must have been asked to load the policy address, and a ProgressDialog must be
 * both the latest dialog and still showing.
 */
package com.elranix.best.language.translator.dictionary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.webkit.WebView;

import com.elranix.best.language.translator.dictionary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void privacyPageLoadsItsUrlBehindAProgressDialog() {
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, new Intent(app, PrivacyPolicyActivity.class)).setup().get();
        WebView page = privacy.findViewById(R.id.webView);
        // Robolectric's WebView fetches nothing. It only records the last URL passed to loadUrl,
        // which is what this compares.
        assertEquals("https://privacy.example/home", shadowOf(page).getLastLoadedUrl());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(privacy.progressDialog.isShowing());
    }
}
