/*
 * Lets the user pick a city from the hot areas or the history, and reports the choice as a
 * "city_position" MessageEvent carrying its title and id before finishing. The city list is
 * requested on start with an empty term, and again after every edit of the search box. Each task
 * 87 response with positive status replaces cityPositionInfo, refills the list, rebuilds the hot
 * tags and reloads the history. History names live in the records table of a local SQLite
 * database. They are added from hot tag clicks and from city_position events received here, and
 * hasData keeps them unique.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.db.RecordSQLiteOpenHelper;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.widget.keyboard.KeyboardUtils;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.meet.adapter.CityPositionAdapter;
import com.obritor.zhongyililiao.meet.bean.CityPositionInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * màn hình Chọn vị trí
 */
public class CityPositionActivity extends LBaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_gps_position)
    TextView tvGpsPosition;
    @BindView(R.id.tag_flow_layout_hot)
    TagFlowLayout tagFlowLayoutHot;
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    CityPositionAdapter mAdapter;
    /**
     * Replaced on every response, so tag lookups use the latest result, which after a search holds
     * only the filtered list.
     */
    CityPositionInfo cityPositionInfo;

    private SQLiteDatabase db;
    private RecordSQLiteOpenHelper helper = new RecordSQLiteOpenHelper(this);
    /**
     * History names, newest first. queryData swaps in a new list, and the delete icons read this
     * field at click time, so they see the current one.
     */
    protected List<String> data = new ArrayList<>();
    private TagAdapter tagAdapter;
    /**
     * Set by the history tag lookup; a title found in no group leaves it unchanged, which is null
     * on a fresh screen.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_position);
        ButterKnife.bind(this);
        initEventBus();
        // Shows the city stored in login info as the current position.
        tvGpsPosition.setText(Config.getLoginInfo().getCity());
        inTitle();
        UIUtils.showLoadDialog(that);
        BaseQuestStart.getCityPosition(that, "");
        initRecyclerView();
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so each keystroke sends a new request, and clearing the
                // box asks again with an empty term.
                BaseQuestStart.getCityPosition(that, editSearch.getText().toString());
            }
        });
    }


    /**
     * The right action leaves without posting any event, so no city is reported.
     */
    private void inTitle() {
        titleBar.setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(CityPositionActivity.this);
                finish();
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(that, RecyclerView.VERTICAL, false));
        // Đặt ô adapter
        recyclerView.setAdapter(mAdapter = new CityPositionAdapter(that, R.layout.item_city_position));

    }

    /**
     * Only task 87 with positive status is handled; every response, handled or not, still goes to
     * super.
     */
    @Override
    public void nofityUpdate(int taskId, BaseBean bean) {
        if (taskId == 87 && bean.status > 0) {
            cityPositionInfo = (CityPositionInfo) bean.Data();
            initTag();
            List<CityPositionInfo.ListBeanX> list = cityPositionInfo.getList();
            mAdapter.setNewData(list);
        }
        super.nofityUpdate(taskId, bean);
    }


    /**
     * Called after each list response, so both tag listeners, the hot adapter and the history tags
     * are rebuilt every time, not once.
     */
    private void initTag() {

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Searches every group for an entry whose title equals the tapped name; when
                // several match, the last one's id wins. Example: groups [[A, B], [A]] with tag A
                // give the id of the A in the second group.
                for (int i = 0; i < cityPositionInfo.getList().size(); i++) {
                    for (int j = 0; j < cityPositionInfo.getList().get(i).getList().size(); j++) {
                        if (cityPositionInfo.getList().get(i).getList().get(j).getTitle().equals(data.get(position))) {
                            id = cityPositionInfo.getList().get(i).getList().get(j).getId();
                        }
                    }
                }
                MessageEvent event = new MessageEvent();
                event.setContent(data.get(position));
                event.setId(id);
                event.setType("city_position");
                EventBus.getDefault().post(event);
                KeyboardUtils.hideSoftInput(CityPositionActivity.this);
                finish();
                return true;
            }
        });


        /**
         * thẻ nóng
         */
        tagFlowLayoutHot.setAdapter(new TagAdapter<CityPositionInfo.HotAreaBean>(cityPositionInfo.getHot_area()) {
            @Override
            public View getView(FlowLayout parent, int position, final CityPositionInfo.HotAreaBean hotAreaBean) {
                TextView tv = (TextView) LayoutInflater.from(that).inflate(R.layout.layout_tag_city_position_hot, parent, false);
                tv.setText(hotAreaBean.getTitle());
                return tv;
            }
        });
        tagFlowLayoutHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The name is stored before the event goes out, so if this activity also receives
                // that event, hasData finds it and no duplicate row is added.
                if (!hasData(cityPositionInfo.getHot_area().get(position).getTitle())) {
                    insertData(cityPositionInfo.getHot_area().get(position).getTitle());
                }
                MessageEvent event = new MessageEvent();
                event.setContent(cityPositionInfo.getHot_area().get(position).getTitle());
                // Hot area ids are turned into strings with + "", while history ids are taken from
                // getId as they are.
                event.setId(cityPositionInfo.getHot_area().get(position).getId() + "");
                event.setType("city_position");
                EventBus.getDefault().post(event);
                KeyboardUtils.hideSoftInput(CityPositionActivity.this);
                finish();
                return true;
            }
        });
        /**
         * thẻ lịch sử
         */
        queryData("");
    }

    //eventbus
    @Subscribe
    public void eventBusMethod(MessageEvent event) {
        // Adds the chosen name to history for any city_position event, including those this screen
        // posts itself; other types are ignored.
        String type = event.getType();
        switch (type) {
            case "city_position":
                if (!hasData(event.getContent())) {
                    insertData(event.getContent());
                }
                break;
        }
    }

    //Thêm đối tượng
    public void insertData(String name) {
        // Each write opens the writable database and closes it again straight after the statement.
        db = helper.getWritableDatabase();
        db.execSQL("insert into records(name) values(?)", new Object[]{name});
        db.close();
    }

    //xóa dữ liệu
    public void removeData(String name) {
        db = helper.getWritableDatabase();
        // Xóa đối tượng
        db.execSQL("delete from records where name = ?", new Object[]{name});
        db.close();
        //Lặp lại truy vấn và tải lại danh sách
        queryData("");
    }

    //tìm kiếm dữ liệu
    private void queryData(String tempName) {
        // Matches names containing tempName, highest id first. With the empty term used here the
        // pattern is "%%", which matches every non-null name. A fresh adapter then replaces the
        // old one.
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name like ? order by id desc ", new String[]{"%" + tempName + "%"});
        data = new ArrayList<>();
        while (cursor.moveToNext()) {
            data.add(cursor.getString(cursor.getColumnIndex("name")));//Lấy một giá trị trong cơ sở dữ liệu dựa trên tên trường
        }
        cursor.close();
        tagFlowLayout.setAdapter(tagAdapter = new TagAdapter<String>(data) {
            @Override
            public View getView(FlowLayout parent, final int position, String s) {
                FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(that).inflate(R.layout.layout_history_city, parent, false);
                TextView tv = (TextView) frameLayout.findViewById(R.id.item_tag);
                ImageView iv = (ImageView) frameLayout.findViewById(R.id.iv_del);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is fixed per tag view but data is read at click time, so
                        // the name comes from the list in use when clicked; removeData then
                        // reloads the tags.
                        removeData(data.get(position));
                    }
                });
                tv.setText(s);
                return frameLayout;
            }
        });
        tagAdapter.notifyDataChanged();

    }

    //Tra cứu sự tồn tại dựa trên tên
    public boolean hasData(String tempName) {
        // Exact name match; it returns true when the query yields at least one row.
        Cursor cursor = helper.getReadableDatabase().rawQuery("select id as _id,name from records where name =?", new String[]{tempName});
        //Kiểm tra xem có đối tượng con trỏ hay không
        boolean exists = cursor.moveToNext();
        cursor.close();
        return exists;
    }

    /**
     * Empties the whole records table without refreshing the shown tags.
     */
    private void deleteData() {
        db = helper.getWritableDatabase();
        db.execSQL("delete from records");//Xóa lịch sử tìm kiếm
        db.close();
    }
}
