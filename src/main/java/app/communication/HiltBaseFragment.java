/*
 * Wraps the fragment's context in a Hilt component context and injects the fragment's members once
 * it is attached. Either onAttach overload first calls initContext to build the wrapper and then
 * calls injectFragment. That step fetches the generated component and injects this fragment as a
 * TranslateFragment. The injected flag turns later calls into no-ops. getContext and
 * onGetLayoutInflater both use the wrapped context, so views and callers see one Hilt context. The
 * activity overload also checks that a repeated attach uses the same activity.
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

public abstract class HiltBaseFragment extends BaseAdFragment {

    public ContextWrapper contextWrapper;
    /**
     * Set before the inject call, so a second onAttach call does not inject again.
     */
    public boolean injected = false;
    /**
     * Records whether Hilt's getContext fix is disabled. When it is, getContext keeps returning
     * the cached wrapper after the fragment has lost its host context.
     */
    public boolean hasParentContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // Returns null without a host context unless the fix flag above is set.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    /**
     * Builds the wrapper only once, so it stays bound to the context from the first attach.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the wrapped context, matching what getContext returns.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((TranslateFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TranslateFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to an activity other than the one its wrapper
        // was built from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }
}
