// Stand-in for Google Play Billing (not served): BillingClient. It connects (OK), answers a product
// query with each asked product (an in-app product gets a one-time offer at "$4.99"), has no
// purchases, and a purchase flow ends USER_CANCELED. It never grants a purchase by itself: only a
// test's own call to setPurchaseForTest makes the queries and flows of that test's application
// report one. Every answer is posted on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public interface ProductType {
        String INAPP = "inapp";
    }

    private static Context testApp;
    private static String testProductId;
    private static boolean testAcknowledged;

    /** For tests only: from now on, clients of this application hold a purchase of productId. */
    public static synchronized void setPurchaseForTest(Context context, String productId) {
        testApp = context.getApplicationContext();
        testProductId = productId;
        testAcknowledged = false;
    }

    private final Context app;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.app = context.getApplicationContext();
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Becomes ready at once and always reports OK here. The library instead connects to the Play
     * Store service and can report errors.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(new ProductDetails(product.productId, ProductType.INAPP.equals(product.productType) ? "$4.99" : null));
        }
        main.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    /**
     * This stub shows no purchase screen and posts the outcome straight to the listener, whereas
     * the library opens Google Play's purchase UI.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.productDetailsParams.get(0).productDetails.productId;
        Purchase purchase = testPurchase();
        if (purchase != null && purchase.getProducts().contains(productId)) {
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase)));
        } else {
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        Purchase purchase = testPurchase();
        List<Purchase> purchases = purchase == null ? Collections.emptyList() : Collections.singletonList(purchase);
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        synchronized (BillingClient.class) {
            if (testPurchase() != null && Purchase.TEST_TOKEN.equals(params.purchaseToken)) testAcknowledged = true;
        }
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    private Purchase testPurchase() {
        synchronized (BillingClient.class) {
            return testApp == app && testProductId != null ? new Purchase(testProductId, testAcknowledged) : null;
        }
    }

    public static class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This call is ignored, and build accepts a client without it. The library's build throws
         * IllegalArgumentException unless pending purchases are enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }
}
