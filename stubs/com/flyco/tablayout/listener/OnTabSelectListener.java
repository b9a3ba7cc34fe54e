/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout): a small working replacement written from the
 * app's calls, not the library's code.
 */
package com.flyco.tablayout.listener;

/** Taps on tabs: onTabSelect for a tab that was not current, onTabReselect for the current one. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
