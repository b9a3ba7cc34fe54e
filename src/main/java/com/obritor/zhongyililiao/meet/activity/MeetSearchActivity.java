/*
 * Runs a search screen that loads hot searches from the server, sends a server search on every
 * text edit and lists the results, and keeps a local SQLite table of chosen items shown as
 * deletable history tags. Server replies arrive in nofityUpdate keyed by quest code: 120 fills the
 * hot tags and 121 fills the result list. Tapping a result or a hot tag first records it in the
 * table unless a row with the same id, type and title exists, then opens a screen picked by the
 * item's type string "1" to "5". queryData rebuilds the history tags from the table on every
 * resume, after hot tags arrive, and after each deletion.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.db.RecordSQLiteOpenHelper;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.widget.keyboard.KeyboardUtils;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.widget.edittext.ClearEditText;
import com.obritor.zhongyililiao.meet.adapter.SearchAdapter;
import com.obritor.zhongyililiao.meet.bean.HotSearchInfo;
import com.obritor.zhongyililiao.meet.bean.SearchHistoryInfo;
import com.obritor.zhongyililiao.meet.bean.SearchResultInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.ToastUtils;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MeetSearchActivity extends LBaseActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.tag_flow_layout_hot)
    TagFlowLayout tagFlowLayoutHot;
    private RecordSQLiteOpenHelper helper = new RecordSQLiteOpenHelper(this);
    private TagAdapter tagAdapter;
    /**
     * Reassigned by every write and closed right after, so it is never left open between
     * operations.
     */
    private SQLiteDatabase db;
    private List<HotSearchInfo> hotSearchInfoList = new ArrayList<>();
    private SearchAdapter mAdapter;
    private List<SearchResultInfo> searchResultInfoList = new ArrayList<>();
    /**
     * History rows in table order; the history tag click listener reads from this field by
     * position, and queryData sets it to the very list the tag adapter shows, so positions line
     * up.
     */
    private List<SearchHistoryInfo> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_search);
        ButterKnife.bind(this);
        inTitle();
        UIUtils.showLoadDialog(that);
        // The code-120 branch of nofityUpdate treats the reply to this request as a list of
        // hot-search entries.
        BaseQuestStart.getHotSearch(that, Config.getLoginInfo().getCity_id());
        initRecyclerView();
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text shows the history and hot panel again, yet the search request
                // below still goes out with the empty string and the code-121 reply sets the
                // panel's visibility once more.
                if (s.length() == 0) {
                    layoutSearch.setVisibility(View.VISIBLE);
                }
                // One request is sent for every text change, so typing a five-letter word sends
                // five requests.
                BaseQuestStart.getSearchResult(that, editSearch.getText().toString(), Config.getLoginInfo().getCity_id());
            }
        });
    }

    private void inTitle() {
        titleBar.setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before finishing so it does not stay on screen over the
                // previous activity.
                KeyboardUtils.hideSoftInput(MeetSearchActivity.this);
                finish();
            }
        });

    }

    /**
     * 初始化Reclclerview
     */
    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(that, LinearLayoutManager.VERTICAL, false));
        mAdapter = new SearchAdapter(that, R.layout.item_search);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the tap in history only when no row has the same id, type and title, so
                // tapping the same doctor twice stores a single row.
                if (!hasData(mAdapter.getData().get(position).getId(), mAdapter.getData().get(position).getType(), mAdapter.getData().get(position).getTitle())) {
                    insertData(mAdapter.getData().get(position).getTitle(), mAdapter.getData().get(position).getId(), mAdapter.getData().get(position).getPrice(), mAdapter.getData().get(position).getShop_id(), mAdapter.getData().get(position).getType());
                }
                // For type "1" and "2" Integer.parseInt throws NumberFormatException if the id or
                // shop_id is not a decimal integer; a type outside "1" to "5" only gets recorded,
                // opening nothing.
                if (mAdapter.getData().get(position).getType().equals("1")) {
                    CommonIntent.startShopDetailActivity(that, Integer.parseInt(mAdapter.getData().get(position).getId()));
                }
                if (mAdapter.getData().get(position).getType().equals("2")) {
                    CommonIntent.startShopServiceDetailActivity(that, Integer.parseInt(mAdapter.getData().get(position).getShop_id()), mAdapter.getData().get(position).getId(), mAdapter.getData().get(position).getPrice());
                }
                if (mAdapter.getData().get(position).getType().equals("3")) {
                    CommonIntent.startDoctorDetailActivity(that, mAdapter.getData().get(position).getId());
                }
                if (mAdapter.getData().get(position).getType().equals("4")) {
                    CommonIntent.startSearchShopActivity(that, mAdapter.getData().get(position).getTitle());
                }
                if (mAdapter.getData().get(position).getType().equals("5")) {
                    CommonIntent.startSearchDoctorActivity(that, mAdapter.getData().get(position).getTitle());
                }
            }
        });
    }

    @Override
    public void nofityUpdate(int questCode, BaseBean baseBean) {
        // A code-120 reply with status 0 or below changes nothing, so no hot tags appear and the
        // history tags never get their click listener.
        if (questCode == 120 && baseBean.status > 0) {
            hotSearchInfoList = (List<HotSearchInfo>) baseBean.Data();
            initTag();
        }
        if (questCode == 121) {
            if (baseBean.status > 0) {
                // Hides the history and hot panel while there is query text, so results take its
                // place.
                layoutSearch.setVisibility(editSearch.getText().length() > 0 ? View.GONE : View.VISIBLE);
                searchResultInfoList = (List<SearchResultInfo>) baseBean.Data();
                mAdapter.setNewData(searchResultInfoList);
            } else {
                // A failed search keeps the old results and only shows the server's message.
                ToastUtils.shortToast(baseBean.msg);
            }
            // The empty view is bound on every code-121 reply, successful or not, so an empty list
            // shows the no-data picture.
            GetEmptyViewUtils.bindEmptyView(that, mAdapter, R.drawable.news_bg_nodata_nor, "暂无数据信息", true);
        }
        // The base class is notified after this class has handled the reply.
        super.nofityUpdate(questCode, baseBean);
    }

    /**
     * 初始化热门搜索和历史搜索
     */
    private void initTag() {
        // Reads the data field at tap time, so it follows each new list queryData assigns; unlike
        // the hot tags and results, a tap here does not write history.
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (data.get(position).getType().equals("1")) {
                    CommonIntent.startShopDetailActivity(that, Integer.parseInt(data.get(position).getId()));
                }
                if (data.get(position).getType().equals("2")) {
                    CommonIntent.startShopServiceDetailActivity(that, Integer.parseInt(data.get(position).getShop_id()), data.get(position).getId(), data.get(position).getPrice());
                }
                if (data.get(position).getType().equals("3")) {
                    CommonIntent.startDoctorDetailActivity(that, data.get(position).getId());
                }
                if (data.get(position).getType().equals("4")) {
                    CommonIntent.startSearchShopActivity(that, data.get(position).getTitle());
                }
                if (data.get(position).getType().equals("5")) {
                    CommonIntent.startSearchDoctorActivity(that, data.get(position).getTitle());
                }
                return true;
            }
        });
        // The adapter wraps the list as it is now; a later code-120 reply replaces both the list
        // and this adapter.
        tagFlowLayoutHot.setAdapter(new TagAdapter<HotSearchInfo>(hotSearchInfoList) {
            @Override
            public View getView(FlowLayout parent, int position, HotSearchInfo hotSearchInfo) {
                TextView tv = (TextView) LayoutInflater.from(that).inflate(R.layout.layout_tag_city_position_hot, parent, false);
                tv.setText(hotSearchInfo.getTitle());
                return tv;
            }
        });
        tagFlowLayoutHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same id, type and title check as for results; the new history tag only appears
                // when queryData next runs, for example in onResume on return.
                if (!hasData(hotSearchInfoList.get(position).getId(), hotSearchInfoList.get(position).getType(), hotSearchInfoList.get(position).getTitle())) {
                    insertData(hotSearchInfoList.get(position).getTitle(), hotSearchInfoList.get(position).getId(), hotSearchInfoList.get(position).getPrice(), hotSearchInfoList.get(position).getShop_id(), hotSearchInfoList.get(position).getType());
                }
                if (hotSearchInfoList.get(position).getType().equals("1")) {
                    CommonIntent.startShopDetailActivity(that, Integer.parseInt(hotSearchInfoList.get(position).getId()));
                }
                if (hotSearchInfoList.get(position).getType().equals("2")) {
                    CommonIntent.startShopServiceDetailActivity(that, Integer.parseInt(hotSearchInfoList.get(position).getShop_id()), hotSearchInfoList.get(position).getId(), hotSearchInfoList.get(position).getPrice());
                }
                if (hotSearchInfoList.get(position).getType().equals("3")) {
                    CommonIntent.startDoctorDetailActivity(that, hotSearchInfoList.get(position).getId());
                }
                if (hotSearchInfoList.get(position).getType().equals("4")) {
                    CommonIntent.startSearchShopActivity(that, hotSearchInfoList.get(position).getTitle());
                }
                if (hotSearchInfoList.get(position).getType().equals("5")) {
                    CommonIntent.startSearchDoctorActivity(that, hotSearchInfoList.get(position).getTitle());
                }
                return true;
            }
        });
        // Draws the history tags once the hot tags are set up.
        queryData("");
    }

    // 写入数据库
    public void insertData(String title, String id, String price, String shop_id, String type) {
        // 只有与数据库建立连接，才能对数据库进行相应的操作
        db = helper.getWritableDatabase();
        // 通过SQL语句对数据表进行相应的操作
        db.execSQL("insert into search(title,id,price,shop_id,type) values(?,?,?,?,?)", new Object[]{title, id, price, shop_id, type});
        // 操作好后，关闭数据库
        db.close();
    }

    // 删除表格中某一条的数据
    public void removeData(String id, String type) {
        // Each removal opens its own writable connection and closes it after the delete.
        db = helper.getWritableDatabase();
        // 删除操作
        db.execSQL("delete from search where id = ? and type = ?", new Object[]{id, type});
        db.close();
        // Rebuilds the tags so the deleted entry disappears; the delete matches on id and type
        // only, so entries with those values but different titles go together.
        queryData("");
    }

    // 查询操作
    private void queryData(String tempName) {
        // 有个游标的概念，在数据库查询的时候，得到的游标是在第一行的数据之前。
        // 如果我们要得到下一个数据，我们就将游标下移，如果还有数据，默认是true。
        // 如果没有数据了，那么传回的就是flase了
        Cursor cursor = helper.getReadableDatabase().rawQuery("select * from search", null);
        // A new list on each call, which becomes both the data field and the adapter's list below.
        data = new ArrayList<>();
        while (cursor.moveToNext()) {
            data.add(new SearchHistoryInfo(cursor.getString(cursor
                    .getColumnIndex("id")), cursor.getString(cursor
                    .getColumnIndex("price")), cursor.getString(cursor
                    .getColumnIndex("shop_id")), cursor.getString(cursor
                    .getColumnIndex("title")), cursor.getString(cursor
                    .getColumnIndex("type"))));
        }
        cursor.close();
        // A new adapter is built on each call, and each tag's delete button captures its own
        // history row.
        tagFlowLayout.setAdapter(tagAdapter = new TagAdapter<SearchHistoryInfo>(data) {
            @Override
            public View getView(FlowLayout parent, int position, SearchHistoryInfo searchHistoryInfo) {
                // Final copy so the delete listener below can refer to this row.
                final SearchHistoryInfo history = searchHistoryInfo;
                FrameLayout view = (FrameLayout) LayoutInflater.from(MeetSearchActivity.this.that).inflate(R.layout.layout_history_city, parent, false);
                TextView tv = (TextView) view.findViewById(R.id.item_tag);
                ImageView offTag = (ImageView) view.findViewById(R.id.iv_del);
                offTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // removeData calls queryData again, which replaces this whole adapter.
                        removeData(history.getId(), history.getType());
                    }
                });
                tv.setText(history.getTitle());
                return view;
            }
        });
        tagAdapter.notifyDataChanged();
    }

    /**
     * 判断搜索记录里是否已经有了该条内容
     */
    public boolean hasData(String id, String type, String title) {
        // The three values are bound as selection arguments, so a row must equal id, type and
        // title to count.
        Cursor cursor = helper.getReadableDatabase().rawQuery("select id,type from search where id =? and type =? and title =?", new String[]{id, type, title});
        //判断是否有下一个
        boolean found = cursor.moveToNext();
        cursor.close();
        return found;
    }

    // 删除表格中所有的数据
    private void deleteData() {
        db = helper.getWritableDatabase();
        db.execSQL("delete from records");
        db.close();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the first, so history is shown before the hot-search
        // reply arrives and refreshed when the user comes back from an opened screen.
        queryData("");
        super.onResume();
    }
}
