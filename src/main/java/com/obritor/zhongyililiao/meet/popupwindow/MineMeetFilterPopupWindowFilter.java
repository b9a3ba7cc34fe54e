/*
 * Shows a drop-down two-pane filter: a left list of screening group titles and a right tag flow
 * holding the chosen group's discount options, all taken from the MeetTopInfo passed in. Picking a
 * tag makes it the only checked option across every group, posts a "meet_filter_id" MessageEvent
 * on the default EventBus with its id and title, then dismisses. The submit button clears every
 * check and posts an empty id instead. The checked flags live on the beans inside that
 * MeetTopInfo, so a selection is still marked when the popup is reopened. Callers can register a
 * PopListener to hear when the popup shows and dismisses.
 */
package com.obritor.zhongyililiao.meet.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.widget.popupwindow.BackgroundDarkPopupWindow;
import com.obritor.zhongyililiao.home.adapter.ProjectClassLeftAdapter;
import com.obritor.zhongyililiao.meet.bean.MeetTopInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineMeetFilterPopupWindowFilter {
    private BackgroundDarkPopupWindow popupWindow;
    private Activity mAct;
    private ProjectClassLeftAdapter mAdapter1;
    private TagAdapter tagAdapter;
    /**
     * Optional; while null, show and dismiss go unreported.
     */
    private PopListener mListener;
    /**
     * Source of both panes; its discount beans carry the checked flags that the click handlers
     * change.
     */
    private MeetTopInfo meetTopInfo;

    public MineMeetFilterPopupWindowFilter(Activity act, MeetTopInfo info) {

        mAct = act;
        meetTopInfo=info;
        // With attachToRoot true, the returned view is the new LinearLayout wrapper rather than
        // the layout's own root.
        View view = act.getLayoutInflater().inflate(R.layout.pop_filter_two_nearby_recycler_view, new LinearLayout(act), true);
        // initViews may run before initPopupWindow because its handlers touch popupWindow only
        // when clicked; initEvents must come after initPopupWindow or it would dereference a null
        // field.
        initViews(view);
        initPopupWindow(view);
        initEvents();

    }

    public interface PopListener {
        void onShow();///> 列表展示
        void onDismiss();///> 列表消失
    }
    public void setPopListener(PopListener listener) {
        mListener = listener;
    }
    private void initEvents() {

        // Fires on every way of closing: tag click, submit, back, or a touch outside the window.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mListener != null) {
                    mListener.onDismiss();
                }
            }
        });

    }

    private void initPopupWindow(View contentView) {
        popupWindow = new BackgroundDarkPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background drawable is what lets outside touches dismiss a PopupWindow on
        // older Android releases, together with the two flags below.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

    }

    public void show(View anchor, final View groupView) {
        // Calls made while the popup is visible are ignored, so onShow is reported once per
        // opening.
        if (popupWindow.isShowing()) {
            return;
        }
        if (mListener != null) {
            mListener.onShow();
        }

        popupWindow.showAsDropDown(anchor);

    }
    /**
     * selPosition stays 0 and only seeds the left list's first highlight; outPosition tracks the
     * group whose tags are shown, and the tag-click handler indexes into it.
     */
    private int selPosition = 0, outPosition = 0;
    private void initViews(View view) {

        RecyclerView leftRecyclerView = view.findViewById(R.id.leftRecyclerView);
        final TagFlowLayout tagFlowLayout = view.findViewById(R.id.tag_flow_layout);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(mAct));
       TextView tvSubmit = view.findViewById(R.id.tv_submit);
       TextView tvBack = view.findViewById(R.id.tv_back);

       List<String> goodsInfoList = new ArrayList<>();
        // One title per screening group, in order, so left-list position i matches screening index
        // i.
        for (int i = 0; i < meetTopInfo.getScreening().size(); i++) {
            goodsInfoList.add(meetTopInfo.getScreening().get(i).getTitle());
        }

        // The first highlight is row 0, matching the tag pane, which starts on group 0; screening
        // must hold at least one entry or get(0) throws.
        mAdapter1 = new ProjectClassLeftAdapter(goodsInfoList, selPosition);
        leftRecyclerView.setAdapter(mAdapter1);

        //初始化
        tagAdapter = new TagAdapter<MeetTopInfo.ScreeningBean.DiscountBean>(meetTopInfo.getScreening().get(0).getDiscount()) {
            @Override
            public View getView(FlowLayout parent, int position, MeetTopInfo.ScreeningBean.DiscountBean projectChildBeans) {
                TextView tv = (TextView) LayoutInflater.from(mAct).inflate(R.layout.layout_square_dark_tag, parent, false);
                tv.setText(projectChildBeans.getTitle());
                // Checked tags get the highlight colour and the others black, so the bean's flag
                // is the only selection state.
                if (projectChildBeans.isChecked()) {
                    tv.setTextColor(Color.parseColor("#ff632d"));
                } else {
                    tv.setTextColor(Color.parseColor("#000000"));
                }
                return tv;
            }};
        tagFlowLayout.setAdapter(tagAdapter);

        /**
         * 左边的列表展示项目
         */
        leftRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switching groups installs a fresh TagAdapter over that group's discounts instead
                // of updating the existing one; outPosition is set here because tag clicks read it
                // to find the shown group.
                mAdapter1.setPosition(position);
                outPosition = position;
                tagFlowLayout.setAdapter(new TagAdapter<MeetTopInfo.ScreeningBean.DiscountBean>(meetTopInfo.getScreening().get(outPosition).getDiscount()) {
                    @Override
                    public View getView(FlowLayout parent, int position, MeetTopInfo.ScreeningBean.DiscountBean projectChildBeans) {
                        TextView tv = (TextView) LayoutInflater.from(mAct).inflate(R.layout.layout_square_dark_tag, parent, false);
                        tv.setText(projectChildBeans.getTitle());
                        if (projectChildBeans.isChecked()) {
                            tv.setTextColor(Color.parseColor("#ff632d"));
                        } else {
                            tv.setTextColor(Color.parseColor("#000000"));
                        }
                        return tv;
                    }});
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Example: with group 1 shown, tapping its third tag clears every discount in
                // every group, checks screening[1] discount[2], and posts that bean's id as a
                // string such as "7".
                List<MeetTopInfo.ScreeningBean.DiscountBean> discountBeans = meetTopInfo.getScreening().get(outPosition).getDiscount();
                for(int i=0;i<meetTopInfo.getScreening().size();i++) {
                    for (int j = 0; j < meetTopInfo.getScreening().get(i).getDiscount().size(); j++) {
                        meetTopInfo.getScreening().get(i).getDiscount().get(j).setChecked(false);
                    }
                }

                discountBeans.get(position).setChecked(true);
                tagAdapter.notifyDataChanged();

                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType("meet_filter_id");
                messageEvent.setId("" + discountBeans.get(position).getId());
                messageEvent.setContent(discountBeans.get(position).getTitle());
                // Subscribers receive the chosen discount's id and title; returning true marks the
                // tag click as consumed.
                EventBus.getDefault().post(messageEvent);
                popupWindow.dismiss();
                return true;
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works as a reset: every option is unchecked and an empty id is posted with the
                // generic label, so subscribers can drop the filter.
                for(int i=0;i<meetTopInfo.getScreening().size();i++) {
                    for (int j = 0; j < meetTopInfo.getScreening().get(i).getDiscount().size(); j++) {
                        meetTopInfo.getScreening().get(i).getDiscount().get(j).setChecked(false);
                    }
                }
                tagAdapter.notifyDataChanged();
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType("meet_filter_id");
                messageEvent.setId("");
                messageEvent.setContent("筛选");
                EventBus.getDefault().post(messageEvent);
                popupWindow.dismiss();
            }
        });

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without posting an event, leaving the checked flags as they were.
                popupWindow.dismiss();
            }
        });
    }

}
