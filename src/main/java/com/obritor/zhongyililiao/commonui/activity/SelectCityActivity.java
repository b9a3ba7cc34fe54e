/*
 * Shows a city list sorted by pinyin, with a letter sidebar for jumping to a section. initViews
 * first connects the sidebar to the overlay text view, builds the city entries, and sorts them and
 * attaches them through setListViews. Only then does it register the sidebar listener, which
 * relies on the adapter that setListViews creates. Views must be bound by ButterKnife before
 * initViews runs.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.model.CityInfo;
import com.obritor.zhongyililiao.commonui.R;
import com.obritor.zhongyililiao.commonui.adapter.CityAreaAdapter;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.widget.view.SideBarView;
import com.sunrun.sunrunframwork.view.sidebar.CharacterParser;
import com.sunrun.sunrunframwork.view.sidebar.PinyinComparator;
import com.sunrun.sunrunframwork.view.sidebar.SideBarUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectCityActivity extends LBaseActivity {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(com.obritor.zhongyililiao.R.id.sidebar)
    SideBarView sidebar;
    @BindView(com.obritor.zhongyililiao.R.id.tvDialog)
    TextView tvDialog;

    /**
     * This list holds the city entries that are handed to the adapter after sorting.
     */
    private List<CityInfo> data;
    private CityAreaAdapter cityareaadapter;
    private PinyinComparator pinyinComparator;
    private CharacterParser characterParser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.obritor.zhongyililiao.R.layout.activity_select_city);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The sidebar is given the dialog text view, presumably to show the touched letter, before
        // any touch can happen.
        sidebar.setTextView(tvDialog);

        // Each CityInfo takes a string id and a display name, and the ids run from "0" to "20".
        data = new ArrayList<>();
        data.add(new CityInfo("0", "北京"));
        data.add(new CityInfo("1", "上海"));
        data.add(new CityInfo("2", "广州"));
        data.add(new CityInfo("3", "深圳"));
        data.add(new CityInfo("4", "武汉"));
        data.add(new CityInfo("5", "成都"));
        data.add(new CityInfo("6", "天津"));
        data.add(new CityInfo("7", "沈阳"));
        data.add(new CityInfo("8", "兰州"));
        data.add(new CityInfo("9", "杭州"));
        data.add(new CityInfo("10", "福州"));
        data.add(new CityInfo("11", "桂林"));
        data.add(new CityInfo("12", "包头"));
        data.add(new CityInfo("13", "武穴"));
        data.add(new CityInfo("14", "黄石"));
        data.add(new CityInfo("15", "黄冈"));
        data.add(new CityInfo("16", "上饶"));
        data.add(new CityInfo("17", "长春"));
        data.add(new CityInfo("18", "哈尔滨"));
        data.add(new CityInfo("19", "佳木斯"));
        data.add(new CityInfo("20", "拉萨"));
        // setListViews must run before the listener below is registered, because the listener uses
        // cityareaadapter.
        setListViews();
        sidebar.setOnTouchingLetterChangedListener(new SideBarView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched label is used to look up the section.
                // getPositionForSection returns -1 when no city starts with that letter, and the
                // list then keeps its current scroll.
                int position = cityareaadapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });

    }

    private void setListViews() {
        // SideBarUtils prepares the entries in place, and this has to happen before the sort
        // because PinyinComparator orders them by what it fills in.
        SideBarUtils.filledData(data);
        pinyinComparator = new PinyinComparator();
        characterParser = CharacterParser.getInstance();
        Collections.sort(data, pinyinComparator);// 根据a-z进行排序源数据
        // On the first call a new adapter is created and attached. On later calls the existing
        // adapter's backing list is refilled and notifyDataSetChanged redraws the rows.
        if (cityareaadapter == null) {
            cityareaadapter = new CityAreaAdapter(that, data);
            listView.setAdapter(cityareaadapter);
        } else {
            // The list is cleared before addAll so the old entries are replaced rather than
            // appended to.
            cityareaadapter.getData().clear();
            cityareaadapter.getData().addAll(data);
            cityareaadapter.notifyDataSetChanged();
        }
    }
}
