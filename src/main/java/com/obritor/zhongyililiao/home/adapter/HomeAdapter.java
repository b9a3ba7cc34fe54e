/*
 * Binds recommended-shop rows for the home list, under a header that the constructor inflates once
 * and hands, with the top data, to a HeadViewHelp kept in a public field. For each row, convert
 * fills in the name, a flow of category tags, the score as stars and text, the area, distance,
 * booking count and photo. It then picks a shop-type badge and one of three level bars. The area,
 * badge and level-bar visibilities are set on every bind, so a recycled row does not keep an
 * earlier shop's state.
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
import com.obritor.zhongyililiao.home.mode.HomeRecommendInfo;
import com.obritor.zhongyililiao.home.mode.HomeTopDataInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeRecommendInfo, BaseViewHolder> {

    private Context context;
    private View header;
    public HeadViewHelp headViewHelp;

    /**
     * The header is inflated with no parent and added before HeadViewHelp is built, so it sits
     * above every data row. Inflating with a null root drops the layout params of the XML root.
     */
    public HomeAdapter(Context context, @LayoutRes int layoutResId, HomeTopDataInfo homeTopDataInfo) {
        super(layoutResId);
        this.context = context;
        header = LayoutInflater.from(context).inflate(R.layout.item_home_one, null);
        addHeaderView(header);

        headViewHelp = new HeadViewHelp(context, header,homeTopDataInfo);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendInfo item) {
        helper.setText(R.id.tv_shop_name, item.getNickname());
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tag_flow_layout);
        // Titles are copied in label order, so position i in the tag adapter also indexes
        // getCategory_lable() when the status is read below.
        final List<String> interest = new ArrayList<>();
        for (int i = 0; i < item.getCategory_lable().size(); i++) {
            interest.add(item.getCategory_lable().get(i).getTitle());
        }

        tagFlowLayout.setAdapter(new TagAdapter<String>(interest) {

            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                // Each tag inflates a new view, so the approval icon starts from the layout's own
                // visibility and only status 2 turns it on.
                FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_square_home_hot_shop, parent, false);
                TextView textView = (TextView) frameLayout.findViewById(R.id.item_tag);
                ImageView imageView = (ImageView) frameLayout.findViewById(R.id.iv_approve);
                textView.setText(interest.get(position));
                if (item.getCategory_lable().get(position).getStatus() == 2) {
                    imageView.setVisibility(View.VISIBLE);
                }
                return frameLayout;
            }
        });
        RatingBar mRatingBar = helper.getView(R.id.rb_score);
        // One score string drives both the stars and the text, e.g. "4.5" gives 4.5 stars.
        // parseFloat throws on a null or non-numeric score.
        mRatingBar.setRating(Float.parseFloat(item.getScore()));
        helper.setText(R.id.tv_score, item.getScore());
        helper.setText(R.id.tv_position, item.getBusiness_id_txt());
        // The area text is shown only when it is non-null.
        helper.setVisible(R.id.tv_position, item.getBusiness_id_txt() != null);
        helper.setText(R.id.tv_distance, item.getDistance());
        // The booking count gets a fixed suffix, e.g. f_num 12 shows "12人已定".
        helper.setText(R.id.tv_order, item.getF_num() + "人已定");

        Glide.with(context).load(item.getIcon())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor)
                .dontAnimate().into((ImageView) helper.getView(R.id.iv_shop_photo));
        // The badge shows only for types 1 to 3, and each of those types sets its own background.
        // For example, type 2 gets the discount icon, while type 0 leaves the badge hidden.
        helper.setVisible(R.id.iv_shop_type, item.getShop_type() == 1 || item.getShop_type() == 2 || item.getShop_type() == 3);
        if (item.getShop_type() == 1) {
            helper.setBackgroundRes(R.id.iv_shop_type, R.drawable.list_icon_new_nor);
        }
        if (item.getShop_type() == 2) {
            helper.setBackgroundRes(R.id.iv_shop_type, R.drawable.list_icon_discount_nor);
        }
        if (item.getShop_type() == 3) {
            helper.setBackgroundRes(R.id.iv_shop_type, R.drawable.list_icon_festival_nor);
        }


        // Exactly one of the three bars is shown for levels 1 to 3, and it carries getNum(). Other
        // levels hide all three bars.
        RatingBar rb1 = helper.getView(R.id.rb1);
        RatingBar rb2 = helper.getView(R.id.rb2);
        RatingBar rb3 = helper.getView(R.id.rb3);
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
