// Stand-in for Firebase Performance Monitoring (not served by any registry): only the member the
// app calls. instrument hands back the same connection, unmeasured.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
