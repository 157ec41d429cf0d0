/*
 * Builds the exercise lists. Each of the four methods returns a new ArrayList of the same ten
 * Exercise entries, with ids 0–9 matching their list index and identical name strings, drawables
 * and mipmaps. The lists differ only in the third constructor argument, which is 0 in every
 * default entry and rises from beginner through intermediate to advanced. Names are read through
 * the given Context, so they follow its string resources. Because each call builds a fresh list,
 * callers may change the result without affecting later calls.
 */
package com.torvavel.exercises.Pojo;

import android.content.Context;

import com.torvavel.exercises.plus.R;

import java.util.ArrayList;

public class ExerciseCatalog {

    /**
     * Every entry gets 0 as its third argument, unlike the three levelled lists.
     */
    public ArrayList<Exercise> getDefaultExercises(Context context) {
        ArrayList<Exercise> exercises = new ArrayList<>();
        // Arguments are the id, the name string, the level value, a drawable and a mipmap; the id
        // always equals the entry's index.
        exercises.add(new Exercise(0, context.getString(R.string.basic_crunch), 0, R.drawable.crunch, R.mipmap.crunch_1));
        exercises.add(new Exercise(1, context.getString(R.string.push_up), 0, R.drawable.pushup, R.mipmap.pushup_1));
        exercises.add(new Exercise(2, context.getString(R.string.leg_up), 0, R.drawable.crunch_leg_up, R.mipmap.crunchlegup_1));
        exercises.add(new Exercise(3, context.getString(R.string.jumping_jacks), 0, R.drawable.jumpingjack, R.mipmap.jumpingjack_1));
        exercises.add(new Exercise(4, context.getString(R.string.squat), 0, R.drawable.squats, R.mipmap.squats_1));
        exercises.add(new Exercise(5, context.getString(R.string.high_knees), 0, R.drawable.highknees, R.mipmap.highknees_1));
        exercises.add(new Exercise(6, context.getString(R.string.lung), 0, R.drawable.lunge, R.mipmap.lunge_1));
        exercises.add(new Exercise(7, context.getString(R.string.bench_dip), 0, R.drawable.bench_dips, R.mipmap.benchdips_1));
        exercises.add(new Exercise(8, context.getString(R.string.bicycle_crunch), 0, R.drawable.crunch_cycle, R.mipmap.crunchcycle_1));
        exercises.add(new Exercise(9, context.getString(R.string.plank_with_leg_lift), 0, R.drawable.plank, R.mipmap.plank_1));
        return exercises;
    }

    /**
     * Holds the highest values of the four lists. For example, push-up (id 1) gets 40 here against
     * 20 intermediate and 10 beginner, and jumping jacks gets 120 against 80 and 40.
     */
    public ArrayList<Exercise> getAdvancedExercises(Context context) {
        ArrayList<Exercise> exercises = new ArrayList<>();
        // Same order and resources as the default list; only the third argument changes.
        exercises.add(new Exercise(0, context.getString(R.string.basic_crunch), 80, R.drawable.crunch, R.mipmap.crunch_1));
        exercises.add(new Exercise(1, context.getString(R.string.push_up), 40, R.drawable.pushup, R.mipmap.pushup_1));
        exercises.add(new Exercise(2, context.getString(R.string.leg_up), 90, R.drawable.crunch_leg_up, R.mipmap.crunchlegup_1));
        exercises.add(new Exercise(3, context.getString(R.string.jumping_jacks), 120, R.drawable.jumpingjack, R.mipmap.jumpingjack_1));
        exercises.add(new Exercise(4, context.getString(R.string.squat), 30, R.drawable.squats, R.mipmap.squats_1));
        exercises.add(new Exercise(5, context.getString(R.string.high_knees), 120, R.drawable.highknees, R.mipmap.highknees_1));
        exercises.add(new Exercise(6, context.getString(R.string.lung), 30, R.drawable.lunge, R.mipmap.lunge_1));
        exercises.add(new Exercise(7, context.getString(R.string.bench_dip), 40, R.drawable.bench_dips, R.mipmap.benchdips_1));
        exercises.add(new Exercise(8, context.getString(R.string.bicycle_crunch), 40, R.drawable.crunch_cycle, R.mipmap.crunchcycle_1));
        exercises.add(new Exercise(9, context.getString(R.string.plank_with_leg_lift), 40, R.drawable.plank, R.mipmap.plank_1));
        return exercises;
    }

