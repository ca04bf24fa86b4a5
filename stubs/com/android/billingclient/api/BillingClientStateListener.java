// Stand-in for Google Play Billing (not served): BillingClientStateListener, told of the
// connection's outcome (the stand-in always connects).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
