/*
 * Gives its fragment a Hilt component context and injects its members once. Either onAttach
 * overload runs ensureContext to create the wrapper and then injectFragment. injectFragment
 * fetches the generated component and calls its inject method with this fragment cast to
 * DictionaryFragment, through DictionaryFragmentComponent. The injected flag stops repeat
 * injection. getContext and onGetLayoutInflater share the same wrapped context. getContext yields
 * null when the host context is gone, unless Hilt's getContext fix is disabled. Reattaching to a
 * different activity fails the check in the activity overload.
 */
package app.communication;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import ads.BaseAdFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDictionaryFragment extends BaseAdFragment {

    public boolean injected = false;
    /**
     * Holds whether Hilt's getContext fix is disabled; when true, getContext keeps returning the
     * cached wrapper without a host context.
     */
    public boolean hasParentContext;
    public ContextWrapper contextWrapper;

    /**
     * The wrapper is built once and reused, tying it to the context from the first attach.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // Without a host context this returns null unless the fix flag is set.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    /**
     * The cloned inflater uses the wrapped context, so inflated views see the same context that
     * getContext returns.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater
                        .cloneInContext(
                                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void injectFragment() {
        if (!injected) {
            // Set before the inject call, so later attach calls skip injection.
            injected = true;
            ((DictionaryFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((DictionaryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to an activity other than the one its wrapper
        // was built from.
        Preconditions.checkState(
                        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        ensureContext();
        injectFragment();
    }
}
