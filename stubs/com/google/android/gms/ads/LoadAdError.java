// Stand-in for Google Mobile Ads (not served): LoadAdError, handed to a load callback's
// onAdFailedToLoad. The stand-in's loads all fail with AdRequest.ERROR_CODE_NO_FILL, "No fill.".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
