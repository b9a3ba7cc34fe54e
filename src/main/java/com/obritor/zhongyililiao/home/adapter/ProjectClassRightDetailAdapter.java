/*
 * Binds second-level project entries as an icon, a title and a hot badge. The icon is loaded
 * through Glide, with the avatar drawable shown on error.
 */
package com.obritor.zhongyililiao.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.home.mode.AllProjectInfo;

import java.util.List;

public class ProjectClassRightDetailAdapter extends BaseQuickAdapter<AllProjectInfo.ChildBean.SecondBean, BaseViewHolder> {

    Context context;

    public ProjectClassRightDetailAdapter(@Nullable List<AllProjectInfo.ChildBean.SecondBean> data, Context context) {
        super(R.layout.item_project_class_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllProjectInfo.ChildBean.SecondBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The badge shows only when is_hot is "1". equals on a null is_hot throws, so the model
        // must supply a value.
        helper.setVisible(R.id.iv_hot, item.getIs_hot().equals("1"));
        // Glide caches both the source and the resized image on disk and skips the fade, so
        // recycled cells switch images at once.
        Glide.with(context).load(item.getIcon())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.mine_icon_avatar_nor)
                .dontAnimate().into((ImageView) helper.getView(R.id.iv_icon));
    }
}
