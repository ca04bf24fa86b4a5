package com.elranix.best.language.translator.dictionary.activity;

import android.content.Context;

import ads.BaseAdActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import components.HistoryComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The constructor registers the context listener, so injection runs as soon as a context exists,
 * before onCreate. injected keeps inject() to a single run.
 */
public abstract class BaseHistoryActivity extends BaseAdActivity {

    private boolean injected = false;

    public BaseHistoryActivity() {
        // This runs in the constructor, so the listener is in place before any context arrives.
        injectAdapter();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((HistoryComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHistoryActivity((HistoryActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void injectAdapter() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
