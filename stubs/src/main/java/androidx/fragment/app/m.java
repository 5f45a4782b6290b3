// Stand-in for the shrunk (R8) build's name of androidx.fragment.app.Fragment. It extends the real
// Fragment and hands each call on to the obfuscated names that the app's fragments use.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m extends Fragment {
    /** The shrunk build's "super was called" flag, set by the lifecycle methods below. */
    public boolean L;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return D(inflater, container, savedInstanceState);
    }

    /** onCreateView. */
    public View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        J();
    }

    @Override
    public void onResume() {
        super.onResume();
        K();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        E();
    }

    @Override
    public void onStop() {
        super.onStop();
        N();
    }

    /** onPause. */
    public void J() {
        L = true;
    }

    /** onResume. */
    public void K() {
        L = true;
    }

    /** onDestroy. */
    public void E() {
        L = true;
    }

    /** onStop. */
    public void N() {
        L = true;
    }

    /** getContext. */
    public final Context l() {
        return getContext();
    }

    /** getActivity. */
    public final FragmentActivity h() {
        return getActivity();
    }

    /** getResources. */
    public final Resources u() {
        return getResources();
    }

    /** getString. */
    public final String x(int resId) {
        return getString(resId);
    }

    /** startActivity. */
    public final void i0(Intent intent) {
        startActivity(intent);
    }
}
