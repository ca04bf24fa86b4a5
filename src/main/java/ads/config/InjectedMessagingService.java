/*
 * A Firebase messaging service that gets its dependencies from a ServiceComponentManager built on
 * first use. onCreate injects before it runs the superclass setup, so the injected fields are
 * ready before any message callback. The manager is created once, under componentLock, with a
 * volatile double check, and the injected flag makes inject run a single time. The concrete
 * subclass must be a FirebaseService, or the cast in inject fails.
 */
package ads.config;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.elranix.best.language.translator.dictionary.common.FirebaseService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectedMessagingService
    extends FirebaseMessagingService implements GeneratedComponentManager {
  public volatile ServiceComponentManager component;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return component().generatedComponent();
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public final ServiceComponentManager component() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  public ServiceComponentManager createComponent() {
    return new ServiceComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ServiceInjector) generatedComponent()).inject((FirebaseService) UnsafeCasts.unsafeCast(this));
    }
  }
}
