// Stand-in for Google Play Billing (not served): ProductDetails, as BillingClient's stand-in answers
// a query: the asked product id, with a one-time offer for an in-app product.
package com.android.billingclient.api;

public final class ProductDetails {
    final String productId;
    private final OneTimePurchaseOfferDetails offer;

    ProductDetails(String productId, String formattedPrice) {
        this.productId = productId;
        this.offer = formattedPrice == null ? null : new OneTimePurchaseOfferDetails(formattedPrice);
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return offer; }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;

        OneTimePurchaseOfferDetails(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() { return formattedPrice; }
    }
}
