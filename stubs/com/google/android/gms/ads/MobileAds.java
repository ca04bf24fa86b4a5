// Stand-in for Google Mobile Ads (not served): MobileAds. Initialising does nothing; every ad load
// in this stand-in reports no fill.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {}
}
