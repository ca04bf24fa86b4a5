/*
 * Runs the settings screen: a vertical list of section items built from preferences, whose clicks
 * open other screens, store pages, a share sheet, or one of two dialogs. Item clicks arrive
 * through onSettingItemClick and switch toggles through onSwitchToggled; the colour dialog feeds
 * selectedColorIndex, and the Apply or Default buttons persist it and apply a scheme. appEvents
 * refreshes the first two items when premium status changes. Both dialogs share the single dialog
 * field, so dismissal always targets the one created last. Leaving goes through an interstitial,
 * and a changed colour scheme sends the user back to MainActivity.
 */
package com.elranix.best.language.translator.dictionary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elranix.best.language.translator.dictionary.R;

import java.util.ArrayList;
import java.util.Objects;

import app.adapters.ColorSchemeAdapter;
import app.adapters.SectionAdapter;
import app.ads.AdCallback;
import ads.config.AdConfig;
import ads.config.TranslatorUtils;
import app.config.ActivityHelper;
import listeners.ColorSelectionListener;
import listeners.SectionListener;
import model.SectionItem;

public class SettingActivity extends BaseSettingActivity implements SectionListener, ColorSelectionListener {
    /**
     * Colour index chosen in the open colour dialog; it starts from the saved scheme when the
     * dialog opens, follows onColorSelected, and is only persisted by Apply.
     */
    public int selectedColorIndex = 0;
    public SectionAdapter adapter;
    /**
     * Holds whichever of the colour or rate dialog was created most recently; every dismiss call
     * in this class goes through it.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    /**
     * Built in onCreate; setupViews and onPremiumUnlocked index positions 0 and 1, so the list
     * must hold at least two items.
     */
    public ArrayList<SectionItem> settingItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityHelper(this);
        setContentView(R.layout.activity_setting);
        trackScreen("setting", "SettingActivity");
        // The items must exist before setupViews, which reads and edits them.
        settingItems = TranslatorUtils.buildSettingsItems(this, appPreferences);

