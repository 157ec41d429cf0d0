/*
 * Tests the Settings page, opened in @Before by launching and selecting tab 2, by clicking its
 * rows and driving the dialogs they open through Robolectric shadows. Each test checks the value
 * written to the activity's own preferences and the label the page shows, and some switch tabs
 * away and back to prove the page is rebuilt from what is stored.
 */
package com.torvavel.exercises;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Switch;

import com.torvavel.exercises.Pojo.ReminderReceiver;
import com.torvavel.exercises.plus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    private HomeActivity activity;
    private SharedPreferences prefs;

    @Before
    public void openSettings() {
        activity = launch();
        prefs = activity.appPrefs;
        showTab(activity, 2);
    }

    /**
     * Clicks a row and returns the list dialog it opened; item -1 clicks nothing, leaving the
     * dialog open for a button press.
     */
    private AlertDialog choose(int row, int item) {
        activity.findViewById(row).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (item >= 0) {
            shadowOf(dialog).clickOnItem(item);
        }
        return dialog;
    }

    @Test
    public void difficultyAndRestTimeAreChosenFromLists() {
        // With empty preferences the defaults show: Easy and 30 seconds.
        assertEquals("Easy", text(activity, R.id.tv_cur_workout));
        assertEquals("30 seconds", text(activity, R.id.tv_cur_resttime));
        AlertDialog dialog = choose(R.id.id_workout, 2);
        assertEquals(3, dialog.getListView().getAdapter().getCount());
        // Difficulty stores the item index: item 2 of 3 saves Mode 2, shown as Hard.
        assertEquals(2, prefs.getInt("Mode", -1));
        assertEquals("Hard", text(activity, R.id.tv_cur_workout));
        dialog = choose(R.id.id_resttime, 4);
        // Rest time stores seconds, not the index: item 4 saves 90, while item 5 reads 120
        // seconds.
        assertEquals("120 seconds", dialog.getListView().getAdapter().getItem(5));
        assertEquals(90, prefs.getInt("RestTime", -1));
        assertEquals("90 seconds", text(activity, R.id.tv_cur_resttime));

        // Cancel leaves Mode at 2.
        choose(R.id.id_workout, -1).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(2, prefs.getInt("Mode", -1));
        // Leaving and returning rebuilds the page, so its labels come from stored values.
        showTab(activity, 0);
        showTab(activity, 2);
        assertEquals("Hard", text(activity, R.id.tv_cur_workout));
        assertEquals("90 seconds", text(activity, R.id.tv_cur_resttime));
    }

    private void pickTime(int hour, int minute) {
        // The time picker is the newest dialog; updateTime then OK runs the app's time listener.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void reminderSetsADailyAlarm() {
        View panel = activity.findViewById(R.id.ll_reminder_panel);
        assertEquals(View.GONE, panel.getVisibility());
        // Turning the reminder on saves it, shows the panel and opens the time picker at once.
        activity.findViewById(R.id.switch_reminder).performClick();
        assertTrue(prefs.getBoolean("Reminder", false));
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        pickTime(7, 5);
        // Times are stored and shown zero-padded as HH:mm, so 7 and 5 become 07:05.
        assertEquals("07:05", prefs.getString("ReminderTime", null));
        assertEquals("07:05", text(activity, R.id.tv_cur_reminder_time));
        // A time one minute in the past has already gone today, so the alarm must fall on the next
        // day: picked at 14:30 for 14:29, it fires about 23 h 59 min later, within one day.
        Calendar earlier = Calendar.getInstance();
        earlier.add(Calendar.MINUTE, -1);
        activity.findViewById(R.id.id_reminder_time).performClick();
        pickTime(earlier.get(Calendar.HOUR_OF_DAY), earlier.get(Calendar.MINUTE));
        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf(activity.getSystemService(AlarmManager.class)).getScheduledAlarms();
        // Two picks leave one alarm, so a new time replaces the earlier alarm.
        assertEquals(1, alarms.size());
        long untilAlarm = alarms.get(0).getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(untilAlarm > 0 && untilAlarm <= AlarmManager.INTERVAL_DAY);
        assertEquals(AlarmManager.RTC_WAKEUP, alarms.get(0).getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.get(0).getIntervalMs());
        // The alarm's PendingIntent is a broadcast to ReminderReceiver.
        assertTrue(shadowOf(alarms.get(0).operation).isBroadcast());
        assertEquals(new ComponentName(activity, ReminderReceiver.class),
                shadowOf(alarms.get(0).operation).getSavedIntent().getComponent());

        Switch vibrate = activity.findViewById(R.id.switch_vibrate);
        vibrate.performClick();
        // The default is the opposite of the switch, so the assert fails unless the key was
        // written.
        assertEquals(vibrate.isChecked(), prefs.getBoolean("ReminderVibrate", !vibrate.isChecked()));
        Switch sound = activity.findViewById(R.id.switch_sound);
        sound.performClick();
        assertEquals(sound.isChecked(), prefs.getBoolean("ReminderSound", !sound.isChecked()));
        activity.findViewById(R.id.switch_reminder).performClick();
        // Default true likewise proves false was written.
        assertFalse(prefs.getBoolean("Reminder", true));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void reminderPanelShowsStoredValues() {
        prefs.edit().putBoolean("Reminder", true).putString("ReminderTime", "06:30")
                .putBoolean("ReminderSound", false).commit();
        showTab(activity, 0);
        showTab(activity, 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_reminder_panel).getVisibility());
        assertEquals("06:30", text(activity, R.id.tv_cur_reminder_time));
        // Vibrate shows on when its key was never stored.
        assertTrue(((Switch) activity.findViewById(R.id.switch_vibrate)).isChecked());
        assertFalse(((Switch) activity.findViewById(R.id.switch_sound)).isChecked());
    }

    @Test
    public void contactUsOffersTheMail() {
        activity.findViewById(R.id.id_contact_us).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The mail is wrapped in a chooser intent, read back through EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Daily Exercises", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateOpensTheStoreOrItsWebPage() {
        activity.findViewById(R.id.id_rate).performClick();
        // Without checkActivities the shadow records the market intent even though nothing handles
        // it.
        assertEquals(Uri.parse("market://details?id=com.torvavel.exercises.plus"),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());

        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.torvavel.exercises.plus"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // Now a start with no handler throws ActivityNotFoundException; only the web URL has a
        // handler, so the market start fails and the app opens the web page instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.id_rate).performClick();
        assertEquals(web.getData(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
    }
}
