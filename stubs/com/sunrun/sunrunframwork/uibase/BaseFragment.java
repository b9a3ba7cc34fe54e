// Stand-in for a base fragment of com.sunrun.sunrunframwork.uibase: a small working replacement
// written from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.uibase;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.http.NetRequestHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Support Fragment that is a NetRequestHandler (answers come back to this fragment, and are
 * dropped once it is detached). onCreateView inflates getLayoutRes(); binding views is left to
 * the subclass. onDestroy unregisters it from EventBus.
 */
public abstract class BaseFragment extends Fragment implements NetRequestHandler {

    /** The host activity, set in onAttach. */
    protected FragmentActivity that;

    public abstract int getLayoutRes();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        that = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void nofityUpdate(int requestCode, BaseBean bean) {
    }

    @Override
    public void loadFaild(int requestCode, BaseBean bean) {
        NetRequestHandler.super.loadFaild(requestCode, bean);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
