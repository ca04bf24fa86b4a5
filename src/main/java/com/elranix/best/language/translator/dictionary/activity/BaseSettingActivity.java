/*
 * Injects SettingActivity's fields through its generated component: this is cast to
 * GeneratedComponentManager, the component to SettingComponent, and injectSettingActivity is
 * called with this cast to SettingActivity.
 */
package com.elranix.best.language.translator.dictionary.activity;

import android.content.Context;

import ads.BaseAdActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import components.SettingComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SettingActivity. Its fields are injected before onCreate through the context listener
 * added in the constructor, and injected stops repeats.
 */
public abstract class BaseSettingActivity extends BaseAdActivity {

    private boolean injected = false;

    /**
     * Adding the listener during construction places it before the activity receives a context, so
     * the first context event triggers injection.
     */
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
        // Checked and set on each call; only the first call reaches the component.
        if (!injected) {
            injected = true;
            ((SettingComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingActivity((SettingActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
