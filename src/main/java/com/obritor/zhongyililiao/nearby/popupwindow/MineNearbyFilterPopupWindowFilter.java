/*
 * Builds a drop-down filter popup with a left list of screening group titles from NearbyTopInfo
 * and a flow layout of tags for the selected group's discounts. Tapping a left row rebuilds the
 * tag adapter for that group and stores its index in outPosition, which the tag click handler
 * reads. Tapping a tag makes it the only checked discount across all groups, posts a MessageEvent
 * of type nearby_filter_id on the default EventBus, and closes the popup. The submit button clears
 * every check and posts an empty id. The constructor wires the views, builds the window and
 * attaches its dismiss callback, and an optional PopListener hears each open and close.
 */
package com.obritor.zhongyililiao.nearby.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.widget.popupwindow.BackgroundDarkPopupWindow;
import com.obritor.zhongyililiao.home.adapter.ProjectClassLeftAdapter;
import com.obritor.zhongyililiao.nearby.bean.NearbyTopInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineNearbyFilterPopupWindowFilter {

    private Activity mAct;
    private PopListener mListener;
    private BackgroundDarkPopupWindow popupWindow;
    /**
     * Holds the adapter now on screen; it is replaced on each left-row tap so that
     * notifyDataChanged always reaches the visible tags.
     */
    private TagAdapter tagAdapter;
    private ProjectClassLeftAdapter mAdapter1;
    /**
     * Source data; discount check flags are stored on its beans, so a selection persists across
     * group switches and reopening.
     */
    private NearbyTopInfo nearbyTopInfo;

    public MineNearbyFilterPopupWindowFilter(Activity activity, NearbyTopInfo nearbyTopInfo) {
        mAct = activity;
        this.nearbyTopInfo = nearbyTopInfo;

        // Because attachToRoot is true, the returned view is the LinearLayout wrapper, which
        // becomes the popup content.
        View contentView = activity.getLayoutInflater().inflate(R.layout.pop_filter_two_nearby_recycler_view, new LinearLayout(activity), true);
        initViews(contentView);
        initPopupWindow(contentView);
        initEvents();
    }

    public void setPopListener(PopListener listener) {
        mListener = listener;
    }

    private void initEvents() {
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mListener != null)
                    mListener.onDismiss();
            }
        });
    }

    private void initPopupWindow(View contentView) {
        popupWindow = new BackgroundDarkPopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // An empty ColorDrawable background lets outside touches and the back key close the window
        // on older Android releases.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    public void show(View anchorView, View topView) {
        // Skips a second open, so onShow fires once per visible popup.
        if (popupWindow.isShowing()) return;
        if (mListener != null) mListener.onShow();

        popupWindow.showAsDropDown(anchorView);
    }


    private void initViews(View contentView) {
        RecyclerView leftRecyclerView = (RecyclerView) contentView.findViewById(R.id.leftRecyclerView);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(mAct));
        TagFlowLayout tagFlowLayout = (TagFlowLayout) contentView.findViewById(R.id.tag_flow_layout);
        TextView tv_submit = (TextView) contentView.findViewById(R.id.tv_submit);
        TextView tv_back = (TextView) contentView.findViewById(R.id.tv_back);
        List<String> arrayList = new ArrayList<>();
        // Groups are added in screening order, so a left position is also an index into
        // getScreening().
        for (int i = 0; i < nearbyTopInfo.getScreening().size(); i++) {
            arrayList.add(nearbyTopInfo.getScreening().get(i).getTitle());
        }
        mAdapter1 = new ProjectClassLeftAdapter(arrayList, selPosition);
        leftRecyclerView.setAdapter(mAdapter1);
        // The tags start on group 0's discounts, which matches outPosition's default of 0 and the
        // left adapter's starting position.
        tagAdapter = new TagAdapter<NearbyTopInfo.ScreeningBean.DiscountBean>(nearbyTopInfo.getScreening().get(0).getDiscount()) {
            @Override
            public View getView(FlowLayout parent, int position, NearbyTopInfo.ScreeningBean.DiscountBean entity) {
                TextView tv = (TextView) LayoutInflater.from(mAct)
                        .inflate(R.layout.layout_square_dark_tag, parent, false);
                tv.setText(entity.getTitle());
                // Color comes from the bean's flag, so a tag chosen earlier shows as #ff632d again
                // whenever its group's tags are rebuilt.
                if (entity.isChecked()) {
                    tv.setTextColor(Color.parseColor("#ff632d"));
                } else {
                    tv.setTextColor(Color.parseColor("#000000"));
                }
                return tv;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        leftRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter1.setPosition(position);
                // Stored for the tag click handler, which must look up discounts in the group now
                // shown rather than in group 0.
                outPosition = position;
                // Builds a fresh adapter for the tapped group and also stores it in tagAdapter, so
                // later notifyDataChanged calls reach the adapter on screen.
                tagFlowLayout.setAdapter(tagAdapter = new TagAdapter<NearbyTopInfo.ScreeningBean.DiscountBean>(nearbyTopInfo.getScreening().get(outPosition).getDiscount()) {
                    @Override
                    public View getView(FlowLayout parent, int position, NearbyTopInfo.ScreeningBean.DiscountBean entity) {
                        TextView tv = (TextView) LayoutInflater.from(mAct)
                                .inflate(R.layout.layout_square_dark_tag, parent, false);
                        tv.setText(entity.getTitle());
                        if (entity.isChecked()) {
                            tv.setTextColor(Color.parseColor("#ff632d"));
                        } else {
                            tv.setTextColor(Color.parseColor("#000000"));
                        }
                        return tv;
                    }
                });
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes the tags of group outPosition. For example, after tapping left
                // row 2 and then the first tag, discount is group 2's list and index 0 gets
                // checked.
                List<NearbyTopInfo.ScreeningBean.DiscountBean> discount = nearbyTopInfo.getScreening().get(outPosition).getDiscount();
                // Clears every discount in every group before marking the tapped one, so at most
                // one filter is checked overall. Clearing afterwards would erase the new mark.
                for (int i = 0; i < nearbyTopInfo.getScreening().size(); i++) {
                    for (int j=0;j<nearbyTopInfo.getScreening().get(i).getDiscount().size();j++){
                        nearbyTopInfo.getScreening().get(i).getDiscount().get(j).setChecked(false);
                    }
                }
                discount.get(position).setChecked(true);
                tagAdapter.notifyDataChanged();
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType("nearby_filter_id");
                // Concatenating with an empty string turns the discount id into text for setId.
                messageEvent.setId(discount.get(position).getId() + "");
                messageEvent.setContent(discount.get(position).getTitle());
                EventBus.getDefault().post(messageEvent);
                popupWindow.dismiss();
                // Returning true tells TagFlowLayout that the click was handled.
                return true;
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit clears every discount across all groups, then posts an empty id with a
                // fixed label under the same type as a tag pick.
                for (int i = 0; i < nearbyTopInfo.getScreening().size(); i++) {
                    for (int j=0;j<nearbyTopInfo.getScreening().get(i).getDiscount().size();j++){
                        nearbyTopInfo.getScreening().get(i).getDiscount().get(j).setChecked(false);
                    }
                }
                // Redraws only the group now shown; other groups pick up their cleared flags when
                // their adapter is next built.
                tagAdapter.notifyDataChanged();
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType("nearby_filter_id");
                messageEvent.setId("");
                messageEvent.setContent("筛选");
                EventBus.getDefault().post(messageEvent);
                popupWindow.dismiss();
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Starting left position passed to ProjectClassLeftAdapter. It is already 0 when initViews
     * runs, because field initializers run before the constructor body.
     */
    private int selPosition = 0;
    /**
     * Index of the screening group whose tags are shown. It stays at the int default of 0 until a
     * left row is tapped.
     */
    private int outPosition;

    /**
     * onShow is called just before the popup opens, and onDismiss is called after it closes by any
     * route.
     */
    public interface PopListener {
        void onShow();

        void onDismiss();

    }
}
