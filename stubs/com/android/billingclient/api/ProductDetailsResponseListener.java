// Stand-in for Google Play Billing (not served): ProductDetailsResponseListener, told of a product
// query's answer.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
