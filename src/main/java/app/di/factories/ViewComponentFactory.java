/*
 * Chained builder: withModule supplies a ComponentModule, and build returns a ViewComponent.
 */
package app.di.factories;

import components.ViewComponent;
import modules.ComponentModule;

public interface ViewComponentFactory {
    ViewComponentFactory withModule(ComponentModule componentModule);

    ViewComponent build();
}
