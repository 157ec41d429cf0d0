/*
 * Shows the default exercise catalog as a two-column grid and starts a PlayFragment at the
 * exercise that is tapped. The overridden a() builds the RecyclerView and an ExerciseAdapter. The
 * adapter reads its list once in its constructor, inflates rows in createHolder and fills them in
 * bindExercise. A tap passes PlayFragment the whole list under "data" and the tapped index under
 * "position", the two keys PlayFragment reads back.
 */
package com.torvavel.exercises.ui;

import android.os.Bundle;
import android.support.v4.b.l;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvavel.exercises.HomeActivity;
import com.torvavel.exercises.Pojo.Exercise;
import com.torvavel.exercises.Pojo.ExerciseCatalog;
import com.torvavel.exercises.plus.R;

import java.util.ArrayList;

public class ExerciseListFragment extends l {

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_exercise, container, false);
		RecyclerView exeRecycler = rootView.findViewById(R.id.rv_exe);
		// Item changes never change the RecyclerView's own size, so it can skip remeasuring itself
		// when they happen.
		exeRecycler.setHasFixedSize(true);
		GridLayoutManager layoutManager = new GridLayoutManager(i(),2);
		exeRecycler.setLayoutManager(layoutManager);

		ExerciseAdapter adapter = new ExerciseAdapter();
		exeRecycler.setAdapter(adapter);

		return rootView;
	}

	public class ExerciseAdapter extends RecyclerView.a_2 {

		private ArrayList<Exercise> exercises;

		public ExerciseAdapter(){
			ExerciseCatalog catalog = new ExerciseCatalog();
			// The list is read once per adapter, and item count and binding both use this same
			// list.
			exercises = catalog.getDefaultExercises(ExerciseListFragment.this.i());
		}

		// item count
		@Override
		public int a() {
			return exercises.size();
		}

		// create a row holder
		@Override
		public ExerciseViewHolder a(ViewGroup viewGroup, int viewType) {
			return createHolder(viewGroup,viewType);
		}

		// bind a row holder
		@Override
		public void a(RecyclerView.w viewHolder, int position) {
			bindExercise((ExerciseViewHolder) viewHolder, position);
		}

		public ExerciseViewHolder createHolder(ViewGroup viewGroup, int viewType){
			View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_exercise_row,viewGroup,false);
			return new ExerciseViewHolder(view);
		}

		public void bindExercise(ExerciseViewHolder holder, final int position){
			final Exercise exercise = exercises.get(position);
			// apply properties
			holder.image.setImageResource(exercise.getImageResource());
			holder.title.setText(exercise.getName());

			// A new listener is set on every bind because a recycled holder is rebound to other
			// positions, and the captured position must match the row as it is now.
			holder.rowView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PlayFragment playFragment = new PlayFragment();

					Bundle extra = new Bundle();
					// The full list is passed, not just the tapped exercise, so PlayFragment can
					// go on past it; for example, tapping index 3 of 10 plays indexes 3 through 9.
					extra.putSerializable("data", exercises);
					extra.putInt("position", position);
					playFragment.g(extra);
					// show fragment
					if(ExerciseListFragment.this.m()){
						((HomeActivity)ExerciseListFragment.this.i()).showFragment(playFragment);
					}
				}
			});


		}


		public class ExerciseViewHolder extends RecyclerView.w{

			public TextView title;
			public ImageView image;
			public View rowView;

			public ExerciseViewHolder(View itemView) {
				super(itemView);
				title = itemView.findViewById(R.id.exe_title);
				image = itemView.findViewById(R.id.exe_iv);
				// The whole row is kept so that a tap anywhere on it, not only on the image or the
				// title, opens the exercise.
				rowView = itemView;
			}
		}
	}


}
