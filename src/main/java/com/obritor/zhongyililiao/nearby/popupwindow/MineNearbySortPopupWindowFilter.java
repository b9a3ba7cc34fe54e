/*
 * Shows a single-list drop-down of the distance options from NearbyTopInfo. Tapping an unchecked
 * option makes it the only checked one, posts a MessageEvent of type nearby_sort_id on the default
 * EventBus, and closes the popup. Tapping the option that is already checked does nothing and
 * leaves the popup open. The constructor builds the views, then the window, then the dismiss
 * callback that forwards to an optional PopListener.
 */
package com.obritor.zhongyililiao.nearby.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.widget.popupwindow.BackgroundDarkPopupWindow;
import com.obritor.zhongyililiao.nearby.bean.NearbyTopInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineNearbySortPopupWindowFilter {

    private Activity mAct;
    private KVAdapter mAdapter;
    private PopListener mListener;
    private BackgroundDarkPopupWindow popupWindow;
    private NearbyTopInfo nearbyTopInfo;

    public MineNearbySortPopupWindowFilter(Activity activity, NearbyTopInfo nearbyTopInfo) {
        mAct = activity;
        this.nearbyTopInfo = nearbyTopInfo;

        // Inflated with no parent, so the layout's own root view becomes the popup content.
        View contentView = activity.getLayoutInflater().inflate(R.layout.pop_filter_recycler_view, null, false);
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
        // Skips a second open, so onShow is reported once per visible popup.
        if (popupWindow.isShowing()) return;
        if (mListener != null) mListener.onShow();

        popupWindow.showAsDropDown(anchorView);
    }


    private void initViews(View contentView) {
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mAct));

        recyclerView.setAdapter(mAdapter = new KVAdapter());
        // Rows come from getDistance(), and each bean's checked flag decides which row starts
        // highlighted.
        mAdapter.setNewData(nearbyTopInfo.getDistance());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<NearbyTopInfo.DistanceBean> data = mAdapter.getData();
                // A repeat tap on the current choice returns before any flag changes, any event is
                // posted, or the popup closes.
                if (data.get(position).isChecked())
                    return;
                // Clears only this list's options, so exactly one distance is checked after the
                // tap.
                for (NearbyTopInfo.DistanceBean item : data)
                    item.setChecked(false);
                // Records the row just chosen.
                selPosition = position;
                data.get(position).setChecked(true);
                mAdapter.notifyDataSetChanged();
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType("nearby_sort_id");
                // The id is turned into text by concatenation, and the option's title goes out as
                // the content.
                messageEvent.setId(data.get(position).getId() + "");
                messageEvent.setContent(data.get(position).getTitle());
                EventBus.getDefault().post(messageEvent);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Last chosen row, starting at 0; it is written on each new pick.
     */
    int selPosition = 0;

    /**
     * Draws one distance title per row, colored #ff632d when checked and #000000 otherwise. Rows
     * refresh after notifyDataSetChanged.
     */
    private static class KVAdapter extends BaseQuickAdapter<NearbyTopInfo.DistanceBean, BaseViewHolder> {
        KVAdapter() {
            super(R.layout.item_popupwindow_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, NearbyTopInfo.DistanceBean item) {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setTextColor(R.id.tv_title, Color.parseColor(item.isChecked() ? "#ff632d" : "#000000"));
        }
    }

    /**
     * onShow is called just before the popup opens, and onDismiss is called after it closes by any
     * route.
     */
    public interface PopListener {

        void onShow();

        void onDismiss();

    }
}
