// Stand-in for a base dialog fragment of com.sunrun.sunrunframwork.uibase: a small working
// replacement written from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.uibase;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Support DialogFragment whose onCreateView inflates getLayoutRes(); binding is left to the subclass. */
public abstract class BaseDialogFragment extends DialogFragment {

    /** The host activity, set in onAttach. */
    protected FragmentActivity that;

    protected abstract int getLayoutRes();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        that = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }
}
