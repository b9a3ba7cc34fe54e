/*
 * Binds rebate list entries. The right remark becomes the title and the left title goes into the
 * time line. The amount gets a leading plus sign and a trailing 元, and its colour comes from the
 * entry's colour code.
 */
package com.obritor.zhongyililiao.mine.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.mine.bean.MineRebateInfo;

public class MineRebateAdapter extends BaseQuickAdapter<MineRebateInfo.ListBean, BaseViewHolder> {

    private Context context;

    public MineRebateAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineRebateInfo.ListBean item) {
        helper.setText(R.id.tv_title, item.getRight_remark());
        helper.setText(R.id.tv_time, item.getLeft_title());
        // For example, a money value of 30 shows as +30元.
        helper.setText(R.id.tv_money, "+" + item.getMoney() + "元");
        // Code 0 is gray, 1 is green and 2 is red. Any other value sets no colour, so the text
        // keeps whatever colour the view already had.
        if (item.getColor() == 0) {
            helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.gray));
        }
        if (item.getColor() == 1) {
            helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.green_a7dc57));
        }
        if (item.getColor() == 2) {
            helper.setTextColor(R.id.tv_money, context.getResources().getColor(R.color.red_color));
        }
    }
}
