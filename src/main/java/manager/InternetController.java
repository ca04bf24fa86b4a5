package manager;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Starts the Mobile Ads SDK for the app; ads are requested only once it is available.
 */
public final class InternetController {
    public boolean available;

    public InternetController(Context context) {
        MobileAds.initialize(context);
        available = true;
    }

    public boolean isAvailable() {
        return available;
    }
}
