/*
 * Injects LanguageActivity's dependencies by casting this to GeneratedComponentManager, casting
 * its generated component to LanguageComponent and calling injectLanguageActivity with this cast
 * to LanguageActivity.
 */
package com.elranix.best.language.translator.dictionary.activity;

import android.content.Context;

import ads.BaseAdActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import components.LanguageComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Same pattern as the other bases. A context listener added in the constructor triggers inject()
 * once, and injected blocks any repeat.
 */
public abstract class BaseLanguageActivity extends BaseAdActivity {

    private boolean injected = false;

    public BaseLanguageActivity() {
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
     * Public, so it can also be called directly, but it does nothing after the first run.
     */
    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before the component call, so if that call throws, neither a later
            // context event nor a direct call retries injection.
            injected = true;
            ((LanguageComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLanguageActivity((LanguageActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
