package com.obritor.zhongyililiao.common.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/** RecyclerView set-up shortcuts. */
public class RecycleHelper {

    /** Gives the list a LinearLayoutManager; orientation is a VERTICAL/HORIZONTAL constant (1/0). */
    public static void setLinearLayoutManager(RecyclerView recyclerView, int orientation) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }
}
