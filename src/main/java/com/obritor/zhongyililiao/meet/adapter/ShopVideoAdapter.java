/*
 * Fills each shop video row with a Glide cover, a title, a view count and a GSY player prepared
 * from the item's video path. Tapping the play icon hides the cover and icon, starts playback and
 * posts an add_look_number event carrying the item id on the default EventBus. The field gs keeps
 * the most recently bound player and only tells stopStandardGSYVideoPlayer whether any row has
 * been bound.
 */
package com.obritor.zhongyililiao.meet.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.meet.bean.ShopVideoInfo;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.greenrobot.eventbus.EventBus;

public class ShopVideoAdapter extends BaseQuickAdapter<ShopVideoInfo.ListBean, BaseViewHolder> {

    private Context context;
    private StandardGSYVideoPlayer gs;

    /**
     * Releases every GSY video, not only gs, and clears gs so repeat calls do nothing until
     * convert runs again.
     */
    public void stopStandardGSYVideoPlayer() {
        if (gs != null) {
            StandardGSYVideoPlayer.releaseAllVideos();
            gs = null;
        }
    }

    public ShopVideoAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopVideoInfo.ListBean item) {
        final StandardGSYVideoPlayer gsPlayer = helper.getView(R.id.gs_player);
        gs = gsPlayer;

        Glide.with(context).load(item.getPath())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into((ImageView) helper.getView(R.id.iv_video_photo));
        helper.setText(R.id.tv_video_title, item.getTitle());
        // For a view value of 12 this shows 已有12人浏览.
        helper.setText(R.id.tv_video_content, "已有" + item.getView() + "人浏览");

        // Re-shown on each bind because a recycled row may still have its cover hidden from an
        // earlier play tap.
        helper.setVisible(R.id.iv_video_photo, true);
        // Rows without a video path get no play icon and no setUp, so they stay a still cover.
        helper.setVisible(R.id.iv_play, item.getVideo_path() != null);
        if (item.getVideo_path() != null) {
            gsPlayer.setUp(item.getVideo_path(), false, item.getTitle());
        }
        //设置全屏按键功能
        gsPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gsPlayer.startWindowFullscreen(context, false, true);
            }
        });

        gsPlayer.setRotateViewAuto(true);
        gsPlayer.setShowFullAnimation(true);
        gsPlayer.setNeedLockFull(true);
        gsPlayer.setLockLand(true);

        helper.getView(R.id.iv_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setVisible(R.id.iv_video_photo, false);
                helper.setVisible(R.id.iv_play, false);
                gsPlayer.startPlayLogic();

                MessageEvent e = new MessageEvent();
                e.setType("add_look_number");
                e.setId(item.getId());
                EventBus.getDefault().post(e);
            }
        });
    }
}
