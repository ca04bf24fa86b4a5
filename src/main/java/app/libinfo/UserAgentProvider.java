/*
 * Builds a user-agent string from LibraryComponent entries. The set injected at construction is
 * joined once and cached, and each getUserAgent call appends whatever the LibraryRegistry
 * currently holds.
 */
package app.libinfo;

import java.util.Iterator;
import java.util.Set;

import di.ComponentResolver;
import di.ComponentSpec;
import di.DependencySpec;

public class UserAgentProvider implements UserAgentSource {

    public final String userAgent;
    public final LibraryRegistry registry;

    public UserAgentProvider(Set<LibraryComponent> components, LibraryRegistry registry) {
        this.userAgent = joinVersions(components);
        this.registry = registry;
    }

    public static ComponentSpec component() {
        return ComponentSpec.builder(UserAgentSource.class).add(DependencySpec.setOf(LibraryComponent.class)).factory(UserAgentProvider::create).build();
    }

    public static UserAgentSource create(ComponentResolver c) {
        return new UserAgentProvider(c.getSet(LibraryComponent.class), LibraryRegistry.getInstance());
    }

    /**
     * Joins entries as name/version separated by single spaces, in the set's iteration order; e.g.
     * {a/1, b/2} gives "a/1 b/2", and an empty set gives an empty string.
     */
    public static String joinVersions(Set<LibraryComponent> components) {
        StringBuilder userAgent = new StringBuilder();
        Iterator<LibraryComponent> componentIterator = components.iterator();
        while (componentIterator.hasNext()) {
            LibraryComponent c = componentIterator.next();
            userAgent.append(c.name()).append('/').append(c.version());
            if (componentIterator.hasNext()) {
                userAgent.append(' ');
            }
        }
        return userAgent.toString();
    }

    @Override
    public String getUserAgent() {
        // Registry entries are re-read on every call, so entries added after construction still
        // appear.
        if(registry.components().isEmpty()) {
            return this.userAgent;
        } else {
            return this.userAgent + " " + joinVersions(registry.components());
        }
    }
}
