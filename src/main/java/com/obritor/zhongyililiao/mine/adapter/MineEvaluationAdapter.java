/*
 * Binds a review entry to a row: reviewer avatar, name, score, time, text, an optional merchant
 * reply and a three-column picture grid. Tapping a picture hands the grid's URL list and the
 * tapped index to one shared PictureShow viewer, which then displays it.
 */
package com.obritor.zhongyililiao.mine.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.MomentPicView;
import com.obritor.zhongyililiao.mine.bean.MineEvaluationInfo;
import com.sunrun.sunrunframwork.uiutils.PictureShow;

import java.util.ArrayList;

public class MineEvaluationAdapter extends BaseQuickAdapter<MineEvaluationInfo, BaseViewHolder> {
    private PictureShow pictureShow;
    private Context context;

    public MineEvaluationAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
        // A single viewer is built per adapter and reused by every row's click listener, instead
        // of one per tap.
        pictureShow = new PictureShow(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineEvaluationInfo item) {
        // The grid's column count, URLs and listener are set again on every bind, because the view
        // may have been recycled from another review.
        MomentPicView momentPicView = helper.getView(R.id.multi_image);
        momentPicView.setColumns(3);
        momentPicView.setImageUrls(item.getImage());
        momentPicView.setOnClickItemListener(new MomentPicView.OnClickItemListener() {
            @Override
            public void onClick(int index, ArrayList<String> photoUrls) {
                pictureShow.setArgment(photoUrls, index);
                pictureShow.show();
            }
        });
        Glide.with(context).load(item.getAvatar()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into((ImageView) helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_title, item.getNickname());
        helper.setText(R.id.tv_score,item.getScore());
        helper.setText(R.id.tv_add_time, item.getAdd_time());
        helper.setText(R.id.tv_content, item.getContent());
        // The reply prefix is always added to the text. The next line hides the view when the
        // reply is null, so the prefix never shows on its own in that case.
        helper.setText(R.id.tv_reply, "商家回复：" + item.getReplay());
        helper.setVisible(R.id.tv_reply, item.getReplay() != null);
    }
}
