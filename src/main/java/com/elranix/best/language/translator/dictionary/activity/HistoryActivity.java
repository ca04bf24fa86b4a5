/*
 * Hosts history pages for the mode held in the static TranslatorUtils.selectedTabIndex; the
 * adapter, the tab labels and delete routing all read that field, so it has to be set before this
 * screen is created. The pager adapter builds each page's fragment and stores it in the matching
 * listener field, so the delete-all button can forward to whichever fragment serves the current
 * page. TabLayoutMediator labels the tabs and hides the strip in chat mode. Page selection logs an
 * analytics event and updates the heading.
 */
package com.elranix.best.language.translator.dictionary.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elranix.best.language.translator.dictionary.R;

import app.config.ActivityHelper;
import app.config.DictionaryHelper;

import androidx.fragment.app.FragmentActivity;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import ads.config.AdConfig;
import ads.config.TranslatorUtils;

import app.ui.binding.HistoryMainBinding;

import app.communication.BookmarkFragment;
import app.communication.ChatHistoryFragment;
import app.communication.DictionaryHistoryFragment;
import app.communication.TranslatorHistoryFragment;

/**
 * The pages depend on TranslatorUtils.selectedTabIndex. Mode 0 has translator history and
 * bookmarks, mode 2 has dictionary history and bookmarks, and any other value has one chat history
 * page.
 */
