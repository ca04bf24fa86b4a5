// Stand-in for Google's User Messaging Platform consent SDK (not served): UserMessagingPlatform.
// The consent information it gives says ads may be requested (no consent form is needed).
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return () -> true;
    }
}
