// Stand-in for Google Mobile Ads (not served): AdError, handed to a full-screen ad's
// onAdFailedToShowFullScreenContent; the app reads nothing from it.
package com.google.android.gms.ads;

public class AdError {}
