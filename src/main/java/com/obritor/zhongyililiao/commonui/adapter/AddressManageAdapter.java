/*
 * Shows each string as the user name in an item_address_manage row.
 */
package com.obritor.zhongyililiao.commonui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.commonui.R;

import java.util.List;

public class AddressManageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public AddressManageAdapter(@Nullable List<String> data) {
        super(R.layout.item_address_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // addOnClickListener registers ll_delete_address as a child click target, so taps on it go
        // to the adapter's child-click callback rather than the row's item click.
        holder.setText(R.id.tv_userName,item)
                .addOnClickListener(R.id.ll_delete_address);
    }
}
