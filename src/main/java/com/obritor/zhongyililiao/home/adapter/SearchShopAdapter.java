/*
 * Binds each shop search result into a list row: name, category tags, numeric and star score,
 * business area, distance, booking count, photo and a type badge. Category titles are copied into
 * a list that drives a TagFlowLayout. Its adapter inflates one tag per label and shows an approval
 * icon for labels with status "2". The badge is cleared before the type checks, so a recycled row
 * drops the previous shop's badge.
 */
package com.obritor.zhongyililiao.home.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.home.mode.SearchShopInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchShopAdapter extends BaseQuickAdapter<SearchShopInfo, BaseViewHolder> {
    private Context context;

    public SearchShopAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchShopInfo item) {
        helper.setText(R.id.tv_shop_name, item.getNickname());
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tag_flow_layout);
        // Titles are kept in label order, so the tag position used in getView matches the label
        // index read for its status.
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
                // Only status "2" turns the approval icon on. Other statuses leave it at the
                // layout default.
                if (item.getCategory_lable().get(position).getStatus().equals("2")) {
                    imageView.setVisibility(View.VISIBLE);
                }
                return flyt;
            }
        });
        RatingBar ratingBar = helper.getView(R.id.rb_score);
        // The score must be a numeric string, such as "4.0". The same string is also shown as
        // plain text next to the stars.
        ratingBar.setRating(Float.parseFloat(item.getScore()));
        helper.setText(R.id.tv_score, item.getScore());
        helper.setText(R.id.tv_position, item.getBusiness_id_txt());
        // The area text is hidden only when it is null. An empty string still leaves the view
        // visible but blank.
        helper.setVisible(R.id.tv_position, item.getBusiness_id_txt() == null ? false : true);
        helper.setText(R.id.tv_distance, item.getDistance());
        // The booking count gets the "人已定" suffix, so an f_num of 12 shows "12人已定".
        helper.setText(R.id.tv_order, item.getF_num() + "人已定");
        // The shop photo goes into a plain ImageView, with the default avatar drawable used if
        // loading fails.
        Glide.with(context).load(item.getIcon()).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into((ImageView) helper.getView(R.id.iv_shop_photo));
        // Types 1, 2 and 3 pick the new, discount and festival badges. Any other value leaves the
        // background cleared.
        helper.setBackgroundRes(R.id.iv_shop_type, 0);
        if (item.getShop_type() == 1) {
            helper.setBackgroundRes(R.id.iv_shop_type, R.drawable.list_icon_new_nor);
        }
        if (item.getShop_type() == 2) {
            helper.setBackgroundRes(R.id.iv_shop_type, R.drawable.list_icon_discount_nor);
        }
        if (item.getShop_type() == 3) {
            helper.setBackgroundRes(R.id.iv_shop_type, R.drawable.list_icon_festival_nor);
        }
    }
}
