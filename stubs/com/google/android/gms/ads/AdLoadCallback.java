// Stand-in for Google Mobile Ads (not served): AdLoadCallback, the base of the interstitial and
// app-open load callbacks. This stand-in only ever calls onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
