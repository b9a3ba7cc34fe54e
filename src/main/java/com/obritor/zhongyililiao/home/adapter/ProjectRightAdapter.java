/*
 * Lists second-level project entries in a plain RecyclerView adapter, each cell an icon, a title
 * and a hot badge. The click listener is attached once per holder in onCreateViewHolder. It
 * forwards to the OnItemClickListener registered through setOnItemClickListener, if any, with the
 * holder's layout position at click time. Binding reads straight from the list given to the
 * constructor, so that list must be non-null, and its current size is the item count.
 */
package com.obritor.zhongyililiao.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.home.mode.AllProjectInfo;

import java.util.List;

public class ProjectRightAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    private List<AllProjectInfo.ChildBean.SecondBean> mDataList;
    /**
     * Stays null until set, and clicks are ignored while it is null.
     */
    public OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private int tabPosition = 0;

    public void setTabPosition(int position) {
        this.tabPosition = position;
    }

    public ProjectRightAdapter(Context context, List<AllProjectInfo.ChildBean.SecondBean> mDataList) {
        this.context = context;
        this.mDataList = mDataList;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_project_class_detail, parent, false);
        // Reading getLayoutPosition inside the click, rather than capturing a position here, keeps
        // the index correct after the holder is rebound to another row.
        final BaseViewHolder holder = new BaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Indexes the constructor's list directly, so changes to that list need a notify call
        // before they show.
        AllProjectInfo.ChildBean.SecondBean childBean = mDataList.get(position);
        holder.setText(R.id.tv_title, childBean.getTitle());
        // The hot badge shows only when is_hot is "1", and a null is_hot throws.
        holder.setVisible(R.id.iv_hot, childBean.getIs_hot().equals("1"));
        Glide.with(context).load(childBean.getIcon())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.mine_icon_avatar_nor)
                .dontAnimate().into((ImageView) holder.getView(R.id.iv_icon));

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
