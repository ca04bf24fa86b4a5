/*
 * Keeps the stored premium flag in step with Google Play Billing and runs the purchase flow for
 * the single product. startBilling stores two listeners, connects when online, and on a ready
 * client runs the purchase query and, when asked, the product-details query. launchPurchaseFlow
 * needs a client that startBilling already built and a ProductDetails from that details query. The
 * result of a flow comes back through onPurchasesUpdated, which either grants and reports
 * completion or reports cancellation. The listeners are shared fields that each startBilling call
 * replaces, so only the latest caller hears results.
 */
package manager;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collections;
import java.util.List;

import ads.config.AppPreferences;

/**
 * The app's one Play Billing client, for its one in-app product, lifetime premium. Premium is a
 * purchase of that product reported by billing; it is stored in AppPreferences ("APP_PURCHASE"),
 * which the rest of the app reads.
 */
public final class PurchaseManager implements PurchasesUpdatedListener {
    /**
     * Used both to match owned purchases in isPremium and to request details, so the purchase
     * check and the shown product always name the same id.
     */
    public static final String PRODUCT_ID = "lifetime_premium";

    /**
     * Granted / revoked: what the purchase query found (owned or not). Completed / cancelled: how a
     * purchase flow started here ended.
     */
    public interface PurchaseListener {
        default void onPurchaseGranted() {
        }

        default void onPurchaseRevoked() {
        }

        default void onPurchaseCompleted() {
        }

        default void onPurchaseCancelled() {
        }
    }

    public interface ProductDetailsListener {
        void onProductDetailsLoaded(ProductDetails details);
    }

    public final Context context;
    public final ConnectivityMonitor networkHelper;
    public final AppPreferences prefs;
    public BillingClient billingClient;
    public PurchaseListener purchaseListener;
    public ProductDetailsListener productDetailsListener;

    public PurchaseManager(Context context, ConnectivityMonitor networkHelper, AppPreferences prefs) {
        this.context = context;
        this.networkHelper = networkHelper;
        this.prefs = prefs;
    }

    /** At start-up: checks the purchase, so the stored premium state follows billing. */
    public void initialize() {
        startBilling(null, null);
    }

    /**
     * Connects if needed, then checks the purchase (listener: granted / revoked) and loads the
     * product's details (detailsListener). While offline it does nothing, so the stored state stays.
     */
    public void startBilling(PurchaseListener listener, ProductDetailsListener detailsListener) {
        // Both fields are overwritten even with null, so a later call such as initialize detaches
        // the screen that called before it.
        purchaseListener = listener;
        productDetailsListener = detailsListener;
        // An already connected client is reused: no new connection is made, and both queries
        // simply run again.
        if (isReady()) {
            queryPurchases();
            queryProductDetails();
            return;
        }
        // Offline with no ready client, neither query runs and no listener is called, so a caller
        // waiting for details gets no callback.
        if (!networkHelper.isConnected()) {
            return;
        }
        // Each new connection replaces billingClient, and this instance receives the results of
        // the flows it launches.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // If setup fails, nothing is queried and no listener is told.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryPurchases();
                    queryProductDetails();
                }
            }

            // A dropped connection is not retried here; the next startBilling sees isReady() false
            // and builds a fresh client.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public boolean isReady() {
        return billingClient != null && billingClient.isReady();
    }

    /**
     * Precondition: startBilling has built a client, because billingClient is used without a null
     * check. The returned result is ignored, and the outcome arrives in onPurchasesUpdated.
     */
    public void launchPurchaseFlow(Activity activity, ProductDetails productDetails) {
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(
                        BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()))
                .build());
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Any other outcome, such as a user cancel, an error, a null list or no PURCHASED premium
        // entry, is reported as cancelled. On success, grant calls onPurchaseGranted first, so the
        // listener hears granted and then completed.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null
                && isPremium(purchases)) {
            grant(purchases);
            if (purchaseListener != null) purchaseListener.onPurchaseCompleted();
        } else if (purchaseListener != null) {
            purchaseListener.onPurchaseCancelled();
        }
    }

    private void queryPurchases() {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (billingResult, purchases) -> {
                    // A failed query changes nothing, so the stored flag keeps its last value.
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
                    if (isPremium(purchases)) {
                        grant(purchases);
                    } else {
                        // An OK result with no owned premium, including an empty list, clears the
                        // stored flag.
                        prefs.setPremium(false);
                        if (purchaseListener != null) purchaseListener.onPurchaseRevoked();
                    }
                });
    }

    private void queryProductDetails() {
        // Skipped when no details listener was given, as in initialize.
        if (productDetailsListener == null) return;
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                        .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(PRODUCT_ID).setProductType(BillingClient.ProductType.INAPP).build()))
                        .build(),
                (billingResult, detailsList) -> {
                    if (productDetailsListener != null) {
                        // Passes the first entry, or null when Play returns none, so the listener
                        // must handle null.
                        productDetailsListener.onProductDetailsLoaded(detailsList == null || detailsList.isEmpty() ? null : detailsList.get(0));
                    }
                });
    }

    private static boolean isPremium(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // A PENDING purchase does not count. One purchase can list several products, hence
            // contains.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getProducts().contains(PRODUCT_ID)) {
                return true;
            }
        }
        return false;
    }

    /** Stores premium and acknowledges the purchase, as Play requires within three days. */
    private void grant(List<Purchase> purchases) {
        // The flag is set before any acknowledgement, and acknowledgement results are ignored. A
        // purchase that is still unacknowledged is acknowledged again the next time a query
        // grants.
        prefs.setPremium(true);
        for (Purchase purchase : purchases) {
            // Every unacknowledged purchase in the list is acknowledged, not only the premium one.
            if (!purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), billingResult -> {
                });
            }
        }
        if (purchaseListener != null) purchaseListener.onPurchaseGranted();
    }
}
