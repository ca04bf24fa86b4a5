package com.elranix.best.language.translator.dictionary.activity;

import android.content.Context;

import ads.BaseAdActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import components.SplashComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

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
        addOnContextAvailableListener(new OnContextAvailableListener() {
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
            ((SplashComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
