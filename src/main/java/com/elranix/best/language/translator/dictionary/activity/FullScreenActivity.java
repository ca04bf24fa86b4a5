/*
 * Full-screen view of a translation result, opened with intent extras. PositionFromTo picks the
 * layout: 0 shows translateText in a text view, 2 shows the phrase list as a three-column grid,
 * and any other value shows it as a vertical list. Share and copy from the toolbar act on
 * translatedText, which onPhraseSelected overwrites when the adapter reports a choice. Back goes
 * through an interstitial and closes the screen from the ad's close callback.
 */
package com.elranix.best.language.translator.dictionary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.elranix.best.language.translator.dictionary.R;

import java.util.ArrayList;

import app.config.ActivityHelper;

import app.adapters.PhraseAdapter;

import app.ads.AdCallback;

import ads.BaseAdActivity;

import ads.config.AdConfig;

import listeners.PhraseSelectionListener;

public class FullScreenActivity extends BaseAdActivity implements Toolbar.OnMenuItemClickListener ,PhraseSelectionListener{
    public PhraseAdapter adapter;
    public String languageName;
    /**
     * getStringExtra replaces this empty initial value with null when translateText is absent;
     * share and copy then fall back to the adapter's first item.
     */
    public String translatedText = "";
    public int position;
    public ArrayList  phrases;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityHelper(this);
        setContentView(R.layout.activity_full_screen);
        trackScreen("FullScreen", "FullScreenActivity");
        languageName = getIntent().getStringExtra("languageName");
        translatedText = getIntent().getStringExtra("translateText");
        position = getIntent().getIntExtra("PositionFromTo",0);
        // Read before setupViews, which hands this list to the adapter when a list layout is used.
        phrases = getIntent().getStringArrayListExtra("apiModelPhrase");
        setupViews();
    }

    public final void setupViews() {
        adapter = new PhraseAdapter(this,this);

        AppCompatImageView back = findViewById(R.id.back_press);
        MaterialTextView tv_result = findViewById(R.id.fullscreenTv);
        RecyclerView fullscreenRv = findViewById(R.id.fullscreenRv);
        TextView languageNameTextView = findViewById(R.id.languageName);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);

        // Keeps the scrolling parent from intercepting touches on the result text until ACTION_UP,
        // and returns false so the text view still handles the event.
        tv_result.setOnTouchListener((view, event) -> {
            if (view.getId() == R.id.fullscreenTv) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            return false;
        });
        if (position==0){
            fullscreenRv.setVisibility(View.GONE);
            tv_result.setVisibility(View.VISIBLE);
            tv_result.setText(translatedText);
        }else {
            tv_result.setVisibility(View.GONE);
            fullscreenRv.setVisibility(View.VISIBLE);
            fullscreenRv.setHasFixedSize(true);

            if (position==2){
                fullscreenRv.setLayoutManager(new GridLayoutManager(this,3));
            }else {
                fullscreenRv.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
            }

            fullscreenRv.setAdapter(adapter);
            adapter.setItems(phrases);
        }

        languageNameTextView.setText(languageName);
        back.setOnClickListener(this::onBackClicked);
        toolbar.setOnMenuItemClickListener(this);
    }

    public final void onBackClicked(View view) {
        onBackPressed();
    }

    public void shareText() {
        // The fallback stores the first item in translatedText, so later share or copy calls reuse
        // that value.
        if (translatedText == null)
            translatedText = adapter.getItems().get(0);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + ": " +
                getString(R.string.share_app_link)
                + " \n \n " + translatedText);
        // resolveActivity returns null when no app handles plain-text sends, and then no chooser
        // is started.
        if (shareIntent.resolveActivity(activityContext.getPackageManager()) != null) {
            startActivity(Intent.createChooser(shareIntent, "Share text via"));
        }
    }

    public void copyText() {
        if (translatedText == null)
            translatedText = adapter.getItems().get(0);

        // Exceptions from the clipboard helper are printed and do not reach the menu handler.
        try {
            clipboardHelper.copyToClipboard(activityContext,translatedText,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPhraseSelected(String phrase) {
        this.translatedText = phrase;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if(menuItem.getItemId()==R.id.share_nav) {
            shareText();
        }
        if(menuItem.getItemId()==R.id.copy_nav) {
            copyText();
        }
        return false;
    }

    @Override
    public void handleOnBackPressed() {

        // finish is called only from onAdClosed; when the ad fails, the callback does nothing and
        // the activity stays open.
        interstitialAds.showInterstitial("full_screen_interstitial", activityContext, AdConfig.INSTANCE.getFullScreenInterstitialEnable(), new AdCallback() {
            @Override
            public void onAdClosed() {
                finish();
            }

            @Override
            public void onAdFailed() {

            }
        });
    }
}
