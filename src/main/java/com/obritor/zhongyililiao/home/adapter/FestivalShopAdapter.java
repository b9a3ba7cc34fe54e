/*
 * Binds each festival shop item into a row with its name, a tag cloud of category labels, a star
 * rating with the numeric score, business area, distance, order count, photo and a shop-type
 * badge. convert builds a new TagAdapter on every bind. Its getView reads the copied title list
 * and the item's own label list at the same position, so both lists must stay in the same order.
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
import com.obritor.zhongyililiao.home.mode.FestivalShopInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class FestivalShopAdapter extends BaseQuickAdapter<FestivalShopInfo.ListBean, BaseViewHolder> {
private Context context;
    public FestivalShopAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FestivalShopInfo.ListBean item) {

        helper.setText(R.id.tv_shop_name,item.getNickname());
        TagFlowLayout flowLayout=(TagFlowLayout)helper.getView(R.id.tag_flow_layout);
        // The titles are copied into a plain string list for the tag adapter. Label order is kept,
        // so position i in getView matches getCategory_lable().get(i).
        final List<String> list = new ArrayList<>();
        for(int i=0;i<item.getCategory_lable().size();i++){
            list.add(item.getCategory_lable().get(i).getTitle());
        }
        flowLayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag view is inflated fresh. The approval icon therefore starts with the
                // visibility set in the layout, and this code only ever switches it to visible.
                FrameLayout flvPerson= (FrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_square_home_hot_shop,parent,false);
                TextView tv = (TextView) flvPerson.findViewById(R.id.item_tag);
                ImageView ivApprove=(ImageView) flvPerson.findViewById(R.id.iv_approve);
                tv.setText(list.get(position));
                // Only a status of exactly "2" shows the approval mark. equals is called on the
                // status itself, so the status must not be null.
                if(item.getCategory_lable().get(position).getStatus().equals("2")) {
                    ivApprove.setVisibility(View.VISIBLE);
                }
                return flvPerson;
            }
        });
        RatingBar ratingBar=(RatingBar)helper.getView(R.id.rb_score);
        // The score string must parse as a float. For example, "4.5" sets four and a half stars,
        // and the same text is shown beside them.
        ratingBar.setRating(Float.parseFloat(item.getScore()));
        helper.setText(R.id.tv_score,item.getScore());
        helper.setText(R.id.tv_position,item.getBusiness_id_txt());
        // A null area text hides the view. An empty string still leaves it visible.
        helper.setVisible(R.id.tv_position,item.getBusiness_id_txt()==null?false:true);
        helper.setText(R.id.tv_distance,item.getDistance());
        helper.setText(R.id.tv_order,item.getF_num()+"人已定");
        Glide.with(context).load(item.getIcon()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into((ImageView) helper.getView(R.id.iv_shop_photo));
        // Only types 1, 2 and 3 show the badge, each with its own drawable below. Type 2, for
        // example, shows the discount icon, and any other value hides the view.
        helper.setVisible(R.id.iv_shop_type,item.getShop_type()==1||item.getShop_type()==2||item.getShop_type()==3);
        if(item.getShop_type()==1){
            helper.setBackgroundRes(R.id.iv_shop_type,R.drawable.list_icon_new_nor);
        }
        if(item.getShop_type()==2){
            helper.setBackgroundRes(R.id.iv_shop_type,R.drawable.list_icon_discount_nor);
        }
        if(item.getShop_type()==3){
            helper.setBackgroundRes(R.id.iv_shop_type,R.drawable.list_icon_festival_nor);
        }

    }
}
