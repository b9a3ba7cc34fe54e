/*
 * Shows a drop-down popup that lists the children of one top-level category, the entry at index
 * type - 1 of getCategory_list(), with each child's second-level items as tags. Tapping a tag
 * clears every checked flag in that category, checks the tapped one and redraws the list. It then
 * posts a "ranklist_sort_id" MessageEvent on EventBus carrying the tag's id and title. The confirm
 * button clears all flags, posts an empty id with the category title, and dismisses the popup.
 * Checked flags are stored on the shared RankListInfo beans, so they persist for as long as the
 * caller keeps that object.
 */
package com.obritor.zhongyililiao.ranklist.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.widget.popupwindow.BackgroundDarkPopupWindow;
import com.obritor.zhongyililiao.ranklist.bean.RankListInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 排行榜分类筛选弹窗
 */

public class MineRanklistClassPopupWindowFilter {
    private Activity mAct;
    private RankListInfo rankListInfo;
    private BackgroundDarkPopupWindow popupWindow;
    /**
     * Not read or written anywhere in this class.
     */
    int selPosition = 0;
    private PopListener mListener;
    private KVAdapter mAdapter;
    /**
     * One-based category number: type 1 reads getCategory_list().get(0), and type 2 reads get(1).
     */
    private int type = 1;

    /**
     * initViews may run before the popup exists because its click handlers only reach popupWindow
     * when clicked. initEvents must follow initPopupWindow, because it dereferences popupWindow
     * immediately.
     */
    public MineRanklistClassPopupWindowFilter(Activity act, RankListInfo rankListInfo, int type) {
        this.mAct = act;
        this.rankListInfo = rankListInfo;
        this.type = type;
        View rootView = act.getLayoutInflater().inflate(R.layout.pop_nearby_filter_view, null, false);

        initViews(rootView);
        initPopupWindow(rootView);
        initEvents();
    }

    public void setPopListener(PopListener listener) {
        this.mListener = listener;
    }

    private void initEvents() {
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mListener != null) mListener.onDismiss();
            }
        });
    }

    private void initPopupWindow(View rootView) {
        popupWindow = new BackgroundDarkPopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside-touchable lets a touch outside the popup
        // dismiss it. Focusable lets the popup take key events such as Back.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    /**
     * Does nothing if the popup is already open, so onShow is not reported twice. The listener is
     * notified before the popup is shown.
     */
    public void show(View anchorView, View bgDarkView) {
        if (popupWindow.isShowing()) return;

        if (mListener != null) mListener.onShow();
        popupWindow.showAsDropDown(anchorView);
    }

    /**
     * Dismissing here also fires onDismiss through the listener registered in initEvents.
     */
    public void showOff() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
    }

    private void initViews(View rootView) {
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mAct));
        // The adapter is built without data, so it is filled with the children of category type -
        // 1. For example, with type 2 it uses getCategory_list().get(1).getChild().
        recyclerView.setAdapter(mAdapter = new KVAdapter(rankListInfo, type));
        TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_submit);
        TextView tvSelect = (TextView) rootView.findViewById(R.id.tv_back);
        if (mAdapter.getData().size() == 0) {
            mAdapter.setNewData(rankListInfo.getCategory_list().get(type - 1).getChild());
        }
        // Confirm resets the selection for the whole category: it unchecks every second-level item
        // in every child, redraws, and posts an empty id with the category's own title.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < rankListInfo.getCategory_list().get(type - 1).getChild().size(); i++) {
                    for (int k = 0; k < rankListInfo.getCategory_list().get(type - 1).getChild().get(i).getSecond().size(); k++) {
                        rankListInfo.getCategory_list().get(type - 1).getChild().get(i).getSecond().get(k).setChecked(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                MessageEvent msgEvent = new MessageEvent();
                msgEvent.setType("ranklist_sort_id");
                msgEvent.setId("");
                msgEvent.setContent(rankListInfo.getCategory_list().get(type - 1).getTitle());
                EventBus.getDefault().post(msgEvent);
                popupWindow.dismiss();//发送消息去掉
            }
        });
        // The back button closes the popup without changing any selection or posting an event.
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * onShow is called from show() just before display. onDismiss is called on any dismissal,
     * including an outside touch, the back button or confirm.
     */
    public interface PopListener {
        void onDismiss();

        void onShow();
    }

    /**
     * Keeps its own references to rankListInfo and type so that a tag click can clear flags in
     * every row, not only in the row being bound.
     */
    private static class KVAdapter extends BaseQuickAdapter<RankListInfo.CategoryListBean.ChildBean, BaseViewHolder> {
        private TagAdapter tagAdapter;
        private RankListInfo rankListInfo;
        private int type;

        KVAdapter(RankListInfo rankListInfo, int type) {
            super(R.layout.item_popupwindow_class);
            this.rankListInfo = rankListInfo;
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, RankListInfo.CategoryListBean.ChildBean item) {
            helper.setText(R.id.tv_title, item.getTitle());
            TagFlowLayout flowLayout = helper.getView(R.id.tag_flow_layout);
            // Titles are copied in order, so a tag's position indexes both this list and
            // item.getSecond().
            final List<String> interest = new ArrayList<>();
            for (int i = 0; i < item.getSecond().size(); i++) {
                interest.add(item.getSecond().get(i).getTitle());
            }

            tagAdapter = new TagAdapter<String>(interest) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView root = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_square_dark_tag, parent, false);
                    root.setText(interest.get(position));
                    // Colour reflects the stored checked flag: checked items get the highlight
                    // colour and all others are drawn black.
                    if (item.getSecond().get(position).isChecked()) {
                        root.setTextColor(Color.parseColor("#ff632d"));
                    } else {
                        root.setTextColor(Color.parseColor("#000000"));
                    }
                    return root;
                }
            };
            flowLayout.setAdapter(tagAdapter);
            flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, final int position, FlowLayout parent) {
                    final List<RankListInfo.CategoryListBean.ChildBean.SecondBean> mList = item.getSecond();
                    // Clearing every child's items before checking one keeps at most one tag
                    // checked across all rows of the category.
                    for (int i = 0; i < rankListInfo.getCategory_list().get(type - 1).getChild().size(); i++) {
                        for (int k = 0; k < rankListInfo.getCategory_list().get(type - 1).getChild().get(i).getSecond().size(); k++) {
                            rankListInfo.getCategory_list().get(type - 1).getChild().get(i).getSecond().get(k).setChecked(false);
                        }
                    }
                    mList.get(position).setChecked(true);

                    // Rebinding every row rebuilds the tag adapters, so the previously highlighted
                    // tag in another row also turns black.
                    notifyDataSetChanged();

                    MessageEvent msgEvent = new MessageEvent();
                    msgEvent.setType("ranklist_sort_id");
                    // Unlike confirm, this posts the tapped item's own id and title, and it leaves
                    // the popup open.
                    msgEvent.setId(item.getSecond().get(position).getId());
                    msgEvent.setContent(item.getSecond().get(position).getTitle());
                    EventBus.getDefault().post(msgEvent);
                    // Returning true tells TagFlowLayout that the click was handled here.
                    return true;
                }
            });
        }
    }
}
