/*
 * The graph's shared services reach the public fields through FragmentInjector only once the
 * page's own base calls injectFragment, so they stay null until then. The fragment's component
 * manager is built lazily under double-checked locking, and the graph comes into being on the
 * first call to componentManager() or generatedComponent(). The camera request is registered while
 * the fragment is being constructed, as the activity-result API requires. requestCameraPermission
 * stores a callback and then launches the request, and the result handler calls that callback only
 * on a grant. onAttach records the host activity that trackScreen logs against.
 */
package base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdConfig;
import ads.config.AppPreferences;
import app.ads.InterstitialController;
import app.config.ClipboardHelper;
import app.config.KeyboardHelper;
import app.permission.PermissionCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import data.NetworkState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import manager.ConnectivityMonitor;
import manager.PurchaseManager;
import repository.NativeAdPreloader;

/**
 * The app's base fragment. It holds what the object graph gives every page (set through
 * FragmentInjector when the page's own base injects it on attach) and what all pages share: the
 * host activity, the screen log and the camera-permission request.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Like every graph-supplied field here, this one is null until the page's own base has
     * injected the fragment.
     */
    public NetworkState networkState;
    public NativeAdPreloader nativeAdPreloader;
    public ConnectivityMonitor networkHelper;
    public InterstitialController interstitialAds;
    public AdConfig adManager;
    public AppPreferences prefs;
    public KeyboardHelper keyboardHelper;
    public PurchaseManager purchaseManager;
    /**
     * The coroutine job and scope also come from the graph, and scope() hands the scope to pages.
     */
    public Job job;
    public CoroutineScope scope;
    public ClipboardHelper clipboardHelper;

    /**
     * This is null before the first attach.
     */
    public Activity hostActivity;

    /**
     * It is volatile so that the double-checked creation in componentManager() publishes a fully
     * built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Only the latest request's callback is kept, so a new request replaces one still waiting.
     */
    private PermissionCallback permissionCallback;
    /**
     * This is registered in a field initializer, during construction, because the activity-result
     * API needs registration before the fragment is created.
     */
    private final ActivityResultLauncher<String> cameraPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                // A denial does nothing, and so does a grant when no callback was stored.
                if (granted && permissionCallback != null) permissionCallback.onGranted();
            });

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // requireActivity() throws when there is no host, but after super.onAttach the host is
        // set.
        hostActivity = requireActivity();
    }

    /** Overridden by each page's own base (InjectableFragment, the Hilt*Fragment bases), which injects it. */
    public void injectFragment() {
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // The first check without the lock keeps later calls cheap, and the second one inside the
        // lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // This builds the manager on the first call if needed, then returns its graph.
        return componentManager().generatedComponent();
    }

    /** Logs that the page was opened. */
    public void trackScreen(String screenName, String screenClass) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", screenClass);
        // hostActivity is the context here, so this must run after onAttach.
        FirebaseAnalytics.getInstance(hostActivity).logEvent("screen_view", params);
    }

    /** Asks for the camera; callback runs once it is granted. */
    public void requestCameraPermission(PermissionCallback callback) {
        // The callback is stored before launching so that the result handler can find it.
        permissionCallback = callback;
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
    }

    public Activity getHostActivity() {
        return hostActivity;
    }

    public ConnectivityMonitor getNetworkHelper() {
        return networkHelper;
    }

    public AppPreferences getPrefs() {
        return prefs;
    }

    public AdConfig getAdManager() {
        return adManager;
    }

    public InterstitialController getInterstitialAds() {
        return interstitialAds;
    }

    public NativeAdPreloader getNativeAdPreloader() {
        return nativeAdPreloader;
    }

    public KeyboardHelper getKeyboardHelper() {
        return keyboardHelper;
    }

    public ClipboardHelper getClipboardHelper() {
        return clipboardHelper;
    }

    public CoroutineScope scope() {
        return scope;
    }
}
