// Stand-in for com.sunrun.sunrunframwork.view.sidebar.SideBarUtils: a small working replacement
// written from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.view.sidebar;

import java.util.List;

public class SideBarUtils {

    /** Sets each item's sort letters to the upper-case first pinyin letter of its title, or "#". */
    public static void filledData(List<? extends SortModel> list) {
        CharacterParser parser = CharacterParser.getInstance();
        for (SortModel item : list) {
            item.setSortLetters(String.valueOf(parser.getFirstLetter(item.getTitle())));
        }
    }
}
