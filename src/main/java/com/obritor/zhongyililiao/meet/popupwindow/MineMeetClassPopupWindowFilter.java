/*
 * Builds a drop-down filter for picking a project category from the three-level tree in a
 * MeetTopInfo. The top level appears as tags in a flow layout. Tapping one hides the tags and
 * shows the layout_more panel, where a RecyclerView lists that entry's children and each child row
 * shows its own second-level entries as nested tags. Picking a second-level tag makes it the only
 * checked entry in the whole tree and posts a "meet_category_id" MessageEvent on the default
 * EventBus, while submit clears every flag and posts an empty id. The checked flags live on the
 * shared MeetTopInfo beans, so a selection survives dismissal and reopening.
 */
package com.obritor.zhongyililiao.meet.popupwindow;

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
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.widget.popupwindow.BackgroundDarkPopupWindow;
import com.obritor.zhongyililiao.meet.bean.MeetTopInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineMeetClassPopupWindowFilter {
    private int selPosition = 0;
    /**
     * Callbacks for the popup's visibility: onShow fires from show just before the popup is
     * displayed, and onDismiss fires from the popup's dismiss listener, so it covers back, submit,
     * outside taps and showOff alike.
     */
    public interface PopListener {
        void onDismiss();

        void onShow();
    }

    private Activity mAct;

    private PopListener mListener;

    private MeetTopInfo meetTopInfo;

    /**
     * Adapter for the child rows in the second panel; its data is replaced each time a top-level
     * tag is tapped.
     */
    private KVAdapter mAdapter;

    /**
     * The project list is read at once in initViews, so it must be non-null here. The listeners
     * set up in initViews reach popupWindow through the outer field only when clicked, after
     * initPopupWindow has assigned it; initEvents must run after initPopupWindow because it
     * dereferences the popup.
     */
    public MineMeetClassPopupWindowFilter(Activity mAct, MeetTopInfo meetTopInfo) {
        this.mAct = mAct;
        this.meetTopInfo = meetTopInfo;
        View view = mAct.getLayoutInflater().inflate(R.layout.
                pop_filter_framlayout_view, null, false);
        initViews(view);
        initPopupWindow(view);
        initEvents();
    }

    /**
     * The listener is read only when an event happens, so it can be set any time after
     * construction; null turns the callbacks off.
     */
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

    private BackgroundDarkPopupWindow popupWindow;

    /**
     * 获取 PopupWindow 实例
     */
    private void initPopupWindow(View view) {
        // Full width, height fitted to content. A background drawable is set together with
        // outside-touchable and focusable, which is what lets a PopupWindow close on an outside
        // tap or the back key.
        popupWindow = new BackgroundDarkPopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    /**
     * Returns early when already showing, so onShow is not fired twice; the popup is anchored just
     * below followView.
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

    /**
     * Dismisses only if showing, which also fires the onDismiss callback; otherwise does nothing.
     */
    public void showOff() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }

    }

    private void initViews(View view) {
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView classta = (TextView) view.findViewById(R.id.tv_class);
        LinearLayout layout_more = (LinearLayout) view.findViewById(R.id.layout_more);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        TextView submit = (TextView) view.findViewById(R.id.tv_submit);
        TextView back = (TextView) view.findViewById(R.id.tv_back);
        TagFlowLayout tagFlowLayout = (TagFlowLayout) view.findViewById(R.id.tag_flow_layout);


        // The adapter starts empty and is filled only when a top-level tag is tapped.
        recyclerView.setLayoutManager(new LinearLayoutManager(mAct));
        recyclerView.setAdapter(mAdapter = new KVAdapter(popupWindow,meetTopInfo));
        // Titles are collected in project_list order, so a tag's position is also its index in
        // project_list.
        List<String> interest = new ArrayList<>();
        for(int i=0;i<meetTopInfo.getProject_list().size();i++){
            interest.add(meetTopInfo.getProject_list().get(i).getTitle());
        }
        tagFlowLayout.setAdapter(new TagAdapter<String>(interest) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mAct)
                        .inflate(R.layout.layout_square_dark_tag, parent, false);
                tv.setText(interest.get(position));
                return tv;
            }
        });
        // Swaps the panels, shows the tapped entry's title as the header and loads its children;
        // returning true marks the click as handled.
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                tagFlowLayout.setVisibility(View.GONE);
                layout_more.setVisibility(View.VISIBLE);
                classta.setText(meetTopInfo.getProject_list().get(position).getTitle());
                mAdapter.setNewData(meetTopInfo.getProject_list().get(position).getChild());
                return true;
            }
        });
        // Goes back to the top-level tags without touching any checked flags or posting anything.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tagFlowLayout.setVisibility(View.VISIBLE);
                layout_more.setVisibility(View.GONE);
            }
        });
        // Clears the checked flag on every second-level entry of every child of every project,
        // redraws, then posts the fixed label with an empty id and closes the popup.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(int i=0;i<meetTopInfo.getProject_list().size();i++){
                    for(int j=0;j<meetTopInfo.getProject_list().get(i).getChild().size();j++){
                        for(int p=0;p<meetTopInfo.getProject_list().get(i).getChild().get(j).getSecond().size();p++){
                            meetTopInfo.getProject_list().get(i).getChild().get(j).getSecond().get(p).setChecked(false);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
                MessageEvent messageEvent=new MessageEvent();
                messageEvent.setId("");
                messageEvent.setContent("项目");
                messageEvent.setType("meet_category_id");
                EventBus.getDefault().post(messageEvent);
                popupWindow.dismiss();
            }
        });
        // Closes without changing the selection or posting an event.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });



    }

    /**
     * Each row is one child of the chosen project; the MeetTopInfo reference lets a tap in any row
     * clear flags across the whole tree, not just in that row.
     */
    private static class KVAdapter extends BaseQuickAdapter<MeetTopInfo.ProjectListBean.ChildBean, BaseViewHolder> {
        BackgroundDarkPopupWindow popupWindow;
        private MeetTopInfo meetTopInfo;

        KVAdapter(BackgroundDarkPopupWindow popupWindow,MeetTopInfo meetTopInfo) {
            super(R.layout.item_popupwindow_class);
            this.popupWindow = popupWindow;
            this.meetTopInfo = meetTopInfo;
        }

        @Override
        protected void convert(BaseViewHolder holder, MeetTopInfo.ProjectListBean.ChildBean item) {
            holder.setText(R.id.tv_title, item.getTitle());
            TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getView(R.id.tag_flow_layout);
            List<String> interest = new ArrayList<>();
            for(int i =0;i<item.getSecond().size();i++){
                interest.add(item.getSecond().get(i).getTitle());
            }
            tagFlowLayout.setAdapter(new TagAdapter<String>(interest) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext)
                            .inflate(R.layout.layout_square_dark_tag, parent, false);
                    tv.setText(interest.get(position));
                    // The checked entry is drawn in the accent colour and every other entry in
                    // black.
                    if(item.getSecond().get(position).isChecked()==true){
                        tv.setTextColor(Color.parseColor("#ff632d"));
                    }else{
                        tv.setTextColor(Color.parseColor("#000000"));
                    }
                    return tv;
                }
            });
            // Single choice across the whole tree: if child 0's third entry was checked and child
            // 1's first entry is tapped, every flag is cleared, only the new entry is set, and the
            // full rebind leaves just that tag coloured. The popup stays open after the event is
            // posted.
            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    List<MeetTopInfo.ProjectListBean.ChildBean.SecondBean> data = item.getSecond();
                    for(int i=0;i<meetTopInfo.getProject_list().size();i++){
                        for(int j=0;j<meetTopInfo.getProject_list().get(i).getChild().size();j++){
                            for(int p=0;p<meetTopInfo.getProject_list().get(i).getChild().get(j).getSecond().size();p++){
                                meetTopInfo.getProject_list().get(i).getChild().get(j).getSecond().get(p).setChecked(false);
                            }
                        }
                    }
                    data.get(position).setChecked(true);
                   notifyDataSetChanged();

                    // Carries the picked entry's id and title under the category type, so
                    // receivers can tell it from the locality event.
                    MessageEvent messageEvent=new MessageEvent();
                    messageEvent.setId(item.getSecond().get(position).getId());
                    messageEvent.setContent(item.getSecond().get(position).getTitle());
                    messageEvent.setType("meet_category_id");
                    EventBus.getDefault().post(messageEvent);
                    return true;
                }
            });
        }
    }

}
