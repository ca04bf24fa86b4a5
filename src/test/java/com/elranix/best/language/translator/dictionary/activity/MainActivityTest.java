/*
 * Builds MainActivity in setUp and idles the main looper so queued work has run before each test.
 * One test moves between the three pages by bottom navigation and by the pager, checking that the
 * title and the checked item follow. Another checks that every native ad frame is GONE when no ad
 * is shown. Others follow the toolbar to Premium, History and Settings, hide the premium item once
 * billing reports the product bought, and walk back from page 2 to page 0 and then to an exit
 * sheet.
 */
package com.elranix.best.language.translator.dictionary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import com.elranix.best.language.translator.dictionary.R;

import com.android.billingclient.api.BillingClient;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import ads.config.TranslatorUtils;
import app.ui.binding.FragmentTranslateBinding;
import manager.PurchaseManager;

/** MainActivity: its three pages, toolbar and back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        idleMainLooper();
    }

    private String title() {
        return main.titleView.getText().toString();
    }

    private void back() {
        main.getOnBackPressedDispatcher().onBackPressed();
        // Each back is followed by an idle, so the page change or dialog it causes is in place
        // before the asserts.
        idleMainLooper();
    }

    private void toolbarItem(int id) {
        // performIdentifierAction runs the item through the toolbar menu's listener, as a tap
        // would.
        main.toolbar.getMenu().performIdentifierAction(id, 0);
        idleMainLooper();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bottomNavigationAndSwipeSelectThePageAndItsTitle() {
        assertEquals(0, main.viewPager.getCurrentItem());
        assertEquals("Translator", title());

        // Selecting the nav item moves the pager to page 1 and retitles the screen.
        main.bottomNav.setSelectedItemId(R.id.communicate_nav);
        idleMainLooper();
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals("Communication", title());

        // The other direction: moving the pager also checks the matching nav item, so the two stay
        // in step both ways.
        main.viewPager.setCurrentItem(2);
        idleMainLooper();
        assertEquals("Dictionary", title());
        assertTrue(main.bottomNav.getMenu().getItem(2).isChecked());
    }

    @Test
    public void noFillLeavesNoAdFrameOnAnyPage() {
        // Pages 1 and 2 are visited first so that every fragment's binding exists before its ad
        // frames are read.
        main.viewPager.setCurrentItem(1);
        idleMainLooper();
        main.viewPager.setCurrentItem(2);
        idleMainLooper();

        FragmentTranslateBinding translate = main.translateFragment.getBinding();
        for (View frame : Arrays.asList(translate.nativeAdTop, translate.nativeAd, translate.nativeAdBottom,
                main.communicationFragment.binding.nativeAd,
                main.dictionaryFragment.binding.nativeAdTop, main.dictionaryFragment.binding.nativeAd)) {
            assertEquals(View.GONE, frame.getVisibility());
        }
    }

    @Test
    public void toolbarOpensPremiumHistoryAndSettings() {
        assertTrue(main.toolbar.getMenu().findItem(R.id.premium_nav).isVisible());
        toolbarItem(R.id.premium_nav);
        assertEquals(PremiumActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.viewPager.setCurrentItem(2);
        idleMainLooper();
        toolbarItem(R.id.history_nav);
        // Opening History while on page 2 records that page in the static selectedTabIndex.
        assertEquals(2, TranslatorUtils.selectedTabIndex);
        // History is started for a result, unlike Premium, which is a plain start.
        assertEquals(HistoryActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Clicks each ImageButton child of the toolbar; one of them is the button that opens
        // SettingActivity.
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            View child = main.toolbar.getChildAt(i);
            if (child instanceof ImageButton) child.performClick();
        }
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumItemHidesOnceBillingReportsThePurchase() {
        // Set before a second MainActivity is built, so its purchase check finds the product
        // bought.
        BillingClient.setPurchaseForTest(RuntimeEnvironment.getApplication(), PurchaseManager.PRODUCT_ID);
        MainActivity paid = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        idleMainLooper();

        assertFalse(paid.toolbar.getMenu().findItem(R.id.premium_nav).isVisible());
        assertTrue(paid.appPreferences.isAppPurchase());
    }

    @Test
    public void backReturnsToPageZeroThenAsksBeforeExit() {
        main.viewPager.setCurrentItem(2);
        idleMainLooper();
        // From any page other than 0, back returns to page 0 rather than leaving.
        back();
        assertEquals(0, main.viewPager.getCurrentItem());

        // On page 0, back shows a confirmation sheet. Its negative button dismisses the sheet and
        // keeps the activity open.
        back();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.btnNegative).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(main.isFinishing());

        back();
        // A third back shows the sheet again, and its positive button finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertTrue(main.isFinishing());
    }
}
