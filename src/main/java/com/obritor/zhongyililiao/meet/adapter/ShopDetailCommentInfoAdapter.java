/*
 * Binds the comments shown on a service-detail page: avatar, name, level, score, time, content, a
 * picture grid and a merchant reply. Its badge always shows the service mark. A picture tap passes
 * the URL list and index to one PictureShow made in the constructor.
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
import com.obritor.zhongyililiao.meet.bean.ShopServiceDetailInfoInfo;
import com.sunrun.sunrunframwork.uiutils.PictureShow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

//服务详情 评论 item
public class ShopDetailCommentInfoAdapter extends BaseQuickAdapter<ShopServiceDetailInfoInfo.CommentListBean.ListBean, BaseViewHolder> {
    private Context context;
    /**
     * One viewer per adapter, shared by the picture grids of every row.
     */
    private PictureShow pictureShow;

    public ShopDetailCommentInfoAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
        pictureShow = new PictureShow(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopServiceDetailInfoInfo.CommentListBean.ListBean item) {
        Glide.with(context).load(item.getAvatar()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into((CircleImageView) helper.getView(R.id.iv_user_photo));
        helper.setText(R.id.tv_comment_name, item.getNickname());
        helper.setText(R.id.tv_level, item.getMember_level());
        helper.setText(R.id.tv_score, item.getScore());
        helper.setText(R.id.tv_add_time, item.getAdd_time());
        helper.setText(R.id.tv_comment_content, item.getContent());
        // All comments here are service comments, so the badge is fixed and the type is never
        // checked.
        helper.setText(R.id.iv_left_icon, "服");

        MomentPicView multi_image = helper.getView(R.id.multi_image);
        multi_image.setColumns(3);
        multi_image.setImageUrls(item.getImage());
        // The grid passes its own URL list back with the tapped index, so the viewer opens at the
        // picture that was touched.
        multi_image.setOnClickItemListener(new MomentPicView.OnClickItemListener() {
            @Override
            public void onClick(int index, final ArrayList<String> imageUrls) {
                pictureShow.setArgment(imageUrls, index);
                pictureShow.show();
            }
        });

        helper.setText(R.id.tv_shop_reply, "商家回复：" + item.getReplay());
        // This is the same test as reply != null: only a null reply hides the line, and an empty
        // string still shows the prefix.
        helper.setVisible(R.id.tv_shop_reply, item.getReplay() == null ? false : true);

    }
}
