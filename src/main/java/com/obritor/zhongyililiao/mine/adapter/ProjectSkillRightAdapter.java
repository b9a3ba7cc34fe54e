/*
 * Binds each project class to a row that holds its title and a nested three-column grid of that
 * class's projects. Each bind builds a new ProjectSkillRightDetailAdapter, so a row keeps its
 * selected cell only while it stays bound. Tapping a cell only moves that grid's highlight.
 */
package com.obritor.zhongyililiao.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.home.mode.ProjectClassInfo;

import java.util.List;

public class ProjectSkillRightAdapter extends BaseQuickAdapter<ProjectClassInfo, BaseViewHolder> {
    public ProjectSkillRightAdapter(@Nullable List<ProjectClassInfo> data) {
        super(R.layout.item_project_class, data);
    }
    Context context;
    @Override
    protected void convert(BaseViewHolder helper, ProjectClassInfo item) {
        helper.setText(R.id.tv_project_title,item.goodName);
        // Because the adapter is created fresh on every bind, the selection goes back to the first
        // cell whenever the row is rebound.
        final ProjectSkillRightDetailAdapter projectSkillRightDetailAdapter=new ProjectSkillRightDetailAdapter(item.list);
        RecyclerView recyclerView=helper.getView(R.id.recycler_view_detail);
        recyclerView.setAdapter(projectSkillRightDetailAdapter);
        // Three cells per grid row, so seven projects lay out as rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        projectSkillRightDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap only updates the highlight. Nothing is posted or passed back to the
                // outer list.
                projectSkillRightDetailAdapter.setPosition(position);
            }
        });
    }
}
