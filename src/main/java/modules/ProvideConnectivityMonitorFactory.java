/*
 * Wraps the connectivity service in ConnectivityMonitor, the app's single online check.
 */
package modules;

import android.net.ConnectivityManager;

import manager.ConnectivityMonitor;

public final class ProvideConnectivityMonitorFactory {
    public static ConnectivityMonitor provideConnectivityMonitor(ConnectivityManager connectivityManager) {
        return new ConnectivityMonitor(connectivityManager);
    }
}
