// Stand-in for the support library's FragmentManager (obfuscated name q): hands on to android.app.FragmentManager.
package android.support.v4.b;

import android.app.FragmentManager;

public class q {

    /** OnBackStackChangedListener. */
    public interface b {
        void a();
    }

    private final FragmentManager manager;

    public q(FragmentManager manager) {
        this.manager = manager;
    }

    /** beginTransaction. */
    public w a() {
        return new w(manager.beginTransaction());
    }

    /** addOnBackStackChangedListener. */
    public void a(final b listener) {
        manager.addOnBackStackChangedListener(listener::a);
    }

    /** popBackStack. */
    public void b() {
        manager.popBackStack();
    }

    /** popBackStack(name, flags). */
    public void a(String name, int flags) {
        manager.popBackStack(name, flags);
    }

    /** getBackStackEntryCount. */
    public int d() {
        return manager.getBackStackEntryCount();
    }
}
