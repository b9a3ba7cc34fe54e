// Stand-in for com.sunrun.sunrunframwork.adapter.ViewHodler: a small working replacement written
// from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

/** Row view holder keyed by view id (caches findViewById). */
public class ViewHodler {
    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHodler(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    public View getConvertView() {
        return convertView;
    }

    public View getView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = convertView.findViewById(id);
            views.put(id, v);
        }
        return v;
    }

    public ViewHodler setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public ViewHodler setImageResourse(int id, int resId) {
        ((ImageView) getView(id)).setImageResource(resId);
        return this;
    }

    public ViewHodler setCheck(int id, boolean checked) {
        ((Checkable) getView(id)).setChecked(checked);
        return this;
    }

    /** VISIBLE on true, GONE on false. */
    public ViewHodler setVisibility(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHodler setClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }
}
