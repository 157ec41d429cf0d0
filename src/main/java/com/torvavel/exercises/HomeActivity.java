/*
 * Hosts a three-tab home screen. A ViewPager fed by HomePagerAdapter supplies the home, exercise
 * list and settings fragments, and is tied to a TabLayout whose icons follow the selected page.
 * When a token has been stored, onCreate also passes that "FToken" and the device details to
 * com.google.firebase.database under "FCMToken", keyed by the device's ANDROID_ID. The activity
 * registers itself with e() so that its a() callback keeps the home button in step with e().d().
 * The title list, the adapter count and the updateTabIcons cases all assume exactly three
 * positions, in the same order.
 */
package com.torvavel.exercises;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.b.l;
import android.support.v4.b.q;
import android.support.v4.b.u;
import android.support.v4.b.w;
import android.support.v4.view.ViewPager;
import android.support.v7.app.c;
import android.view.WindowManager;

import com.torvavel.exercises.ui.ExerciseListFragment;
import com.torvavel.exercises.ui.HomeFragment;
import com.torvavel.exercises.ui.SettingsFragment;
import com.torvavel.exercises.plus.R;
import com.google.firebase.database.d;
import com.google.firebase.database.f;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomeActivity extends c implements q.b {
    /**
     * Opened on the "APP_DATA" store: MyFirebaseInstanceIDService writes "FToken" there and
     * ReminderReceiver reads its flags from it.
     */
    public SharedPreferences appPrefs;
    ViewPager viewPager;
    /**
     * Each index equals a pager position. HomePagerAdapter.c reads this list, so it must be filled
     * before the adapter is set.
     */
    ArrayList<String> tabTitles = new ArrayList<>();
    private TabLayout tabLayout;

    /**
     * Gives the selected tab its active icon and the other two their un_ variants; for example,
     * pos 1 sets icn_un_hom, icn_exc and icn_un_set. A position outside 0–2 matches no case and
     * leaves the icons unchanged.
     */
    private void updateTabIcons(int pos) {
        switch (pos) {
            case 0:
                tabLayout.a(0).c(R.mipmap.icn_hom);
                tabLayout.a(1).c(R.mipmap.icn_un_exc);
                tabLayout.a(2).c(R.mipmap.icn_un_set);
                break;
            case 1:
                tabLayout.a(0).c(R.mipmap.icn_un_hom);
                tabLayout.a(1).c(R.mipmap.icn_exc);
                tabLayout.a(2).c(R.mipmap.icn_un_set);
                break;
            case 2:
                tabLayout.a(0).c(R.mipmap.icn_un_hom);
                tabLayout.a(1).c(R.mipmap.icn_un_exc);
                tabLayout.a(2).c(R.mipmap.icn_set);
                break;
        }
    }

    @Override
    public void a() {
        updateHomeButton();
    }


    /**
     * The simple class name serves as both the tag and the name passed to ft.a, so two instances
     * of one fragment class share that name.
     */
    public void showFragment(l fragment) {
        w ft = e().a();
        ft.b(R.id.content_view, fragment, fragment.getClass().getSimpleName());
        ft.a(fragment.getClass().getSimpleName());
        ft.b();
    }

    @Override
    public boolean g() {
        e().b();
        return true;
    }

    public void updateHomeButton() {
        // True only while e().d() is above zero, so a count of zero passes false to f().a.
        boolean hasBack = e().d() > 0;
        f().a(hasBack);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.torvavel.exercises.HomeActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Keeps the display on while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        appPrefs = getSharedPreferences("APP_DATA",
                Context.MODE_PRIVATE);
        // Registers this activity as the q.b listener, so a() runs updateHomeButton.
        e().a(this);
        //Tab Titles
        tabTitles.add(getString(R.string.home));
        // Titles are added in pager order (0 home, 1 exercises, 2 settings) because the adapter
        // looks them up by position.
        tabTitles.add(getString(R.string.exercises));
        tabTitles.add(getString(R.string.Settings));
        f().a(0f);
        // Any exception in this block is swallowed so the pager setup below still runs.
        try {
            String token = appPrefs.getString("FToken", "");
            // An empty string means no token has been saved yet, so nothing is sent.
            if (!token.equals("")) {
                //Token and device details saved on firebase
                d firebaseDatabase = f.a().a("FCMToken");
                String uid = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);
                Map<String, Object> values = new HashMap<>();
                // These defaults apply if reading Build fails. The catch resets only version and
                // model, so the manufacturer keeps any value already read.
                String deviceModel = "UNKNOWN";
                String manufactureName = "UNKNOWN";
                String OSVersion = "UNKNOWN";
                try {
                    OSVersion = String.valueOf(Build.VERSION.SDK_INT);
                    deviceModel = Build.MODEL;
                    manufactureName = Build.MANUFACTURER;
                } catch (Exception e) {
                    OSVersion = "UNKNOWN";
                    deviceModel = "UNKNOWN";
                }

                values.put("Token", token);
                values.put("Version", OSVersion);
                values.put("Model", deviceModel);
                values.put("Manufacturer", manufactureName);

                // Entries are keyed by ANDROID_ID, so repeated launches on one device target the
                // same key.
                firebaseDatabase.a(uid).a(values);
            }
        } catch (Exception e) {
            //Ignore
        }

        viewPager = findViewById(R.id.pager);
        // tabTitles must already be filled, since the tab labels come from the adapter's
        // c(position).
        viewPager.setAdapter(new HomePagerAdapter(e()));
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.a(new ViewPager.f() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void b(int position) {
                // Keeps the tab icons in step with the position reported to b; both a overloads
                // are left empty.
                updateTabIcons(position);
            }

            @Override
            public void a(int state) {

            }

        });
        // Sets the starting icons for position 0 and the home button state before any listener
        // callback has run.
        updateTabIcons(0);
        updateHomeButton();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.torvavel.exercises.HomeActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.torvavel.exercises.HomeActivity");
        super.onStart();
    }

    /**
     * Serves three pages; this count, tabTitles and updateTabIcons must stay in step.
     */
    class HomePagerAdapter extends u {

        public HomePagerAdapter(q fm) {
            super(fm);
        }

        @Override
        public int b() {
            return 3;
        }

        @Override
        public l a(int position) {
            // Builds a new fragment on each call; any position other than 0 or 1 yields
            // SettingsFragment.
            l fragment;
            switch (position) {
                case 0:
                    fragment = new HomeFragment();
                    break;
                case 1:
                    fragment = new ExerciseListFragment();
                    break;
                default:
                    fragment = new SettingsFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence c(int position) {
            // Valid only for positions 0–2; a larger index makes the ArrayList throw
            // IndexOutOfBoundsException.
            return tabTitles.get(position);
        }
    }
}
