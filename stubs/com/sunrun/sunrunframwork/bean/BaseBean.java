// Stand-in for com.sunrun.sunrunframwork.bean.BaseBean: a small working replacement written from
// the app's calls, not the library's code.
package com.sunrun.sunrunframwork.bean;

/**
 * The parsed response envelope {"status":1,"msg":"…","data":…}. status 1 is success.
 * data holds the value parsed with the request's type, or the raw value (a String) when the
 * request set no type.
 */
public class BaseBean {
    public int status;
    public String msg;
    public Object data;

    public BaseBean() {
    }

    @SuppressWarnings("unchecked")
    public <T> T Data() {
        return (T) data;
    }

    @Override
    public String toString() {
        return "BaseBean{status=" + status + ", msg=" + msg + ", data=" + data + "}";
    }
}
