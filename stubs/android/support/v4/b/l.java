// Stand-in for the support library's Fragment (obfuscated name l): hands on to android.app.Fragment.
package android.support.v4.b;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class l extends Fragment {

    /** onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** Called once the fragment is gone (onDestroy). */
    public void q() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        q();
    }

    /** getActivity. */
    public final android.app.Activity i() {
        return getActivity();
    }

    /** getContext. */
    public final Context h() {
        return getContext();
    }

    /** isAdded. */
    public final boolean m() {
        return isAdded();
    }

    /** setArguments. */
    public final void g(Bundle args) {
        setArguments(args);
    }

    /** getArguments. */
    public final Bundle g() {
        return getArguments();
    }

    /** getString. */
    public final String a(int resId) {
        return getString(resId);
    }

    /** startActivity. */
    public final void a(Intent intent) {
        startActivity(intent);
    }

    /** getFragmentManager. */
    public final q k() {
        // Each call makes a new q, so two calls give different objects, whereas the real support
        // Fragment returns the same FragmentManager each time.
        return new q(getFragmentManager());
    }
}
