package com.elranix.best.language.translator.dictionary.activity;

import android.content.Context;

import ads.BaseAdActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import components.SettingComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SettingActivity. Its fields are injected before onCreate through the context listener
 * added in the constructor, and injected7 stops repeats.
 */
public abstract class BaseSettingActivity extends BaseAdActivity {

    public boolean injected7 = false;

    public BaseSettingActivity() {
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
        // The cast target is SettingActivity, so only that subclass can use this base.
        if (!injected7) {
            injected7 = true;
            ((SettingComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingActivity((SettingActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