        setupViews();
    }

    private void setupViews() {

        // The back arrow routes through handleOnBackPressed, so it also passes through the
        // interstitial.
        findViewById(R.id.back_press).setOnClickListener(this::onBackClicked);
        ((MaterialTextView) findViewById(R.id.languageName)).setText(R.string.settings);
        // The adapter receives appPreferences, and the list reaches it only after the enabled
        // flags are set below.
        adapter = new SectionAdapter(this, appPreferences);
        RecyclerView recyclerView = findViewById(R.id.recyclerViewSetting);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The first two items are disabled when ads are removed and enabled otherwise, before the
        // list reaches the adapter.
        if (TranslatorUtils.isAdsRemoved) {
            settingItems.get(0).enabled = false;
            settingItems.get(1).enabled = false;
        } else {
            settingItems.get(0).enabled = true;
            settingItems.get(1).enabled = true;
        }
        adapter.submitList(settingItems);
        // Every value emitted by appEvents runs onPremiumUnlocked with this activity passed as the
        // owner.
        TranslatorUtils.appEvents.observe(this, this::onPremiumUnlocked);
    }

    /**
     * Acts only on true. The enabled flags are computed from isAdsRemoved as it stood before this
     * call, and only afterwards is the flag overwritten with true.
     */
    public final void onPremiumUnlocked(Boolean unit) {

        if (unit) {
            if (TranslatorUtils.isAdsRemoved) {
                settingItems.get(0).enabled = false;
                settingItems.get(1).enabled = false;
            } else {
                settingItems.get(0).enabled = true;
                settingItems.get(1).enabled = true;
            }


            TranslatorUtils.isAdsRemoved = unit;
            // Submitting null first empties the adapter, so the same settingItems object is then
            // submitted again with its changed flags.
            adapter.submitList(null);
            adapter.submitList(settingItems);
        }

    }

    public final void onBackClicked(View view) {
        handleOnBackPressed();
    }

    public final void onColorCancelClicked(View view) {
        // Dismisses without saving; selectedColorIndex keeps the unsaved pick until the dialog is
        // opened again.
        dialog.dismiss();
    }

    public final void onColorDefaultClicked(View view) {
        // Setting colorSchemeChanged here lets restartIfSchemeChanged restart this screen. It also
        // makes leaving the screen reopen MainActivity.
        TranslatorUtils.colorSchemeChanged = true;
        dialog.dismiss();
        // Index 0 is stored and applied with the same arguments as case 0 of onColorApplyClicked.
        appPreferences.saveInt("isSchemaColor", 0);
        ActivityHelper.applyColorScheme(this, "007AFE", "0", this::restartIfSchemeChanged);
    }

    public final void onColorApplyClicked(View view) {
        TranslatorUtils.logFirebaseEvent(this, "S_Color_Apply");
        dialog.dismiss();
        TranslatorUtils.colorSchemeChanged = true;
        appPreferences.saveInt("isSchemaColor", selectedColorIndex);
        // Each index selects a fixed colour string plus its index as a string, for example 3
        // applies with "3"; any index outside 0 to 4 falls to default and applies the same values
        // as 0, though the stored preference keeps the original index.
        switch (selectedColorIndex) {
            case 0:
                ActivityHelper.applyColorScheme(this, "007AFE", "0", this::restartIfSchemeChanged);
                break;
            case 1:
                ActivityHelper.applyColorScheme(this, "009788", "1", this::restartIfSchemeChanged);
                break;
            case 2:
                ActivityHelper.applyColorScheme(this, "003F7D", "2", this::restartIfSchemeChanged);
                break;
            case 3:
                ActivityHelper.applyColorScheme(this, "0F3443", "3", this::restartIfSchemeChanged);
                break;
            case 4:
                ActivityHelper.applyColorScheme(this, "EA1E63", "4", this::restartIfSchemeChanged);
                break;
            default:
                ActivityHelper.applyColorScheme(this, "007AFE", "0", this::restartIfSchemeChanged);
                break;
        }
    }

    /**
     * Callback passed to applyColorScheme. It restarts only while colorSchemeChanged is true, and both
     * colour handlers set it first. The restart uses CLEAR_TOP and no transition animation, then
     * finishes this instance.
     */
    public final void restartIfSchemeChanged() {
        if (TranslatorUtils.colorSchemeChanged) {
            startActivity(new Intent(activityContext, SettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            overridePendingTransition(0, 0);
            finish();
        }
    }


    public final void showColorSchemeDialog() {
        ColorSchemeAdapter colorSchemeAdapter = new ColorSchemeAdapter(this);
        View view = LayoutInflater.from(this).inflate(R.layout.color_schema_layout, null, false);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(true);
        RecyclerView RvColor = view.findViewById(R.id.colorSchemaRv);
        RvColor.setHasFixedSize(true);
        RvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RvColor.setAdapter(colorSchemeAdapter);
        colorSchemeAdapter.submitList(TranslatorUtils.getColorSchemes(this));
        // Both the pending index and the adapter's highlighted position start from the saved
        // scheme, so Cancel or dismissing leaves the stored choice unchanged.
        selectedColorIndex = colorSchemeAdapter.selectedPosition = appPreferences.getSchemeColor();
        MaterialTextView TvApply = view.findViewById(R.id.TvApply);
        MaterialTextView TvDefault = view.findViewById(R.id.TvDefault);
        MaterialTextView TvCancel = view.findViewById(R.id.TvCancel);
        TvCancel.setOnClickListener(this::onColorCancelClicked);
        TvDefault.setOnClickListener(this::onColorDefaultClicked);
        TvApply.setOnClickListener(this::onColorApplyClicked);
        // Replaces the dialog field, which the three button handlers then dismiss.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Builds the rating dialog; the rating bar listener goes to onRatingChanged and the button
     * passes the bar and message view to onRateSubmitted.
     */
    public final void showRateUsDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.rate_us_dialogue, null, false);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(true);
        MaterialButton bttnRate = view.findViewById(R.id.rateBtn);
        MaterialTextView rateUsTV = view.findViewById(R.id.rateUsTv);
        AppCompatRatingBar ratingBar = view.findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener((ratingBarr, rating, fromUser) -> {
            onRatingChanged(ratingBarr, rating, fromUser);
        });
        bttnRate.setOnClickListener(view1 -> onRateSubmitted(ratingBar, rateUsTV, view1));
        dialog = builder.create();
        dialog.show();
    }

    public static void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

    }

    public final void dismissRateDialog() {
        dialog.dismiss();
    }


    /**
     * Three outcomes by rating: 4 or more hides the message, opens the store page and closes at
     * once; 0 hides the message, shows a toast and keeps the dialog open; anything between, such
     * as 2.5, shows the message and closes the dialog 2000 ms later through dismissRateDialog.
     */
    public final void onRateSubmitted(AppCompatRatingBar ratingBar, MaterialTextView rateUsTV, View view) {
        if (ratingBar.getRating() >= 4) {
            rateUsTV.setVisibility(View.GONE);
            TranslatorUtils.openAppStorePage(this);
            dialog.dismiss();
        } else if (ratingBar.getRating() == 0) {
            rateUsTV.setVisibility(View.GONE);
            Toast.makeText(this, "Please rate us first", Toast.LENGTH_SHORT).show();
        } else {
            new Handler().postDelayed(this::dismissRateDialog, 2000);
            rateUsTV.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sends a plain-text share of the app name and a store link built from this package name,
     * through a system chooser.
     */
    public final void shareApp() {
        // Get the Play Store link for your app
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String appLink = "https://play.google.com/store/apps/details?id=" + activityContext.getPackageName();
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out Dictionary & Translator App");
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n" + appLink);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    @Override
    public void handleOnBackPressed() {
        try {
            // The exit logic runs only in onAdClosed; the interstitial call is passed the settings
            // interstitial flag from AdConfig.
            interstitialAds.showInterstitial("full_screen_interstitial", activityContext, AdConfig.INSTANCE.getSettingsInterstitialEnable(), new AdCallback() {
                @Override
                public void onAdClosed() {
                    // After a colour change the flag is reset and MainActivity is started with
                    // CLEAR_TOP, then this screen finishes without a transition; resetting keeps a
                    // later exit from repeating the restart.
                    if (TranslatorUtils.colorSchemeChanged) {
                        TranslatorUtils.colorSchemeChanged = false;
                        Intent i;
                        i = new Intent(SettingActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        finish();
                        overridePendingTransition(0, 0);
                    } else {
                        finish();
                    }
                }

                @Override
                public void onAdFailed() {
                }
            });
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onSettingItemClick(SectionItem item) {
        String upgradePremiumLabel = getString(R.string.upgrade_premium);
        if (Objects.equals(item.title, getString(R.string.upgrade_premium))) {
            TranslatorUtils.logFirebaseEvent(this, "M_Premium_Btn");
            // Without a connection a toast is shown and PremiumActivity is not opened.
            if (!networkHelper.isConnected()) {
                Toast.makeText(activityContext, "Internet not connected", Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(new Intent(this, PremiumActivity.class).putExtra("fromStart", false).putExtra("isFirstSession", false));
        } else if (Objects.equals(item.title, getString(R.string.color_scheme))) {
            TranslatorUtils.logFirebaseEvent(this, item.title);
//          button color scheme
            showColorSchemeDialog();

        } else if (Objects.equals(item.title, getString(R.string.privacy_policy))) {
            TranslatorUtils.logFirebaseEvent(this, item.title);
//             button privacy policy
            startActivity(new Intent(SettingActivity.this, PrivacyPolicyActivity.class));

        } else if (Objects.equals(item.title, getString(R.string.compass_app_ad))) {
            TranslatorUtils.logFirebaseEvent(this, item.title);
            // Each store-listing entry passes a fixed package id to openStoreListing.
            TranslatorUtils.openStoreListing(this, "com.compass.digitalcompass.smartcompass.qiblacompass.compassapp");

        } else if (Objects.equals(item.title, getString(R.string.gps_navigation_ad))) {
            TranslatorUtils.logFirebaseEvent(this, item.title);
            TranslatorUtils.openStoreListing(this, "com.elranix.gps.navigation.live.map.voice.translator");

        } else if (Objects.equals(item.title, getString(R.string.daily_notepad_easy_note_book_ad))) {
            TranslatorUtils.logFirebaseEvent(this, item.title);
            TranslatorUtils.openStoreListing(this, "com.dailynotepad.easynotes.notebook");

        } else if (Objects.equals(item.title, getString(R.string.visit_our_store_ad))) {
            TranslatorUtils.logFirebaseEvent(this, item.title);

            TranslatorUtils.openDeveloperPage(this);

        } else if (Objects.equals(item.title, getString(R.string.share_this_app))) {
            TranslatorUtils.logFirebaseEvent(this, item.title);
            shareApp();

        } else if (Objects.equals(item.title, getString(R.string.rate_uss))) {
            TranslatorUtils.logFirebaseEvent(this, item.title);
//            button for rate us
            showRateUsDialog();
        } else if (Objects.equals(item.title, getString(R.string.suggestion))) {
            TranslatorUtils.logFirebaseEvent(this, item.title);
//           button for feedback
            startActivity(new Intent(SettingActivity.this, FeedBackActivity.class));
        } else if (Objects.equals(item.title, getString(R.string.select_languages))) {
            TranslatorUtils.logFirebaseEvent(this, item.title);

            startActivity(new Intent(activityContext, LanguageActivity.class).putExtra("fromStart", false));
        }
    }

    @Override
    public void onColorSelected(int position) {
        // Only records the choice; nothing is saved or applied until Apply.
        this.selectedColorIndex = position;
    }

    @Override
    public void onSwitchToggled(int id, SwitchCompat switchCompat) {
        switch (id) {
            case 5:
                // auto speak switch
                TranslatorUtils.logFirebaseEvent(activityContext, "S_Auto_Speak");
                appPreferences.setBooleanForKey("isAutoSpeakManager", switchCompat.isChecked());
                break;
            case 6:
                // copy manager switch
                TranslatorUtils.logFirebaseEvent(activityContext, "S_Auto_Copy");
                appPreferences.setBooleanForKey("isCopyManager", switchCompat.isChecked());
                break;
        }
    }

}
