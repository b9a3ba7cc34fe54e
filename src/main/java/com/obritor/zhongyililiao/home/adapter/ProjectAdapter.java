/*
 * Binds second-level project entries with two layouts, chosen per item by whether it has an icon.
 * getItemViewType returns 0 for an item with no icon, or for a null or empty list, and 1
 * otherwise. addItemLayout maps 0 to a text-only layout and 1 to an icon-and-title layout. convert
 * then fills whichever layout the holder was built with.
 */
package com.obritor.zhongyililiao.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.home.mode.AllProjectInfo;
import com.github.library.BaseMultiItemAdapter;
import com.github.library.BaseViewHolder;

import java.util.List;

public class ProjectAdapter extends BaseMultiItemAdapter<AllProjectInfo.ChildBean.SecondBean> {

    /**
     * The same list reference given to the base adapter; the view type is read from it.
     */
    private List<AllProjectInfo.ChildBean.SecondBean> list;
    private Context context;

    public ProjectAdapter(Context context, List<AllProjectInfo.ChildBean.SecondBean> data) {
        super(context, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty list returns the text-only type.
        if (list == null || list.isEmpty()) return 0;
        if (list.get(position).getIcon() == null) {
            return 0;
        }
        return 1;
    }

    @Override
    protected void convert(BaseViewHolder holder, AllProjectInfo.ChildBean.SecondBean item) {
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.tv_skill_name, item.getTitle());
                break;
            case 1:
                holder.setText(R.id.tv_title, item.getTitle());
                // The hot badge shows only when is_hot is exactly "1", and a null is_hot throws.
                holder.setVisible(R.id.iv_hot, item.getIs_hot().equals("1"));
                Glide.with(context).load(item.getIcon())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.mine_icon_avatar_nor)
                        .dontAnimate().into((ImageView) holder.getView(R.id.iv_icon));

                break;
        }
    }

    @Override
    protected void addItemLayout() {
        addItemType(0, R.layout.layout_no_pic_text_project);
        addItemType(1, R.layout.item_project_class_detail);
    }
}
