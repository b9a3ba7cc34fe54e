/*
 * Binds each meeting-list entry to its row: a circular avatar loaded through Glide, the name, the
 * level in brackets, a rating, a like count, a shop badge, a distance and a wrapping strip of
 * specialty tags. BaseQuickAdapter calls convert once for each bound row, passing that row's
 * holder and list entry. The context kept from the constructor serves both Glide and tag
 * inflation. Each bind builds a fresh title list and TagAdapter, and the tag view at a position
 * reads the category entry at that same position, so the two lists must share indexes.
 */
package com.obritor.zhongyililiao.meet.adapter;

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
import com.obritor.zhongyililiao.meet.bean.MeetInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/*
* 见面 item
* */
public class MeetAdapter extends BaseQuickAdapter<MeetInfo.ListBean, BaseViewHolder> {
    /**
     * Used in convert for Glide requests and for inflating each tag view.
     */
    private Context context;

    /**
     * layoutResId is the row layout the base adapter inflates; it must contain every view id that
     * convert looks up.
     */
    public MeetAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MeetInfo.ListBean item) {
        // The disk cache holds both the source and the resized image; if the URL fails to load,
        // the default avatar drawable is shown.
        Glide.with(context).load(item.getIcon()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into((CircleImageView) helper.getView(R.id.iv_user_photo));
        //姓名
        helper.setText(R.id.tv_doctor_name, item.getNickname());
        //属性
        helper.setText(R.id.tv_doctor_level, "【" + item.getMember_level() + "】");
        //分数
        helper.setRating(R.id.rb_score, Float.parseFloat(item.getScore()));
        //点赞数
        helper.setText(R.id.tv_prise_num, item.getZ_num());
        //店
        //如_shop_id为0，无店标
        helper.setVisible(R.id.iv_left_icon, !item.getShop_id().equals("0"));
        // The badge icon and the shop title share one test, where a shop id string of "0" means no
        // shop: an id of "12" shows both views, while "0" hides both.
        helper.setVisible(R.id.tv_shop_title, !item.getShop_id().equals("0"));
        // The title is set whether or not it is shown.
        helper.setText(R.id.tv_shop_title, item.getShop_title());
        //距离
        helper.setText(R.id.tv_doctor_distance, item.getDistance());
        //擅长
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tag_flow_layout);
        // Titles are copied in label order, so tag position n maps to category label n, which the
        // approval check inside getView relies on.
        final List<String> interest = new ArrayList<>();
        for (int i = 0; i < item.getCategory_lable().size(); i++) {
            interest.add(item.getCategory_lable().get(i).getTitle());
        }
        // A new TagAdapter is attached on every bind, replacing whatever tags the recycled row
        // held before.
        tagFlowLayout.setAdapter(new TagAdapter<String>(interest) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // With attachToRoot false, the parent only supplies layout params and the flow
                // layout adds the view itself.
                FrameLayout view = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_square_home_hot_shop, parent, false);
                TextView tvTag = (TextView) view.findViewById(R.id.item_tag);
                ImageView iv_approve = (ImageView) view.findViewById(R.id.iv_approve);
                tvTag.setText(interest.get(position));
                // Only a status string of "2" shows the approval icon. Each tag view is freshly
                // inflated, so any other status keeps the icon's visibility as set in the layout.
                if (item.getCategory_lable().get(position).getStatus().equals("2")) {
                    iv_approve.setVisibility(View.VISIBLE);
                }
                return view;
            }
        });
    }

}
