/*
 * Stand-in for HpWens BaseRecyclerAdapter (com.github.library): a small working replacement
 * written from the app's calls, not the library's code.
 */
package com.github.library;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.library.listener.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter with one layout per view type. Subclasses register the layouts in addItemLayout() and
 * pick a row's type by overriding getItemViewType(int); every type they return must be registered.
 */
public abstract class BaseMultiItemAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected List<T> mData;
    private final SparseIntArray layouts = new SparseIntArray();
    private OnRecyclerItemClickListener onRecyclerItemClickListener;

    public BaseMultiItemAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data == null ? new ArrayList<T>() : data;
        addItemLayout();
    }

    protected abstract void addItemLayout();

    protected abstract void convert(BaseViewHolder helper, T item);

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    public List<T> getData() {
        return mData;
    }

    /** Shows this list (kept by reference; null means empty). */
    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /** Rows appear without a load animation here, which is what false asks for. */
    public void openLoadAnimation(boolean open) {
    }

    /** Read at click time, so it may be set after the adapter is attached. */
    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        onRecyclerItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerItemClickListener != null) {
                    onRecyclerItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, mData.get(position));
    }
}
