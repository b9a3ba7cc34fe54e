/*
 * Binds the left-hand column of class names and highlights the row matching a stored selected
 * position. setPosition stores a new selection and rebinds every row, which clears the old
 * highlight and draws the new one.
 */
package com.obritor.zhongyililiao.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;

import java.util.List;

public class ProjectClassLeftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The selected row, compared with each holder's layout position.
     */
    int position;

    public ProjectClassLeftAdapter(@Nullable List<String> data, int position) {
        super(R.layout.layout_project_class_left, data);
        this.position = position;
    }

    public void setPosition(int position) {
        this.position = position;
        // A full rebind is needed because both the old row and the new row change colours.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        View viewLeft = helper.getView(R.id.view_left);
        RelativeLayout mRelativeLayout = helper.getView(R.id.layout_project_bg);
        TextView classification = helper.getView(R.id.tv_project_class);
        classification.setText(item);

        // With position 2, for example, the third row gets a white background, the side marker and
        // the title-bar text colour. Every other row gets the dark background with the marker
        // gone.
        if (position == helper.getLayoutPosition()) {
            mRelativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            viewLeft.setVisibility(View.VISIBLE);
            classification.setTextColor(mContext.getResources().getColor(R.color.title_bar_bg));
        } else {
            mRelativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.dark_bg));
            viewLeft.setVisibility(View.GONE);
            classification.setTextColor(mContext.getResources().getColor(R.color.text_color_333));
        }

    }
}
