// Stand-in for the support library's AppCompatActivity (obfuscated name c): hands on to android.app.Activity, its
// fragment manager and its action bar; the action bar's up arrow calls g(), and back pops the fragment back stack
// before it leaves the activity.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.b.q;

public class c extends Activity {

    /** getSupportFragmentManager. */
    public q e() {
        return new q(getFragmentManager());
    }

    /** getSupportActionBar. */
    public a f() {
        // Never null: without an action bar this wraps null, where the support call returns null.
        return new a(getActionBar());
    }

    /** onSupportNavigateUp. */
    public boolean g() {
        return super.onNavigateUp();
    }

    @Override
    public void onBackPressed() {
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigateUp() {
        return g();
    }
}
