// Stand-in for Boxing 1.0.x (com.bilibili.boxing): a small working replacement written from the app's
// calls, not the library's code.
package com.bilibili.boxing.loader;

/** Result of IBoxingMediaLoader.displayRaw. */
public interface IBoxingCallback {
    void onSuccess();

    void onFail(Throwable t);
}
