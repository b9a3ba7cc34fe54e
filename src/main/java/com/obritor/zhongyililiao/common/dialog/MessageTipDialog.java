/*
 * Dialog that previews one image and lets the user share that same image to one of four targets or
 * close the dialog. Callers build it with newInstance and then set the image path with
 * setImgSource before the view is created. onViewCreated reads the path once to load the preview.
 * Each share row later passes the same path to ShareHelper together with that target's platform
 * name.
 */
package com.obritor.zhongyililiao.common.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseDialogFragment;
import com.obritor.zhongyililiao.common.boxing.GlideMediaLoader;
import com.obritor.zhongyililiao.common.share.ShareHelper;
import com.sunrun.sunrunframwork.utils.EmptyDeal;

public class MessageTipDialog extends LBaseDialogFragment {
    @BindView(R.id.layout_share_qq)
    LinearLayout layoutShareQq;
    @BindView(R.id.layout_share_qq_zone)
    LinearLayout layoutShareQqZone;
    @BindView(R.id.layout_share_weixin)
    LinearLayout layoutShareWeixin;
    @BindView(R.id.layout_share_circle)
    LinearLayout layoutShareCircle;
    @BindView(R.id.layout_cancel)
    LinearLayout layoutCancel;
    @BindView(R.id.ll_bottom_buttons)
    LinearLayout llBottomButtons;

    @BindView(R.id.ivImg)
    ImageView ivImg;
    private String imgUrl;
    /**
     * Image location set by setImgSource and used by both the preview and every share action.
     */
    private String path;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the path is empty, no image load is started.
        if(!EmptyDeal.isEmpy(path)){
            GlideMediaLoader.load(that,ivImg,path);
        }
    }

    /**
     * The arguments bundle stays empty; the image path reaches the dialog through setImgSource
     * instead.
     */
    public static MessageTipDialog newInstance() {
        Bundle args = new Bundle();
        MessageTipDialog fragment = new MessageTipDialog();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Returns this so it can be chained after newInstance; it must run before onViewCreated for
     * the preview to appear.
     */
    public MessageTipDialog setImgSource(String path) {
        this.path=path;
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_message_new;
    }




    /**
     * Share rows do not dismiss the dialog, so it stays open after a share; only the cancel row
     * closes it.
     */
    @OnClick({R.id.layout_share_qq, R.id.layout_share_qq_zone, R.id.layout_share_weixin, R.id.layout_share_circle, R.id.layout_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_share_qq:
                ShareHelper.showShareOneImg(QQ.NAME,path,getContext());
                break;
            case R.id.layout_share_qq_zone:
                ShareHelper.showShareOneImg(QZone.NAME,path,getContext());
                break;
            case R.id.layout_share_weixin:
                ShareHelper.showShareOneImg(Wechat.NAME,path,getContext());
                break;
            case R.id.layout_share_circle:
                ShareHelper.showShareOneImg(WechatMoments.NAME,path,getContext());
                break;
            case R.id.layout_cancel:
                // dismissAllowingStateLoss closes the dialog even if the host's state has already
                // been saved.
                this.dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * Stores the value and returns this for chaining.
     */
    public MessageTipDialog setImgurl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }
}
