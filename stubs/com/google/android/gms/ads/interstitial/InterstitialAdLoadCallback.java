// Stand-in for Google Mobile Ads (not served): InterstitialAdLoadCallback. Only onAdFailedToLoad
// (no fill) is ever called.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {}
