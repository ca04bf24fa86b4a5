/*
 * Fragment layer that gives the fragment a Hilt-wrapped context and runs component injection once
 * on attach. Both onAttach overloads build the wrapper through ensureContext and then call
 * injectFragment, which the fragmentInjected flag limits to a single injection. getContext and
 * onGetLayoutInflater hand out the wrapped context, so inflated views and lookups see the
 * fragment's component. The Activity overload also checks that a repeated attach comes from the
 * same activity.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

//we need to inject BaseAdFragment (InjectableFragment subclass)
abstract public class InjectableFragment extends BaseFragment {
  /**
   * Built on the first attach or getContext call and reused afterwards; it wraps the context
   * super.getContext() returned at that time.
   */
  public ContextWrapper contextWrapper;
  /**
   * Set together with contextWrapper; once true, getContext keeps returning the wrapper even after
   * super.getContext() becomes null.
   */
  public boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectFragment();
  }

  /** Creates the wrapped fragment context once. */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached with the flag false, this returns null just as the platform's getContext
    // would.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper lazily if getContext is called while attached but before onAttach has
    // created it.
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater around a fresh wrapper, so views inflated from it get the
    // component-aware context.
    return layoutInflater.cloneInContext(
      FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public boolean fragmentInjected = false;

  @Override
  public void injectFragment() {
    if (!fragmentInjected) {
      // The flag is set first, so the two onAttach paths inject only once.
      fragmentInjected = true;
      ((FragmentInjector)
        ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
        .injectFragment((BaseAdFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeated attach must come from the activity the existing wrapper was built for; a
    // different activity fails the state check.
    Preconditions.checkState(
      contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }
}
