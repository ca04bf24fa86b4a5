package app.libinfo;

import app.functional.Version;

public abstract class VersionLookup {

    /** Returns null when the version class is not on the classpath. */
    public static String safeVersion() {
        String version = null;
        try {
            version = Version.CURRENT.toString();
        } catch(NoClassDefFoundError ignore) {}
        return version;
    }

}
