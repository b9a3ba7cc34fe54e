// Stand-in for com.sunrun.sunrunframwork.view.sidebar.PinyinComparator: a small working
// replacement written from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.view.sidebar;

import java.util.Comparator;

/** Orders by sort letters A–Z, with "#" (and unset letters) last. */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel a, SortModel b) {
        String x = key(a.getSortLetters());
        String y = key(b.getSortLetters());
        return x.compareTo(y);
    }

    private static String key(String letters) {
        return letters == null || letters.isEmpty() || "#".equals(letters) ? "\uffff" : letters;
    }
}
