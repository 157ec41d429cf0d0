// Stand-in for the support library's ActionBar (obfuscated name a): hands on to android.app.ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

public class a {

    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setDisplayHomeAsUpEnabled. */
    public void a(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** setElevation. */
    public void a(float elevation) {
        actionBar.setElevation(elevation);
    }
}
