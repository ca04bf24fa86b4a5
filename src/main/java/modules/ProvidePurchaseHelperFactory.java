package modules;

import android.content.Context;

import data.NetworkMonitoringUtil;
import data.NetworkState;

public final class ProvidePurchaseHelperFactory {
    public static NetworkMonitoringUtil providePurchaseHelper(Context context, NetworkState networkState) {
        return new NetworkMonitoringUtil(context, networkState);
    }
}
