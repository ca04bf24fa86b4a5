package ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

//we need to inject BaseAdFragment (InjectableFragment subclass)
abstract public class InjectableFragment extends BaseFragment {
  public ContextWrapper contextWrapper;
  /**
   * Set together with contextWrapper; once true, H keeps returning the wrapper even after
   * super.H() becomes null.
   */
  public boolean hasContextWrapper;

  @Override
  public void A0(Context context) {
    super.A0(context);
    // In both attach paths, the wrapper is built before injection.
    ensureContext();
    injectFragment();
  }

  /** Creates the wrapped fragment context once. */
  private void ensureContext() {
    // Built only once; later attaches reuse the same wrapper.
    if (contextWrapper == null) {
      contextWrapper = mc.f_2.b(super.H(), this);
      hasContextWrapper = ic.a_2.a(super.H());
    }
  }

  @Override
  public Context H() {
    // Before any context exists, this returns null instead of building a wrapper.
    if (super.H() == null && !hasContextWrapper) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater M0(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.M0(savedInstanceState);
    // Returns a clone rather than the inflater from super.
    return layoutInflater.cloneInContext(
      mc.f_2.c(layoutInflater, this));
  }

  public boolean fragmentInjected = false;

  @Override
  public void injectFragment() {
    if (!fragmentInjected) {
      // The flag is set first, so the A0 and z0 attach paths inject only once.
      fragmentInjected = true;
      ((FragmentInjector)
        ((oc.c_2) oc.e_2.a(this))
          .f())
        .injectFragment((BaseAdFragment) oc.e_2.a(this));
    }
  }

  @Override
  public void z0(Activity activity) {
    super.z0(activity);
    // The condition holds on first attach, before any wrapper exists.
    oc.d_2.c(
      contextWrapper == null || mc.f_2.d(contextWrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }
}
