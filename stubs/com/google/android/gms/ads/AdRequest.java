// Stand-in for Google Mobile Ads (not served): AdRequest and its Builder. A request carries nothing;
// every load made with it reports no fill.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
