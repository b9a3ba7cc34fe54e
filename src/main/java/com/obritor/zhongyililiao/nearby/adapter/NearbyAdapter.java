/*
 * Binds each NearbyInfo to one row of a list. For every bound position, BaseQuickAdapter inflates
 * the layout id given to the constructor and calls convert, which fills the row: shop name,
 * category tags with an approval mark, score stars and text, position, distance, booking count, an
 * icon loaded with Glide, a shop-type badge, and one of three level rating bars. Holders are
 * reused between rows, so the level bars are set to visible or gone in every branch.
 */
package com.obritor.zhongyililiao.nearby.adapter;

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
import com.obritor.zhongyililiao.nearby.bean.NearbyInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class NearbyAdapter extends BaseQuickAdapter<NearbyInfo, BaseViewHolder> {

    /**
     * Used both to inflate the tag views and as the Glide context.
     */
    private Context context;

    public NearbyAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, NearbyInfo item) {
        holder.setText(R.id.tv_shop_name, item.getNickname());
        TagFlowLayout tagFlowLayout = holder.getView(R.id.tag_flow_layout);
        // The titles are copied in list order, so a tag's position in the TagAdapter is also its
        // index in getCategory_lable(), which the approval check below relies on.
        List<String> interest = new ArrayList<>();
        for (int i = 0; i < item.getCategory_lable().size(); i++) {
            interest.add(item.getCategory_lable().get(i).getTitle());
        }
        tagFlowLayout.setAdapter(new TagAdapter<String>(interest) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_square_home_hot_shop, parent, false);
                TextView tvInterest = frameLayout.findViewById(R.id.item_tag);
                ImageView imageView = frameLayout.findViewById(R.id.iv_approve);
                tvInterest.setText(interest.get(position));
                // A label whose status is "2" shows the approval icon on its tag; the icon's
                // visibility comes from the freshly inflated layout for any other status.
                if (item.getCategory_lable().get(position).getStatus().equals("2")) {
                    imageView.setVisibility(View.VISIBLE);
                }
                return frameLayout;
            }
        });

        RatingBar rb_score = holder.getView(R.id.rb_score);
        // The score is a numeric string parsed to a float, so "4.5" fills four and a half stars. A
        // non-numeric string makes parseFloat throw NumberFormatException, and null makes it throw
        // NullPointerException. The same string is also shown unchanged as text.
        rb_score.setRating(Float.parseFloat(item.getScore()));
        holder.setText(R.id.tv_score, item.getScore());
        holder.setText(R.id.tv_position, item.getBusiness_id_txt());
        // The position text is shown only when the item has a business text.
        holder.setVisible(R.id.tv_position, item.getBusiness_id_txt() != null);
        holder.setText(R.id.tv_distance, item.getDistance());
        // Appends the booked-count suffix to the count, so an f_num of 12 shows as "12人已定".
        holder.setText(R.id.tv_order, item.getF_num() + "人已定");

        // Loads the shop icon center-cropped, caching it on disk with DiskCacheStrategy.ALL. If
        // loading fails, the default avatar drawable is shown, and dontAnimate skips the fade-in.
        Glide.with(context)
                .load(item.getIcon())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.mine_icon_avatar_nor)
                .dontAnimate()
                .into((ImageView) holder.getView(R.id.iv_shop_photo));

        /**
         * 标签
         */
        holder.setVisible(R.id.iv_shop_type, item.getShop_type() == 1 || item.getShop_type() == 2 || item.getShop_type() == 3);
        // Shop types 1, 2 and 3 each pick their own badge drawable. Any other type leaves the
        // badge hidden by the visibility line above.
        if (item.getShop_type() == 1) {
            holder.setBackgroundRes(R.id.iv_shop_type, R.drawable.list_icon_new_nor);
        }
        if (item.getShop_type() == 2) {
            holder.setBackgroundRes(R.id.iv_shop_type, R.drawable.list_icon_discount_nor);

        }
        if (item.getShop_type() == 3) {
            holder.setBackgroundRes(R.id.iv_shop_type, R.drawable.list_icon_festival_nor);

        }
        // The three bars sit in the same row; item.getNum() becomes the star count of whichever
        // bar the level selects.
        RatingBar rb1 = holder.getView(R.id.rb1);
        RatingBar rb2 = holder.getView(R.id.rb2);
        RatingBar rb3 = holder.getView(R.id.rb3);

        // Only one of the three rating bars is visible at a time, chosen by level. Any other level
        // hides all three bars.
        if (item.getLevel() == 1) {
            rb1.setVisibility(View.VISIBLE);
            rb2.setVisibility(View.GONE);
            rb3.setVisibility(View.GONE);
            rb1.setRating(item.getNum());
        } else if (item.getLevel() == 2) {
            rb1.setVisibility(View.GONE);
            rb2.setVisibility(View.VISIBLE);
            rb3.setVisibility(View.GONE);
            rb2.setRating(item.getNum());
        } else if (item.getLevel() == 3) {
            rb1.setVisibility(View.GONE);
            rb2.setVisibility(View.GONE);
            rb3.setVisibility(View.VISIBLE);
            rb3.setRating(item.getNum());
        } else {
            rb1.setVisibility(View.GONE);
            rb2.setVisibility(View.GONE);
            rb3.setVisibility(View.GONE);
        }
    }
}