    /**
     * Each value lies strictly between the beginner and advanced figures for the same id; for
     * example, squat (id 4) is 20, between 10 and 30.
     */
    public ArrayList<Exercise> getIntermediateExercises(Context context) {
        ArrayList<Exercise> exercises = new ArrayList<>();
        exercises.add(new Exercise(0, context.getString(R.string.basic_crunch), 40, R.drawable.crunch, R.mipmap.crunch_1));
        exercises.add(new Exercise(1, context.getString(R.string.push_up), 20, R.drawable.pushup, R.mipmap.pushup_1));
        exercises.add(new Exercise(2, context.getString(R.string.leg_up), 60, R.drawable.crunch_leg_up, R.mipmap.crunchlegup_1));
        exercises.add(new Exercise(3, context.getString(R.string.jumping_jacks), 80, R.drawable.jumpingjack, R.mipmap.jumpingjack_1));
        exercises.add(new Exercise(4, context.getString(R.string.squat), 20, R.drawable.squats, R.mipmap.squats_1));
        exercises.add(new Exercise(5, context.getString(R.string.high_knees), 60, R.drawable.highknees, R.mipmap.highknees_1));
        exercises.add(new Exercise(6, context.getString(R.string.lung), 20, R.drawable.lunge, R.mipmap.lunge_1));
        exercises.add(new Exercise(7, context.getString(R.string.bench_dip), 20, R.drawable.bench_dips, R.mipmap.benchdips_1));
        exercises.add(new Exercise(8, context.getString(R.string.bicycle_crunch), 20, R.drawable.crunch_cycle, R.mipmap.crunchcycle_1));
        exercises.add(new Exercise(9, context.getString(R.string.plank_with_leg_lift), 30, R.drawable.plank, R.mipmap.plank_1));
        return exercises;
    }

    /**
     * Holds the lowest non-zero values. Most are half the intermediate figure, but high knees (40
     * against 60) and plank (20 against 30) are not.
     */
    public ArrayList<Exercise> getBeginnerExercises(Context context) {
        ArrayList<Exercise> exercises = new ArrayList<>();
        exercises.add(new Exercise(0, context.getString(R.string.basic_crunch), 20, R.drawable.crunch, R.mipmap.crunch_1));
        exercises.add(new Exercise(1, context.getString(R.string.push_up), 10, R.drawable.pushup, R.mipmap.pushup_1));
        exercises.add(new Exercise(2, context.getString(R.string.leg_up), 30, R.drawable.crunch_leg_up, R.mipmap.crunchlegup_1));
        exercises.add(new Exercise(3, context.getString(R.string.jumping_jacks), 40, R.drawable.jumpingjack, R.mipmap.jumpingjack_1));
        exercises.add(new Exercise(4, context.getString(R.string.squat), 10, R.drawable.squats, R.mipmap.squats_1));
        exercises.add(new Exercise(5, context.getString(R.string.high_knees), 40, R.drawable.highknees, R.mipmap.highknees_1));
        exercises.add(new Exercise(6, context.getString(R.string.lung), 10, R.drawable.lunge, R.mipmap.lunge_1));
        exercises.add(new Exercise(7, context.getString(R.string.bench_dip), 10, R.drawable.bench_dips, R.mipmap.benchdips_1));
        exercises.add(new Exercise(8, context.getString(R.string.bicycle_crunch), 10, R.drawable.crunch_cycle, R.mipmap.crunchcycle_1));
        exercises.add(new Exercise(9, context.getString(R.string.plank_with_leg_lift), 20, R.drawable.plank, R.mipmap.plank_1));
        return exercises;
    }

}
