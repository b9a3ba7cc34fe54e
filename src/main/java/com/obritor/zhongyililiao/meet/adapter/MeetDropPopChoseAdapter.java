/*
 * Adapter for the horizontal choice row in the meeting drop-down popup, typed to whole MeetInfo
 * objects; convert writes nothing, so each row shows its layout as inflated.
 */
package com.obritor.zhongyililiao.meet.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.meet.bean.MeetInfo;

/*
* 见面 下拉popwindow 横向选择
* */
public class MeetDropPopChoseAdapter extends BaseQuickAdapter<MeetInfo, BaseViewHolder> {

    public MeetDropPopChoseAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetInfo item) {


    }

}
