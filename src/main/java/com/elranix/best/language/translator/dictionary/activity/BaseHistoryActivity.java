package com.elranix.best.language.translator.dictionary.activity;

import android.content.Context;

import ads.BaseAdActivity;
import callbacks.ContextListener;
import components.HistoryComponent;
import di.ComponentManager;
import di.EntryPoints;

/**
 * The constructor registers the context listener, so injection runs as soon as a context exists,
 * before onCreate. injected2 keeps inject() to a single run.
 */
public abstract class BaseHistoryActivity extends BaseAdActivity {

    public boolean injected2 = false;

    public BaseHistoryActivity() {
        // This runs in the constructor, so the listener is in place before any context arrives.
        injectAdapter();
    }

    @Override
    public void inject() {
        if (!injected2) {
            injected2 = true;
            ((HistoryComponent) ((ComponentManager) EntryPoints.get(this)).getComponent()).inject((HistoryActivity) EntryPoints.get(this));
        }
    }

    public final void injectAdapter() {
        addOnContextAvailableListener(new ContextListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
