// Stand-in for Google Play Billing (not served): Purchase. Only a test's own
// BillingClient.setPurchaseForTest makes one exist; it is PURCHASED, one product, a fixed token.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    static final String TEST_TOKEN = "test-purchase-token";

    public interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String productId;
    private final boolean acknowledged;

    Purchase(String productId, boolean acknowledged) {
        this.productId = productId;
        this.acknowledged = acknowledged;
    }

    public List<String> getProducts() { return Collections.singletonList(productId); }

    public int getPurchaseState() { return PurchaseState.PURCHASED; }

    public boolean isAcknowledged() { return acknowledged; }

    public String getPurchaseToken() { return TEST_TOKEN; }
}
