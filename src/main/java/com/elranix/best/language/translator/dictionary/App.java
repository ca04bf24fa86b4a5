/*
 * Application subclass that wraps its base context with a locale wrapper and, once initializeSdks
 * runs, registers itself for activity lifecycle callbacks and starts network monitoring and
 * Firebase. The callbacks record the foreground activity and write ad-related flags into static
 * TranslatorUtils fields that other code reads. The callbacks fire only after that registration.
 * The getters for the app-open manager, network monitor and preferences need their fields assigned
 * first.
 */
package com.elranix.best.language.translator.dictionary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.canhub.cropper.CropImageActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elranix.best.language.translator.dictionary.activity.SplashActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.di.BaseApplication;

import com.elranix.best.language.translator.dictionary.adsplugin.AppOpenManager;

import com.google.firebase.FirebaseApp;

import ads.config.AppPreferences;
import ads.config.LocaleContextWrapper;
import ads.config.TranslatorUtils;

import androidx.multidex.MultiDex;

import data.NetworkMonitoringUtil;

import model.Language;

/**
 * Tracks the started or resumed activity to decide whether an app-open ad may show, and sets
 * testAdsMode from pause and resume.
 */
public final class App extends BaseApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Assigned in onCreate from getApplicationContext, so it is null until the application has
     * been created.
     */
    public static Context appContext;
    public static final Companion Companion = new Companion(null);

    public static final Context getAppContext() {
        return appContext;
    }

    /**
     * The base context is wrapped before super receives it, so resources resolve with the chosen
     * locale; MultiDex.install runs afterwards, once the base context is attached.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.INSTANCE.wrap(base));
        MultiDex.install(this);
    }

    public Activity currentActivity;
    public AppOpenManager appOpenManager;
    public NetworkMonitoringUtil networkMonitor;
    public AppPreferences prefHelper;
    public boolean lifecycleRegistered;
    public boolean appOpenShown;

    public final Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * If the field was never assigned, throwUninitializedPropertyAccessException throws, so
     * callers get either a non-null manager or an exception; the two getters below work the same
     * way.
     */
    public final AppOpenManager getAppOpenManager() {
        AppOpenManager manager = this.appOpenManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppOpenManager");
            manager = null;
        }
        return manager;
    }

    public final NetworkMonitoringUtil getNetworkMonitor() {
        NetworkMonitoringUtil monitor = this.networkMonitor;
        if (monitor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNetworkMonitoringUtil");
            monitor = null;
        }
        return monitor;
    }

    public final AppPreferences getPrefHelper() {
        AppPreferences preferences = this.prefHelper;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPrefHelper");
            preferences = null;
        }
        return preferences;
    }

    public final void updateAdEligibility() {
        Activity activity = this.currentActivity;
        // After onActivityDestroyed currentActivity is null, and null fails every instanceof, so
        // appOpenAdAllowed becomes true.
        boolean isNotBlockedScreen = !(activity instanceof SplashActivity) && !(activity instanceof CropImageActivity) && !(activity instanceof AdActivity);
        TranslatorUtils.appOpenAdAllowed = isNotBlockedScreen;
    }

    public final void initializeSdks() {
        // The flag is set before any work, so a second call does nothing even when the first
        // failed; a registration failure is swallowed and leaves the lifecycle callbacks inactive.
        if (!this.lifecycleRegistered) {
            this.lifecycleRegistered = true;
            try {
                registerActivityLifecycleCallbacks(this);

            }
            catch (Exception e) {
            }


            // This call is outside any try, so an unassigned network monitor makes it throw and
            // Firebase is then never initialized.
            this.startNetworkMonitoring();
            try {
                FirebaseApp.initializeApp(this);
                FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public final void startNetworkMonitoring() {
        this.getNetworkMonitor().start();
        this.getNetworkMonitor().observe();
    }

    public final void showAppOpenAd() {
        // The ad shows at most once per App instance, because appOpenShown is set before the show
        // call and is not cleared in this class; it also requires the privacy banner flag to be on
        // and ads not removed.
        if (TranslatorUtils.showPrivacyBanner && !TranslatorUtils.isAdsRemoved && !this.appOpenShown) {
            this.appOpenShown = true;
            this.getAppOpenManager().showAd(this);
        }

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;

        updateAdEligibility();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resume clears the flag that the preceding pause set, so testAdsMode is true only between
        // a pause and the next resume or destroy.
        TranslatorUtils.testAdsMode = false;
        currentActivity = activity;

        updateAdEligibility();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        TranslatorUtils.testAdsMode = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The tracked activity is cleared without checking which activity was destroyed, so
        // destroying a background activity also resets it and re-allows the app-open ad.
        currentActivity = null;
        TranslatorUtils.appOpenAdAllowed = true;
        TranslatorUtils.testAdsMode = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        try {
            // Looks up the stored language selection; any exception, such as unassigned
            // preferences or a missing entry, is swallowed and defaultLanguage keeps its previous
            // value.
            Language language = TranslatorUtils.getLanguages().get(this.getPrefHelper().getSelectLanguage());
            TranslatorUtils.defaultLanguage = language.code;
        }
        catch (Exception e) {
        }
    }

    /**
     * getContext returns the same static appContext, so it is null before onCreate has run.
     */
    public static final class Companion {
        public Companion() {
        }

        public final Context getContext() {
            return App.getAppContext();
        }


        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
