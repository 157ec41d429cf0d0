/*
 * Plays workouts end to end: preferences are written before launch, the start view pushes the play
 * screen, and Done, Skip and the rest countdown move through the list until the well-done screen.
 * Time moves only when a test idles the main looper clock, one second per step, so the countdown
 * is fully controlled. The grid test opens one exercise alone, which has no rest and returns to
 * the grid.
 */
package com.torvavel.exercises;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvavel.exercises.plus.R;
import com.torvavel.exercises.ui.ExerciseListFragment;
import com.torvavel.exercises.ui.PlayFragment;
import com.torvavel.exercises.ui.WellDoneFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorkoutTest extends AppTest {

    private static HomeActivity startWorkout(Integer mode, Integer restTime) {
        // A null argument leaves its key unset so the app's default applies; the values are
        // committed before launch so the new activity sees them.
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("APP_DATA", Context.MODE_PRIVATE).edit();
        if (mode != null) {
            prefs.putInt("Mode", mode);
        }
        if (restTime != null) {
            prefs.putInt("RestTime", restTime);
        }
        prefs.commit();
        HomeActivity activity = launch();
        activity.findViewById(R.id.view_start).performClick();
        idle();
        return activity;
    }

    private static int stepImage(HomeActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_step)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startPlaysTheListOfTheSavedMode() {
        HomeActivity activity = startWorkout(null, null);
        assertTrue(pushed(activity) instanceof PlayFragment);
        // Reps scale with the saved Mode: unset gives 20, Mode 1 gives 40 and Mode 2 gives 80.
        assertEquals("Perform 20 Basic Crunch", text(activity, R.id.tv_title));
        assertEquals(R.drawable.step_1, stepImage(activity));
        // The header is 250 high on the default screen and 400 under the w800dp-h1000dp qualifiers
        // below.
        assertEquals(250, activity.findViewById(R.id.iv_header).getLayoutParams().height);
        assertEquals("Perform 40 Basic Crunch", text(startWorkout(1, null), R.id.tv_title));
        assertEquals("Perform 80 Basic Crunch", text(startWorkout(2, null), R.id.tv_title));
    }

    @Test
    @Config(qualifiers = "w800dp-h1000dp")
    public void wideScreenShortensTheHeader() {
        HomeActivity activity = launch();
        assertEquals(400, activity.findViewById(R.id.iv_header).getLayoutParams().height);
    }

    @Test
    public void restCountsDownThenTheNextExerciseFollows() {
        HomeActivity activity = startWorkout(null, null);
        // Done starts a rest: the rest panel shows, the button becomes Skip and the timer starts
        // at the default 30.
        activity.findViewById(R.id.tv_done).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_rest).getVisibility());
        assertEquals("Skip", text(activity, R.id.tv_done));
        assertEquals("Take a rest", text(activity, R.id.tv_title));
        assertEquals("30", text(activity, R.id.tv_time));
        // Each idleFor of one second runs one tick, so 29 ticks take 30 down to 1.
        for (int second = 1; second <= 29; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("1", text(activity, R.id.tv_time));
        // The thirtieth second ends the rest and loads exercise 2, Push Up with step_2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Perform 10 Push Up", text(activity, R.id.tv_title));
        assertEquals(R.drawable.step_2, stepImage(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_rest).getVisibility());
        assertEquals("Done", text(activity, R.id.tv_done));
    }

    @Test
    public void skipGoesOnAndDoneOnTheLastExerciseEndsTheWorkout() {
        HomeActivity activity = startWorkout(null, 10);
        View done = activity.findViewById(R.id.tv_done);
        done.performClick();
        idle();
        assertEquals("10", text(activity, R.id.tv_time));
        // Skip ends the rest at once, without any idling.
        done.performClick();
        assertEquals("Perform 10 Push Up", text(activity, R.id.tv_title));
        // Each pair is Done, starting a rest, then Skip; eight pairs move from exercise 2 to
        // exercise 10.
        for (int i = 1; i < 9; i++) {
            done.performClick();
            done.performClick();
        }
        assertEquals("Perform 20 Plank with Leg Lift", text(activity, R.id.tv_title));
        assertEquals(R.drawable.step_10, stepImage(activity));
        // Done on the last exercise pushes the well-done screen instead of a rest.
        done.performClick();
        idle();
        assertTrue(pushed(activity) instanceof WellDoneFragment);

        activity.findViewById(R.id.tv_home).performClick();
        idle();
        assertBackAtTheTabs(activity);
    }

    @Test
    public void gridOpensOneExerciseByName() {
        HomeActivity activity = launch();
        showTab(activity, 1);
        GridView grid = activity.findViewById(R.id.rv_exe);
        // Two columns of ten exercises; item 3 is Jumping Jacks with its still image.
        assertEquals(2, grid.getNumColumns());
        assertEquals(10, grid.getAdapter().getCount());
        View row = grid.getAdapter().getView(3, null, grid);
        assertEquals("Jumping Jacks", ((TextView) row.findViewById(R.id.exe_title)).getText().toString());
        assertEquals(R.mipmap.jumpingjack_1,
                shadowOf(((ImageView) row.findViewById(R.id.exe_iv)).getDrawable()).getCreatedFromResId());

        // The row was built detached from the grid, so this click reaches the row's own listener,
        // not a grid item-click listener.
        row.performClick();
        idle();
        assertTrue(pushed(activity) instanceof PlayFragment);
        assertEquals("Jumping Jacks", text(activity, R.id.tv_title));
        // A single exercise hides the step image and is titled with the name alone.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_step).getVisibility());
        // Done on a single exercise pops it straight back to the grid page, with no rest.
        activity.findViewById(R.id.tv_done).performClick();
        idle();
        assertNull(pushed(activity));
        assertTrue(page(activity) instanceof ExerciseListFragment);
    }
}
