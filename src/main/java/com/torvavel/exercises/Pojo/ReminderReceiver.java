/*
 * On each broadcast, posts a reminder notification only if the "Reminder" flag in "APP_DATA" is
 * true; the flag counts as false when unset. Tapping the notification opens HomeActivity. Sound
 * and vibration follow "ReminderSound" and "ReminderVibrate", and each is on when unset.
 */
package com.torvavel.exercises.Pojo;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.b.ag;

import com.torvavel.exercises.HomeActivity;
import com.torvavel.exercises.plus.R;

public class ReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences appPrefs = context.getSharedPreferences("APP_DATA",
                Context.MODE_PRIVATE);
        if (appPrefs.getBoolean("Reminder", false)) {
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            Intent notificationIntent = new Intent(context, HomeActivity.class);
            // CLEAR_TOP reuses a running HomeActivity by finishing the activities above it instead
            // of stacking another one.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Uri soundUri = RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            ag.d builder = new ag.d(context)
                    .a(R.drawable.notificaion_icon)
                    .a(context.getString(R.string.app_name))
                    .b(context.getString(R.string.reminder_text))
                    .a(pendingIntent)
                    .a(true);

            if (appPrefs.getBoolean("ReminderSound", true)) {
                builder.a(soundUri);
            }
            if (appPrefs.getBoolean("ReminderVibrate", true)) {
                // The nine 700 ms values alternate wait and vibrate, starting with a wait, giving
                // four 700 ms buzzes over 6300 ms.
                long[] pattern = {700, 700, 700, 700, 700, 700, 700, 700, 700};
                builder.a(pattern);
            }
            // Id 0 is shared with MyFirebaseMessagingService, so each replaces the other's
            // notification.
            notificationManager.notify(0, builder.a());
        }
    }
}
