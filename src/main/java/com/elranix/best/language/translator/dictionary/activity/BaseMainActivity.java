/*
 * Supplies MainActivity's field injection: the generated component reached through
 * GeneratedComponentManager is cast to MainComponent and handed this, cast to MainActivity,
 * through injectMainActivity.
 */
package com.elranix.best.language.translator.dictionary.activity;

import android.content.Context;

import ads.BaseAdActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import components.MainComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for MainActivity. The context-available listener from the constructor runs inject() before
 * onCreate, and injected limits it to one run.
 */
public abstract class BaseMainActivity extends BaseAdActivity {

    private boolean injected = false;

    public BaseMainActivity() {
        // Registering here, before any subclass constructor body runs, puts the listener in place
        // before the activity can receive a context.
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
        if (!injected) {
            // Set first, so a failing injection is not retried.
            injected = true;
            ((MainComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
