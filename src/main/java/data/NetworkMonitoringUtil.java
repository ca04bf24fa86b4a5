package data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

/**
 * Follows the network: start() registers for network changes, observe() posts the state right
 * now. Every change is posted to the WordDao holder.
 */
public final class NetworkMonitoringUtil extends ConnectivityManager.NetworkCallback {
    public final ConnectivityManager connectivityManager;
    public final WordDao networkState;

    public NetworkMonitoringUtil(Context context, WordDao networkState) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.networkState = networkState;
    }

    public void start() {
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), this);
    }

    public void observe() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        networkState.adState.postValue(info != null && info.isConnected());
    }

    @Override
    public void onAvailable(Network network) {
        networkState.adState.postValue(true);
    }

    @Override
    public void onLost(Network network) {
        networkState.adState.postValue(false);
    }
}
