/*
 * Each static setter writes one of App's injected fields directly and checks nothing, so whatever
 * value the graph passes, null included, is what App holds afterwards.
 */
package app.di;

import com.elranix.best.language.translator.dictionary.App;
import com.elranix.best.language.translator.dictionary.adsplugin.AppOpenManager;

import ads.config.AppPreferences;
import data.NetworkMonitoringUtil;

/**
 * Sets App's three injected fields.
 */
public final class AppInjector {
    public static void injectAppOpenManager(App app, AppOpenManager appOpenManager) {
        app.appOpenManager = appOpenManager;
    }

    public static void injectPreferences(App app, AppPreferences preferences) {
        // The preferences land in the field named prefHelper.
        app.prefHelper = preferences;
    }

    public static void injectNetworkMonitor(App app, NetworkMonitoringUtil networkMonitor) {
        app.networkMonitor = networkMonitor;
    }
}
