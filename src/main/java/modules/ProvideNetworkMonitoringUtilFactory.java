/*
 * Builds a NetworkMonitoringUtil from the context, passing it the given NetworkState instance.
 */
package modules;

import android.content.Context;

import data.NetworkMonitoringUtil;
import data.NetworkState;

public final class ProvideNetworkMonitoringUtilFactory {
    public static NetworkMonitoringUtil provideNetworkMonitoringUtil(Context context, NetworkState networkState) {
        return new NetworkMonitoringUtil(context, networkState);
    }
}
