/*
 * Checks three things about FirebaseService. The manifest declares it, and creating it through
 * Robolectric fills its handler field. A bundle shaped like a notification message, passed to
 * onMessageReceived, then yields exactly one posted notification with that title and body.
 */
package com.elranix.best.language.translator.dictionary.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirebaseServiceTest {
    @Test
    public void declaredServiceIsInjectedAndShowsAPushMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getServiceInfo throws NameNotFoundException when the manifest lacks the service, which
        // fails the test here.
        assertNotNull(app.getPackageManager().getServiceInfo(new ComponentName(app, FirebaseService.class), 0));
        FirebaseService service = Robolectric.buildService(FirebaseService.class).create().get();
        assertNotNull(service.handler);

        Bundle push = new Bundle();
        // RemoteMessage reads a message's notification title and body from these gcm.notification
        // keys.
        push.putString("gcm.notification.title", "Word of the day");
        push.putString("gcm.notification.body", "hola: hello");
        service.onMessageReceived(new RemoteMessage(push));
        // Runs whatever the service posted to the main looper before the NotificationManager is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Word of the day", shadowOf(shown.get(0)).getContentTitle());
        assertEquals("hola: hello", shadowOf(shown.get(0)).getContentText());
    }
}
