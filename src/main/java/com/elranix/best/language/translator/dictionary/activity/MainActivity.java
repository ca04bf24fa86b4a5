/*
 * Main screen: a ViewPager2 with three fragment pages, driven both by swipes and by the bottom
 * navigation, plus a toolbar menu for premium, history, settings and chat actions. Bottom-nav taps
 * only move the pager; the pager's onPageSelected callback then sets the title, the toolbar items
 * and the checked nav item, and onPause reapplies the last selected page. History opens through an
 * activity-result launcher after an interstitial closes, and handleLaunchResult hands the returned
 * extras to the matching fragment. Billing callbacks toggle the premium item and the ad flags, and
 * back on the first page opens a non-cancelable exit sheet with an optional native ad.
 */
package com.elranix.best.language.translator.dictionary.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.elranix.best.language.translator.dictionary.App;
import com.elranix.best.language.translator.dictionary.R;

import java.util.ArrayList;

import app.adapters.MainPagerAdapter;
import manager.PurchaseManager;
import app.ads.AdCallback;
import app.ui.binding.ExitDialogBinding;
import app.communication.CommunicationFragment;
import app.communication.DictionaryFragment;
import app.communication.TranslateFragment;
import app.config.ActivityHelper;
import app.config.DictionaryHelper;
import listeners.ChatMenuListener;
import ads.config.AdConfig;
import ads.config.TranslatorUtils;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

/**
 * Hosts three pages. Page 0 is TranslateFragment (field translateFragment), page 1 is
 * CommunicationFragment (field communicationFragment), and page 2 is DictionaryFragment. Index-based
 * code here assumes exactly that order.
 */
public class MainActivity extends BaseMainActivity implements Toolbar.OnMenuItemClickListener {

    /**
     * Pager contents in page order, filled once by setupViewPager; handleOnBackPressed, navigateTo
     * and onPageSelected all rely on that order by index.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public ChatMenuListener chatMenu = null;
    public ViewPager2 viewPager;
    public MaterialTextView titleView;
    public BottomNavigationView bottomNav;
    public BottomSheetDialog bottomSheetDialog;
    public MaterialToolbar toolbar;
    public CommunicationFragment communicationFragment = null;
    public TranslateFragment translateFragment = null;
    public DictionaryFragment dictionaryFragment = null;

    /**
     * Bottom-nav item checked last; onPageSelected unchecks it before checking the new one,
     * falling back to item 0 when none has been recorded.
     */
    public MenuItem selectedMenuItem;
    public final ActivityResultLauncher<Intent> activityResultLauncher;

    {
        // Registered in an instance initializer, that is at construction, because the Activity
        // Result API requires registration before the activity is started; results go to
        // handleLaunchResult.
        activityResultLauncher = registerForActivityResult(new StartActivityForResult(),
                result -> handleLaunchResult((ActivityResult) result));
    }

    /**
     * True until the first onPageSelected call, which clears it and then runs the same title, menu
     * and nav updates as later calls.
     */
    public boolean isPageSelectionPending = true;
    /**
     * Last page reported by onPageSelected, or -1 before any; onPause uses it to reapply the
     * title, the nav check and the page.
     */
    public int pendingPageIndex = -1;
    /**
     * Page from the "pos" extra. Bundle.getInt returns 0 when the key is absent, so extras without
     * "pos" start on page 0.
     */
    public int startPageIndex = -1;

    private void onNavigationIconClicked(View view) {
        navigateTo("main_settings");
    }

