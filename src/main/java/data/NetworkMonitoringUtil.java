/*
 * Keeps the connected LiveData current. observe gives it a value from the active network, and
 * start makes later availability changes arrive through onAvailable and onLost. Every path uses
 * postValue, so updates may come from the callback thread and observers still receive them on the
 * main thread. Each callback concerns one network, so the held value reflects the latest event.
 */
package data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

/**
 * Follows the network: start() registers for network changes, observe() posts the state right
 * now. Every change is posted to the NetworkState holder.
 */
public final class NetworkMonitoringUtil extends ConnectivityManager.NetworkCallback {
    public final ConnectivityManager connectivityManager;
    public final NetworkState networkState;

    public NetworkMonitoringUtil(Context context, NetworkState networkState) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.networkState = networkState;
    }

    public void start() {
        // The registered callback is this object, so the onAvailable and onLost overrides below
        // receive the events.
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), this);
    }

    public void observe() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // No active network (null) counts as offline.
        networkState.connected.postValue(info != null && info.isConnected());
    }

    @Override
    public void onAvailable(Network network) {
        networkState.connected.postValue(true);
    }

    @Override
    public void onLost(Network network) {
        networkState.connected.postValue(false);
    }
}
