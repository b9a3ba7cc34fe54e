/*
 * Shows a plain list of strings that are passed through the fragment's argument Bundle, and
 * reports the tapped position and text to a listener before dismissing itself. The listener is
 * held only in a field set by the chained setter, while the items come back from the arguments
 * each time the view is created.
 */
package com.obritor.zhongyililiao.common.widget.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obritor.zhongyililiao.R;

import java.util.ArrayList;

import butterknife.ButterKnife;

/** A dialog listing texts; tapping one reports it and closes the dialog. */
public class ListSelectDialogFragment extends DialogFragment {
    private static final String ITEMS = "items";

    ListView list;
    private OnItemSelectListener listener;

    public interface OnItemSelectListener {
        void onItemSelect(int position, String text);
    }

    public static ListSelectDialogFragment newInstance(ArrayList<String> items) {
        ListSelectDialogFragment fragment = new ListSelectDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ITEMS, items);
        fragment.setArguments(args);
        return fragment;
    }

    public ListSelectDialogFragment setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ListView is built in code and given R.id.list before ButterKnife.bind runs on it.
        ListView view = new ListView(inflater.getContext());
        view.setId(R.id.list);
        ButterKnife.bind(this, view);
        // Missing arguments or a missing key leave items null, in which case an empty list is
        // shown and no item can be tapped.
        final ArrayList<String> items = getArguments() == null ? null : getArguments().getStringArrayList(ITEMS);
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1,
                items == null ? new ArrayList<String>() : items));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (listener != null) {
                    // position indexes items directly because the adapter was built on that same
                    // list.
                    listener.onItemSelect(position, items.get(position));
                }
                // Unlike dismiss, this does not fail when the tap arrives after the host's state
                // has been saved.
                dismissAllowingStateLoss();
            }
        });
        return view;
    }
}
