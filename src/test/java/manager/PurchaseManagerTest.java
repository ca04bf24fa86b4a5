package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.config.AppPreferences;

/** Premium is a purchase that billing reports, and it is stored. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppPreferences prefs = new AppPreferences(app.getSharedPreferences("billing-test", Context.MODE_PRIVATE));
    private final PurchaseManager manager = new PurchaseManager(app,
            new ConnectivityMonitor((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)), prefs);
    private final List<String> events = new ArrayList<>();
    private ProductDetails details;

    @Test
    public void notPremiumUntilAPurchaseIsMade() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        manager.startBilling(new PurchaseManager.PurchaseListener() {
            @Override
            public void onPurchaseGranted() {
                events.add("granted");
            }

            @Override
            public void onPurchaseRevoked() {
                events.add("revoked");
            }

            @Override
            public void onPurchaseCompleted() {
                events.add("completed");
            }

            @Override
            public void onPurchaseCancelled() {
                events.add("cancelled");
            }
        }, d -> details = d);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("revoked"), events);
        assertFalse(prefs.isAppPurchase());

        manager.launchPurchaseFlow(activity, details);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("revoked", "cancelled"), events);
        assertFalse(prefs.isAppPurchase());

        BillingClient.setPurchaseForTest(app, PurchaseManager.PRODUCT_ID);
        manager.launchPurchaseFlow(activity, details);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("revoked", "cancelled", "granted", "completed"), events);
        assertTrue(prefs.isAppPurchase());
    }
}
