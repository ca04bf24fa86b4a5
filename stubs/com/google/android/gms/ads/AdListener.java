// Stand-in for Google Mobile Ads (not served): AdListener, told of an AdLoader's load result. This
// stand-in only ever calls onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
