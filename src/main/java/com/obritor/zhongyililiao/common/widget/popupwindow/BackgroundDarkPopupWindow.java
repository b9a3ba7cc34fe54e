package com.obritor.zhongyililiao.common.widget.popupwindow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A drop-down PopupWindow that darkens the screen below its anchor while it is showing.
 */
public class BackgroundDarkPopupWindow extends PopupWindow {
    private View darkView;

    public BackgroundDarkPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        addDark(anchor);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        removeDark();
    }

    private void addDark(View anchor) {
        removeDark();
        View root = anchor.getRootView();
        if (!(root instanceof FrameLayout)) {
            return;
        }
        int[] anchorPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.topMargin = anchorPos[1] + anchor.getHeight();
        darkView = new View(anchor.getContext());
        darkView.setBackgroundColor(0x99000000);
        ((FrameLayout) root).addView(darkView, lp);
    }

    private void removeDark() {
        if (darkView != null && darkView.getParent() instanceof ViewGroup) {
            ((ViewGroup) darkView.getParent()).removeView(darkView);
        }
        darkView = null;
    }
}
