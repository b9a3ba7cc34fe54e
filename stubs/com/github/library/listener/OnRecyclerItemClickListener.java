/*
 * Stand-in for HpWens BaseRecyclerAdapter (com.github.library): a small working replacement
 * written from the app's calls, not the library's code.
 */
package com.github.library.listener;

import android.view.View;

/** A tap on a row of a BaseMultiItemAdapter; position is the row's position in the list. */
public interface OnRecyclerItemClickListener {
    void onItemClick(View view, int position);
}
