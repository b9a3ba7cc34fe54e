// Stand-in for com.sunrun.sunrunframwork.view.sidebar.BaseSortAdapter: a small working replacement
// written from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.view.sidebar;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sunrun.sunrunframwork.adapter.ViewHodler;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over items sorted by their sort letters. A section is the first char of an
 * item's sort letters.
 */
public class BaseSortAdapter<T extends SortModel> extends BaseAdapter {
    protected final Activity context;
    private final List<T> data;
    private final int layoutRes;

    /** The list is copied; getData() returns the adapter's own live list. */
    public BaseSortAdapter(Activity context, List<T> data, int layoutRes) {
        this.context = context;
        this.data = data == null ? new ArrayList<T>() : new ArrayList<>(data);
        this.layoutRes = layoutRes;
    }

    /** Binds one row; nothing by default. */
    public void fillView(ViewHodler holder, T item, int position) {
    }

    public List<T> getData() {
        return data;
    }

    /** First char of the row's sort letters, or '#' if unset. */
    public int getSectionForPosition(int position) {
        String s = data.get(position).getSortLetters();
        return s == null || s.isEmpty() ? '#' : s.charAt(0);
    }

    /** First row in the section, or -1. */
    public int getPositionForSection(int section) {
        for (int i = 0; i < data.size(); i++) {
            if (getSectionForPosition(i) == section) {
                return i;
            }
        }
        return -1;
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
