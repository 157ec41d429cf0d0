/*
 * Steps through a list of exercises one at a time, showing each one's animation, with a rest
 * countdown between exercises. The list and the start index come from the "data" and "position"
 * arguments. showExercise displays currentIndex, and the done button's listener chooses to
 * advance, rest, finish or call onBackPressed. The button text also serves as state: while it
 * matches a(R.string.skip) the screen is resting, and both the listener and timerTask check that
 * text before they act.
 */
package com.torvavel.exercises.ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.b.l;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvavel.exercises.HomeActivity;
import com.torvavel.exercises.Pojo.Exercise;
import com.torvavel.exercises.plus.R;

import java.util.ArrayList;

public class PlayFragment extends l {

	ImageView exerciseImage,stepImage;
	TextView titleText,doneButton,timeText;
	RelativeLayout restLayout;

	ArrayList<Exercise> exercises = new ArrayList<>();
	/**
	 * restRemaining holds the seconds left in the current rest; startRest sets it and timerTask
	 * counts it down.
	 */
	int currentIndex =0,restRemaining=0;
	Exercise currentExercise;
	final Handler handler = new Handler();
	Runnable timerTask;

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_play, container, false);

		// init input element
		exerciseImage = rootView.findViewById(R.id.iv_exe);
		titleText = rootView.findViewById(R.id.tv_title);
		doneButton = rootView.findViewById(R.id.tv_done);
		stepImage = rootView.findViewById(R.id.iv_step);
		timeText = rootView.findViewById(R.id.tv_time);
		restLayout = rootView.findViewById(R.id.rl_rest);

		// get extra data
		exercises = (ArrayList<Exercise>)g().getSerializable("data");
		currentIndex = g().getInt("position");

		timerTask = new Runnable() {
			@Override
			public void run() {
				// Trace with RestTime 3: the task shows 3, 2 and 1 one second apart and leaves
				// restRemaining at 0. Its next run clicks the done button, which still reads skip,
				// so the next exercise is shown.
				if(restRemaining==0){
					doneButton.performClick();
				}else{
					// Once the button text no longer matches skip, the task stops posting itself
					// again, which ends the countdown.
					if(m() && doneButton.getText().toString().equalsIgnoreCase(a(R.string.skip))) {
						timeText.setText(restRemaining+"");
						restRemaining -= 1;
						handler.postDelayed(this, 1000);
					}
				}
			}
		};

		// show the first exercise
		showExercise();

		// add listener to done button
		doneButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(m() && doneButton.getText().toString().equalsIgnoreCase(a(R.string.skip))){
					// if in rest mode then skip to next one
					currentIndex++;
					showExercise();
				}else if(currentExercise.getReps()==0){
					if(m()){
						i().onBackPressed();
					}
				}else{
					// Rest happens only between exercises; at the last index, for example index 9
					// of 10, done shows WellDoneFragment instead.
					if(currentIndex<exercises.size()-1){
						// set to rest and start counter
						startRest();
					}else{
						if(m()){
							// show well done fragment
							WellDoneFragment wellDoneFragment = new WellDoneFragment();
							((HomeActivity)i()).showFragment(wellDoneFragment);
						}
					}
				}
			}
		});


		return rootView;
	}

	public void showExercise(){

		try {
			// Cancels a pending countdown tick; otherwise a tick left over from a skipped rest
			// that finds restRemaining at 0 would click done on the newly shown exercise.
			handler.removeCallbacks(timerTask);
		}catch (Exception e){
			// exception occurred
		}

		if(m()){
			// update button title
			doneButton.setText(a(R.string.done));
		}

		// hide rest timer
		restLayout.setVisibility(View.GONE);

		// show selected reps exercise
		currentExercise = exercises.get(currentIndex);
		exerciseImage.setImageResource(currentExercise.getAnimationResource());

		if(currentExercise.getReps()==0){
			// hide step image and set the exercise as title
			stepImage.setVisibility(View.GONE);
			titleText.setText(currentExercise.getName());
		}else{
			// update title - show title as exercise count(repetition) * name
			if(m()){
				titleText.setText(a(R.string.perform)+" "+currentExercise.getReps()+" "+currentExercise.getName());
			}

			// show step image
			if(currentIndex==0){
				stepImage.setImageResource(R.drawable.step_1);
			}else if(currentIndex==1){
				stepImage.setImageResource(R.drawable.step_2);
			}else if(currentIndex==2){
				stepImage.setImageResource(R.drawable.step_3);
			}else if(currentIndex==3){
				stepImage.setImageResource(R.drawable.step_4);
			}else if(currentIndex==4){
				stepImage.setImageResource(R.drawable.step_5);
			}else if(currentIndex==5){
				stepImage.setImageResource(R.drawable.step_6);
			}else if(currentIndex==6){
				stepImage.setImageResource(R.drawable.step_7);
			}else if(currentIndex==7){
				stepImage.setImageResource(R.drawable.step_8);
			}else if(currentIndex==8){
				stepImage.setImageResource(R.drawable.step_9);
			}else if(currentIndex==9){
				stepImage.setImageResource(R.drawable.step_10);
			}
		}

		// show image animation
		final AnimationDrawable drawable = (AnimationDrawable) exerciseImage.getDrawable();

		// Starting the animation is posted to the view's queue, so it runs after this setup code
		// returns rather than during it.
		exerciseImage.post(new Runnable() {
			@Override
			public void run() {
				drawable.start();
			}
		});

	}

	public void startRest(){
		if(m()){
			// set rest time
			restRemaining = ((HomeActivity)i()).appPrefs.getInt("RestTime",30);
			// show rest layout
			restLayout.setVisibility(View.VISIBLE);
			// update title
			doneButton.setText(a(R.string.skip));
			titleText.setText(R.string.take_a_rest);
			// run counter
			handler.post(timerTask);

		}
	}
}
