/*
 * Produces dependency-injection specs that add LibraryComponent name/version entries into a set.
 * forLibrary fixes the version up front. forLibraryWithResolver declares a required Context and
 * defers to create, which fetches that Context from the container and passes it to the resolver to
 * compute the version.
 */
package app.libinfo;

import android.content.Context;

import di.ComponentResolver;
import di.ComponentSpec;
import di.DependencySpec;

public abstract class LibraryComponents {

    public static ComponentSpec forLibrary(final String name, final String version) {
        return ComponentSpec.intoSet(LibraryComponent.of(name, version), LibraryComponent.class);
    }

    public static ComponentSpec forLibraryWithResolver(final String name, final NameResolver resolver) {
        return ComponentSpec.intoSetBuilder(LibraryComponent.class).add(DependencySpec.required(Context.class))
                .factory((c) -> create(name, resolver, c)).build();
    }

    public static LibraryComponent create(String name, NameResolver resolver, ComponentResolver container) {
        Context context = container.get(Context.class);
        return LibraryComponent.of(name, resolver.resolve(context));
    }

    public interface NameResolver {

        String resolve(Object o);

    }

}
