/*
 * Activity layer that runs Hilt-generated component injection once the activity's context becomes
 * available. The constructor registers a context listener, and inject casts this activity to the
 * generated component manager and passes it to ActivityInjector.
 */
package ads;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import base.BaseActivity;

//we need to inject BaseAdActivity (a subclass of InjectableActivity)
abstract public class InjectableActivity extends BaseActivity {

  /**
   * Guards inject, so the component injects this activity at most once.
   */
  public boolean injected = false;

  private void injectAdapter() {
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
        .injectActivity((BaseAdActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public InjectableActivity() {
    super();
    // Registering in the constructor puts the listener in place before the context becomes
    // available.
    injectAdapter();
  }

}
