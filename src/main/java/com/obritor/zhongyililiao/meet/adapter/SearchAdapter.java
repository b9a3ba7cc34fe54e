/*
 * Fills each search-result row with the result's title. The base adapter inflates the layout id
 * passed in and calls convert once for each item.
 */
package com.obritor.zhongyililiao.meet.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.meet.bean.SearchResultInfo;

public class SearchAdapter extends BaseQuickAdapter<SearchResultInfo, BaseViewHolder> {
    private Context context;

    public SearchAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultInfo item) {

        // Only the title is bound, so the row layout must contain tv_title.
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
