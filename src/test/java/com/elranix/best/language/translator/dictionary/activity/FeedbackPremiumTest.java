/*
 * Drives three screens through their own buttons. FeedBackActivity refuses a submit with no
 * checked reason; otherwise it starts an Intent that wraps a mailto SENDTO mail, then finishes.
 * PremiumActivity shows the product price, and without setPurchaseForTest its buy button leaves
 * the app unpaid. SettingActivity's upgrade row opens PremiumActivity, and the row's detail hides
 * once a purchase has gone through. The screens change static state in TranslatorUtils, and
 * resetStatics restores it after every test so one test's purchase cannot leak into the next.
 */
package com.elranix.best.language.translator.dictionary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.elranix.best.language.translator.dictionary.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ads.config.TranslatorUtils;
import manager.PurchaseManager;

@RunWith(RobolectricTestRunner.class)
public class FeedbackPremiumTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after each test because TranslatorUtils keeps its state in static fields that outlive
     * the activities.
     */
    @After
    public void resetStatics() {
        TranslatorUtils.isAdsRemoved = false;
        // A fresh LiveData drops any value posted during the test.
        TranslatorUtils.appEvents = new androidx.lifecycle.MutableLiveData<>();
    }

    @Test
    public void feedbackWithoutAReasonIsRefusedAndWithOneStartsAMail() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, new Intent(app, FeedBackActivity.class)).setup().get();
        feedback.findViewById(R.id.txt_submit).performClick();
        // With nothing checked, no activity is started and a toast gives the reason.
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertEquals("please select at least one option", ShadowToast.getTextOfLatestToast());

        ((CheckBox) feedback.findViewById(R.id.checkbox2)).performClick();
        // Checking checkbox5 reveals the card holding the free-text field. The mail body below is
        // the checked reason's string, then the typed text, each ended by a newline.
        feedback.findViewById(R.id.checkbox5).performClick();
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.cardLayout).getVisibility());
        ((TextView) feedback.findViewById(R.id.submitEditText)).setText("Offline mode");
        feedback.findViewById(R.id.txt_submit).performClick();

        // The started Intent carries the mail in EXTRA_INTENT, so the mail is read out of that
        // extra.
        Intent mail = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertEquals(feedback.getString(R.string.feedback_too_many_ads) + "\nOffline mode\n", mail.getStringExtra(Intent.EXTRA_TEXT));
        // A successful submit also finishes the feedback screen.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void premiumShowsThePriceAndAPurchaseFlowLeavesTheAppUnpaid() {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class,
                new Intent(app, PremiumActivity.class).putExtra("fromStart", false)).setup().get();
        // Idled so the price result is on screen before the text is read.
        idleMainLooper();
        assertEquals("$4.99", premium.binding.tvPurchasePrice.getText().toString());

        premium.binding.btnRateNow.performClick();
        idleMainLooper();
        // With no purchase set for the test, the flow completes but nothing changes: the
        // preference, the static flag and the open screen all stay as they were.
        assertFalse(premium.appPreferences.isAppPurchase());
        assertFalse(TranslatorUtils.isAdsRemoved);
        assertFalse(premium.isFinishing());

        // With fromStart false, the cross finishes the screen and starts nothing.
        premium.binding.ImageCross.performClick();
        assertTrue(premium.isFinishing());
        assertNull(shadowOf(premium).getNextStartedActivity());
    }

    @Test
    public void premiumRowsOfSettingsHideOnlyAfterAPurchase() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        // SettingActivityTest.row finds the settings row by its title string.
        RecyclerView.ViewHolder upgrade = SettingActivityTest.row(settings, R.string.upgrade_premium);
        assertEquals(View.VISIBLE, upgrade.itemView.findViewById(R.id.clDetailItemShow).getVisibility());
        upgrade.itemView.performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), open.getComponent().getClassName());

        // Set before PremiumActivity is built, so the purchase flow it runs finds the product
        // bought.
        BillingClient.setPurchaseForTest(app, PurchaseManager.PRODUCT_ID);
        // Built from the very Intent the settings row started.
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, open).setup().get();
        idleMainLooper();
        premium.binding.btnRateNow.performClick();
        idleMainLooper();
        assertTrue(premium.appPreferences.isAppPurchase());
        assertTrue(premium.isFinishing());

        // The settings screen was not rebuilt. The detail now being GONE shows that the
        // already-open screen reacted to the purchase.
        upgrade = SettingActivityTest.row(settings, R.string.upgrade_premium);
        assertEquals(View.GONE, upgrade.itemView.findViewById(R.id.clDetailItemShow).getVisibility());
    }
}
