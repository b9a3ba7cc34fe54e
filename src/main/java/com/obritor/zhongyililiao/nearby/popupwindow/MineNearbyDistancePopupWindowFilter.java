/*
 * Builds a drop-down popup with two linked lists. The left list shows the title of each locality
 * in the given NearbyTopInfo, and the right list shows the circles of whichever locality was last
 * tapped. Tapping a circle makes it the only checked circle across all localities, posts a
 * MessageEvent of type nearby_locality_id on the default EventBus, and closes the popup. The
 * submit button instead clears every check and posts the login city id. The constructor wires the
 * views, builds the window and attaches its dismiss callback, and an optional PopListener hears
 * each open and close.
 */
package com.obritor.zhongyililiao.nearby.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.widget.popupwindow.BackgroundDarkPopupWindow;
import com.obritor.zhongyililiao.home.adapter.ProjectClassLeftAdapter;
import com.obritor.zhongyililiao.nearby.bean.NearbyTopInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineNearbyDistancePopupWindowFilter {

    private Activity mAct;
    /**
     * Right-hand list; its data is replaced with the selected locality's circles on each left-row
     * tap.
     */
    private KVAdapter mAdapter2;
    private PopListener mListener;
    private BackgroundDarkPopupWindow popupWindow;
    /**
     * Source data; circle check flags are written straight onto its beans, so a pick is still
     * marked when the popup is reopened.
     */
    private NearbyTopInfo nearbyTopInfo;
    private ProjectClassLeftAdapter mAdapter1;

    public MineNearbyDistancePopupWindowFilter(Activity activity, NearbyTopInfo nearbyTopInfo) {
        mAct = activity;
        this.nearbyTopInfo = nearbyTopInfo;

        // Because attachToRoot is true, inflate returns the new LinearLayout wrapper, so that
        // wrapper becomes the popup's content view.
        View contentView = activity.getLayoutInflater().inflate(R.layout.pop_filter_two_recycler_view, new LinearLayout(activity), true);
        initViews(contentView);
        // initEvents must come after this call, because it attaches a listener to popupWindow,
        // which is null until here.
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
        // A non-null background, here an empty ColorDrawable, lets a PopupWindow close on outside
        // touches and the back key on older Android releases.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    public void show(View anchorView, View topView) {
        // Returns early when already open, so onShow is not reported twice for one visible popup.
        if (popupWindow.isShowing()) return;
        if (mListener != null) mListener.onShow();

        popupWindow.showAsDropDown(anchorView);
    }

    /**
     * dismiss also fires the OnDismissListener set in initEvents, so the PopListener gets
     * onDismiss on this path too.
     */
    public void showOff() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void initViews(View contentView) {
        RecyclerView leftRecyclerView = (RecyclerView) contentView.findViewById(R.id.leftRecyclerView);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(mAct));
        RecyclerView rightRecyclerView = (RecyclerView) contentView.findViewById(R.id.rightRecyclerView);
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(mAct));
        TextView tv_submit = (TextView) contentView.findViewById(R.id.tv_submit);
        TextView tv_back = (TextView) contentView.findViewById(R.id.tv_back);
        List<String> arrayList = new ArrayList<>();
        // Titles are added in locality order, so a left-list position is also an index into
        // getLocality().
        for (int i = 0; i < nearbyTopInfo.getLocality().size(); i++) {
            arrayList.add(nearbyTopInfo.getLocality().get(i).getTitle());
        }
        // Field initializers run before the constructor body, so selPosition is already 0 here
        // even though it is declared further down.
        mAdapter1 = new ProjectClassLeftAdapter(arrayList, selPosition);
        leftRecyclerView.setAdapter(mAdapter1);
        rightRecyclerView.setAdapter(mAdapter2 = new KVAdapter());
        // With no localities the right list stays empty. Otherwise it starts on locality 0's
        // circles, in step with the left list's starting position.
        if (nearbyTopInfo.getLocality().size() > 0) {
            mAdapter2.setNewData(nearbyTopInfo.getLocality().get(0).getCircles());
        }
        leftRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the highlight and the right list's contents change here. Check flags are
                // untouched, so a circle picked in another locality keeps its flag while out of
                // view.
                mAdapter1.setPosition(position);
                mAdapter2.setNewData(nearbyTopInfo.getLocality().get(position).getCircles());
            }
        });
        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<NearbyTopInfo.LocalityBean.CirclesBean> data = mAdapter2.getData();
                // Clears every circle in every locality, not just the visible ones, so at most one
                // circle is checked in the whole NearbyTopInfo.
                for (int i = 0; i < nearbyTopInfo.getLocality().size(); i++) {
                    for (int j = 0; j < nearbyTopInfo.getLocality().get(i).getCircles().size(); j++) {
                        nearbyTopInfo.getLocality().get(i).getCircles().get(j).setCheck(false);
                    }
                }
                // Marking comes after the clear-all loop; in the other order the new mark would be
                // wiped as well.
                data.get(position).setCheck(true);
                mAdapter2.notifyDataSetChanged();
                // For example, tapping the second visible circle sends that circle's id and title
                // under the nearby_locality_id type.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType("nearby_locality_id");
                messageEvent.setId(data.get(position).getId());
                messageEvent.setContent(data.get(position).getTitle());
                EventBus.getDefault().post(messageEvent);
                popupWindow.dismiss();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit resets rather than confirms: it clears every circle and posts the
                // logged-in user's city id with a fixed label, under the same type as a circle
                // pick.
                for (int i = 0; i < nearbyTopInfo.getLocality().size(); i++) {
                    for (int j = 0; j < nearbyTopInfo.getLocality().get(i).getCircles().size(); j++) {
                        nearbyTopInfo.getLocality().get(i).getCircles().get(j).setCheck(false);
                    }
                }
                mAdapter2.notifyDataSetChanged();
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType("nearby_locality_id");
                messageEvent.setId(Config.getLoginInfo().getCity_id());
                messageEvent.setContent("距离");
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
     * Starting left position handed to ProjectClassLeftAdapter; read once, in initViews.
     */
    int selPosition = 0;
    int selPositionTwo = 0;

    /**
     * Draws one circle title per row, colored #ff632d when checked and #000000 otherwise. Rows
     * pick up flag changes only after notifyDataSetChanged.
     */
    private static class KVAdapter extends BaseQuickAdapter<NearbyTopInfo.LocalityBean.CirclesBean, BaseViewHolder> {
        KVAdapter() {
            super(R.layout.item_popupwindow_distance_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, NearbyTopInfo.LocalityBean.CirclesBean item) {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setTextColor(R.id.tv_title, Color.parseColor(item.isCheck() ? "#ff632d" : "#000000"));
        }
    }

    /**
     * Host callbacks: onShow runs just before the popup opens, and onDismiss runs after it closes
     * by any route, including outside touches.
     */
    public interface PopListener {

        void onShow();

        void onDismiss();

    }
}
