/*
 * Wraps the User Messaging Platform consent state for one context; canRequestAds asks it afresh on
 * every call rather than caching the answer.
 */
package app.ads;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public final boolean canRequestAds() {
        return this.consentInformation.canRequestAds();
    }
}