    /**
     * Routes the extras returned by HistoryActivity, checked in order: a "DB_key" opens that chat;
     * otherwise "search_word" with "result_txt" restores the translator; otherwise "search_word"
     * with "lang_url" restores the dictionary. A target fragment that is still null makes its
     * branch fall through to the next check.
     */
    public final void handleLaunchResult(ActivityResult result) {
        if (result == null) return;
        Intent data = result.getData();
        if (data == null) return;

        String searchKey = data.getStringExtra("DB_key");
        String searchChatKey = data.getStringExtra("DB_chat_key");
        String searchWord = data.getStringExtra("search_word");
        String resultTxt = data.getStringExtra("result_txt");
        // Missing int extras default to -1 and are passed on unchanged.
        int flagTo = data.getIntExtra("flag_to", -1);
        int flagFrom = data.getIntExtra("flag_from", -1);
        int keyTranslate = data.getIntExtra("translate_id", -1);
        String locale = data.getStringExtra("lang_url");
        int code = data.getIntExtra("flag", -1);
        String fromBookmark = data.getStringExtra("bookmarks_from");
        String date = data.getStringExtra("str_date");

        if (searchKey != null && communicationFragment != null) {
            communicationFragment.openChat(searchKey, searchChatKey);
            return;
        }

        if (searchWord != null && resultTxt != null && translateFragment != null) {
            // A non-empty "bookmarks_from" is parsed as a decimal int, so "12" gives 12; null or
            // "" gives -1.
            int bookmarkID = (fromBookmark != null && !fromBookmark.isEmpty())
                    ? Integer.parseInt(fromBookmark)
                    : -1;

            // Exceptions thrown while restoring the translator are swallowed.
            try {
                translateFragment.restoreState(searchWord, resultTxt, flagFrom, flagTo, bookmarkID, keyTranslate);
            } catch (Exception ignored) {
            }

        } else if (searchWord != null && locale != null && dictionaryFragment != null) {
            int bookmarkID = (fromBookmark != null && !fromBookmark.isEmpty())
                    ? Integer.parseInt(fromBookmark)
                    : -1;

            dictionaryFragment.restoreEntry(activityContext, searchWord, "", flagFrom, flagTo, bookmarkID, keyTranslate,
                    date, locale);
            // Set after restoreEntry, so the restore runs before dictionaryLanguage changes.
            TranslatorUtils.dictionaryLanguage = locale;
        }
    }

