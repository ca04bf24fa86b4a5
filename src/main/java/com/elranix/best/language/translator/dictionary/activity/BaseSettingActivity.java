package com.elranix.best.language.translator.dictionary.activity;

import android.content.Context;

import ads.BaseAdActivity;
import callbacks.ContextListener;
import components.SettingComponent;
import di.ComponentManager;
import di.EntryPoints;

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
        addOnContextAvailableListener(new ContextListener() {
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
            ((SettingComponent) ((ComponentManager) EntryPoints.get(this)).getComponent()).inject((SettingActivity) EntryPoints.get(this));
        }
    }
}
