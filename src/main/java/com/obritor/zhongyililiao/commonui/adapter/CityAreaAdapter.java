/*
 * Fills each city row with the CityInfo title. The sort-letter catalog header is shown only on the
 * first row of each section, which gives letter-grouped headings over a sorted list.
 */
package com.obritor.zhongyililiao.commonui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.model.CityInfo;
import com.sunrun.sunrunframwork.adapter.ViewHodler;
import com.sunrun.sunrunframwork.view.sidebar.BaseSortAdapter;

import java.util.List;

/**
 * 适配器
 */
public class CityAreaAdapter extends BaseSortAdapter<CityInfo> {
    private final Context context;

    public CityAreaAdapter(Activity context, List list) {
        super(context, list, R.layout.city_name_item);
        this.context = context;
    }

    @Override
    public void fillView(ViewHodler holder, CityInfo bean, int position) {
        super.fillView(holder, bean, position);

        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tvCatalog = (TextView) holder.getView(R.id.catalog);

        tv_name.setText(bean.getTitle());

        // getSectionForPosition gives the row's section, and getPositionForSection gives that
        // section's first position. They match only on the first row. For example, if rows 0 to 2
        // share one letter, only row 0 shows the header.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            tvCatalog.setVisibility(View.VISIBLE);
            tvCatalog.setText(bean.getSortLetters());
        } else {
            tvCatalog.setVisibility(View.GONE);
        }
        super.fillView(holder, bean, position);
    }


}