    /**
     * The translate and communicate ids map to pages 0 and 1, and any other id goes to page 2.
     * Returning false keeps the nav view from marking the item itself; onPageSelected checks it
     * once the pager moves.
     */
    public final boolean onBottomNavItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.translate_nav) {

            viewPager.setCurrentItem(0);

        } else if (item.getItemId() == R.id.communicate_nav) {

            viewPager.setCurrentItem(1);

        } else {

            viewPager.setCurrentItem(2);

        }


        return false;
    }

    public final void setupViewPager(ViewPager2 viewPager) {
        // chatMenu is the page-1 fragment, so the clear and save menu actions always act on
        // CommunicationFragment.
        chatMenu = communicationFragment = new CommunicationFragment();
        translateFragment = new TranslateFragment();
        dictionaryFragment = new DictionaryFragment();

        // Added in page order 0, 1, 2; the nav ids, the titles and the interstitial choice all
        // index pages this way.
        fragments.add(translateFragment);
        fragments.add(communicationFragment);
        fragments.add(dictionaryFragment);

        MainPagerAdapter adapter = new MainPagerAdapter(fragments, getSupportFragmentManager(), getLifecycle());
        viewPager.setAdapter(adapter);

    }

    /**
     * Hides both chat-history actions; pages 0 and 2 call this on selection, while page 1 leaves
     * their visibility as it is.
     */
    public final void hideHistoryMenuItems() {
        Menu toolbarMenu = toolbar.getMenu();
        toolbarMenu.findItem(R.id.clearHistory_nav).setVisible(false);
        toolbarMenu.findItem(R.id.save_history_nav).setVisible(false);
    }

    public final void navigateTo(String direction) {
        // Handles two directions; any other string does nothing.
        switch (direction) {

            case "main_history":
                TranslatorUtils.logFirebaseEvent(this, "M_History_Btn");

                // The current tab picks the interstitial: 0 uses the translate flag and key, 2 the
                // dictionary ones, and any other tab the communication ones. The tab is also
                // stored globally in TranslatorUtils.selectedTabIndex.
                int tabIndex = viewPager.getCurrentItem();
                TranslatorUtils.selectedTabIndex = tabIndex;

                Boolean isEnabled;
                String adKey;

                if (tabIndex == 0) {
                    isEnabled = AdConfig.INSTANCE.getTranslateHistoryInterstitialEnable();
                    adKey = "translate_interstitial";
                } else if (tabIndex == 2) {
                    isEnabled = AdConfig.INSTANCE.getDictionaryHistoryInterstitialEnable();
                    adKey = "dictionary_interstitial";
                } else {
                    isEnabled = AdConfig.INSTANCE.getCommunicationHistoryInterstitialEnable();
                    adKey = "communication_interstitial";
                }

                interstitialAds.showInterstitial(adKey, activityContext, isEnabled, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        // History opens only after the ad closes, and through the launcher so that
                        // its result reaches handleLaunchResult; if the ad fails, nothing opens.
                        Intent intent = new Intent(MainActivity.this, HistoryActivity.class);
                        activityResultLauncher.launch(intent);
                    }

                    @Override
                    public void onAdFailed() {
                    }
                });

                break;

            case "main_settings":
                // Sets the interstitial counter to 1 before opening settings.
                interstitialAds.setInterstitialCount(1);
                TranslatorUtils.logFirebaseEvent(this, "M_Setting_Btn");
                startActivity(new Intent(this, SettingActivity.class));
                break;
        }

    }

    @Override
    public void handleOnBackPressed() {
        // Back from page 1 or 2 returns to page 0 instead of leaving; only page 0 offers the exit
        // sheet.
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0, false);
            viewPager.setCurrentItem(0);
        } else {
            showExitDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Separate from the launcher path: a non-OK result for request code 100 shows a "Cancel"
        // toast, and other codes are ignored.
        if ((requestCode == 100) && (resultCode != Activity.RESULT_OK)) {
            TranslatorUtils.showToast(activityContext, "Cancel");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityHelper(this);
        setContentView(R.layout.activity_main);
        TranslatorUtils.logFirebaseEvent(this, "Main_Screen_Launch");

        // The app context is cast to App to start the SDKs and an app-open ad; when it is null,
        // both are skipped.
        Context appContext = App.getAppContext();
        if (appContext != null) {
            ((App) appContext).initializeSdks();
            ((App) appContext).showAppOpenAd();
        }

        trackScreen("Main", "MainActivity");


        try {
            // Subscribes to a messaging topic named after the package; failures are ignored so
            // startup continues.
            FirebaseMessaging.getInstance().subscribeToTopic(getPackageName());
        } catch (Exception ignored) {
        }

        titleView = findViewById(R.id.titleName);
        bottomNav = findViewById(R.id.bottom_nav);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar starts with both history actions hidden and the premium action shown;
        // billing and onResume change these later.
        hideHistoryMenuItems();
        MenuItem premiumMenu = toolbar.getMenu().findItem(R.id.premium_nav);

        premiumMenu.setVisible(true);

        toolbar.setOnMenuItemClickListener(this);

        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        // Registered before the start page is applied, so moving to that page also goes through
        // this callback.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Recorded before anything else, so onPause can restore this page even after the
                // first call.
                pendingPageIndex = position;

                if (isPageSelectionPending) {
                    isPageSelectionPending = false;

                    // Page 1 hides the keyboard instead of hiding the history actions; pages 0 and
                    // 2 hide them.
                    if (position == 0) {
                        hideHistoryMenuItems();
                        TranslatorUtils.logFirebaseEvent(MainActivity.this, "M_Translator_Tab");
                        titleView.setText(getString(R.string.translator));
                        viewPager.setCurrentItem(0);
                    } else if (position == 1) {
                        keyboardHelper.hideKeyboard(viewPager);
                        TranslatorUtils.logFirebaseEvent(MainActivity.this, "M_Communication_Tab");
                        titleView.setText(getString(R.string.communication));
                        viewPager.setCurrentItem(1);
                    } else {
                        hideHistoryMenuItems();
                        TranslatorUtils.logFirebaseEvent(MainActivity.this, "M_Dictionary_Tab");
                        titleView.setText(getString(R.string.dictionary));
                        viewPager.setCurrentItem(2);
                    }


                    // Unchecks the previous item, or item 0 on the first selection, then checks
                    // the item at position, so position must be a valid menu index.
                    if (selectedMenuItem != null) {
                        selectedMenuItem.setChecked(false);
                    } else {
                        bottomNav.getMenu().getItem(0).setChecked(false);
                    }
                    Log.d("page", "onPageSelected: " + position);
                    bottomNav.getMenu().getItem(position).setChecked(true);
                    selectedMenuItem = bottomNav.getMenu().getItem(position);

                    return;
                }

                if (position == 0) {
                    hideHistoryMenuItems();
                    TranslatorUtils.logFirebaseEvent(MainActivity.this, "M_Translator_Tab");
                    titleView.setText(getString(R.string.translator));
                    viewPager.setCurrentItem(0);
                } else if (position == 1) {
                    keyboardHelper.hideKeyboard(viewPager);
                    TranslatorUtils.logFirebaseEvent(MainActivity.this, "M_Communication_Tab");
                    titleView.setText(getString(R.string.communication));
                    viewPager.setCurrentItem(1);
                } else {
                    hideHistoryMenuItems();
                    TranslatorUtils.logFirebaseEvent(MainActivity.this, "M_Dictionary_Tab");
                    titleView.setText(getString(R.string.dictionary));
                    viewPager.setCurrentItem(2);
                }


                if (selectedMenuItem != null) {
                    selectedMenuItem.setChecked(false);
                } else {
                    bottomNav.getMenu().getItem(0).setChecked(false);
                }
                Log.d("page", "onPageSelected: " + position);
                bottomNav.getMenu().getItem(position).setChecked(true);
                selectedMenuItem = bottomNav.getMenu().getItem(position);
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Applied without animation. The nav item is checked directly as well, because the nav
            // listener is not attached yet.
            startPageIndex = extras.getInt("pos");
            viewPager.setCurrentItem(startPageIndex, false);
            bottomNav.getMenu().getItem(startPageIndex).setChecked(true);
        }

        // Attached after the start page is set, so that initial move never passes through
        // onBottomNavItemSelected.
        bottomNav.setOnItemSelectedListener(this::onBottomNavItemSelected);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String key = bundle.getString("search_word", "");
            boolean fromPopup = bundle.getBoolean("forDictionary", false);
            // A true "forDictionary" extra overrides "pos" and opens page 2; with no extras at
            // all, the pager goes to page 0.
            if (fromPopup) {
                viewPager.setCurrentItem(2);
            }
        } else {
            viewPager.setCurrentItem(0);
        }

        // Both billing callbacks post their work through runOnUiThread before touching the
        // toolbar.
        purchaseManager.startBilling(
                new PurchaseManager.PurchaseListener() {
                    @Override
                    public void onPurchaseGranted() {
                        runOnUiThread(this::onPremiumActivated);
                    }

                    @Override
                    public void onPurchaseRevoked() {
                        runOnUiThread(this::onPremiumDeactivated);
                    }

                    public final void onPremiumActivated() {
                        // A grant stores premium, hides the premium action, posts true to
                        // TranslatorUtils.appEvents and sets isAdsRemoved, which onResume reads;
                        // errors after the preference write are only printed.
                        appPreferences.setPremium(true);

                        try {
                            //noinspection ConstantConditions
                            toolbar.getMenu().findItem(R.id.premium_nav).setVisible(false);


                            TranslatorUtils.appEvents.setValue(Boolean.TRUE);

                            TranslatorUtils.isAdsRemoved = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A revoke only shows the premium action again; it leaves the premium
                    // preference and isAdsRemoved as they are.
                    public final void onPremiumDeactivated() {
                        //noinspection ConstantConditions
                        toolbar.getMenu().findItem(R.id.premium_nav).setVisible(true);
                    }
                }, null);
        toolbar.setNavigationOnClickListener(this::onNavigationIconClicked);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Menu ids are checked independently rather than as else-if; returning false reports the
        // click as not consumed.
        if (item.getItemId() == R.id.premium_nav) {
            TranslatorUtils.logFirebaseEvent(this, "M_Premium_Btn");
            startActivity(new Intent(this, PremiumActivity.class).putExtra("PurchaseFromMain", ""));
        }

        if (item.getItemId() == R.id.history_nav) {
            navigateTo("main_history");
        }

        // Clear and save are skipped while chatMenu is null, that is before setupViewPager has
        // run.
        if (chatMenu != null) {
            if (item.getItemId() == R.id.clearHistory_nav) {
                chatMenu.clearHistory();
            }
            if (item.getItemId() == R.id.save_history_nav) {
                chatMenu.saveChat();
            }
        }

        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // After any page selection, the title, the checked nav item and the pager are reset to the
        // last page seen by onPageSelected; before one, nothing is touched.
        if (pendingPageIndex != -1) {

            if (pendingPageIndex == 0) {
                titleView.setText(getString(R.string.translator));
            } else if (pendingPageIndex == 1) {
                titleView.setText(getString(R.string.communication));
            } else {
                titleView.setText(getString(R.string.dictionary));
            }


            bottomNav.getMenu().getItem(pendingPageIndex).setChecked(true);
            selectedMenuItem = bottomNav.getMenu().getItem(pendingPageIndex);
            viewPager.setCurrentItem(pendingPageIndex);
        }
    }

    @Override
    public void onResume() {
        // With ads removed, the premium action and both history actions are hidden on every
        // resume, before the superclass call; toolbar is null-checked first.
        if (TranslatorUtils.isAdsRemoved && toolbar != null) {
            Menu toolbarMenu = toolbar.getMenu();
            toolbarMenu.findItem(R.id.premium_nav).setVisible(false);
            toolbarMenu.findItem(R.id.clearHistory_nav).setVisible(false);
            toolbarMenu.findItem(R.id.save_history_nav).setVisible(false);
        }
        super.onResume();
    }

    public final void showExitDialog() {
        ExitDialogBinding dialogExitBinding = ExitDialogBinding.inflate(getLayoutInflater());

        // The native ad slot shows only for non-purchasers who are online and have the exit native
        // ad enabled; otherwise it is hidden.
        if (!appPreferences.isAppPurchase() && networkHelper.isConnected() && AdConfig.INSTANCE.getExitNativeEnable()) {
            dialogExitBinding.nativeAd.setVisibility(View.VISIBLE);

            DictionaryHelper.INSTANCE.showShimmer(
                    AdConfig.INSTANCE.getExitNativeLarge(), AdConfig.INSTANCE.getExitNativeJazz(),
                    AdConfig.INSTANCE.getExitNativeSmallButton(), AdConfig.INSTANCE.getExitNativeTop(),
                    dialogExitBinding.shimmerLoadingLayout);

            populateAd(AdConfig.INSTANCE.getExitNativeTop(),
                    AdConfig.INSTANCE.getExitNativeSmallButton(), "OTHER_NATIVE_ID",
                    AdConfig.INSTANCE.getExitNativeEnable(), dialogExitBinding.nativeAd);
        } else {
            dialogExitBinding.nativeAd.setVisibility(View.GONE);
        }

        bottomSheetDialog = new BottomSheetDialog(activityContext);
        bottomSheetDialog.setContentView(dialogExitBinding.getRoot());
        // Neither back nor an outside tap closes the sheet; only its two buttons do.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);

        // The white background and full-screen size are set only when the dialog has a window.
        if (bottomSheetDialog.getWindow() != null) {
            bottomSheetDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.WHITE));
            bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }

        dialogExitBinding.btnNegative.setOnClickListener(this::onStayClicked);
        dialogExitBinding.btnPositive.setOnClickListener(this::onExitConfirmClicked);

        try {
            // Shown only when not already visible and while the activity is neither finishing nor
            // destroyed; exceptions are printed.
            if (bottomSheetDialog != null && !bottomSheetDialog.isShowing()
                    && !activityContext.isFinishing()
                    && !activityContext.isDestroyed()) {
                bottomSheetDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void exitApp() {
        // Clears the held ad and the ad manager's listener, then finishes.
        loadedAd = null;
        adManager.setAdListener(null);
        finish();
    }

    /**
     * The exit sheet is gone (or the user stayed): its native ad no longer holds back the
     * interstitials.
     */
    public final void onExitDialogDismissed() {
        AdConfig.INSTANCE.setExitNativeLoaded(false);
    }

    /**
     * Resets the exit-native flag, then closes the sheet if the activity is still alive.
     */
    public final void onStayClicked(View view) {
        onExitDialogDismissed();

        if (!isFinishing() && !isDestroyed()) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Exit closes the sheet when possible and always finishes, without resetting the exit-native
     * flag.
     */
    public final void onExitConfirmClicked(View view) {
        if (!isFinishing() && !isDestroyed()) {
            bottomSheetDialog.dismiss();
        }

        exitApp();
    }
}
