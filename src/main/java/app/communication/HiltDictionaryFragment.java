package app.communication;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import ads.BaseAdFragment;

import contextfix.ContextChecks;

import managers.ContextWrappers;

import hiltsupport.ComponentManager;
import hiltsupport.EntryPoints;
import hiltsupport.Preconditions;

/**
 * Base class that wraps the fragment's context and injects dependencies once when the fragment
 * attaches.
 */
public abstract class HiltDictionaryFragment extends BaseAdFragment {

    public ContextWrapper contextWrapper2;

    public boolean injected = false;
    public boolean hasParentContext;

    /**
     * The wrapper is built only once. hasParentContext records whether the base context was valid
     * at that moment.
     */
    private void ensureContext() {
        if (contextWrapper2 == null) {
            contextWrapper2 = ContextWrappers.wrap(super.getSafeContext(), this);
            hasParentContext = ContextChecks.isValidContext(super.getSafeContext());
        }
    }

    @Override
    public void attachContext(Context context) {
        super.attachContext(context);
        ensureContext();
        injectFragment();
    }

    /**
     * Returns null only if there is no base context and none was seen before. After the first
     * attach, the cached wrapper is returned even when the base context is gone.
     */
    @Override
    public Context getSafeContext() {
        if (super.getSafeContext() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return contextWrapper2;
    }

    /**
     * The cloned inflater uses the wrapped context, so inflated views see the same context that
     * getSafeContext returns.
     */
    @Override
    public LayoutInflater createInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.createInflater(savedInstanceState);
        return inflater
                        .cloneInContext(
                                ContextWrappers.wrapInflater(inflater, this));
    }

    /**
     * The flag is set before injecting, so repeated attach calls inject at most once.
     */
    @Override
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((FragmentComponent) ((ComponentManager) EntryPoints.get(this)).generatedComponent()).inject((CommunicationFragment) EntryPoints.get(this));
        }
    }

    @Override
    public void attachActivity(Activity activity) {
        super.attachActivity(activity);
        // Reattaching to a different activity would leave the wrapper around the old one, so this
        // check fails instead.
        Preconditions.checkState(
                        contextWrapper2 == null || ContextWrappers.unwrap(contextWrapper2) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        ensureContext();
        injectFragment();
    }
}
