/*
 * Runs the onboarding pager: it fills a ViewPager2 with feature items, auto-advances it every
 * second, and keeps three indicator dots in step through a page-change callback. On create it
 * decides from connectivity and purchase state whether to show a native ad with a shimmer
 * placeholder or hide the ad area. Three buttons and the back action all leave for MainActivity
 * with a "pos" extra of 0, 1 or 2 and finish this screen. The timer started on create is cancelled
 * in onDestroy.
 */
package com.elranix.best.language.translator.dictionary.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.elranix.best.language.translator.dictionary.R;

import app.config.ActivityHelper;
import app.config.DictionaryHelper;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.adapters.ItemListAdapter;
import app.ads.InterstitialController;
import ads.config.AdConfig;
import app.ui.binding.ActivityOnBoardingScreenBinding;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public final class OnBoardingScreen extends BaseOnBoardingActivity {

    public InterstitialController screenHelper;
    public ActivityOnBoardingScreenBinding binding;

    public ItemListAdapter mOnBoardingScreenAdapter;
    public ArrayList<AppCompatImageView> dots = new ArrayList<>();
    public Timer timer;

    // Tints the dot of the selected page with the theme colour and the others with the stroke colour.
    public final void updateDots(int page) {
        ActivityOnBoardingScreenBinding b = this.getBinding();
        // The list is filled only on the first call, so after that it always holds exactly the
        // three dots from the binding, in order.
        if (dots.isEmpty()) {
            dots.add(b.dot1);
            dots.add(b.dot2);
            dots.add(b.dot3);
        }

        int iteration = 0;
        for (Object element : dots) {
            int index = iteration++;
            // Guard against the counter wrapping past Integer.MAX_VALUE; with three dots it cannot
            // be reached.
            if (index < 0) CollectionsKt.throwIndexOverflow();
            AppCompatImageView dot = (AppCompatImageView) element;
            // A failure while tinting one dot is swallowed, so the remaining dots are still
            // processed.
            try {
                if (page == index) {
                    ColorStateList tint = ColorStateList.valueOf(
                            DictionaryHelper.INSTANCE.resolveThemeAttribute(getActivityContext(), R.attr.colorTheme)
                    );
                    dots.get(index).setImageTintList(tint);
                } else {
                    ColorStateList tint = ColorStateList.valueOf(
                            ContextCompat.getColor(getActivityContext(), R.color.language_stroke_color)
                    );
                    dots.get(index).setImageTintList(tint);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void handleOnBackPressed() {
        openMainActivity(0);
    }

    // Moves the pager forward every second and wraps back to the first page after the last one,
    // until onDestroy cancels the timer.
    public final void startAutoScroll(ViewPager2 vp, int totalPages) {
        try {
            timer = new Timer();
            // The counter lives in this holder, not in the pager, so it is read once here and
            // afterwards advances on its own even if the user swipes. Example with totalPages 3
            // starting at page 0: the ticks show pages 0, 1, 2, and after showing page 2 the
            // counter reaches 3 and resets, so the next tick shows 0 again.
            IntRef currentPageIndex = new IntRef();
            currentPageIndex.element = vp.getCurrentItem();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's background thread, so the pager is only
                    // touched from the UI thread.
                    OnBoardingScreen.this.runOnUiThread(() -> {
                        vp.setCurrentItem(currentPageIndex.element++);
                        if (currentPageIndex.element == totalPages) {
                            currentPageIndex.element = 0;
                        }
                    });
                }
            }, 0L, 1000L);
        } catch (Exception ignored) {
        }
    }

    public final ActivityOnBoardingScreenBinding getBinding() {
        ActivityOnBoardingScreenBinding activityOnBoardingScreenBinding = this.binding;
        if (activityOnBoardingScreenBinding != null) {
            return activityOnBoardingScreenBinding;
        }
        // Throws if the binding field is still null, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        new ActivityHelper(this);
        super.onCreate(savedInstanceState);
        // The ad is shown only when the device is online and the app has not been purchased;
        // otherwise the ad container is hidden.
        if (this.getNetworkHelper().isConnected() && !getAppPreferences().isAppPurchase()) {
            // The binding must already be set here, before setContentView, or getBinding throws.
            getBinding().nativeAd.setVisibility(View.VISIBLE);

            DictionaryHelper.INSTANCE.showShimmer(AdConfig.INSTANCE.getLaunchNativeLarge(), AdConfig.INSTANCE.getLaunchNativeJazz(), AdConfig.INSTANCE.getLaunchNativeSmallButton(), AdConfig.INSTANCE.getLaunchNativeTop(), getBinding().shimmerLoadingLayout);
            loadNativeAd("No_Boarding_Screen_ID", AdConfig.INSTANCE.getLaunchNativeEnable(), AdConfig.INSTANCE.getLaunchNativeLarge(), AdConfig.INSTANCE.getLaunchNativeJazz(), AdConfig.INSTANCE.getLaunchNativeSmallButton(), AdConfig.INSTANCE.getLaunchNativeTop(), getBinding().nativeAd, false);
        } else {
            getBinding().nativeAd.setVisibility(View.GONE);
        }
        setContentView(getBinding().getRoot());
        ActivityOnBoardingScreenBinding activityOnBoardingScreenBinding = this.getBinding();
        mOnBoardingScreenAdapter = new ItemListAdapter();
        mOnBoardingScreenAdapter.submitList(DictionaryHelper.INSTANCE.loadFeatures(getActivityContext()));
        activityOnBoardingScreenBinding.viewpager.setAdapter(mOnBoardingScreenAdapter);
        activityOnBoardingScreenBinding.btnMainMenu.setOnClickListener(v -> onMainMenuClick(this, v));
        activityOnBoardingScreenBinding.btnCommunication.setOnClickListener(v -> onCommunicationClick(this, v));
        activityOnBoardingScreenBinding.btnDictionary.setOnClickListener(v -> onDictionaryClick(this, v));
        ViewPager2 viewPager = activityOnBoardingScreenBinding.viewpager;
        // Three pages here match the three indicator dots in updateDots.
        this.startAutoScroll(viewPager, 3);
        (activityOnBoardingScreenBinding.viewpager).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                OnBoardingScreen.this.updateDots(position);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the ticks, so no more pager updates are posted to the UI thread after the activity
        // goes away.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    public final void openMainActivity(int position) {
        Intent intent = new Intent(OnBoardingScreen.this.getActivityContext(), MainActivity.class);
        // MainActivity reads "pos"; the buttons pass 0, 1 or 2 and back passes 0.
        intent.putExtra("pos", position);
        OnBoardingScreen.this.startActivity(intent);
        // Finishing removes onboarding from the back stack, so back from MainActivity does not
        // return here.
        OnBoardingScreen.this.finish();
    }

    public static final void onMainMenuClick(OnBoardingScreen activity, View it) {
        activity.openMainActivity(0);
    }

    public static final void onCommunicationClick(OnBoardingScreen activity, View it) {
        activity.openMainActivity(1);
    }

    public static final void onDictionaryClick(OnBoardingScreen activity, View it) {
        activity.openMainActivity(2);
    }

    /**
     * Same effect as the page-change callback registered in onCreate.
     */
    public static final void handlePageSelected(OnBoardingScreen activity, int position) {
        activity.updateDots(position);
    }
}
