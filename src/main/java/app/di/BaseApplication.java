package app.di;

import android.app.Application;

import com.elranix.best.language.translator.dictionary.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * App's base: builds the object graph once, on first use, and injects App in onCreate before
 * App's own onCreate code runs. Activities, fragments and services find the graph here.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerAppComponent.builder().setApplicationModule(new ApplicationContextModule(this)).build());

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((AppComponent) generatedComponent()).inject((App) this);
        }
        super.onCreate();
    }
}
