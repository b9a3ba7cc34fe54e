/*
 * Binds one row of a shop's technician list: avatar, name, level in 【】 brackets, star rating, the
 * z_num count and a flow of skill tags. Tag titles are copied into a list that an anonymous
 * TagAdapter renders. Each tag view is inflated fresh and shows an approval icon when the matching
 * label's status is "2". The tag adapter reads labels by the same position as the title list, so
 * both must come from one category_lable list in the same order.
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
import com.obritor.zhongyililiao.meet.bean.DoctorListInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

//技师列表 item：头像、姓名、等级、评分、点赞数、擅长标签（点击由页面处理）
public class DoctorListAdapter extends BaseQuickAdapter<DoctorListInfo.ListBean, BaseViewHolder> {
    private Context context;

    public DoctorListAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DoctorListInfo.ListBean item) {
        Glide.with(context).load(item.getIcon()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into((CircleImageView) helper.getView(R.id.iv_user_photo));
        helper.setText(R.id.tv_doctor_name, item.getNickname());
        helper.setText(R.id.tv_doctor_level, "【" + item.getMember_level() + "】");
        // The score arrives as a string and must parse as a float. For example, "4.5" fills four
        // and a half stars. A null or non-numeric score throws during binding.
        helper.setRating(R.id.rb_score, Float.parseFloat(item.getScore()));
        helper.setText(R.id.tv_prise_num, item.getZ_num());
        //擅长
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tag_flow_layout);
        // Final so the anonymous TagAdapter can read it. It holds one title per label in label
        // order, so position i here matches label i in getView.
        final List<String> interest = new ArrayList<>();
        // category_lable must not be null. An empty list leaves the flow with no tags.
        for (int i = 0; i < item.getCategory_lable().size(); i++) {
            interest.add(item.getCategory_lable().get(i).getTitle());
        }
        tagFlowLayout.setAdapter(new TagAdapter<String>(interest) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // A new view is inflated for each tag, so no icon state carries over from an
                // earlier tag and only the "2" case needs setting.
                FrameLayout view = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_square_home_hot_shop, parent, false);
                TextView tvTag = (TextView) view.findViewById(R.id.item_tag);
                ImageView iv_approve = (ImageView) view.findViewById(R.id.iv_approve);
                tvTag.setText(interest.get(position));
                // status "2" 显示认证标志
                if (item.getCategory_lable().get(position).getStatus().equals("2")) {
                    iv_approve.setVisibility(View.VISIBLE);
                }
                return view;
            }
        });
    }
}
