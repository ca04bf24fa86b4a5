/*
 * Injects SplashActivity's fields: this is cast to GeneratedComponentManager, its generated
 * component to SplashComponent, and injectSplashActivity is passed this cast to SplashActivity.
 */
package com.elranix.best.language.translator.dictionary.activity;

import android.content.Context;

import ads.BaseAdActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import components.SplashComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SplashActivity. The constructor-registered context listener runs inject() before
 * onCreate, and injected ensures a single injection.
 */
public abstract class BaseSplashActivity extends BaseAdActivity {

    private boolean injected = false;

    public BaseSplashActivity() {
        injectAdapter();
    }

    private void injectAdapter() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * A later context event or a direct call returns at once, since the flag stays true for the
     * instance's lifetime.
     */
    @Override
    public void inject() {
        if (!injected) {
            // Set before the component call, so a throw during injection is not retried.
            injected = true;
            ((SplashComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
