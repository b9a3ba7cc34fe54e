/*
 * Stacks a centred title, a vertical list of vouchers and a cancel row in a bottom sheet. The
 * adapter receives this dialog so its own controls can close it, while whole-row taps are
 * forwarded to the caller's listener without dismissing, unlike ManyStyleChooseDialog.
 */
package com.obritor.zhongyililiao.dialog.view;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obritor.zhongyililiao.dialog.adapter.VouchersChooseAdapter;
import com.obritor.zhongyililiao.meet.bean.GetShopVouchersInfo;

import java.util.List;

/**
 * Bottom sheet listing a shop's vouchers. The row's 领取 button (VouchersChooseAdapter) posts the
 * pick and closes this dialog; a tap on a row goes to the given listener. Shown on construction.
 */
public class VouchersChooseDialog extends BottomSheetDialog {

    public VouchersChooseDialog(Activity activity, List<GetShopVouchersInfo.ListBean> list,
                                final OnItemClickListener listener) {
        super(activity);
        TextView title = new TextView(activity);
        title.setText("领取优惠券");
        title.setGravity(Gravity.CENTER);
        // dp(15) padding above and below only; no side padding is needed because the text is
        // centred.
        title.setPadding(0, dp(15), 0, dp(15));
        content.addView(title);

        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        VouchersChooseAdapter adapter = new VouchersChooseAdapter(list, this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The sheet stays open here; closing after a pick is left to the adapter's button
                // or the cancel row.
                if (listener != null) listener.onSimpleItemClick(adapter, view, position);
            }
        });
        recyclerView.setAdapter(adapter);
        content.addView(recyclerView);
        addCancelRow();
        showSheet();
    }
}
