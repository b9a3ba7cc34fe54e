/*
 * Shows a drop-down single-choice list of the distance options from the MeetTopInfo passed in.
 * Tapping an unchecked row makes it the only checked bean, redraws the list, posts a
 * "meet_sort_id" MessageEvent on the default EventBus with that row's id and title, and dismisses.
 * Tapping the row that is already checked does nothing and leaves the window open. An optional
 * PopListener is told when the popup shows and dismisses.
 */
package com.obritor.zhongyililiao.meet.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.widget.popupwindow.BackgroundDarkPopupWindow;
import com.obritor.zhongyililiao.meet.bean.MeetTopInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineMeetSortPopupWindowFilter {
    private BackgroundDarkPopupWindow popupWindow;
    private Activity mAct;
    private PopListener mListener;
    private KVAdapter mAdapter;
    private MeetTopInfo meetTopInfo;
    public MineMeetSortPopupWindowFilter(Activity act, MeetTopInfo info){
        mAct=act;
        meetTopInfo=info;
        // Inflated without a parent, so the layout's own root becomes the popup content;
        // initEvents must follow initPopupWindow because it uses popupWindow.
        View contentView = act.getLayoutInflater().inflate(R.layout.pop_filter_recycler_view, null, false);
        initViews(contentView);
        initPopupWindow(contentView);
        initEvents();
    }
    public interface PopListener {
        void onShow();//> 列表展示
        void onDismiss();//> 列表消失
    }
    public void setPopListener(PopListener listener){
        mListener = listener;
    }
    private void initEvents() {
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(mListener != null){
                    mListener.onDismiss();
                }
            }
        });
    }
    private void initPopupWindow(View contentView) {
        // Full width, height sized to the list; the background drawable and the two flags let
        // outside touches and back dismiss it.
        popupWindow = new BackgroundDarkPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }
    public void show(View anchor, final View groupView){
        // Calls made while the popup is visible are ignored, so onShow fires once per opening.
        if(popupWindow.isShowing()){
            return;
        }
        if(mListener != null){
            mListener.onShow();
        }

        popupWindow.showAsDropDown(anchor);
    }
    private void initViews(View contentView) {
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mAct));
        recyclerView.setAdapter(mAdapter = new KVAdapter());
        mAdapter.setNewData(meetTopInfo.getDistance());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MeetTopInfo.DistanceBean> data = mAdapter.getData();
                // Reselecting the current option returns early: no event is posted and the window
                // stays open.
                if(data.get(position).isChecked()) {
                    return;
                }
                // Clearing every flag before setting one keeps a single option checked;
                // notifyDataSetChanged then redraws both the old and the new row.
                for(MeetTopInfo.DistanceBean bean : data) {
                    bean.setChecked(false);
                }
                selPosition = position;
                data.get(selPosition).setChecked(true);
                mAdapter.notifyDataSetChanged();
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType("meet_sort_id");
                messageEvent.setId("" + data.get(position).getId());
                messageEvent.setContent(data.get(position).getTitle());
                EventBus.getDefault().post(messageEvent);
                popupWindow.dismiss();
            }
        });
    }
    /**
     * Holds the last chosen row; it starts at 0 and is written only by the click handler.
     */
    int selPosition = 0;
    /**
     * Static, so it holds no reference to the outer popup; each row shows the bean's title.
     */
    private static class KVAdapter extends BaseQuickAdapter<MeetTopInfo.DistanceBean, BaseViewHolder> {

        KVAdapter(){
            super(R.layout.item_popupwindow_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MeetTopInfo.DistanceBean item) {
            helper.setText(R.id.tv_title, item.getTitle());
            // Checked rows get the highlight colour and the others black, the same scheme as the
            // filter tags.
            helper.setTextColor(R.id.tv_title, Color.parseColor(item.isChecked() ? "#ff632d":"#000000"));
        }
    }
}
