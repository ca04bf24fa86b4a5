// Stand-in for Firebase Cloud Messaging (not served): FirebaseMessagingService, a plain Service whose
// subclass gets onMessageReceived. Nothing here calls it; a test may call onMessageReceived with its
// own RemoteMessage.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
