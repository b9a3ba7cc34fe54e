/*
 * Binds each first-level project group as a title over a two-column grid of its second-level
 * entries. Every bind builds a new ProjectAdapter for the group's list. It wires that adapter's
 * clicks to open the shop screen for the tapped entry, passing along the tab set through
 * setTabPosition.
 */
package com.obritor.zhongyililiao.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.home.mode.AllProjectInfo;
import com.github.library.listener.OnRecyclerItemClickListener;

public class ProjectClassRightAdapter extends BaseQuickAdapter<AllProjectInfo.ChildBean, BaseViewHolder> {

    private Context context;
    /**
     * Read when an entry is clicked, not when it is bound, so a later setTabPosition also affects
     * rows already on screen.
     */
    private int tabPosition = 0;

    public ProjectClassRightAdapter(Context context) {
        super(R.layout.item_home_project_class);
        this.context = context;
    }

    public void setTabPosition(int position) {
        this.tabPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllProjectInfo.ChildBean item) {
        helper.setText(R.id.tv_project_title, item.getTitle());
        // A null title hides the heading.
        helper.setVisible(R.id.tv_project_title, item.getTitle() != null);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view_detail);
        // A new inner adapter and grid manager on each bind replace whatever the recycled row held
        // before.
        final ProjectAdapter mAdapter = new ProjectAdapter(context, item.getSecond());
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mAdapter.setData(item.getSecond());
        mAdapter.openLoadAnimation(false);
        mAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped entry's id and title come from the inner adapter's data at the click
                // position. The context must be an Activity.
                CommonIntent.startNewShopActivity((Activity) context, 3, tabPosition, mAdapter.getData().get(position).getId(), mAdapter.getData().get(position).getTitle());
            }
        });
    }
}
