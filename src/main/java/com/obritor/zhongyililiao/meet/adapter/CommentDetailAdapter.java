/*
 * Binds one comment row: avatar, name, level, score, time, text, a one-character label for the
 * kind of comment, a three-column photo grid and the shop's reply. Tapping a photo opens a viewer
 * over all of the row's photos, starting at the tapped one.
 */
package com.obritor.zhongyililiao.meet.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.MomentPicView;
import com.obritor.zhongyililiao.meet.bean.CommentDetailInfo;
import com.sunrun.sunrunframwork.uiutils.PictureShow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

//评论详情 item（店铺 / 技师 / 服务评论共用）
public class CommentDetailAdapter extends BaseQuickAdapter<CommentDetailInfo.ListBean, BaseViewHolder> {
    private Context context;
    /**
     * One viewer is made in the constructor, shared by every row and refilled on each tap.
     */
    private PictureShow pictureShow;

    public CommentDetailAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
        pictureShow = new PictureShow(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDetailInfo.ListBean item) {
        // A failed avatar load falls back to the default avatar drawable.
        Glide.with(context).load(item.getAvatar()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into((CircleImageView) helper.getView(R.id.iv_user_photo));
        helper.setText(R.id.tv_comment_name, item.getNickname());
        helper.setText(R.id.tv_level, item.getMember_level());
        helper.setText(R.id.tv_score, item.getScore());
        helper.setText(R.id.tv_add_time, item.getAdd_time());
        helper.setText(R.id.tv_comment_content, item.getContent());
        //评论类型，1店铺打分，2服务打分，3技师打分
        if (item.getComment_type() == 1) {
            helper.setText(R.id.iv_left_icon, "店");
        }
        if (item.getComment_type() == 2) {
            helper.setText(R.id.iv_left_icon, "服");
        }
        if (item.getComment_type() == 3) {
            helper.setText(R.id.iv_left_icon, "技");
        }

        MomentPicView multi_image = helper.getView(R.id.multi_image);
        // The grid uses three columns; setImageUrls then lays out this comment's images.
        multi_image.setColumns(3);
        multi_image.setImageUrls(item.getImage());
        multi_image.setOnClickItemListener(new MomentPicView.OnClickItemListener() {
            @Override
            public void onClick(int index, ArrayList<String> imageUrls) {
                // The tapped index and the full url list open the viewer on that image, with the
                // others reachable.
                pictureShow.setArgment(imageUrls, index);
                pictureShow.show();
            }
        });
        // The text is set before the visibility check, so a null reply is hidden rather than
        // shown.
        helper.setText(R.id.tv_shop_reply, "商家回复：" + item.getReplay());
        helper.setVisible(R.id.tv_shop_reply, item.getReplay() != null);
    }
}
