package com.obritor.zhongyililiao.common.widget.wheel;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obritor.zhongyililiao.common.model.AreaEntity;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Province / city / district picker: three side-by-side columns read from assets/area.json
 * (a list of AreaEntity). Picking a province refills the cities, a city the districts; the first
 * entry of each column starts selected. The getters return the picked AreaEntity,
 * AreaEntity.ChildBeanX and AreaEntity.ChildBeanX.ChildBean (null when there is none).
 */
public class WheelAreaPicker extends LinearLayout {
    private static final String AREA_FILE = "area.json";

    private final List<AreaEntity> provinces;
    private final ColumnAdapter provinceColumn;
    private final ColumnAdapter cityColumn;
    private final ColumnAdapter areaColumn;
    private int province;
    private int city;
    private int area;

    public WheelAreaPicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        provinces = load(context);
        provinceColumn = addColumn(context, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectProvince(position);
            }
        });
        cityColumn = addColumn(context, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectCity(position);
            }
        });
        areaColumn = addColumn(context, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                area = position;
                areaColumn.setSelected(position);
            }
        });
        List<String> names = new ArrayList<>();
        for (AreaEntity p : provinces) {
            names.add(p.getTitle());
        }
        provinceColumn.setItems(names);
        selectProvince(0);
    }

    /** The picked province (AreaEntity), or null when there is no area data. */
    public Object getProvince() {
        return province < provinces.size() ? provinces.get(province) : null;
    }

    /** The picked city (AreaEntity.ChildBeanX), or null. */
    public Object getCity() {
        List<AreaEntity.ChildBeanX> cities = cities();
        return city < cities.size() ? cities.get(city) : null;
    }

    /** The picked district (AreaEntity.ChildBeanX.ChildBean), or null. */
    public Object getArea() {
        List<AreaEntity.ChildBeanX.ChildBean> areas = areas();
        return area < areas.size() ? areas.get(area) : null;
    }

    private void selectProvince(int position) {
        province = position;
        provinceColumn.setSelected(position);
        List<String> names = new ArrayList<>();
        for (AreaEntity.ChildBeanX c : cities()) {
            names.add(c.getTitle());
        }
        cityColumn.setItems(names);
        selectCity(0);
    }

    private void selectCity(int position) {
        city = position;
        cityColumn.setSelected(position);
        List<String> names = new ArrayList<>();
        for (AreaEntity.ChildBeanX.ChildBean a : areas()) {
            names.add(a.getTitle());
        }
        areaColumn.setItems(names);
        area = 0;
        areaColumn.setSelected(0);
    }

    private List<AreaEntity.ChildBeanX> cities() {
        AreaEntity p = (AreaEntity) getProvince();
        return p == null || p.getChild() == null ? Collections.<AreaEntity.ChildBeanX>emptyList() : p.getChild();
    }

    private List<AreaEntity.ChildBeanX.ChildBean> areas() {
        AreaEntity.ChildBeanX c = (AreaEntity.ChildBeanX) getCity();
        return c == null || c.getChild() == null ? Collections.<AreaEntity.ChildBeanX.ChildBean>emptyList() : c.getChild();
    }

    private ColumnAdapter addColumn(Context context, AdapterView.OnItemClickListener listener) {
        ColumnAdapter adapter = new ColumnAdapter(context);
        ListView list = adapter.newListView();
        list.setOnItemClickListener(listener);
        addView(list, new LayoutParams(0, (int) (220 * getResources().getDisplayMetrics().density), 1));
        return adapter;
    }

    private static List<AreaEntity> load(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(AREA_FILE), StandardCharsets.UTF_8)) {
            List<AreaEntity> list = new Gson().fromJson(reader, new TypeToken<List<AreaEntity>>() {
            }.getType());
            return list == null ? new ArrayList<AreaEntity>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /** A column of texts with one highlighted (selected) row. */
    public static class ColumnAdapter extends BaseAdapter {
        private final Context context;
        private List<String> items = new ArrayList<>();
        private int selected = -1;
        private ListView listView;

        public ColumnAdapter(Context context) {
            this.context = context;
        }

        /** A ListView showing this column. */
        public ListView newListView() {
            listView = new ListView(context);
            listView.setAdapter(this);
            return listView;
        }

        public void setItems(List<String> items) {
            this.items = items == null ? new ArrayList<String>() : items;
            notifyDataSetChanged();
        }

        public void setSelected(int position) {
            selected = position;
            notifyDataSetChanged();
            if (listView != null && position >= 0 && position < items.size()) {
                listView.setSelection(position);
            }
        }

        public int getSelected() {
            return selected;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = (TextView) convertView;
            if (tv == null) {
                tv = new TextView(context);
                int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
                tv.setPadding(pad / 2, pad, pad / 2, pad);
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            }
            tv.setText(items.get(position));
            boolean on = position == selected;
            tv.setTextColor(on ? 0xffff632d : 0xff333333);
            tv.setBackgroundColor(on ? 0xfff2f2f2 : Color.TRANSPARENT);
            return tv;
        }
    }
}
