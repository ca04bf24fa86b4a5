/*
 * onCreate shows the graph-provided binding, reads listType from the intent to choose which list
 * to show, and submits that list in full. Each edit of the search field runs filter, which always
 * searches the full list and re-submits the matching subset to the adapter. A native ad goes into
 * the top or the bottom frame as AdConfig decides. A pick goes through onLanguageSelected, which
 * turns listType into a result key and closes the screen.
 */
package com.elranix.best.language.translator.dictionary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import adapter.LanguageAdapter;
import ads.config.AdConfig;
import ads.config.TranslatorUtils;
import app.config.ActivityHelper;
import app.config.DictionaryHelper;
import app.ui.binding.ActivityLanguageSelectionBinding;
import model.Language;

/**
 * Picks a language for the translate page (listType 0 source, 1 target: TranslatorUtils.getLanguages())
 * or the conversation page (3 left, 4 right: TranslatorUtils.speechLanguageList). The search field
 * filters the list by name; a tap answers RESULT_OK with the language's index in its list under
 * posFrom, posTo, posFromChat or posToChat. The adapter and the binding come from the graph.
 */
public class LanguageSelectionActivity extends BaseLanguageSelectionActivity {
    public LanguageAdapter languageAdapter;
    public ActivityLanguageSelectionBinding binding;
    public List<Language> languages;
    public int listType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first because injection of binding and languageAdapter happens
        // during it, and setContentView below needs the binding.
        super.onCreate(savedInstanceState);
        new ActivityHelper(this);
        setContentView(binding.getRoot());
        listType = getIntent().getIntExtra("listType", 0);
        // Any listType below 3 (0, 1, or 2) uses the translation list, and 3 and above use the
        // speech list; a missing extra gives 0.
        languages = listType < 3 ? TranslatorUtils.getLanguages() : TranslatorUtils.speechLanguageList;
        binding.rvLanguageListSearch.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLanguageListSearch.setAdapter(languageAdapter);
        languageAdapter.submitList(languages);
        binding.etSearchList.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming and lowercasing with Locale.ROOT keeps matching independent of the
                // device locale, and an empty query matches every name, which restores the full
                // list.
                filter(s.toString().trim().toLowerCase(Locale.ROOT));
            }
        });
        // Clearing the text fires afterTextChanged, which filters again with an empty query.
        binding.cancelIcon.setOnClickListener(v -> binding.etSearchList.setText(""));
        binding.back.setOnClickListener(v -> finish());
        loadNativeAd();
    }

    public void filter(String query) {
        List<Language> found = new ArrayList<>();
        for (Language language : languages) {
            // This is a substring match anywhere in the lowercased name: for example, the query
            // "ng" keeps "English".
            if (language.name.toLowerCase(Locale.ROOT).contains(query)) found.add(language);
        }
        languageAdapter.submitList(found);
    }

    public void onLanguageSelected(int index) {
        // 0 gives posFrom, 1 gives posTo and 3 gives posFromChat, while any other value, 2 and 4
        // included, falls through to posToChat.
        String key = listType == 0 ? "posFrom" : listType == 1 ? "posTo" : listType == 3 ? "posFromChat" : "posToChat";
        setResult(RESULT_OK, new Intent().putExtra(key, index));
        finish();
    }

    /**
     * The "LOCALIZE_NATIVE_ID" ad the pages preload before opening this screen, above or below the
     * list; hidden when offline or purchased.
     */
    public void loadNativeAd() {
        AdConfig config = AdConfig.INSTANCE;
        // top chooses both the frame and the shimmer placeholder, so the two always match.
        boolean top = config.getShowLanguageNativeOnTop();
        LinearLayout frame = top ? binding.nativeAdTop : binding.nativeAd;
        // Being offline or having purchased the app either one hides the chosen frame and skips
        // loading.
        if (networkHelper.isConnected() && !appPreferences.isAppPurchase()) {
            frame.setVisibility(View.VISIBLE);
            DictionaryHelper.INSTANCE.showShimmer(config.getLanguageNativeLarge(), config.getLanguageNativeJazz(), config.getLanguageNativeSmallButton(),
                    config.getLanguageNativeTop(), top ? binding.shimmerLoadingLayoutTop : binding.shimmerLoadingLayout);
            // The enable flag is not checked here; it is passed on to the loader together with the
            // ad key, the layout options and the frame.
            loadNativeAd("LOCALIZE_NATIVE_ID", config.getLanguageNativeEnable(), config.getLanguageNativeLarge(), config.getLanguageNativeJazz(),
                    config.getLanguageNativeSmallButton(), config.getLanguageNativeTop(), frame, false);
        } else {
            frame.setVisibility(View.GONE);
        }
    }
}
