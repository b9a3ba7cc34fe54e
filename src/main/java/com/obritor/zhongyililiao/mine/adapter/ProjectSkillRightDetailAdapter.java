/*
 * Shows projects as grid cells with one selected cell. The selected index is kept in a field and
 * compared with each holder's layout position on bind. setPosition replaces the index and redraws
 * the whole grid, so the old cell loses its highlight and the new one gains it.
 */
package com.obritor.zhongyililiao.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.home.mode.ProjectClassInfo;

import java.util.List;

public class ProjectSkillRightDetailAdapter extends BaseQuickAdapter<ProjectClassInfo.ProjectBean,BaseViewHolder> {
    public int getPosition() {
        return position;
    }

    /**
     * Defaults to 0, so the first cell is highlighted before any tap. An index outside the list
     * highlights nothing.
     */
    int position;
    public ProjectSkillRightDetailAdapter(@Nullable List<ProjectClassInfo.ProjectBean> data) {
        super(R.layout.item_project_skill_detail, data);
    }

    public void setPosition(int position) {
        this.position = position;
        // A full refresh is needed because both the previously selected cell and the new one
        // change their look.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectClassInfo.ProjectBean item) {
        TextView textView=helper.getView(R.id.tv_skill_name);
        textView.setText(item.goodName);
        LinearLayout linearLayout=helper.getView(R.id.layout_skill);
        ImageView imageView=helper.getView(R.id.iv_skill);
        // The selected cell gets the title-coloured background, a visible icon and white text.
        // Other cells get the dark background, an invisible icon that still keeps its space, and
        // the back colour for text.
        if (position == helper.getLayoutPosition()) {
            linearLayout.setBackgroundResource(R.drawable.shape_title_bg);
            imageView.setVisibility(View.VISIBLE);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            linearLayout.setBackgroundResource(R.drawable.shape_dark_bg);
            imageView.setVisibility(View.INVISIBLE);
            textView.setTextColor(mContext.getResources().getColor(R.color.back));
        }
    }
}
