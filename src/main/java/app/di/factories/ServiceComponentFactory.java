/*
 * Chained builder: withService supplies the Service, and build returns a ServiceComponent.
 */
package app.di.factories;

import android.app.Service;

import app.di.ServiceComponent;

public interface ServiceComponentFactory {
    ServiceComponentFactory withService(Service service);

    ServiceComponent build();
}
