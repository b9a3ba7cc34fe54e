package com.obritor.zhongyililiao.common.model;

import com.sunrun.sunrunframwork.view.sidebar.SortModel;

/** A city of the letter-indexed city list; the sort letter is filled from the title's pinyin. */
public class CityInfo implements SortModel {
    private final String id;
    private final String title;
    private String sortLetters;

    public CityInfo(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSortLetters() {
        return sortLetters;
    }

    @Override
    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
