// Stand-in for the sort-item type of com.sunrun.sunrunframwork.view.sidebar: a small working
// replacement written from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.view.sidebar;

/**
 * An item of a letter-indexed list (the app's CityInfo implements it). getTitle() is the name
 * the letter comes from; the sort letters are filled by SideBarUtils.filledData.
 */
public interface SortModel {

    String getTitle();

    String getSortLetters();

    void setSortLetters(String sortLetters);
}
