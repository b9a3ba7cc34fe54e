/*
 * Shows a drop-down popup for picking a project category in two levels. Top-level projects appear
 * as tags. Tapping one swaps to a panel in which KVAdapter lists that project's child groups, each
 * with its own tags. Tapping a second-level tag unchecks every tag in the whole NearbyTopInfo
 * tree, checks the tapped one, and posts a MessageEvent of type "nearby_category_id" on EventBus
 * with its id and title. Submit clears every check and posts an empty id instead. The checked
 * flags live on the shared NearbyTopInfo beans, so they are the state that the preselect loop, the
 * adapters and the handlers all read and write. The constructor builds the views once; setData
 * rebuilds them with an itemId whose tag is then preselected.
 */
package com.obritor.zhongyililiao.nearby.popupwindow;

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
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.widget.popupwindow.BackgroundDarkPopupWindow;
import com.obritor.zhongyililiao.nearby.bean.NearbyTopInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineNearbyClassPopupWindowFilter {
    private BackgroundDarkPopupWindow popupWindow;
    private PopListener mListener;
    private Activity mAct;


    private int tabPosition = -1;

    private KVAdapter mAdapter;
    private NearbyTopInfo nearbyTopInfo;
    /**
     * Remains null until setData is called, so the build done by the constructor runs its
     * preselect loop against a null id.
     */
    private String itemId;

    private String type = "";

    /**
     * Inflates a new content view and replaces popupWindow and mAdapter, then re-attaches the
     * dismiss listener. Call it before show so the new window is the one displayed.
     */
    public void setData(int tabPosition, String itemId) {
        this.tabPosition = tabPosition;
        this.itemId = itemId;

        View view = mAct.getLayoutInflater().inflate(R.layout.pop_filter_framlayout_view, null, false);

        initViews(view);
        initPopupWindow(view);
        initEvents();
    }

    /**
     * type is read only when initViews creates a KVAdapter, so a value set here applies only to
     * views built by a later setData.
     */
    public void setType(String type) {
        this.type = type;
    }

    public PopListener getmListener() {
        return mListener;
    }

    public interface PopListener {
        void onShow();

        void onDismiss();
    }

    public void setPopListener(PopListener listener) {
        mListener = listener;
    }

    public MineNearbyClassPopupWindowFilter(Activity act, NearbyTopInfo nearbyTopInfo) {
        mAct = act;
        this.nearbyTopInfo = nearbyTopInfo;
        View view = act.getLayoutInflater().inflate(R.layout.pop_filter_framlayout_view, null, false);

        initViews(view);
        initPopupWindow(view);
        initEvents();
    }

    /**
     * mListener is read when the dismiss happens, not when the window is built, so a listener set
     * after construction still receives onDismiss.
     */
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

    private void initPopupWindow(View view) {
        // The popup spans the full width and only as much height as its content needs.
        popupWindow = new BackgroundDarkPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, even an empty ColorDrawable, lets the outside-touchable setting
        // dismiss the window on older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        // Focusable lets the popup take key input, so the back key can dismiss it.
        popupWindow.setFocusable(true);
    }

    /**
     * Returns early if the window is already showing, so onShow is not fired twice. onShow runs
     * before the window appears below anchorView.
     */
    public void show(View anchorView, View view) {
        if (popupWindow.isShowing()) return;
        if (mListener != null) {
            mListener.onShow();
        }
        popupWindow.showAsDropDown(anchorView);
    }

    /**
     * Dismisses only a visible window; the dismiss listener then forwards onDismiss to the
     * PopListener.
     */
    public void showOff() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void initViews(View view) {

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_class = view.findViewById(R.id.tv_class);
        LinearLayout layout_more = view.findViewById(R.id.layout_more);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView tv_submit = view.findViewById(R.id.tv_submit);
        TextView tv_back = view.findViewById(R.id.tv_back);
        TagFlowLayout tagFlowLayout = view.findViewById(R.id.tag_flow_layout);


        recyclerView.setLayoutManager(new LinearLayoutManager(mAct));
        // The adapter is kept in mAdapter because the tag click handler and the preselect loop
        // below both swap its data.
        recyclerView.setAdapter(mAdapter = new KVAdapter(popupWindow, nearbyTopInfo, type));

        tagFlowLayout.setAdapter(new TagAdapter<NearbyTopInfo.ProjectListBean>(nearbyTopInfo.getProject_list()) {
            @Override
            public View getView(FlowLayout parent, int position, NearbyTopInfo.ProjectListBean projectListBean) {
                TextView text = (TextView) LayoutInflater.from(mAct).inflate(R.layout.layout_square_dark_tag, parent, false);
                text.setText(projectListBean.getTitle());
                return text;
            }
        });


        // Tapping a project hides the top-level tags and opens the second-level panel, with the
        // project's title and its child groups.
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                tagFlowLayout.setVisibility(View.GONE);
                layout_more.setVisibility(View.VISIBLE);
                tv_class.setText(nearbyTopInfo.getProject_list().get(position).getTitle());
                mAdapter.setNewData(nearbyTopInfo.getProject_list().get(position).getChild());
                return true;
            }
        });
        //查找itemId对应的二级标签
        for (int i = 0; i < nearbyTopInfo.getProject_list().size(); i++) {
            List<NearbyTopInfo.ProjectListBean.ChildBean> childBeans = nearbyTopInfo.getProject_list().get(i).getChild();
            for (int j = 0; j < childBeans.size(); j++) {
                List<NearbyTopInfo.ProjectListBean.ChildBean.SecondBean> secondBeans = childBeans.get(j).getSecond();
                for (int k = 0; k < secondBeans.size(); k++) {
                    // When an id matches, the panel opens on that project and that tag is checked.
                    // For example, if itemId matches the second tag of group j in project i, that
                    // SecondBean is checked and project i's children are shown. If several
                    // projects hold a matching id, every match is checked, and the panel shows the
                    // last project matched.
                    if (secondBeans.get(k).getId().equals(itemId)) {
                        tagFlowLayout.setVisibility(View.GONE);
                        layout_more.setVisibility(View.VISIBLE);
                        tv_class.setText(nearbyTopInfo.getProject_list().get(i).getTitle());
                        mAdapter.setNewData(nearbyTopInfo.getProject_list().get(i).getChild());
                        nearbyTopInfo.getProject_list().get(i).getChild().get(j).getSecond().get(k).setChecked(true);
                    }
                }
            }
        }

        // Returns to the top-level tags without touching any checked flags.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tagFlowLayout.setVisibility(View.VISIBLE);
                layout_more.setVisibility(View.GONE);
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Clears the checked flag on every second-level tag in every project, not only
                // those of the project shown.
                for (int i = 0; i < nearbyTopInfo.getProject_list().size(); i++) {
                    List<NearbyTopInfo.ProjectListBean.ChildBean> childBeans = nearbyTopInfo.getProject_list().get(i).getChild();
                    for (int j = 0; j < childBeans.size(); j++) {
                        List<NearbyTopInfo.ProjectListBean.ChildBean.SecondBean> secondBeans = childBeans.get(j).getSecond();
                        for (int k = 0; k < secondBeans.size(); k++) {
                            secondBeans.get(k).setChecked(false);
                        }
                    }
                }
                // Rebinds the visible groups so their tags are redrawn in the unchecked color.
                mAdapter.notifyDataSetChanged();

                tagFlowLayout.setVisibility(View.VISIBLE);
                layout_more.setVisibility(View.GONE);
                // Listeners of "nearby_category_id" receive an empty id with the content "项目" in
                // place of a category.
                MessageEvent event = new MessageEvent();
                event.setId("");
                event.setContent("项目");
                event.setType("nearby_category_id");
                EventBus.getDefault().post(event);
                popupWindow.dismiss();

            }
        });

        // Only dismisses the popup; the current panel and checked flags are kept for the next
        // showing.
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Renders one row per child group of the selected project, each holding its second-level tags.
     * Holding the whole NearbyTopInfo lets a tap in one row uncheck tags in every other group and
     * project.
     */
    private static class KVAdapter extends BaseQuickAdapter<NearbyTopInfo.ProjectListBean.ChildBean, BaseViewHolder> {
        BackgroundDarkPopupWindow popupWindow;
        private NearbyTopInfo nearbyTopInfo;

        private String type = "";

        KVAdapter(BackgroundDarkPopupWindow popupWindow, NearbyTopInfo nearbyTopInfo, String type) {
            super(R.layout.item_popupwindow_class);
            this.popupWindow = popupWindow;
            this.nearbyTopInfo = nearbyTopInfo;
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, NearbyTopInfo.ProjectListBean.ChildBean item) {
            helper.setText(R.id.tv_title, item.getTitle());
            TagFlowLayout tagFlowLayout = helper.getView(R.id.tag_flow_layout);

            // A new TagAdapter is built on every bind, so a tag's color always reflects the
            // current checked flag: #ff632d when checked, black otherwise.
            tagFlowLayout.setAdapter(new TagAdapter<NearbyTopInfo.ProjectListBean.ChildBean.SecondBean>(item.getSecond()) {
                @Override
                public View getView(FlowLayout parent, int position, NearbyTopInfo.ProjectListBean.ChildBean.SecondBean bean) {
                    TextView text = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_square_dark_tag, parent, false);
                    text.setText(bean.getTitle());
                    if (item.getSecond().get(position).isChecked()) {
                        text.setTextColor(Color.parseColor("#ff632d"));
                    } else {
                        text.setTextColor(Color.parseColor("#000000"));
                    }
                    return text;
                }
            });
            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {

                    List<NearbyTopInfo.ProjectListBean.ChildBean.SecondBean> secondBeans = item.getSecond();
                    // Clearing the whole tree before checking the tapped tag keeps at most one
                    // second-level tag checked across all projects.
                    for (int i = 0; i < nearbyTopInfo.getProject_list().size(); i++) {
                        List<NearbyTopInfo.ProjectListBean.ChildBean> childBeans = nearbyTopInfo.getProject_list().get(i).getChild();
                        for (int j = 0; j < childBeans.size(); j++) {
                            List<NearbyTopInfo.ProjectListBean.ChildBean.SecondBean> secondBeans1 = childBeans.get(j).getSecond();
                            for (int k = 0; k < secondBeans1.size(); k++) {
                                secondBeans1.get(k).setChecked(false);
                            }
                        }
                    }
                    secondBeans.get(position).setChecked(true);

                    // Rebinds every row, so each group recreates its tags with the new colors.
                    notifyDataSetChanged();

                    // The popup stays open after this event; only submit and back dismiss it from
                    // this view.
                    MessageEvent event = new MessageEvent();
                    event.setId(item.getSecond().get(position).getId());
                    event.setContent(item.getSecond().get(position).getTitle());
                    event.setType("nearby_category_id");
                    EventBus.getDefault().post(event);
                    return true;
                }
            });
        }
    }
}
