/*
 * Drives the app's Firebase services and reminder receiver directly, then reads what they posted
 * to the shadow NotificationManager or stored in preferences and the database. The token tests
 * refresh first and launch after, because the stored token is only uploaded at launch; message
 * tests pack extras into a messaging intent; reminder tests set the preference switches before
 * calling onReceive.
 */
package com.torvavel.exercises;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.google.firebase.database.f;
import com.google.firebase.iid.FirebaseInstanceId;
import com.torvavel.exercises.Pojo.MyFirebaseInstanceIDService;
import com.torvavel.exercises.Pojo.MyFirebaseMessagingService;
import com.torvavel.exercises.Pojo.ReminderReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends AppTest {

    /**
     * The preferences file the app itself uses; Robolectric gives each test a fresh application,
     * so every test starts with it empty.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("APP_DATA", Context.MODE_PRIVATE);

    private Notification posted() {
        // Notification id 0; null when nothing was posted, which the no-notification checks rely
        // on.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
    }

    private void refreshToken() {
        // create then startCommand, with flags 0 and start id 1, runs the service once as the
        // system would on that intent.
        Robolectric.buildService(MyFirebaseInstanceIDService.class,
                new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
    }

    @Test
    public void refreshedTokenIsUploadedOnLaunch() {
        // A fixed ANDROID_ID gives the database record a known key, FCMToken/device-1.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        refreshToken();
        assertEquals(FirebaseInstanceId.a().c(), prefs.getString("FToken", null));
        launch();
        // The launch writes a map of the token and the device fields under the ANDROID_ID.
        Map<?, ?> record = (Map<?, ?>) f.a().read("FCMToken/device-1");
        assertEquals(prefs.getString("FToken", null), record.get("Token"));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), record.get("Version"));
        assertEquals(Build.MODEL, record.get("Model"));
        assertEquals(Build.MANUFACTURER, record.get("Manufacturer"));
    }

    @Test
    public void noTokenUploadsNothing() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-2");
        launch();
        // Without a refresh no FToken is stored, so launch writes no record.
        assertNull(f.a().read("FCMToken/device-2"));
    }

    private void deliver(String... data) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Arguments are key, value pairs; an odd count throws at data[i + 1].
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void pushedMessageIsShown() {
        // The dash-separated Vibrate string becomes the pattern 300, 200, 300 ms.
        deliver("Title", "New plan", "Body", "Try the plank", "Vibrate", "300-200-300");
        Notification notification = posted();
        assertEquals("New plan", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Try the plank", notification.extras.getString(Notification.EXTRA_TEXT));
        assertArrayEquals(new long[]{300, 200, 300}, notification.vibrate);
    }

    @Test
    public void storeMessageOpensTheStoreUnlessThePackageIsInstalled() {
        deliver("Title", "T", "Body", "B", "Tap_Type", "Open_Store", "Tap_Package", "com.example.other");
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.example.other"),
                shadowOf(posted().contentIntent).getSavedIntent().getData());
        // Clears the first notification so posted() below shows only what the second delivery did.
        app.getSystemService(NotificationManager.class).cancelAll();

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        shadowOf(app.getPackageManager()).installPackage(installed);
        deliver("Title", "T", "Body", "B", "Tap_Type", "Open_Store", "Tap_Package", "com.example.installed");
        // When the package is installed nothing is posted at all.
        assertNull(posted());
    }

    @Test
    public void reminderIsShownWithSoundAndVibration() {
        prefs.edit().putBoolean("Reminder", true).commit();
        new ReminderReceiver().onReceive(app, new Intent(app, ReminderReceiver.class));
        Notification notification = posted();
        assertEquals("Daily Exercises", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Time for your daily exercises", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(new ComponentName(app, HomeActivity.class),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent());
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), notification.sound);
        // With ReminderVibrate unset, vibration is on, with a nine-value pattern.
        assertEquals(9, notification.vibrate.length);
    }

    @Test
    public void reminderRespectsItsSwitches() {
        new ReminderReceiver().onReceive(app, new Intent(app, ReminderReceiver.class));
        // Reminder unset means off: nothing is posted.
        assertNull(posted());
        prefs.edit().putBoolean("Reminder", true).putBoolean("ReminderSound", false)
                .putBoolean("ReminderVibrate", false).commit();
        new ReminderReceiver().onReceive(app, new Intent(app, ReminderReceiver.class));
        // Switches off still post the reminder, only without sound or vibration.
        assertNull(posted().sound);
        assertNull(posted().vibrate);
    }
}
