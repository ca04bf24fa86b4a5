package app.communication;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseScreenFragment;

import contextfix.ContextChecks;

import managers.ContextWrappers;

import hiltsupport.ComponentManager;
import hiltsupport.EntryPoints;
import hiltsupport.Preconditions;

/**
 * Base class that wraps the screen's context and injects dependencies once when it attaches.
 */
public abstract class HiltBaseFragment extends BaseScreenFragment {

    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean hasParentContext;

    @Override
    public void attachContext(Context context) {
        super.attachContext(context);
        initContext();
        inject();
    }

    /**
     * Returns null only if there is no base context and none was seen before. Otherwise it returns
     * the cached wrapper.
     */
    @Override
    public Context getSafeContext() {
        if (super.getSafeContext() == null && !hasParentContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    /**
     * The wrapper is built only once. hasParentContext records whether the base context was valid
     * at that moment.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = ContextWrappers.wrap(super.getSafeContext(), this);
            hasParentContext = ContextChecks.isValidContext(super.getSafeContext());
        }
    }

    @Override
    public LayoutInflater createInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.createInflater(savedInstanceState);
        // The cloned inflater uses the wrapped context, matching what getSafeContext returns.
        return inflater.cloneInContext(ContextWrappers.wrapInflater(inflater, this));
    }

    /**
     * The flag is set first, so the two attach paths together inject only once.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((SearchFragmentComponent) ((ComponentManager) EntryPoints.get(this)).generatedComponent()).inject((TranslateFragment) EntryPoints.get(this));
        }
    }

    @Override
    public void attachActivity(Activity activity) {
        super.attachActivity(activity);
        // Fails if the fragment is attached again to a different activity than the one its wrapper
        // was built around.
        Preconditions.checkState(contextWrapper == null || ContextWrappers.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
