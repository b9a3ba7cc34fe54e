/*
 * Builds and shows a drop-down menu popup under an anchor view. initPop builds a fresh popup
 * through initPopupWindow, dims the activity window to 0.8 alpha and shows the popup 150 pixels
 * left of the anchor. Dismissing the popup restores full alpha through its dismiss listener. Menu
 * items are wired by child index: shop and doctor invitations, a web page, a QR scanner launched
 * for result with request code 1, and an orders screen that requires login. The stored Context is
 * cast to Activity for every launch, so it must be an Activity.
 */
package com.obritor.zhongyililiao.home.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.quest.Config;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

public class PopwindowHelper {
    View v;
    FragmentActivity fragmentActivity;
    Context content;
    private PopupWindow popupWindow;

    public PopwindowHelper(View v, FragmentActivity fragmentActivity, Context c) {
        this.v = v;
        this.fragmentActivity = fragmentActivity;
        this.content = c;
    }

    /**
     * Each call replaces the popupWindow field with a newly built popup before the showing check
     * runs.
     */
    public void initPop() {
        initPopupWindow();
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            changeWindowAlpha(0.8f);//改变屏幕亮度
            //显示
            popupWindowShow(this.v);
        }
    }

    public void initPopupWindow() {
        ViewGroup popupWindow_view = (ViewGroup) LayoutInflater.from(content).inflate(R.layout.home_pop_view, null, false);

        // Children are wired by index, so home_pop_view must keep its clickable items at indices
        // 0, 2, 4, 6 and 8. Reordering the layout would attach these actions to different views.
        popupWindow_view.getChildAt(4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonIntent.startWebActivityActivity((Activity) content, 5);
                // Listeners read the popupWindow field, which is assigned later in this method and
                // is set before any click can happen.
                popupWindow.dismiss();
            }
        });

        //邀请商家
        popupWindow_view.getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonIntent.startInviteShopActivity((Activity) content);
                popupWindow.dismiss();
            }
        });
        //邀请医生
        popupWindow_view.getChildAt(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonIntent.startInviteDoctorActivity((Activity) content);
                popupWindow.dismiss();
            }
        });
        //扫一扫
        popupWindow_view.getChildAt(6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(content, CaptureActivity.class);

                ZxingConfig config = new ZxingConfig();
                config.setShowbottomLayout(true);//底部布局（包括闪光灯和相册）
                config.setPlayBeep(true);//是否播放扫描声音
                config.setShake(true);//是否震动
                config.setShowAlbum(true);//是否显示相册
                config.setShowFlashLight(true);//是否显示闪光灯

                intent.putExtra("zxingConfig", config);

                ((Activity) content).startActivityForResult(intent, 1);
                popupWindow.dismiss();
            }
        });
        //我的订单
        popupWindow_view.getChildAt(8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When not logged in, the login screen opens and the popup stays open. Only the
                // logged-in path dismisses it.
                if (!Config.getLoginInfo().isValid()) {
                    CommonIntent.startLoginActivity((Activity) content);
                } else {
                    CommonIntent.startMineOrderActivity((Activity) content, 4);
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Drawable background = fragmentActivity.getResources().getDrawable(R.drawable.home_down_bg);

        popupWindow.setBackgroundDrawable(background);
        popupWindow.setFocusable(true);
        // With focus and outside touches enabled, a touch outside the popup dismisses it, which
        // runs the dismiss listener below.
        popupWindow.setOutsideTouchable(true);

        // 设置popWindow的显示和消失动画
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //pop消失，恢复为原来的颜色
                changeWindowAlpha(1f);
            }
        });

    }

    private void changeWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = fragmentActivity.getWindow().getAttributes();
        // An alpha below 1 makes the whole activity window translucent, 0.8 while the popup is
        // open. Passing 1f restores it.
        params.alpha = alpha;//0.0-1.0
        fragmentActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //更改后一定还要执行这句，否则无效果
        fragmentActivity.getWindow().setAttributes(params);
    }


    private void popupWindowShow(View v) {
        // The -150 offset moves the popup 150 pixels left of the anchor's left edge. There is no
        // vertical offset, so it opens directly below the anchor.
        popupWindow.showAsDropDown(v, -150, 0);//第一个参数是根据哪个视图设定位置 根据指定的锚以及一个水平偏移和一个垂直偏移
    }
}
