/*
 * Binds one ranked shop row per RankListInfo.ListBean in a BaseQuickAdapter list. The shop's
 * category labels become tags in a TagFlowLayout. Its zero-based position picks either a medal
 * image or a padded rank number. Its level picks which of three rating bars is shown. Each tag
 * view is inflated fresh from the stored context, and each label's status decides whether its
 * approval icon appears.
 */
package com.obritor.zhongyililiao.ranklist.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.ranklist.bean.RankListInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class RankListAdapter extends BaseQuickAdapter<RankListInfo.ListBean, BaseViewHolder> {
    /**
     * Used only by the tag adapter in convert to inflate tag views; it comes from the caller
     * rather than from the row's own view.
     */
    private Context context;

    public RankListAdapter(Context ctx, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = ctx;
    }

    /**
     * Called for each row that is bound. Because holders are reused, the rank text and the medal
     * both get their visibility set on every call instead of relying on the previous item's state.
     */
    @Override
    protected void convert(BaseViewHolder helper, RankListInfo.ListBean item) {
        if (helper.getView(R.id.tv_shop_ranklist) == null) {
            helper.getView(R.id.tv_shop_ranklist).setTag(1);
        }
        TagFlowLayout flowLayout = helper.getView(R.id.tag_flow_layout);
        // Titles are copied in label order, so a tag's position indexes both this list and
        // getCategory_lable() inside getView.
        List<String> interest = new ArrayList<>();
        for (int i = 0; i < item.getCategory_lable().size(); i++) {
            interest.add(item.getCategory_lable().get(i).getTitle());
        }
        flowLayout.setAdapter(new TagAdapter<String>(interest) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                FrameLayout root = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_square_home_hot_shop, parent, false);
                TextView tag = (TextView) root.findViewById(R.id.item_tag);
                ImageView iv_approve = (ImageView) root.findViewById(R.id.iv_approve);
                tag.setText(interest.get(position));
                // Only a status equal to "2" shows the approval icon. No branch hides it, so in
                // every other case it keeps the visibility the inflated layout gives it.
                if (item.getCategory_lable().get(position).getStatus().equals("2")) {
                    iv_approve.setVisibility(View.VISIBLE);
                }
                return root;
            }
        });
        helper.setText(R.id.tv_shop_name, item.getNickname());
        helper.setText(R.id.tv_come_num, item.getF_num() + "人来此消费");
        // Positions are zero-based: 0, 1 and 2 show the medal image, and 3 and above show the rank
        // text instead.
        helper.setVisible(R.id.tv_shop_ranklist, item.getPosition() >= 3);
        helper.setVisible(R.id.iv_gold, item.getPosition() < 3);
        if (item.getPosition() == 0) {
            helper.setBackgroundRes(R.id.iv_gold, R.drawable.ranking_icon_goldmedal_nor);
        }
        if (item.getPosition() == 1) {
            helper.setBackgroundRes(R.id.iv_gold, R.drawable.ranking_icon_runnerup_nor);
        }
        if (item.getPosition() == 2) {
            helper.setBackgroundRes(R.id.iv_gold, R.drawable.ranking_icon_bronzemedal_nor);
        }
        // Ranks below 10 are padded to two digits: position 3 gives "04" and position 8 gives
        // "09".
        if (item.getPosition() >= 3 && item.getPosition() <= 8) {
            helper.setText(R.id.tv_shop_ranklist, "0" + (item.getPosition() + 1));
        }
        // From position 9 the rank is shown unpadded: position 9 gives "10" and position 14 gives
        // "15".
        if (item.getPosition() >= 9) {
            helper.setText(R.id.tv_shop_ranklist, (item.getPosition() + 1) + "");
        }
        RatingBar rb1 = helper.getView(R.id.rb1);
        RatingBar rb2 = helper.getView(R.id.rb2);
        RatingBar rb3 = helper.getView(R.id.rb3);
        // Only the bar for level 1, 2 or 3 is shown, and getNum() is its rating. Other levels hide
        // all three bars.
        if (item.getLevel() == 1) {
            rb1.setVisibility(View.VISIBLE);
            rb2.setVisibility(View.GONE);
            rb3.setVisibility(View.GONE);
            rb1.setRating((float) item.getNum());
        } else if (item.getLevel() == 2) {
            rb1.setVisibility(View.GONE);
            rb2.setVisibility(View.VISIBLE);
            rb3.setVisibility(View.GONE);
            rb2.setRating((float) item.getNum());
        } else if (item.getLevel() == 3) {
            rb1.setVisibility(View.GONE);
            rb2.setVisibility(View.GONE);
            rb3.setVisibility(View.VISIBLE);
            rb3.setRating((float) item.getNum());
        } else {
            rb1.setVisibility(View.GONE);
            rb2.setVisibility(View.GONE);
            rb3.setVisibility(View.GONE);
        }
    }
}
