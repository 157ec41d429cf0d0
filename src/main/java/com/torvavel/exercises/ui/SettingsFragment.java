/*
 * Settings screen that reads and writes HomeActivity's appPrefs: difficulty under "Mode", rest
 * seconds under "RestTime", and the reminder's on/off state, vibration, sound and time.
 * workoutMode and restTime mirror the stored values, so updateLabels can show them without reading
 * preferences again. Each dialog that changes a value updates the field, writes the preference and
 * refreshes the labels. Choosing a reminder time also schedules a daily repeating alarm that is
 * delivered to ReminderReceiver. Other rows open a plain-text send chooser and the app's store
 * page.
 */
package com.torvavel.exercises.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.b.l;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.torvavel.exercises.HomeActivity;
import com.torvavel.exercises.Pojo.ReminderReceiver;
import com.torvavel.exercises.plus.R;

import java.util.Calendar;

public class SettingsFragment extends l {

	/**
	 * These defaults match the defaults used when "Mode" and "RestTime" are read, so the labels
	 * agree with the other fragments when nothing is stored.
	 */
	int workoutMode = 0,restTime=30;
	TextView workoutText,restText,reminderTimeText;
	SwitchCompat reminderSwitch,vibrateSwitch,soundSwitch;

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.fragment_setting, container, false);
		// get default rest time
		if(m()) {
			restTime = ((HomeActivity) i()).appPrefs.getInt("RestTime", 30);
			workoutMode = ((HomeActivity) i()).appPrefs.getInt("Mode", 0);
		}

		// get text view
		workoutText = rootView.findViewById(R.id.tv_cur_workout);
		restText = rootView.findViewById(R.id.tv_cur_resttime);
		reminderTimeText = rootView.findViewById(R.id.tv_cur_reminder_time);

		// initiate the switch
		reminderSwitch = rootView.findViewById(R.id.switch_reminder);
		vibrateSwitch = rootView.findViewById(R.id.switch_vibrate);
		soundSwitch = rootView.findViewById(R.id.switch_sound);

		// set default values
		if(((HomeActivity) i()).appPrefs.getBoolean("Reminder",false)){
			reminderSwitch.setChecked(true);
			rootView.findViewById(R.id.ll_reminder_panel).setVisibility(View.VISIBLE);
			vibrateSwitch.setChecked(((HomeActivity) i()).appPrefs.getBoolean("ReminderVibrate",true));
			soundSwitch.setChecked(((HomeActivity) i()).appPrefs.getBoolean("ReminderSound",true));
			reminderTimeText.setText(((HomeActivity) i()).appPrefs.getString("ReminderTime",a(R.string.selectreminder)));
		}else{
			reminderSwitch.setChecked(false);
			rootView.findViewById(R.id.ll_reminder_panel).setVisibility(View.GONE);
		}

		// add change listener to checkbox
		reminderSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean on) {
				if(on){

					SharedPreferences.Editor editor = ((HomeActivity)i()).appPrefs.edit();
					editor.putBoolean("Reminder",true);
					editor.apply();

					rootView.findViewById(R.id.ll_reminder_panel).setVisibility(View.VISIBLE);


					// Show time dialog if  time is not set
					if(!((HomeActivity)i()).appPrefs.contains("ReminderTime")){
						rootView.findViewById(R.id.id_reminder_time).performClick();
					}

				}else{
					SharedPreferences.Editor editor = ((HomeActivity)i()).appPrefs.edit();
					editor.putBoolean("Reminder",false);
					editor.apply();
					rootView.findViewById(R.id.ll_reminder_panel).setVisibility(View.GONE);
				}
			}
		});

		vibrateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean on) {
				SharedPreferences.Editor editor = ((HomeActivity)i()).appPrefs.edit();
				editor.putBoolean("ReminderVibrate",on);
				editor.apply();
			}
		});

		soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean on) {
				SharedPreferences.Editor editor = ((HomeActivity)i()).appPrefs.edit();
				editor.putBoolean("ReminderSound",on);
				editor.apply();
			}
		});



		// The labels can only be filled after workoutText and restText have been found above,
		// because updateLabels writes to them directly.
		updateLabels();

		rootView.findViewById(R.id.id_workout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(m()){
					android.support.v7.app.b.a_2 dialogBuilder = new android.support.v7.app.b.a_2(i(),R.style.MyAlertDialogStyle);
					dialogBuilder.a(R.string.sel_work_dif);

					final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(i(), android.R.layout.select_dialog_item);
					arrayAdapter.add(a(R.string.easy));
					arrayAdapter.add(a(R.string.medium));
					arrayAdapter.add(a(R.string.hard));
					dialogBuilder.a(R.string.cancal, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {dialogInterface.dismiss();}
					});

					dialogBuilder.a(arrayAdapter, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if(m()){
								SharedPreferences.Editor editor = ((HomeActivity)i()).appPrefs.edit();
								// which is the dialog index: 0 easy, 1 medium, 2 hard.
								// HomeFragment maps these same numbers to the beginner,
								// intermediate and advanced lists.
								editor.putInt("Mode",which);
								workoutMode = which;
								editor.apply();
								updateLabels();
							}
						}
					});

					dialogBuilder.c();

				}
			}
		});

		rootView.findViewById(R.id.id_contact_us).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(m()){
					// show contact form
					Intent mailIntent = new Intent(Intent.ACTION_SEND);
					mailIntent.setType("text/plain");
					mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app.example"});
					mailIntent.putExtra(Intent.EXTRA_SUBJECT, "Daily Exercises");
					// The chooser offers every app that handles plain-text send intents.
					a(Intent.createChooser(mailIntent, "Send mail..."));

				}
			}
		});

		rootView.findViewById(R.id.id_reminder_time).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(m()){
					// pick time and update
					Calendar currentTime = Calendar.getInstance();
					int hour = currentTime.get(Calendar.HOUR_OF_DAY);
					int minute = currentTime.get(Calendar.MINUTE);
					// The picker opens at the current time on a 24-hour clock, so the hour runs
					// from 0 to 23.
					TimePickerDialog timePickerDialog = new TimePickerDialog(i(), R.style.TimePickerTheme, new TimePickerDialog.OnTimeSetListener() {
						@Override
						public void onTimeSet(TimePicker timePicker, int hour, int minute) {
							if(m()){
								SharedPreferences.Editor editor = ((HomeActivity)i()).appPrefs.edit();
								StringBuilder time = new StringBuilder();
								// Zero-padding gives a fixed HH:MM form; hour 7 and minute 5
								// become 07:05, and hour 14 and minute 30 become 14:30.
								if(hour<10){
									time.append("0"+hour+":");
								}else{
									time.append(hour+":");
								}
								if(minute<10){
									time.append("0"+minute);
								}else{
									time.append(minute+"");
								}
								editor.putString("ReminderTime",time.toString());
								editor.apply();
								reminderTimeText.setText(time.toString());

								/* register alarm */
								Calendar calendar = Calendar.getInstance();
								calendar.set(Calendar.HOUR_OF_DAY, hour);
								calendar.set(Calendar.MINUTE, minute);
								// Seconds are cleared so the alarm is set on the minute;
								// milliseconds keep their current value.
								calendar.set(Calendar.SECOND, 0);
								// a time already past today first rings tomorrow
								if(calendar.before(Calendar.getInstance())){
									// For example, picking 07:05 at 21:00 schedules the first
									// alarm for 07:05 the next day.
									calendar.add(Calendar.DAY_OF_MONTH, 1);
								}

								Intent intent = new Intent(h(), ReminderReceiver.class);
								// Request code 0 with the same receiver intent each time, plus
								// FLAG_UPDATE_CURRENT, gives a matching PendingIntent, so choosing
								// a new time replaces the earlier alarm instead of adding a second
								// one.
								PendingIntent pIntent = PendingIntent.getBroadcast(i(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
								AlarmManager alarm = (AlarmManager)i().getSystemService(Context.ALARM_SERVICE);
								// repeat the reminder every day
								alarm.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pIntent);

							}
						}
					}, hour, minute, true);//Yes 24 hour time
					timePickerDialog.setTitle(a(R.string.selectreminder));
					timePickerDialog.show();
				}
			}
		});

		rootView.findViewById(R.id.id_resttime).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(m()){
					android.support.v7.app.b.a_2 dialogBuilder = new android.support.v7.app.b.a_2(i(),R.style.MyAlertDialogStyle);
					dialogBuilder.a(R.string.sel_rest_time);

					final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(i(), android.R.layout.select_dialog_item);
					arrayAdapter.add("10 "+a(R.string.seconds));
					arrayAdapter.add("20 "+a(R.string.seconds));
					arrayAdapter.add("30 "+a(R.string.seconds));
					arrayAdapter.add("60 "+a(R.string.seconds));
					arrayAdapter.add("90 "+a(R.string.seconds));
					arrayAdapter.add("120 "+a(R.string.seconds));
					dialogBuilder.a(R.string.cancal, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {dialogInterface.dismiss();}
					});

					dialogBuilder.a(arrayAdapter, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							SharedPreferences.Editor editor = ((HomeActivity)i()).appPrefs.edit();
							// Cases follow the list order, so 0 to 5 mean 10, 20, 30, 60, 90 and
							// 120 seconds; PlayFragment counts down from the stored value.
							switch (which){
								case 0:
									editor.putInt("RestTime",10);
									restTime = 10;
									break;
								case 1:
									editor.putInt("RestTime",20);
									restTime = 20;
									break;
								case 2:
									editor.putInt("RestTime",30);
									restTime = 30;
									break;
								case 3:
									editor.putInt("RestTime",60);
									restTime = 60;
									break;
								case 4:
									editor.putInt("RestTime",90);
									restTime = 90;
									break;
								case 5:
									editor.putInt("RestTime",120);
									restTime = 120;
									break;
							}
							// The label is taken from restTime, which already holds the new value
							// before the preference is applied.
							updateLabels();
							editor.apply();
						}
					});

					dialogBuilder.c();
				}
			}
		});

		rootView.findViewById(R.id.id_rate).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(m()){
					Uri uri = Uri.parse("market://details?id=" + i().getPackageName());
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					// These flags open the store page in its own task and keep it out of the
					// activity history.
					goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
							Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
							Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
					try {
						a(goToMarket);
					} catch (ActivityNotFoundException e) {
						a(new Intent(Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id=" + i().getPackageName())));
					}

				}
			}
		});

		return rootView;
	}

	public void updateLabels(){
		// Any mode other than 0 or 1 is labelled hard.
		if(workoutMode==0){
			workoutText.setText(a(R.string.easy));
		}else if(workoutMode==1){
			workoutText.setText(a(R.string.medium));
		}else{
			workoutText.setText(a(R.string.hard));
		}

		restText.setText(restTime+" "+a(R.string.seconds));
	}
}
