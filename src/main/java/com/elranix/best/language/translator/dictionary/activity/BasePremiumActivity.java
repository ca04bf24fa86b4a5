/*
 * Performs field injection for PremiumActivity: this is cast to GeneratedComponentManager, the
 * generated component to PremiumComponent, and injectPremiumActivity receives this cast to
 * PremiumActivity.
 */
package com.elranix.best.language.translator.dictionary.activity;

import android.content.Context;

import ads.BaseAdActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import components.PremiumComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PremiumActivity. The constructor registers the context listener that calls inject()
 * before onCreate, and injected keeps it to one run.
 */
public abstract class BasePremiumActivity extends BaseAdActivity {

    private boolean injected = false;

    public BasePremiumActivity() {
        injectAdapter();
    }

    /**
     * Private and called only from the constructor, so exactly one listener is added per instance.
     */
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
            // Marking before injecting means an exception thrown by injection leaves the flag set
            // and stops retries.
            injected = true;
            ((PremiumComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPremiumActivity((PremiumActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
