/*
 * Shows the premium offer and runs a one-time in-app purchase through PurchaseManager. On create
 * it binds the layout, logs a launch event, reads "fromStart" and "isFirstSession" from the intent
 * and starts billing with two listeners. The product-details listener stores the product and fills
 * in the price. Continue uses that stored product to open the purchase flow. A completed purchase
 * turns the ads-removed flag on, posts to the shared appEvents value and then leaves exactly as
 * back and cancel do.
 */
package com.elranix.best.language.translator.dictionary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.config.ActivityHelper;
import kotlin.jvm.internal.Intrinsics;
import manager.PurchaseManager;
import ads.config.AdConfig;
import ads.config.TranslatorUtils;
import app.ui.binding.ActivityPremiumBinding;
import com.android.billingclient.api.ProductDetails;

public final class PremiumActivity extends BasePremiumActivity {
    public boolean fromStart;
    public boolean isFirstSession;
    public ActivityPremiumBinding binding;

    public ProductDetails productDetails;

    private void setupClickListeners() {
        TranslatorUtils.logFirebaseEvent(this, "Premium_Launch");

        getBinding().ImageCross.setOnClickListener(v -> onCancelClick(this, v));

        getBinding().btnRateNow.setOnClickListener(v -> onContinueClick(this, v));
    }

    @Override
    public void handleOnBackPressed() {
        // Opened from app start, leaving must route onward: to onboarding when the launch screen
        // is enabled in AdConfig, otherwise to MainActivity on page 0, with CLEAR_TOP to drop
        // activities above the target.
        if (fromStart) {
            if (AdConfig.INSTANCE.getShowLaunchScreen()) {
                startActivity(new Intent(getActivityContext(), OnBoardingScreen.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else {
                startActivity(new Intent(getActivityContext(), MainActivity.class)
                        .putExtra("pos", 0)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            finish();
        } else {
            finish();
        }
    }

    /**
     * Logs the cancel event, then behaves exactly like back.
     */
    public static final void onCancelClick(PremiumActivity activity, View it) {
        TranslatorUtils.logFirebaseEvent(activity, "P_Cancel");
        activity.handleOnBackPressed();
    }

    public static final void onContinueClick(PremiumActivity activity, View it) {
        // Offline taps only show a toast; no purchase is attempted.
        if (activity.getNetworkHelper().isConnected()) {
            activity.purchaseProduct();
        } else {
            TranslatorUtils.showSafeToast(activity.getActivityContext(), "Internet Problem");
        }
    }

    public final ActivityPremiumBinding getBinding() {
        ActivityPremiumBinding activityPremiumBinding = this.binding;
        if (activityPremiumBinding != null) {
            return activityPremiumBinding;
        }
        // Throws if the binding field is still null, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        new ActivityHelper(this);
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        setupClickListeners();

        trackScreen("Purchase", "PremiumActivity");

        // The launching intent must carry extras: getExtras returns null otherwise, and the
        // getBoolean calls would throw. Missing keys default to false.
        Bundle ext = getIntent().getExtras();
        this.fromStart = ext.getBoolean("fromStart", false);
        this.isFirstSession = ext.getBoolean("isFirstSession", false);

        getPurchaseManager().startBilling(new PurchaseManager.PurchaseListener() {
            @Override
            public void onPurchaseCompleted() {
                // The billing callback is moved onto the UI thread before state changes and
                // navigation.
                runOnUiThread(() -> unlockPremium(PremiumActivity.this));
            }

            @Override
            public void onPurchaseCancelled() {
            }

            private void unlockPremium(PremiumActivity activity) {
                try {
                    TranslatorUtils.isAdsRemoved = true;
                    TranslatorUtils.appEvents.setValue(true);

                    // After unlocking, the screen leaves through the same routing as back, so a
                    // purchase made from app start still continues to onboarding or MainActivity.
                    activity.handleOnBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new PurchaseManager.ProductDetailsListener() {
            @Override
            public void onProductDetailsLoaded(ProductDetails details) {
                PremiumActivity.this.productDetails = details;
                // A null result leaves productDetails null, which makes purchaseProduct return
                // without launching the flow.
                if (PremiumActivity.this.productDetails == null) {
                    return;
                }
                if (null != PremiumActivity.this.productDetails.getOneTimePurchaseOfferDetails()) {
                    ProductDetails.OneTimePurchaseOfferDetails offerDetails = PremiumActivity.this.productDetails.getOneTimePurchaseOfferDetails();
                    CharSequence formattedPrice = offerDetails.getFormattedPrice();
                    // The label is replaced only when the product has a one-time offer with a
                    // non-empty formatted price; otherwise the layout's own text stays.
                    if (formattedPrice.length() > 0) {
                        PremiumActivity.this.getBinding().tvPurchasePrice.setText(PremiumActivity.this.productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                    }
                }
            }
        });
    }

    public final void purchaseProduct() {
        TranslatorUtils.logFirebaseEvent(this, "P_Continue");
        try {
            // Tapping before billing is ready or before the product details arrive does nothing,
            // and any exception from the purchase flow is swallowed.
            if (this.getPurchaseManager().isReady()) {
                if (this.productDetails == null) {
                    return;
                }
                getPurchaseManager().launchPurchaseFlow(getActivityContext(), this.productDetails);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Static accessor for productDetails; setProductDetails below is its setter counterpart.
     */
    public static final ProductDetails getProductDetails(PremiumActivity $this) {
        return $this.productDetails;
    }

    public static final void setProductDetails(PremiumActivity $this, ProductDetails details) {
        $this.productDetails = details;
    }
}
