/*
 * Launches the home screen and checks what it shows: three titled tabs whose icons mark the
 * selected one, the page the pager holds, the keep-screen-on window flag, a kit recorded at start,
 * and a back arrow present only while a screen is pushed over the tabs. Every test launches a
 * fresh activity and idles after each click, so fragment changes are done first.
 */
package com.torvavel.exercises;

import android.app.ActionBar;
import android.support.design.widget.TabLayout;
import android.view.WindowManager;
import android.widget.TextView;

import com.a.a.a_2;
import com.torvavel.exercises.Pojo.MyTextView;
import com.torvavel.exercises.plus.R;
import com.torvavel.exercises.ui.ExerciseListFragment;
import com.torvavel.exercises.ui.HomeFragment;
import com.torvavel.exercises.ui.PlayFragment;
import com.torvavel.exercises.ui.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTest {

    @Test
    public void startShowsHomeTabWithItsIcons() {
        HomeActivity activity = launch();
        // c.kits returns every kit handed to c.a, so this proves launch registered an a_2
        // instance.
        assertTrue(a.a.a.a.c.kits().stream().anyMatch(kit -> kit instanceof a_2));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Each tab is one child view of the row, so three children means three tabs.
        assertEquals(3, tabs.getChildCount());
        assertEquals("Home", tabs.a(0).getText().toString());
        assertEquals("Exercises", tabs.a(1).getText().toString());
        assertEquals("Settings", tabs.a(2).getText().toString());
        // The selected tab shows the plain icon and the others their icn_un_ variant: at start
        // Home is selected, so icn_hom, icn_un_exc, icn_un_set.
        assertTabIcons(tabs, R.mipmap.icn_hom, R.mipmap.icn_un_exc, R.mipmap.icn_un_set);
        assertTrue(page(activity) instanceof HomeFragment);
        assertEquals(0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void tappingTabsShowsTheirPagesAndIcons() {
        HomeActivity activity = launch();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        showTab(activity, 1);
        assertTrue(page(activity) instanceof ExerciseListFragment);
        assertTabIcons(tabs, R.mipmap.icn_un_hom, R.mipmap.icn_exc, R.mipmap.icn_un_set);
        showTab(activity, 2);
        assertTrue(page(activity) instanceof SettingsFragment);
        assertTabIcons(tabs, R.mipmap.icn_un_hom, R.mipmap.icn_un_exc, R.mipmap.icn_set);
        showTab(activity, 0);
        assertTrue(page(activity) instanceof HomeFragment);
        assertTabIcons(tabs, R.mipmap.icn_hom, R.mipmap.icn_un_exc, R.mipmap.icn_un_set);
    }

    @Test
    public void backArrowShowsOverAPushedScreenAndGoesBack() {
        HomeActivity activity = launch();
        activity.findViewById(R.id.view_start).performClick();
        idle();
        assertTrue(pushed(activity) instanceof PlayFragment);
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        // Imitates a tap on the up arrow; true means the activity handled the home item.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        idle();
        assertBackAtTheTabs(activity);
    }

    @Test
    public void customFontTextShowsTheAssetFont() {
        HomeActivity activity = launch();
        TextView start = activity.findViewById(R.id.view_start);
        assertEquals("fonts/DejaVuSans-ExtraLight.ttf",
                shadowOf(start.getTypeface()).getFontDescription().getFamilyName());
        showTab(activity, 2);
        TextView plain = activity.findViewById(R.id.tv_cur_workout);
        // The Settings label is a MyTextView yet keeps a plain TextView's default typeface, so the
        // asset font is not applied to every MyTextView.
        assertTrue(plain instanceof MyTextView);
        assertEquals(new TextView(activity).getTypeface(), plain.getTypeface());
    }
}
