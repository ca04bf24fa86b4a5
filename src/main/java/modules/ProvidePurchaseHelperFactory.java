package modules;

import android.content.Context;

import data.NetworkMonitoringUtil;
import data.WordDao;

public final class ProvidePurchaseHelperFactory {
    public static NetworkMonitoringUtil providePurchaseHelper(Context context, WordDao wordDao) {
        return new NetworkMonitoringUtil(context, wordDao);
    }
}
