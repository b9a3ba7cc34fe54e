/*
 * Binds each doctor search result into one list row. Glide loads the avatar into a circular view,
 * and text fields get the name, bracketed level, like count, shop title and distance. The rating
 * bar gets the parsed score. The row's category labels are copied into a title list that feeds a
 * TagFlowLayout. Its tag adapter inflates one tag view per label and shows an approval icon where
 * the label's status is "2".
 */
package com.obritor.zhongyililiao.home.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.home.mode.SearchDoctorInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchDoctorAdapter extends BaseQuickAdapter<SearchDoctorInfo.ListBean, BaseViewHolder> {
    /**
     * Used both by Glide and by the tag adapter to inflate tag views, so it must stay valid while
     * rows are bound.
     */
    private Context context;

    public SearchDoctorAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchDoctorInfo.ListBean item) {
        // If the avatar load fails, the default avatar drawable is shown instead.
        Glide.with(context).load(item.getIcon()).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into((CircleImageView) helper.getView(R.id.iv_user_photo));
        helper.setText(R.id.tv_doctor_name, item.getNickname());
        // The level is wrapped in full-width brackets, so a level of "3" shows as 【3】.
        helper.setText(R.id.tv_doctor_level, "【" + item.getMember_level() + "】");
        // The score string must parse as a float. For example, "4.5" fills four and a half stars,
        // while a non-numeric or null value throws.
        helper.setRating(R.id.rb_score, Float.parseFloat(item.getScore()));
        helper.setText(R.id.tv_prise_num, item.getZ_num());
        // The shop icon and shop title share the same test, so they show or hide together. A
        // shop_id of "0" hides both, and any other string shows them.
        helper.setVisible(R.id.iv_left_icon, !item.getShop_id().equals("0"));
        helper.setVisible(R.id.tv_shop_title, !item.getShop_id().equals("0"));
        helper.setText(R.id.tv_shop_title, item.getShop_title());
        helper.setText(R.id.tv_doctor_distance, item.getDistance());
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tag_flow_layout);
        // Titles are collected in label order, so a tag's position equals the index of its label
        // in getCategory_lable().
        final List<String> interest = new ArrayList<>();
        for (int i = 0; i < item.getCategory_lable().size(); i++) {
            interest.add(item.getCategory_lable().get(i).getTitle());
        }
        tagFlowLayout.setAdapter(new TagAdapter<String>(interest) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                FrameLayout flyt = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_square_home_hot_shop, parent, false);
                TextView itemTag = (TextView) flyt.findViewById(R.id.item_tag);
                ImageView imageView = (ImageView) flyt.findViewById(R.id.iv_approve);
                itemTag.setText(interest.get(position));
                // The same position indexes the original label list to read its status. Only "2"
                // makes the approval icon visible; otherwise it keeps the layout's default
                // visibility.
                if (item.getCategory_lable().get(position).getStatus().equals("2")) {
                    imageView.setVisibility(View.VISIBLE);
                }
                return flyt;
            }
        });
    }
}
