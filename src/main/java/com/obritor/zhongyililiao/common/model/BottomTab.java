package com.obritor.zhongyililiao.common.model;

import com.flyco.tablayout.listener.CustomTabEntity;

/** One tab of a CommonTabLayout: a title and/or a selected and an unselected icon (0 = none). */
public class BottomTab implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unselectedIcon;

    private BottomTab(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    /** Title and icons (bottom bar). */
    public static BottomTab createTab(String title, int selectedIcon, int unselectedIcon) {
        return new BottomTab(title, selectedIcon, unselectedIcon);
    }

    /** Icons only. */
    public static BottomTab createTab(int selectedIcon, int unselectedIcon) {
        return new BottomTab("", selectedIcon, unselectedIcon);
    }

    /** Title only (top tabs). */
    public static BottomTab createTopTab(String title) {
        return new BottomTab(title, 0, 0);
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
