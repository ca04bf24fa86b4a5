/*
 * Injects OnBoardingScreen's fields by looking up the generated component through
 * GeneratedComponentManager, casting it to OnBoardingComponent and passing this, cast to
 * OnBoardingScreen, to injectOnBoardingScreen.
 */
package com.elranix.best.language.translator.dictionary.activity;

import android.content.Context;

import ads.BaseAdActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import components.OnBoardingComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for OnBoardingScreen. Injection is triggered from the context-available listener registered
 * in the constructor, and injected prevents a second run.
 */
public abstract class BaseOnBoardingActivity extends BaseAdActivity {

    private boolean injected = false;

    public BaseOnBoardingActivity() {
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
        // The explicit cast to OnBoardingScreen requires the runtime instance to be an
        // OnBoardingScreen; any other subclass would fail with ClassCastException at this call.
        if (!injected) {
            injected = true;
            ((OnBoardingComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOnBoardingScreen((OnBoardingScreen) UnsafeCasts.unsafeCast(this));
        }
    }
}
