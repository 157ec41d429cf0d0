/*
 * Turns each incoming message into a notification. a(remoteMessage) forwards to showNotification,
 * which reads the Title, Body, Vibrate, Tap_Type and Tap_Package keys from the message's a() map.
 * A message whose Tap_Type is "Open_Store" gets a tap action that opens the store listing for
 * Tap_Package, and it is shown only when that package is not installed. Every other message is
 * shown directly.
 */
package com.torvavel.exercises.Pojo;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.b.ag;

import com.torvavel.exercises.plus.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.a_2;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private void showNotification(a_2 remoteMessage) {

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        ag.d notificationBuilder = new ag.d(this)
                .a(R.drawable.notificaion_icon)
                .a(remoteMessage.a().get("Title"))
                .b(remoteMessage.a().get("Body"))
                .a(true)
                .a(defaultSoundUri);
        if (remoteMessage.a().get("Vibrate") != null) {
            // Vibrate holds dash-separated milliseconds, so "0-300-200-300" becomes {0, 300, 200,
            // 300}. A non-numeric part throws NumberFormatException before anything is posted.
            String[] split = remoteMessage.a().get("Vibrate").split("-");
            long[] vibrateArray = new long[split.length];
            for (int i = 0; i < split.length; i++) {
                vibrateArray[i] = Long.parseLong(split[i]);
            }
            notificationBuilder.a(vibrateArray);
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (remoteMessage.a().get("Tap_Type") != null
                && remoteMessage.a().get("Tap_Type").equals("Open_Store")) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(
                            "http://play.google.com/store/apps/details?id=" + remoteMessage.a().get("Tap_Package")
                    ));
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT);
            notificationBuilder.a(pendingIntent);
            if (!isPackageInstalled(remoteMessage.a().get("Tap_Package"))) {
                // Uses notification id 0, which ReminderReceiver also uses, so a new notification
                // replaces whichever one is showing.
                notificationManager.notify(0, notificationBuilder.a());
            }
        } else {
            notificationManager.notify(0, notificationBuilder.a());
        }


    }

    private boolean isPackageInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that case returns false.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void a(a_2 remoteMessage) {
        showNotification(remoteMessage);
    }
}
