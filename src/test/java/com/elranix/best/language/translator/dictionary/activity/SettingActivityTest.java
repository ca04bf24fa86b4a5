/*
 * Drives the settings screen through its RecyclerView rows. row() lays the list out tall enough to
 * bind every row and finds a row by title, and click() taps it and drains the main looper. The
 * tests cover auto-copy reaching the clipboard after a MainActivity translation, and a chosen
 * colour scheme being stored and restarting screens in that theme. They also cover the rating
 * dialog opening the store only for five stars, and share sending a chooser.
 */
package com.elranix.best.language.translator.dictionary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.elranix.best.language.translator.dictionary.R;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import ads.config.TranslatorUtils;
import model.SectionItem;
import testsupport.LocalServerRule;
import testsupport.MainLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Gives each test a fresh local server and points the translator.server system property at it.
     */
    @Rule
    public final LocalServerRule server = new LocalServerRule();
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * TranslatorUtils fields are static and outlive any one activity. Without this reset, a scheme
     * change, ad flag or LiveData observer from one test would carry into the next.
     */
    @After
    public void resetStatics() {
        TranslatorUtils.colorSchemeChanged = false;
        TranslatorUtils.isAdsRemoved = false;
        TranslatorUtils.appEvents = new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * setup() takes the activity through create, start, resume and visible before it is returned.
     */
    SettingActivity start() {
        return Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
    }

    /** Lays the whole settings list out and returns the row whose title is the given label. */
    static RecyclerView.ViewHolder row(SettingActivity activity, int titleRes) {
        RecyclerView list = activity.findViewById(R.id.recyclerViewSetting);
        // An exact 20000 px height makes the RecyclerView bind every row, not just one screen's
        // worth. That way findViewHolderForAdapterPosition returns a holder for any position
        // below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<SectionItem> items = activity.adapter.getCurrentList();
        for (int i = 0; i < items.size(); i++) {
            // Matches on the item's title rather than on a fixed position, so row order can change
            // without breaking tests. The first matching row wins.
            if (activity.getString(titleRes).equals(items.get(i).title)) return list.findViewHolderForAdapterPosition(i);
        }
        throw new AssertionError("no row " + activity.getString(titleRes));
    }

    static void click(SettingActivity activity, int titleRes) {
        row(activity, titleRes).itemView.performClick();
        // Runs the tasks the click posted, such as showing a dialog, before the caller looks for
        // them.
        idleMainLooper();
    }

    @Test
    public void autoCopySwitchPutsTheNextTranslationOnTheClipboard() {
        SettingActivity settings = start();
        ((androidx.appcompat.widget.SwitchCompat) row(settings, R.string.auto_copy).itemView.findViewById(R.id.switchIcon)).performClick();
        // One tap turns auto-copy on and leaves auto-speak off, so the two switches are stored
        // separately.
        assertTrue(settings.appPreferences.isAutoCopyEnabled());
        assertFalse(settings.appPreferences.isAutoSpeakEnabled());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Lets MainActivity finish its posted start-up work before text is typed.
        idleMainLooper();
        ((TextInputEditText) main.findViewById(R.id.text_type)).setText("hello world");
        main.findViewById(R.id.btn_translate).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Idles the main looper in 100 ms steps until a clip appears, failing after 10 s.
        MainLooper.idleUntil(clipboard::hasPrimaryClip);
        assertEquals("hola mundo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void appliedColourSchemeIsStoredAndScreensRestartInIt() {
        SettingActivity settings = start();
        click(settings, R.string.color_scheme);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView colours = dialog.findViewById(R.id.colorSchemaRv);
        // An exact 2000 x 200 layout leaves room to bind the third swatch, at adapter position 2.
        colours.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        colours.layout(0, 0, 2000, 200);
        // Position 2 is chosen so the stored scheme can be checked as 2 below.
        colours.findViewHolderForAdapterPosition(2).itemView.performClick();
        dialog.findViewById(R.id.TvApply).performClick();
        idleMainLooper();

        assertEquals(2, settings.appPreferences.getSchemeColor());
        // Applying a scheme finishes this screen and starts a new SettingActivity, checked next.
        assertTrue(settings.isFinishing());
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), restart.getComponent().getClassName());
        SettingActivity restarted = Robolectric.buildActivity(SettingActivity.class, restart).setup().get();
        TypedValue colour = new TypedValue();
        // With resolveRefs set to true, data holds the final colour int. It equals color_scheme2
        // only if the restarted activity applied the stored scheme's theme.
        restarted.getTheme().resolveAttribute(R.attr.colorTheme, colour, true);
        assertEquals(restarted.getColor(R.color.color_scheme2), colour.data);

        // Leaving after a scheme change reopens the home screen, so it too is drawn in the scheme.
        restarted.getOnBackPressedDispatcher().onBackPressed();
        idleMainLooper();
        Intent home = shadowOf(restarted).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP brings back a MainActivity already in the task, clearing screens
        // above it, instead of stacking a second one.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        click(restarted, R.string.color_scheme);
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.TvDefault).performClick();
        idleMainLooper();
        // The Default button returns the stored scheme to 0.
        assertEquals(0, restarted.appPreferences.getSchemeColor());
    }

    @Test
    public void fiveStarRatingOpensTheStorePageAndALowOneDoesNot() {
        // Registers a store app for this exact view Intent, so the rating code's store link
        // resolves to an activity in the shadow PackageManager.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "store";
        storeApp.activityInfo.name = "store.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, storeApp);
        SettingActivity settings = start();

        click(settings, R.string.rate_uss);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((AppCompatRatingBar) dialog.findViewById(R.id.ratingBar)).setRating(2);
        dialog.findViewById(R.id.rateBtn).performClick();
        // getNextStartedActivity also removes what it returns, so the five-star check below sees
        // only what that later click starts.
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rateUsTv).getVisibility());

        ((AppCompatRatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5);
        dialog.findViewById(R.id.rateBtn).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Comparing the data Uri checks that the store link carries this app's package name.
        assertEquals(store.getData(), opened.getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareSendsTheAppLink() {
        SettingActivity settings = start();
        click(settings, R.string.share_this_app);
        // Sharing starts a chooser, which wraps the actual ACTION_SEND Intent in EXTRA_INTENT.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // endsWith lets the shared message put text before the link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
    }
}
