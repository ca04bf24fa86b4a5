/*
 * Shows the language list, backed by a LanguageAdapter over the shared preferences, and moves on
 * to MainActivity once a choice is confirmed. onCreate records the stored language index, fills
 * the list and wires the toolbar. The apply button stores the chosen language code and launches
 * the main screen. Back launches the main screen when the preferences still report that a language
 * is needed; otherwise it restores the recorded index and finishes. The native ad slot is filled
 * only when online and not purchased.
 */
package com.elranix.best.language.translator.dictionary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elranix.best.language.translator.dictionary.R;

import app.adapters.LanguageAdapter;
import app.ui.binding.ActivityLanguageBinding;
import app.ui.binding.ToolbarBinding;
import app.config.ActivityHelper;
import app.config.DictionaryHelper;
import ads.config.AdConfig;
import ads.config.TranslatorUtils;

public final class LanguageActivity extends BaseLanguageActivity {
    public ActivityLanguageBinding binding;
    public LanguageAdapter languageAdapter;

    /**
     * Read from the "fromStart" extra, default false; when true the back arrow is made INVISIBLE,
     * so it keeps its layout space.
     */
    public boolean fromStart;

    /**
     * Preference index recorded in onCreate; -1 means not recorded yet, and handleBack skips the
     * restore in that case.
     */
    public int initialLanguageIndex = -1;
    /**
     * Guard so repeated apply or back taps start MainActivity at most once per instance; it is set
     * before startActivity is called.
     */
    public boolean mainLaunched;

    @Override
    public void handleOnBackPressed() {
        handleBack();
    }

    public final void startArrowAnimation() {
        // Slides the arrow 20 px right and back, each leg taking 600 ms, repeating forever;
        // REVERSE makes it go back and forth instead of jumping.
        TranslateAnimation anim = new TranslateAnimation(0, 20, 0, 0);
        anim.setDuration(600);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);

        getBinding().toolbarLanguage.ivArrow.startAnimation(anim);
    }

    public final void handleBack() {
        // While the preferences still say a language is needed, back acts like apply without
        // saving a code: it clears the first-time flag and goes to the main screen.
        if (getAppPreferences().needsLanguage()) {
            getAppPreferences().setFirstTime(false);
            launchMainAndFinish();
            return;
        }

        // Otherwise any change made to the stored index since onCreate is undone, so leaving with
        // back keeps the language that was in effect on entry.
        if (initialLanguageIndex != -1) {
            getAppPreferences().setSelectLanguage(initialLanguageIndex);
        }

        finish();
    }

    public final ActivityLanguageBinding getBinding() {
        return binding;
    }

    public final void saveSelectedLanguage() {
        // The stored index is used as a position in TranslatorUtils.getLanguages(), so it must lie
        // inside that list or get() throws.
        TranslatorUtils.defaultLanguage = TranslatorUtils.getLanguages().get(getAppPreferences().getSelectLanguage()).languageCode;
        launchMainAndFinish();
    }

    public final void launchMainAndFinish() {
        try {
            if (mainLaunched) return;
            mainLaunched = true;
            // CLEAR_TOP reuses an existing MainActivity in the task and drops the activities above
            // it, and finish() then removes this screen. Failures are swallowed, and mainLaunched
            // stays true.
            startActivity(new Intent(getActivityContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } catch (Exception ignored) {
        }
    }

    public final void updateNativeAd() {
        ActivityLanguageBinding binding = getBinding();

        // The ad slot and its shimmer placeholder appear only when online and the app is not
        // purchased; otherwise the slot is hidden entirely.
        if (getNetworkHelper().isConnected() && !getAppPreferences().isAppPurchase()) {
            binding.nativeAd.setVisibility(View.VISIBLE);

            DictionaryHelper.INSTANCE.showShimmer(
                    AdConfig.INSTANCE.getLocalizeNativeLarge(), AdConfig.INSTANCE.getLocalizeNativeJazz(),
                    AdConfig.INSTANCE.getLocalizeNativeSmallButton(),
                    AdConfig.INSTANCE.getLocalizeNativeTop(), binding.shimmerLoadingLayout);

            loadNativeAd(
                    "LOCALIZE_NATIVE_ID",
                    AdConfig.INSTANCE.getLocalizeNativeEnable(), AdConfig.INSTANCE.getLocalizeNativeLarge(),
                    AdConfig.INSTANCE.getLocalizeNativeJazz(),
                    AdConfig.INSTANCE.getLocalizeNativeSmallButton(),
                    AdConfig.INSTANCE.getLocalizeNativeTop(), binding.nativeAd, false);
            return;
        }

        binding.nativeAd.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        new ActivityHelper(this);
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        startArrowAnimation();

        trackScreen("language", "LanguageActivity");

        Bundle extras = getIntent().getExtras();
        if (extras != null) fromStart = extras.getBoolean("fromStart", false);

        // Captured before the list is shown, so it holds the language in effect on entry, which
        // handleBack can restore.
        initialLanguageIndex = getAppPreferences().getSelectLanguage();

        updateNativeAd();

        ActivityLanguageBinding binding = getBinding();

        binding.recyclerViewSetting.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        languageAdapter = new LanguageAdapter(getAppPreferences());
        languageAdapter.submitList(TranslatorUtils.getLanguages());
        binding.recyclerViewSetting.setAdapter(languageAdapter);

        ToolbarBinding toolbarBinding = binding.toolbarLanguage;
        toolbarBinding.toolbarText.setText(getString(R.string.select_language));
        toolbarBinding.apply.setVisibility(View.VISIBLE);

        if (fromStart) toolbarBinding.backIv.setVisibility(View.INVISIBLE);
        else toolbarBinding.backIv.setVisibility(View.VISIBLE);

        toolbarBinding.backIv.setOnClickListener(this::onBackClicked);
        toolbarBinding.apply.setOnClickListener(this::onConfirmClicked);
    }

    private void onBackClicked(View view) {
        handleBack();
    }

    private void onConfirmClicked(View view) {
        // Confirming always clears the first-time flag, then stores the language code and leaves.
        getAppPreferences().setFirstTime(false);
        saveSelectedLanguage();
    }
}
