// Stand-in for the support library's FragmentTransaction (obfuscated name w): hands on to android.app.FragmentTransaction.
package android.support.v4.b;

import android.app.FragmentTransaction;

public class w {

    private final FragmentTransaction transaction;

    w(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** replace. */
    public w b(int containerViewId, l fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** addToBackStack. */
    public w a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** commit. */
    public int b() {
        return transaction.commit();
    }
}
