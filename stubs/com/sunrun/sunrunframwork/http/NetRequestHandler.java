// Stand-in for com.sunrun.sunrunframwork.http.NetRequestHandler: a small working replacement
// written from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.http;

import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.ToastUtils;

/**
 * The callback contract of the request pipeline. requestAsynGet/requestAsynPost send the request
 * off the main thread (see NetRequest); the answer comes back on the main thread:
 * every response that parses goes to nofityUpdate (whatever its status), a transport or parse
 * failure goes to loadFaild.
 */
public interface NetRequestHandler {

    void nofityUpdate(int requestCode, BaseBean bean);

    /** Default: toast the failure text. */
    default void loadFaild(int requestCode, BaseBean bean) {
        if (bean != null && bean.msg != null) {
            ToastUtils.shortToast(bean.msg);
        }
    }

    /** GET: params go in the query string. */
    default void requestAsynGet(NAction action) {
        NetRequest.request(this, action, false);
    }

    /** POST: form-encoded, or multipart when a File / List of Files is among the params. */
    default void requestAsynPost(NAction action) {
        NetRequest.request(this, action, true);
    }
}
