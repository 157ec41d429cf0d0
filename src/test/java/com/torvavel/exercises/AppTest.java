/*
 * Helpers shared by the Robolectric tests: launch builds HomeActivity through create, start and
 * resume, then drains the main looper, and each helper that clicks calls idle afterwards, so
 * queued fragment transactions have run before a test asserts. The rest read views, the fragment
 * in the pager or in the pushed-screen container, and the action bar.
 */
package com.torvavel.exercises;

import android.app.ActionBar;
import android.app.Fragment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.torvavel.exercises.plus.R;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app as Android does and finds what it shows. */
public abstract class AppTest {

    protected static HomeActivity launch() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        // Runs the main-looper tasks already due; delayed ones, such as timers, wait until a test
        // advances the clock with idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void showTab(HomeActivity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tabs)).a(position).performClick();
        idle();
    }

    protected static String text(HomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The page the pager shows. */
    protected static Fragment page(HomeActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.pager);
    }

    /** The screen pushed over the tabs, or null. */
    protected static Fragment pushed(HomeActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.content_view);
    }

    /** Nothing pushed over the tabs, an empty back stack and no back arrow. */
    protected static void assertBackAtTheTabs(HomeActivity activity) {
        assertNull(pushed(activity));
        assertEquals(0, activity.getFragmentManager().getBackStackEntryCount());
        assertEquals(0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    protected static void assertTabIcons(TabLayout tabs, int... icons) {
        for (int i = 0; i < icons.length; i++) {
            // Index 1 of getCompoundDrawables is the top drawable, where a tab's icon sits, and
            // the shadow reports the resource id it was made from.
            assertEquals(icons[i], shadowOf(tabs.a(i).getCompoundDrawables()[1]).getCreatedFromResId());
        }
    }
}
