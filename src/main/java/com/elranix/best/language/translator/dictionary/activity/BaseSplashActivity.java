package com.elranix.best.language.translator.dictionary.activity;

import android.content.Context;

import ads.BaseAdActivity;
import callbacks.ContextListener;
import components.SplashComponent;
import di.ComponentManager;
import di.EntryPoints;

/**
 * Base for SplashActivity. The constructor-registered context listener runs inject() before
 * onCreate, and injected8 ensures a single injection.
 */
public abstract class BaseSplashActivity extends BaseAdActivity {

    public boolean injected8 = false;

    public BaseSplashActivity() {
        injectAdapter();
    }

    private void injectAdapter() {
        addOnContextAvailableListener(new ContextListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Guard flag, so SplashComponent injects only once per instance.
        if (!injected8) {
            injected8 = true;
            ((SplashComponent) ((ComponentManager) EntryPoints.get(this)).getComponent()).inject((SplashActivity) EntryPoints.get(this));
        }
    }
}
