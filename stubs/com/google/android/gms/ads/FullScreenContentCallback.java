// Stand-in for Google Mobile Ads (not served): FullScreenContentCallback for interstitial and
// app-open ads. Never called here, since no ad ever loads.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdShowedFullScreenContent() {}
}
