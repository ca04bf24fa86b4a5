package com.elranix.best.language.translator.dictionary.activity;

import android.content.Context;

import ads.BaseAdActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import components.LanguageSelectionComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for LanguageSelectionActivity. The constructor-registered context listener runs inject()
 * before onCreate, and injected ensures it happens only once.
 */
public abstract class BaseLanguageSelectionActivity extends BaseAdActivity {

    private boolean injected = false;

    public BaseLanguageSelectionActivity() {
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
        // A repeated call does nothing once injected is set.
        if (!injected) {
            injected = true;
            ((LanguageSelectionComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLanguageSelectionActivity((LanguageSelectionActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
