/*
 * Looks up the system connectivity service; ConnectivityMonitor reads the active network from it.
 */
package modules;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ProvideConnectivityManagerFactory {
    public static ConnectivityManager provideConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
