/*
 * Builds the home screen, shrinks the header on screens that are wide for their height, and starts
 * a workout at the first exercise of the list chosen by the stored "Mode" setting.
 */
package com.torvavel.exercises.ui;

import android.os.Bundle;
import android.support.v4.b.l;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavel.exercises.HomeActivity;
import com.torvavel.exercises.Pojo.ExerciseCatalog;
import com.torvavel.exercises.plus.R;

public class HomeFragment extends l {

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_home, container, false);

		// check screen size
		DisplayMetrics displaymetrics = new DisplayMetrics();
		if(m()){
			i().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			// The ratio is height over width; for example, 1440/1080 = 1.33, which is below the
			// 1.45 threshold and so triggers the resize.
			float h_w_ratio = (float)displaymetrics.heightPixels/displaymetrics.widthPixels;
			if(h_w_ratio<1.45F){
				// the size is too small so perform screen resizing operation
				View header = rootView.findViewById(R.id.iv_header);
				ViewGroup.LayoutParams params = header.getLayoutParams();
				// The header gets 40% of the screen height; for a display 1440 pixels high that is
				// 1440/2.5 = 576 pixels.
				params.height = (int)(displaymetrics.heightPixels/2.5f);
			}
		}

		// add click listener to start button
		rootView.findViewById(R.id.view_start).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(m()){
					PlayFragment playFragment = new PlayFragment();

					Bundle extra = new Bundle();
					int selectedMode = ((HomeActivity)i()).appPrefs.getInt("Mode",0);
					// Mode values are the indexes SettingsFragment stores from its difficulty
					// dialog: 2 gives the advanced list, 1 the intermediate list, and 0 or any
					// other value the beginner list.
					if(selectedMode==2) {
						ExerciseCatalog catalog = new ExerciseCatalog();
						extra.putSerializable("data", catalog.getAdvancedExercises(i()));
					}else if(selectedMode==1){
						ExerciseCatalog catalog = new ExerciseCatalog();
						extra.putSerializable("data", catalog.getIntermediateExercises(i()));
					}else{
						ExerciseCatalog catalog = new ExerciseCatalog();
						extra.putSerializable("data", catalog.getBeginnerExercises(i()));
					}
					// A workout always starts at its first exercise, unlike the exercise grid,
					// which starts at the tapped one.
					extra.putInt("position", 0);
					playFragment.g(extra);
					// show fragment
					((HomeActivity)i()).showFragment(playFragment);
				}
			}
		});

		return rootView;
	}
}
