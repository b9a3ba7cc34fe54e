/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout): a small working replacement written from the
 * app's calls, not the library's code.
 */
package com.flyco.tablayout.listener;

/** One tab: its title and its icons (a drawable id; 0 means no icon, null/"" title means none). */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
