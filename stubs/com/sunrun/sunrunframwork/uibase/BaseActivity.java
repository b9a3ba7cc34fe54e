// Stand-in for com.sunrun.sunrunframwork.uibase.BaseActivity: a small working replacement written
// from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.uibase;

import android.support.v7.app.AppCompatActivity;

import com.sunrun.sunrunframwork.app.BaseApplication;
import com.sunrun.sunrunframwork.app.Session;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.http.NetRequestHandler;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * AppCompat activity that is a NetRequestHandler: requestAsynGet/requestAsynPost (inherited)
 * answer on nofityUpdate/loadFaild on the main thread. It sets no content view and binds nothing.
 * onDestroy closes a loading dialog this activity opened and unregisters it from EventBus.
 */
public class BaseActivity extends AppCompatActivity implements NetRequestHandler {

    /** The activity itself. */
    protected BaseActivity that = this;

    /** Hook for every parsed response (any status). Does nothing here. */
    @Override
    public void nofityUpdate(int requestCode, BaseBean bean) {
    }

    /** Hook for a transport or parse failure: toasts bean.msg. */
    @Override
    public void loadFaild(int requestCode, BaseBean bean) {
        NetRequestHandler.super.loadFaild(requestCode, bean);
    }

    /** App-wide in-memory store for handing values between screens. */
    public Session getSession() {
        return BaseApplication.getInstance().getSession();
    }

    @Override
    protected void onDestroy() {
        UIUtils.cancelLoadDialog(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
