package app.ads;

import android.content.Context;

import consent.ConsentInfo;
import consent.ConsentProvider;

public final class ConsentManager {
    public final ConsentInfo consentInformation;

    public ConsentManager(Context context) {
        ConsentInfo consentInfo;
        consentInfo = ConsentProvider.getConsentInfo(context);
        this.consentInformation = consentInfo;
    }

    /**
     * Every call asks the consent info again, so the answer follows the current consent state.
     */
    public final boolean canRequestAds() {
        return this.consentInformation.canRequestAds();
    }
}
