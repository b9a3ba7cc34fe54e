/*
 * Binds a flat list of sub-items (SecondBean) into the detail layout. Each row shows the title, a
 * hot badge only when is_hot equals the string "1", and an icon loaded through Glide with center
 * crop, full disk caching, no animation and an avatar drawable on load failure. The title colour
 * marks selection: title_bar_bg when isChecked is true, back otherwise.
 */
package com.obritor.zhongyililiao.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.home.mode.AllProjectInfo;

import java.util.List;

public class ShopSkillRightDetailAdapter extends BaseQuickAdapter<AllProjectInfo.ChildBean.SecondBean, BaseViewHolder> {


    int position;
    Context context;

    public ShopSkillRightDetailAdapter(@Nullable List<AllProjectInfo.ChildBean.SecondBean> data, Context context) {
        super(R.layout.item_project_class_detail, data);
        this.context = context;
    }

    /**
     * Stores the index and redraws every row, since notifyDataSetChanged rebinds all visible
     * items.
     */
    public void setPosition(int position) {
        this.position = position;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AllProjectInfo.ChildBean.SecondBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        TextView tvTitle = helper.getView(R.id.tv_title);
        helper.setVisible(R.id.iv_hot, item.getIs_hot().equals("1"));

        Glide.with(context).load(item.getIcon()).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate()
                .into((ImageView) helper.getView(R.id.iv_icon));

        if (item.isChecked()) {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.title_bar_bg));
        } else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.back));
        }
    }
}
