// Stand-in for com.sunrun.sunrunframwork.adapter.SelectableAdapter: a small working replacement
// written from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** ListView adapter with a single selected row; rows are bound in fillView. */
public abstract class SelectableAdapter<T> extends BaseAdapter {
    protected final Context context;
    private final List<T> data;
    private final int layoutRes;
    private int selected = -1;

    public SelectableAdapter(Context context, List<T> data, int layoutRes) {
        this.context = context;
        this.data = data == null ? new ArrayList<T>() : data;
        this.layoutRes = layoutRes;
    }

    public abstract void fillView(ViewHodler holder, T item, int position);

    public boolean isSelected(int position) {
        return position == selected;
    }

    /** Makes position the only selected row. */
    public void select(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler holder;
        if (convertView == null) {
            holder = new ViewHodler(LayoutInflater.from(context).inflate(layoutRes, parent, false));
        } else {
            holder = (ViewHodler) convertView.getTag();
        }
        fillView(holder, getItem(position), position);
        return holder.getConvertView();
    }
}
