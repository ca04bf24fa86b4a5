// Stand-in for Google Play Billing (not served): AcknowledgePurchaseResponseListener, told of an
// acknowledgement's answer.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
