/*
 * Shows sub-items in one of two looks, chosen per item by whether it has an icon: a text chip when
 * it has none, an icon tile otherwise. getItemViewType picks the type, addItemLayout maps each
 * type to a layout, and convert fills the holder according to the type it was built with, reading
 * isChecked to style the selected state.
 */
package com.obritor.zhongyililiao.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.home.mode.AllProjectInfo;
import com.github.library.BaseMultiItemAdapter;
import com.github.library.BaseViewHolder;

import java.util.List;

public class SkillRightAdapter extends BaseMultiItemAdapter<AllProjectInfo.ChildBean.SecondBean> {
    private Context context;
    /**
     * Kept alongside the list passed to super so getItemViewType can look up the item at a
     * position.
     */
    private List<AllProjectInfo.ChildBean.SecondBean> list;

    public SkillRightAdapter(Context context, List<AllProjectInfo.ChildBean.SecondBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // A null icon gives type 0 (chip); any non-null icon gives type 1 (tile).
        if (list.get(position).getIcon() == null) {
            return 0;
        } else {
            return 1;
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, AllProjectInfo.ChildBean.SecondBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Icon tile: the same binding as ShopSkillRightDetailAdapter, with the title
                // colour showing selection.
                helper.setText(R.id.tv_title, item.getTitle());
                TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
                helper.setVisible(R.id.iv_hot, item.getIs_hot().equals("1"));

                Glide.with(context).load(item.getIcon()).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate()
                        .into((ImageView) helper.getView(R.id.iv_icon));

                if (item.isChecked()) {
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.title_bar_bg));
                } else {
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.back));
                }
                break;
            case 0:
                helper.setText(R.id.tv_skill_name, item.getTitle());
                LinearLayout layoutSkill = (LinearLayout) helper.getView(R.id.layout_skill);
                TextView skillName = (TextView) helper.getView(R.id.tv_skill_name);
                if (item.isChecked()) {//当前状态为选中
                    layoutSkill.setBackground(context.getResources().getDrawable(R.drawable.shape_orange_bg));//设置选中Background样式
                    skillName.setTextColor(Color.parseColor("#ffffff"));//设置字体选中颜色
                } else {
                    layoutSkill.setBackground(context.getResources().getDrawable(R.drawable.shape_dark_bg));//设置未选中Background样式
                    skillName.setTextColor(Color.parseColor("#000000"));//设置字体未选中颜色
                }
                break;
        }
    }

    @Override
    protected void addItemLayout() {
        // These type numbers must match the 0 and 1 returned by getItemViewType, or convert's
        // switch would look for views that are not in the inflated layout.
        addItemType(0, R.layout.layout_shop_skill);
        addItemType(1, R.layout.item_project_class_detail);
    }
}
