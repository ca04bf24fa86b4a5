// Stand-in for Google Mobile Ads (not served): LoadAdError, handed to a load callback's
// onAdFailedToLoad; every load of this stand-in ends there (no fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {}
