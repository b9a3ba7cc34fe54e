// Stand-in for com.sunrun.sunrunframwork.utils.BaseStartIntent: a small working replacement
// written from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.utils;

/** Superclass of the app's CommonIntent (static launchers); no inherited member is used. */
public class BaseStartIntent {
}
