/*
 * Builds a two-column drop-down for picking a location from a MeetTopInfo. The left list shows
 * locality titles and the right list shows the circles of whichever locality was tapped, starting
 * with the first one. Tapping a circle makes it the only checked circle across all localities,
 * posts a "meet_locality_id" MessageEvent on the default EventBus with its id and title, and
 * closes the popup. Submit clears every flag and posts the login info's city id with a fixed
 * label. The checked flags are kept on the shared beans, so earlier picks are coloured again when
 * the list is shown later.
 */
package com.obritor.zhongyililiao.meet.popupwindow;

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
import com.obritor.zhongyililiao.meet.bean.MeetTopInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineMeetDistancePopupWindowFilter {
    /**
     * Starting highlight passed to the left adapter; later left taps are tracked only inside that
     * adapter and do not update this field.
     */
    private int selPosition = 0;
    public interface PopListener {
        void onDismiss();

        void onShow();
    }

    private Activity mAct;

    private PopListener mListener;

    private MeetTopInfo meetTopInfo;

    private ProjectClassLeftAdapter mAdapter1;

    private KVAdapter mAdapter2;

    /**
     * With attachToRoot true, the returned view is the new LinearLayout wrapping the inflated
     * layout; findViewById searches its descendants, so the lookups in initViews still work. The
     * locality list must be non-null because initViews reads it at once, and initEvents must
     * follow initPopupWindow.
     */
    public MineMeetDistancePopupWindowFilter(Activity mAct, MeetTopInfo meetTopInfo) {
        this.mAct = mAct;
        this.meetTopInfo = meetTopInfo;
        View view = mAct.getLayoutInflater().inflate(R.layout.pop_filter_two_recycler_view, new LinearLayout(mAct), true);
        initViews(view);
        initPopupWindow(view);
        initEvents();
    }

    public void setPopListener(PopListener mListener) {
        this.mListener = mListener;
    }

    private void initEvents() {
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mListener != null) {
                    mListener.onDismiss();
                }
            }
        });
    }

    /**
     * Assigned after initViews; the click listeners read it only when a click happens.
     */
    private BackgroundDarkPopupWindow popupWindow;

    /**
     * 获取 PopupWindow 实例
     */
    private void initPopupWindow(View view) {
        // Full width, height fitted to content; the background drawable with outside-touchable and
        // focusable lets a tap outside or the back key close it.
        popupWindow = new BackgroundDarkPopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    /**
     * Skips a second show, so onShow fires once per display; the popup drops down below
     * followView.
     */
    public void show(View followView, View mBgView) {
        if (popupWindow.isShowing()) {
            return;
        }
        if (mListener != null) {
            mListener.onShow();
        }
        popupWindow.showAsDropDown(followView);
    }

    private void initViews(View view) {
        RecyclerView leftRecyclerView = (RecyclerView) view.findViewById(R.id.leftRecyclerView);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(mAct));
        RecyclerView rightRecyclerView = (RecyclerView) view.findViewById(R.id.rightRecyclerView);
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(mAct));
        TextView submit = (TextView) view.findViewById(R.id.tv_submit);
        TextView back = (TextView) view.findViewById(R.id.tv_back);

        // Titles keep locality order, so a left row's position is also its index in getLocality().
        List<String> list1 = new ArrayList<>();
        for(int i=0;i<meetTopInfo.getLocality().size();i++){
            list1.add(meetTopInfo.getLocality().get(i).getTitle());
        }
        mAdapter1 = new ProjectClassLeftAdapter(list1, selPosition);
        leftRecyclerView.setAdapter(mAdapter1);
        rightRecyclerView.setAdapter(mAdapter2 = new KVAdapter());
        // A touch-based click listener from the adapter library: it moves the left highlight and
        // swaps the right-hand circles, but leaves all checked flags alone.
        leftRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter1.setPosition(position);
                mAdapter2.setNewData(meetTopInfo.getLocality().get(position).getCircles());
            }
        });
        // With no localities, the right list simply stays empty.
        if (meetTopInfo.getLocality().size() > 0)
            mAdapter2.setNewData(meetTopInfo.getLocality().get(0).getCircles());
        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //修改选中状态
                List<MeetTopInfo.LocalityBean.CirclesBean> data = mAdapter2.getData();
                // Clears circles of every locality, not only the shown one. If a circle was
                // checked under locality 0 and the user now picks one under locality 2, the old
                // flag is cleared too, keeping one selection overall.
                for(int i=0;i<meetTopInfo.getLocality().size();i++){
                    for(int j=0;j<meetTopInfo.getLocality().get(i).getCircles().size();j++){
                        meetTopInfo.getLocality().get(i).getCircles().get(j).setChecked(false);
                    }
                }
                data.get(position).setChecked(true);
                mAdapter2.notifyDataSetChanged();

                MessageEvent messageEvent=new MessageEvent();
                messageEvent.setType("meet_locality_id");
                messageEvent.setId(data.get(position).getId());
                messageEvent.setContent(data.get(position).getTitle());
                EventBus.getDefault().post(messageEvent);
                popupWindow.dismiss();

            }
        });


        // Resets every circle's flag and posts the city id of the stored login info under the same
        // type, with the fixed label, then closes.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(int i=0;i<meetTopInfo.getLocality().size();i++){
                    for(int j=0;j<meetTopInfo.getLocality().get(i).getCircles().size();j++){
                        meetTopInfo.getLocality().get(i).getCircles().get(j).setChecked(false);
                    }
                }
                mAdapter2.notifyDataSetChanged();
                MessageEvent messageEvent=new MessageEvent();
                messageEvent.setType("meet_locality_id");
                messageEvent.setId(Config.getLoginInfo().getCity_id());
                messageEvent.setContent("距离");
                EventBus.getDefault().post(messageEvent);
                popupWindow.dismiss();
            }
        });
        // Closes without changing any flag or posting an event.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });



    }

    /**
     * Plain list of circles; each row's title colour shows its checked flag.
     */
    private static class KVAdapter extends BaseQuickAdapter<MeetTopInfo.LocalityBean.CirclesBean, BaseViewHolder> {

        KVAdapter() {
            super(R.layout.item_popupwindow_distance_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MeetTopInfo.LocalityBean.CirclesBean item) {
            helper.setText(R.id.tv_title,item.getTitle());
            // The checked circle is drawn in the accent colour and the rest in black; a full
            // rebind after a pick repaints every row.
            if(item.isChecked()==true){
                helper.setTextColor(R.id.tv_title, Color.parseColor("#ff632d"));
            }else{
                helper.setTextColor(R.id.tv_title, Color.parseColor("#000000"));
            }
        }
    }
}
