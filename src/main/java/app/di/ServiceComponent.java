package app.di;

import ads.config.ServiceInjector;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One service's graph: it injects the messaging service.
 */
public abstract class ServiceComponent implements GeneratedComponent,
        dagger.hilt.android.components.ServiceComponent, ServiceInjector {
}
