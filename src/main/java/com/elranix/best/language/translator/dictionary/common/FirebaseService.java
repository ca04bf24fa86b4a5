/*
 * Turns an incoming push message into a system notification. onMessageReceived drops messages that
 * carry no notification part, then posts the title and body through handler to showNotification.
 * showNotification makes sure the channel exists, builds a launch intent and posts a notification
 * that removes itself when tapped. handler is dereferenced without a check, so it must be set
 * before the first notification message arrives.
 */
package com.elranix.best.language.translator.dictionary.common;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.elranix.best.language.translator.dictionary.R;
import com.google.firebase.messaging.RemoteMessage;

import ads.config.InjectedMessagingService;

/**
 * Receives the app's push messages and shows each notification message (its title and body) as a
 * notification that opens the app. It is posted on the main thread, through the injected handler.
 */
public class FirebaseService extends InjectedMessagingService {
    public Handler handler;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        RemoteMessage.Notification notification = message.getNotification();
        // A message with only a data payload has no Notification part and is ignored here.
        if (notification == null) return;
        handler.post(() -> showNotification(notification.getTitle(), notification.getBody()));
    }

    public void showNotification(String title, String body) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // The package name is the channel id, and creating a channel whose id already exists only
        // updates it, so running this on every message keeps a single channel.
        String channelId = getPackageName();
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(channelId,
                NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.app_name)).build());
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // With no launcher intent the notification is still shown, only without a tap action;
        // FLAG_IMMUTABLE stops the receiver from changing the launch intent.
        PendingIntent open = launch == null ? null : PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE);
        // The id is the current time cast to int, so each notification normally gets a new id and
        // does not replace an earlier one; two posted in the same millisecond would share an id.
        manager.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
