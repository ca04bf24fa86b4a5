package manager;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The app's "are we online" check, asked before every network request and ad request.
 */
public final class ConnectivityMonitor {
    public final ConnectivityManager connectivityManager;

    public ConnectivityMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public boolean isConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
