/*
 * Shows a paged history screen whose pages depend on AdConfig.historyMode, with a banner ad, an
 * analytics event, a tab strip tied to the pager and a fullscreen ad shown before the screen
 * closes. onCreate sets the layout, then looks up its views, installs the pager adapter, attaches
 * the tabs and preloads the fullscreen ad that handleBack later shows. The adapter stores each
 * fragment it creates in one of four listener-typed fields, so other code can reach the current
 * pages through those interfaces.
 */
package com.elranix.best.language.translator.dictionary.fragments;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import ba.BackClickListener;

import ca.DeleteClickListener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elranix.best.language.translator.dictionary.R;

import ka.PageChangeListener;

import ea.BaseActivity;

import da.NavigationCallback;

import sa.AdHelper;

import ia.AdConfig;

import j8.TabConfigurator;

public class HistoryActivity extends BaseActivity {
    public ViewPager2 viewPager;
    public static final int INITIAL_TAB_INDEX;
    public AppCompatImageView deleteAllButton;
    public ClearListener tabOneFragment;
    public HistoryActivity.BackListener tabThreeFragment;
    public HistoryActivity.RefreshListener tabFourFragment;
    public ItemSelectListener tabTwoFragment;

    @Override
    public final void handleBack() {
        AdDisplayHelper.showFullscreenAd(activity, AdConfig.historyFullscreenAd, new NavigationCallback() {
            @Override
            public final void onProceed() {
                HistoryActivity.this.finish();
            }

            @Override
            public final void onCancel() {}
        }, "DEFAULT_Nav_Bottom_FullSCREEN_HISTORY_SETTING_SWIPE", AdConfig.historyFullscreenAdOption);
    }

    static {
        INITIAL_TAB_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AdHelper(this);
        // Must run before any findViewById below, or every lookup returns null.
        setContentView(R.layout.fragment_history_main);
        loadBanner(AdConfig.historyBannerAd,findViewById(R.id.banner_container));
        AdConfig.logEvent(activity, "Comm_Mic_Input");

        TextView titleTextView = findViewById(R.id.tv_head);
        deleteAllButton = findViewById(R.id.delete_all);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // The tab strip is optional here, so the selection flag and the mediator are only applied
        // when the layout contains it.
        if (tabLayout != null) {
            tabLayout.setSelected(true);
        }
        viewPager = findViewById(R.id.viewPager2);

        HistoryPagerAdapter pagerAdapter = new HistoryPagerAdapter(this);
        // The adapter must be set before the mediator is attached, because
        // TabLayoutMediator.attach throws if the pager has no adapter.
        viewPager.setAdapter(pagerAdapter);

        viewPager.registerOnPageChangeCallback(new PageChangeListener(this, titleTextView));
        if (tabLayout != null) {
            TabConfigurator tabConfigurator = new TabConfigurator(this, titleTextView, tabLayout);
            // TabConfigurator is given the title view as well as the tab layout, alongside the
            // PageChangeListener that also receives it.
            TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, tabConfigurator);
            mediator.attach();
        }

        findViewById(R.id.back_press).setOnClickListener(new BackClickListener(2, this));
        deleteAllButton.setOnClickListener(new DeleteClickListener(2, this));
        AdDisplayHelper.preloadFullscreenAd(this,AdConfig.historyFullscreenAd,"DEFAULT_Nav_Bottom_FullSCREEN_HISTORY_SETTING_SWIPE",AdConfig.historyFullscreenAdOption);

    }

    public interface ClearListener {
        void onClear();
    }

    public interface ItemSelectListener {
        void onItemSelected(String item);
    }

    public interface RefreshListener {
        void onRefresh();
    }

    public interface BackListener {
        void onBack();
    }

    // Inner class for ViewPager Adapter
    public final class HistoryPagerAdapter extends FragmentStateAdapter {

        /**
         * Uses the activity's fragment manager and lifecycle, so the page fragments belong to this
         * activity.
         */
        public HistoryPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
        }

        @Override
        public final int getItemCount() {
            // Mode 0 gives two pages (recent, translation history), mode 2 gives two (saved,
            // translation history), and any other value gives one (favorite). This must stay in
            // step with the branches in createFragment.
            int mode = AdConfig.historyMode;
            if (mode == 0) {
                return 2;
            } else if (mode == 2) {
                return 2;
            } else {
                return 1;
            }

        }

        @NonNull
        @Override
        public final Fragment createFragment(int position) {


            int mode = AdConfig.historyMode;
            if (mode == 0) {
                if (position == 0) {
                    RecentFragment fragment = new RecentFragment();
                    // Each field keeps only the latest fragment created for its slot, and fields
                    // for slots the current mode never builds stay null.
                    tabOneFragment = fragment;

                    return fragment;
                } else {

                    // Any position other than 0 in this mode, which the two-page count makes
                    // position 1, gets the translation history page.
                    TranslationHistoryFragment fragment = new TranslationHistoryFragment();
                    tabTwoFragment = fragment;
                    return fragment;
                }

            } else if (mode == 2) {
                if (position == 0) {
                    SavedFragment fragment = new SavedFragment();
                    tabThreeFragment = fragment;
                    return fragment;
                } else {
                    TranslationHistoryFragment fragment = new TranslationHistoryFragment();
                    tabTwoFragment = fragment;
                    return fragment;
                }
            } else {

                FavoriteFragment fragment = new FavoriteFragment();
                tabFourFragment = fragment;
                return fragment;
            }

        }

    }

    /**
     * Takes a View visibility constant and needs onCreate to have run first, since deleteAllButton
     * is only assigned there.
     */
    public final void setDeleteAllVisibility(int visibility) {
        deleteAllButton.setVisibility(visibility);
    }
}
