package ads;

import android.content.Context;

import base.BaseActivity;

//we need to inject BaseAdActivity (a subclass of InjectableActivity)
abstract public class InjectableActivity extends BaseActivity {

  /**
   * Guards inject so that the injector runs at most once per instance.
   */
  public boolean injected = false;

  private void injectAdapter() {
    I(
      new e.b_2() {
        @Override public void a(Context context) {
          inject();
        }
      });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated or re-entrant call does nothing.
      injected = true;
      ((ActivityInjector) ((oc.c_2) oc.e_2.a(this)).f())
        .injectActivity((BaseAdActivity) oc.e_2.a(this));
    }
  }

  public InjectableActivity() {
    super();
    // The listener passed here calls inject; the injected flag makes repeat calls harmless.
    injectAdapter();
  }

}
