package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdConfig;
import ads.config.AppPreferences;
import ads.config.LocaleContextWrapper;
import app.ads.InterstitialController;
import app.config.ClipboardHelper;
import app.config.KeyboardHelper;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import manager.ConnectivityMonitor;
import manager.InternetController;
import manager.PurchaseManager;
import repository.NativeAdPreloader;

/**
 * The app's base activity. It holds what the object graph gives every screen (set through
 * BaseInjector as soon as the activity has a context, before onCreate's body runs) and the few
 * things all screens share: the activity itself as a context, a main-thread handler, the back hook
 * and the screen log.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public ConnectivityMonitor networkHelper;
    public InterstitialController interstitialAds;
    public AdConfig adManager;
    public AppPreferences appPreferences;
    public PurchaseManager purchaseManager;
    public NativeAdPreloader nativeAdPreloader;
    public KeyboardHelper keyboardHelper;
    public ClipboardHelper clipboardHelper;
    public InternetController adAvailability;

    public final Activity activityContext = this;
    public final Handler handler = new Handler(Looper.getMainLooper());

    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public BaseActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                BaseActivity.this.handleOnBackPressed();
            }
        });
    }

    /** Overridden by each screen's own base; a screen without one is injected here. */
    public void inject() {
        if (!injected) {
            injected = true;
            ((BaseActivityComponent) generatedComponent()).injectBaseActivity(this);
        }
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Every screen takes the app language the user chose (TranslatorUtils.defaultLanguage). */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.INSTANCE.wrap(newBase));
    }

    /** What back does on this screen; by default it closes the screen. */
    public void handleOnBackPressed() {
        finish();
    }

    /** Logs that the screen was opened. */
    public void trackScreen(String screenName, String screenClass) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", screenClass);
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", params);
    }

    /**
     * A banner ad (unit adUnitId) in container when enabled, online and not purchased; the container
     * goes when there is none or it fails to load.
     */
    public void showBanner(boolean enabled, LinearLayout container, String adUnitId) {
        if (!enabled || appPreferences.isAppPurchase() || !networkHelper.isConnected()) {
            container.setVisibility(View.GONE);
            return;
        }
        AdView banner = new AdView(this);
        banner.setAdUnitId(adUnitId);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                container.setVisibility(View.GONE);
            }
        });
        container.addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
    }

    public Activity getActivityContext() {
        return activityContext;
    }

    public ConnectivityMonitor getNetworkHelper() {
        return networkHelper;
    }

    public AppPreferences getAppPreferences() {
        return appPreferences;
    }

    public AdConfig getAdManager() {
        return adManager;
    }

    public InternetController getAdAvailability() {
        return adAvailability;
    }

    public PurchaseManager getPurchaseManager() {
        return purchaseManager;
    }
}
