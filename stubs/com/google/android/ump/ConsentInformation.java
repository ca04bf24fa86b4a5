// Stand-in for Google's User Messaging Platform consent SDK (not served): ConsentInformation.
// Consent is never required here, so ads may always be requested.
package com.google.android.ump;

public interface ConsentInformation {
    boolean canRequestAds();
}
