/*
 * Binds each city group to a title and a TagFlowLayout of city tags. A tap on a tag posts a
 * city_position event carrying that city's id and name, hides the keyboard and closes the hosting
 * activity. The picked city reaches the rest of the app only through EventBus.
 */
package com.obritor.zhongyililiao.meet.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.widget.keyboard.KeyboardUtils;
import com.obritor.zhongyililiao.meet.bean.CityPositionInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 城市列表：每组一个标题加一排城市标签；点城市发出 "city_position" 并关闭页面，
 * 与热门城市标签的做法相同（历史记录由 CityPositionActivity 收到事件后写入）。
 */
public class CityPositionAdapter extends BaseQuickAdapter<CityPositionInfo.ListBeanX, BaseViewHolder> {

    /**
     * This must be an Activity: it inflates the tags and is cast to close the screen on a tap.
     */
    private Context context;

    public CityPositionAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityPositionInfo.ListBeanX item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // Kept final so the click listener indexes the same list the tags were built from.
        final List<CityPositionInfo.ListBeanX.ListBean> cities = item.getList();
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tag_flow_layout);
        // A new TagAdapter is set on each bind, so a recycled row shows only the current group's
        // cities.
        tagFlowLayout.setAdapter(new TagAdapter<CityPositionInfo.ListBeanX.ListBean>(cities) {
            @Override
            public View getView(FlowLayout parent, int position, CityPositionInfo.ListBeanX.ListBean city) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_tag_city_position_hot, parent, false);
                tv.setText(city.getTitle());
                return tv;
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                MessageEvent event = new MessageEvent();
                event.setType("city_position");
                event.setId(cities.get(position).getId());
                event.setContent(cities.get(position).getTitle());
                EventBus.getDefault().post(event);
                // The keyboard is hidden before finish so it does not stay up once the page
                // closes.
                KeyboardUtils.hideSoftInput((Activity) context);
                ((Activity) context).finish();
                // Returning true marks the tap as handled.
                return true;
            }
        });
    }
}