public class HistoryActivity extends BaseHistoryActivity {
    public HistoryMainBinding binding;
    /**
     * Each listener holds the fragment that HistoryPagerAdapter most recently created for its page
     * and stays null until that page exists; translator and dictionary modes share the bookmark
     * field.
     */
    public HistoryClearListener historyListener;
    public BookmarkClearListener bookmarkListener;
    public DictionaryClearListener dictionaryListener;
    public ChatClearListener chatListener;
    public ViewPager2 viewPager;
    public AppCompatImageView deleteAllButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ActivityHelper is constructed before super.onCreate, and setContentView reads binding,
        // so binding must be non-null by this point.
        new ActivityHelper(this);
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        setupViews();
        trackScreen("History", "HistoryActivity");

    }

    public void setupViews() {
        TranslatorUtils.logFirebaseEvent(activityContext, "Comm_Mic_Input");
        TextView tv_Head = findViewById(R.id.tv_head);
        deleteAllButton = findViewById(R.id.delete_all);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // The layout may lack a tab strip; every use of tabLayout is guarded by a null check.
        if (tabLayout != null) {
            tabLayout.setSelected(true);
        }
        viewPager = findViewById(R.id.viewPager2);
        viewPager.setAdapter(new HistoryPagerAdapter(this));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The heading depends only on the mode, not on position, so moving to the
                // bookmarks page resets it to the mode title.
                super.onPageSelected(position);
                if (TranslatorUtils.selectedTabIndex == 0) {
                    TranslatorUtils.logFirebaseEvent(activityContext, "Translator_History_Launch");
                    tv_Head.setText(R.string.translator);

                } else if (TranslatorUtils.selectedTabIndex == 2) {
                    TranslatorUtils.logFirebaseEvent(activityContext, "Dictionary_History_Launch");
                    tv_Head.setText(R.string.dictionary);

                } else {
                    TranslatorUtils.logFirebaseEvent(activityContext, "Comm_History_Launch");
                    tv_Head.setText(R.string.communication);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });

        if (tabLayout != null) {
            // The mediator configures each tab on attach, and every call also overwrites the
            // heading, so the heading follows the last tab configured until onPageSelected sets it
            // again. Mode values other than 0, 1 and 2 get no label here, although the adapter
            // still gives them a chat page.
            new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
                if (TranslatorUtils.selectedTabIndex == 0) {
                    if (position == 0) {
                        tv_Head.setText(R.string.translator);
                        tab.setText(R.string.history);
                    } else if (position == 1) {
                        tv_Head.setText(R.string.bookmarks);
                        tab.setText(R.string.bookmarks);
                    }
                } else if (TranslatorUtils.selectedTabIndex == 2) {
                    if (position == 0) {
                        TranslatorUtils.logFirebaseEvent(activityContext, "Dict_His_Slct_Item");
                        tv_Head.setText(R.string.dictionary);
                        tab.setText(R.string.history);
                    } else if (position == 1) {
                        TranslatorUtils.logFirebaseEvent(activityContext, "Dict_His_Slct_Item");
                        tv_Head.setText(R.string.bookmarks);
                        tab.setText(R.string.bookmarks);
                    }
                } else if (TranslatorUtils.selectedTabIndex == 1) {
                    tv_Head.setText(R.string.chat);
                    tab.setText(R.string.history);
                    // Chat mode has a single page, so the tab strip is hidden.
                    tabLayout.setVisibility(View.GONE);
                }

            }).attach();
        }

        findViewById(R.id.back_press).setOnClickListener(this::onBackClicked);
        deleteAllButton.setOnClickListener(this::onDeleteAllClicked);
    }

    public final void onBackClicked(View view) {
        handleOnBackPressed();
    }

    public final void onDeleteAllClicked(View view) {
        // Routes to the listener for the visible page. In mode 0, page 0 goes to translator
        // history and page 1 to bookmarks, both with "2". Mode 2 uses dictionary history and
        // bookmarks with "1", and mode 1 clears chat from page 0. Any other mode does nothing, and
        // a null listener is skipped.
        if (TranslatorUtils.selectedTabIndex == 0) {
            if (viewPager.getCurrentItem() == 0) {
                if (historyListener != null) {
                    historyListener.onHistoryClear("2");

                }
            } else {
                if (bookmarkListener != null) {
                    bookmarkListener.onBookmarkClear("2");

                }
            }
        } else if (TranslatorUtils.selectedTabIndex == 2) {
            if (viewPager.getCurrentItem() == 0) {
                if (dictionaryListener != null) {
                    dictionaryListener.onDictionaryClear("1");

                }
            } else {
                if (bookmarkListener != null) {
                    bookmarkListener.onBookmarkClear("1");

                }
            }
        } else if (TranslatorUtils.selectedTabIndex == 1) {
            if (viewPager.getCurrentItem() == 0) {
                if (chatListener != null) {
                    chatListener.onChatClear();
                }
            }
        }
    }

    public void setDeleteAllVisibility(int visibility) {
        // deleteAllButton is assigned in setupViews, so a call before that throws
        // NullPointerException.
        deleteAllButton.setVisibility(visibility);
    }

    @Override
    public void handleOnBackPressed() {
        finish();
    }

    public interface HistoryClearListener {
        void onHistoryClear(String clickerType);
    }

    public interface BookmarkClearListener {
        void onBookmarkClear(String clickerType);
    }

    public interface DictionaryClearListener {
        void onDictionaryClear(String clickerType);
    }

    public interface ChatClearListener {
        void onChatClear();
    }

    /**
     * Declared as an inner class so createFragment can assign the activity's listener fields as it
     * builds pages.
     */
    public class HistoryPagerAdapter extends FragmentStateAdapter {
        public HistoryPagerAdapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public int getItemCount() {
            // These counts must match the positions createFragment handles. Modes 0 and 2 have two pages, and
            // every other value has one.
            if (TranslatorUtils.selectedTabIndex == 0) {
                return 2;
            } else if (TranslatorUtils.selectedTabIndex == 2) {
                return 2;
            } else {
                return 1;
            }

        }

        @Override
        public Fragment createFragment(int position) {

            // Any position other than 0 gets a BookmarkFragment, which matches the two-page
            // counts. Each call replaces the stored listener, so after the adapter recreates a
            // page the field points at the new fragment.
            if (TranslatorUtils.selectedTabIndex == 0) {
                if (position == 0) {
                    TranslatorHistoryFragment frag = new TranslatorHistoryFragment();
                    historyListener = frag;
                    return frag;
                } else {
                    BookmarkFragment frag = new BookmarkFragment();
                    bookmarkListener = frag;
                    return frag;
                }
            } else if (TranslatorUtils.selectedTabIndex == 2) {
                if (position == 0) {
                    DictionaryHistoryFragment frag = new DictionaryHistoryFragment();
                    dictionaryListener = frag;
                    return frag;
                } else {
                    BookmarkFragment frag = new BookmarkFragment();
                    bookmarkListener = frag;
                    return frag;
                }
            } else {
                ChatHistoryFragment frag = new ChatHistoryFragment();
                chatListener = frag;
                return frag;
            }
        }
    }

    public void loadNativeAd() {
        // The ad shows only when the device is online, nothing has been purchased and no interstitial
        // has been requested. Otherwise the ad view is hidden.
        if (networkHelper.isConnected() && !appPreferences.isAppPurchase() && !DictionaryHelper.INSTANCE.getInterstitialRequested()) {
            binding.nativeAd.setVisibility(View.VISIBLE);

            // The shimmer placeholder uses the same four layout flags that are then passed to the
            // inherited loadNativeAd overload, along with the placement key and the enable flag.
            DictionaryHelper.INSTANCE.showShimmer(AdConfig.INSTANCE.getHistoryNativeLarge(), AdConfig.INSTANCE.getHistoryNativeJazz(), AdConfig.INSTANCE.getHistoryNativeSmallButton(),
                    AdConfig.INSTANCE.getHistoryNativeTop(), binding.shimmerLoadingLayout);

            loadNativeAd(
                    "OTHER_NATIVE_ID",
                    AdConfig.INSTANCE.getHistoryNativeEnable(),
                    AdConfig.INSTANCE.getHistoryNativeLarge(),
                    AdConfig.INSTANCE.getHistoryNativeJazz(),
                    AdConfig.INSTANCE.getHistoryNativeSmallButton(),
                    AdConfig.INSTANCE.getHistoryNativeTop(),
                    binding.nativeAd,
                    false
            );
        } else {
            binding.nativeAd.setVisibility(View.GONE);
        }
    }
}
