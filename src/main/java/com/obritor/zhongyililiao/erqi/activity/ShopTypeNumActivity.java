/*
 * Shows a paged list of shops for the logged-in member, filtered by a shop type taken from the
 * launching intent, by optional income, join-time and shop-count sort choices, and by a search
 * keyword. Tapping a filter header fills one shared option adapter through setImg and getData.
 * Tapping an option copies its type value into the matching filter field, reloads the list and
 * collapses every panel. Reloads go through pageLimitDelegate, which has this activity as its data
 * provider, so page requests arrive in loadData; the server reply arrives in nofityUpdate, which
 * sets the total count and hands the rows to the delegate. The filter fields, selType, data and
 * the zhankai flags are shared by these handlers, so setImg must run before an option click is
 * handled.
 */
package com.obritor.zhongyililiao.erqi.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.common.util.RecycleHelper;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.erqi.adapter.EarningAdapter;
import com.obritor.zhongyililiao.erqi.adapter.SelectTypeAdapter;
import com.obritor.zhongyililiao.erqi.model.SelectBean;
import com.obritor.zhongyililiao.erqi.model.ShopSearchBean;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.sunrun.sunrunframwork.utils.EmptyDeal;
import com.sunrun.sunrunframwork.utils.InputMethodUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取所有商铺数量
 */

public class ShopTypeNumActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.etKeyword)
    EditText etKeyword;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.ivArrow1)
    ImageView ivArrow1;
    @BindView(R.id.layoutShopType)
    LinearLayout layoutShopType;
    @BindView(R.id.ivArrow2)
    ImageView ivArrow2;
    @BindView(R.id.layoutZongE)
    LinearLayout layoutZongE;
    @BindView(R.id.ivArrow3)
    ImageView ivArrow3;
    @BindView(R.id.layoutJionTime)
    LinearLayout layoutJionTime;
    @BindView(R.id.ivArrow4)
    ImageView ivArrow4;
    @BindView(R.id.layoutLieBian)
    LinearLayout layoutLieBian;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewType)
    RecyclerView recyclerViewType;
    @BindView(R.id.recyclerViewType2)
    RecyclerView recyclerViewType2;
    @BindView(R.id.recyclerViewType3)
    RecyclerView recyclerViewType3;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.llEarsch)
    LinearLayout llEarsch;
    @BindView(R.id.tvType1)
    TextView tvType1;
    @BindView(R.id.tvType2)
    TextView tvType2;
    @BindView(R.id.tvType3)
    TextView tvType3;
    @BindView(R.id.tvType4)
    TextView tvType4;

    /**
     * One adapter instance serves all three option lists; setImg keeps only one of them visible,
     * so replacing the adapter's data changes what the open panel shows.
     */
    private SelectTypeAdapter selectTypeAdapter;
    /**
     * The option list last built by getData; the item click handler indexes it by position, so it
     * must be the same list the adapter currently holds.
     */
    private List<SelectBean> data;
    /**
     * Built with this activity as its DataProvider, using the raw generic type.
     */
    PageLimitDelegate pageLimitDelegate = new PageLimitDelegate<>(this);
    /**
     * Sent with every request; stays null until the user searches or clears the search box, after
     * which it holds a String.
     */
    private Object keyword;
    /**
     * Read from the intent extra "type", or 0 if it is absent, and sent unchanged in every
     * request.
     */
    private int shop_type;
    /**
     * Sent with each request; each starts null and becomes the type of the chosen option, e.g. 1
     * after picking the second income option.
     */
    private Object income_sort, conme_time, shop_num;
    private int selType;//0:商铺类型；1：收益总额；2:加入时间；3:商铺数量；4：全部收起
    /**
     * True means the matching panel (1 income, 2 join time, 3 shop count) is closed, so the next
     * tap on its header opens it; opening one panel sets the other two back to true.
     */
    private boolean zhankai1 = true, zhankai2 = true, zhankai3 = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_type_num);
        ButterKnife.bind(this);
        shop_type = getIntent().getIntExtra("type", 0);

        // Only values 2 to 5 set a title; any other value, including the default 0, keeps the
        // title from the layout.
        switch (shop_type) {
            case 2:
                titleBar.setTitle("我的合营店铺");
                break;
            case 3:
                titleBar.setTitle("我的加盟店铺");
                break;
            case 4:
                titleBar.setTitle("我的连锁店铺");
                break;
            case 5:
                titleBar.setTitle("推广注册数");
                break;
        }

        initViews();

        // This watcher acts only when the trimmed text becomes empty; typing a keyword does not
        // search, because searching is done by the search button.
        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                // reload the full list once the keyword has been cleared
                if (EmptyDeal.isEmpy(key)) {
                    keyword = key;
                    pageLimitDelegate.refreshPage();
                }
            }
        });
    }

    private void initViews() {
        refreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        EarningAdapter adapter = new EarningAdapter();
        RecycleHelper.setLinearLayoutManager(recyclerView, 1);
        recyclerView.setAdapter(adapter);

        RecycleHelper.setLinearLayoutManager(recyclerViewType, 1);
        selectTypeAdapter = new SelectTypeAdapter();
        selectTypeAdapter.setType(1);
        recyclerViewType.setAdapter(selectTypeAdapter);

        // The second and third option lists get the same adapter as the first, so all three show
        // identical options and visibility alone decides which one the user sees.
        RecycleHelper.setLinearLayoutManager(recyclerViewType2, 1);
        recyclerViewType2.setAdapter(selectTypeAdapter);

        RecycleHelper.setLinearLayoutManager(recyclerViewType3, 1);
        recyclerViewType3.setAdapter(selectTypeAdapter);

        // Links the refresh layout, the shop list and its adapter to the delegate, so the later
        // refreshPage calls reload through it.
        pageLimitDelegate.attach(refreshLayout, recyclerView, adapter);
        // Shows an image and the text 暂无内容 when the shop list adapter has no rows.
        GetEmptyViewUtils.bindEmptyView(that, adapter, R.drawable.news_bg_nodata_nor, "暂无内容", true);

        selectTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped option by id; ids 1 to 13 are unique across the four
                // option sets, so a highlight can never match an option from another set.
                selectTypeAdapter.setSelted(data.get(position).getId());
                // selType comes from the last setImg call; selType 0 has no case here, so picking
                // from that set only reloads the list.
                switch (selType) {
                    // Example: with selType 1 and position 1 the option has id 6 and type 1, so
                    // income_sort becomes 1 and tvType2 shows 从多到少.
                    case 1:
                        income_sort = data.get(position).getType();
                        tvType2.setText(data.get(position).getTitle());
                        break;
                    case 2:
                        conme_time = data.get(position).getType();
                        tvType3.setText(data.get(position).getTitle());
                        break;
                    case 3:
                        shop_num = data.get(position).getType();
                        tvType4.setText(data.get(position).getTitle());
                        break;
                }

                // Reloads with the new filter, then setImg(4) hides every option list, points all
                // arrows right, resets the flags and gives the adapter the empty list from
                // getData(4).
                pageLimitDelegate.refreshPage();
                setImg(4);
            }
        });
    }

    /**
     * Header taps open or close their panel; a tap on the search button checks the keyword before
     * reloading.
     */
    @OnClick({R.id.layoutShopType, R.id.layoutZongE, R.id.layoutJionTime, R.id.layoutLieBian, R.id.llEarsch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutShopType:
                setImg(0);
                break;
            case R.id.layoutZongE:
                // Closing only empties the shared adapter and turns this arrow right; list
                // visibility and selType stay as they were.
                if (zhankai1) {
                    setImg(1);
                    zhankai1 = false;
                } else {
                    zhankai1 = true;
                    selectTypeAdapter.setNewData(null);
                    ivArrow2.setImageResource(R.drawable.iv_right_white);
                }

                break;
            case R.id.layoutJionTime:
                if (zhankai2) {
                    setImg(2);
                    zhankai2 = false;
                } else {
                    zhankai2 = true;
                    selectTypeAdapter.setNewData(null);
                    ivArrow3.setImageResource(R.drawable.iv_right_white);
                }

                break;
            case R.id.layoutLieBian:
                if (zhankai3) {
                    setImg(3);
                    zhankai3 = false;
                } else {
                    zhankai3 = true;
                    selectTypeAdapter.setNewData(null);
                    ivArrow4.setImageResource(R.drawable.iv_right_white);
                }
                break;
            case R.id.llEarsch:
                // Blank or whitespace-only text shows a toast and returns, leaving the previous
                // keyword and list unchanged.
                String key = etKeyword.getText().toString().trim();
                if (EmptyDeal.isEmpy(key)) {
                    UIUtils.shortM("请输入关键字");
                    return;
                }
                keyword = key;
                pageLimitDelegate.refreshPage();
                InputMethodUtil.HideKeyboard(view);
                break;
        }
    }

    /**
     * Records sel in selType, points the chosen header's arrow down and the others right, shows
     * only the matching option list and marks the other panels closed, then loads that panel's
     * options. For sel 0 no list visibility changes. Sel 1 hides the other lists with GONE, while
     * sel 2, 3 and 4 use INVISIBLE, so those lists keep their layout space.
     */
    private void setImg(int sel) {
        selType = sel;
        if (sel == 0) {
            ivArrow1.setImageResource(R.drawable.iv_down_white);
            ivArrow2.setImageResource(R.drawable.iv_right_white);
            ivArrow3.setImageResource(R.drawable.iv_right_white);
            ivArrow4.setImageResource(R.drawable.iv_right_white);
        } else if (sel == 1) {
            ivArrow1.setImageResource(R.drawable.iv_right_white);
            ivArrow2.setImageResource(R.drawable.iv_down_white);
            ivArrow3.setImageResource(R.drawable.iv_right_white);
            ivArrow4.setImageResource(R.drawable.iv_right_white);

            recyclerViewType.setVisibility(View.VISIBLE);
            recyclerViewType2.setVisibility(View.GONE);
            recyclerViewType3.setVisibility(View.GONE);
            zhankai2 = true;
            zhankai3 = true;
        } else if (sel == 2) {
            ivArrow1.setImageResource(R.drawable.iv_right_white);
            ivArrow2.setImageResource(R.drawable.iv_right_white);
            ivArrow3.setImageResource(R.drawable.iv_down_white);
            ivArrow4.setImageResource(R.drawable.iv_right_white);

            recyclerViewType.setVisibility(View.INVISIBLE);
            recyclerViewType2.setVisibility(View.VISIBLE);
            recyclerViewType3.setVisibility(View.INVISIBLE);
            zhankai1 = true;
            zhankai3 = true;
        } else if (sel == 3) {
            ivArrow1.setImageResource(R.drawable.iv_right_white);
            ivArrow2.setImageResource(R.drawable.iv_right_white);
            ivArrow3.setImageResource(R.drawable.iv_right_white);
            ivArrow4.setImageResource(R.drawable.iv_down_white);

            recyclerViewType.setVisibility(View.INVISIBLE);
            recyclerViewType2.setVisibility(View.INVISIBLE);
            recyclerViewType3.setVisibility(View.VISIBLE);
            zhankai1 = true;
            zhankai2 = true;
        } else {
            ivArrow1.setImageResource(R.drawable.iv_right_white);
            ivArrow2.setImageResource(R.drawable.iv_right_white);
            ivArrow3.setImageResource(R.drawable.iv_right_white);
            ivArrow4.setImageResource(R.drawable.iv_right_white);

            recyclerViewType.setVisibility(View.INVISIBLE);
            recyclerViewType2.setVisibility(View.INVISIBLE);
            recyclerViewType3.setVisibility(View.INVISIBLE);
            zhankai1 = true;
            zhankai2 = true;
            zhankai3 = true;
        }
        // Runs after selType is set, so the click handler sees the matching set; any sel outside 0
        // to 3 gives the adapter an empty list.
        selectTypeAdapter.setNewData(this.getData(sel));
    }

    /**
     * Builds a new list on each call, stores it in data and returns it. Each SelectBean gets an
     * id, a title and a type value, and the click handler copies the type into a filter field. In
     * sets 1 to 3 the option 全部 has type 0.
     */
    private List<SelectBean> getData(int type) {
        data = new ArrayList<>();
        if (data != null) {
            data.clear();
        }
        switch (type) {
            case 0:
                data.add(new SelectBean(1, "全部", 1));
                data.add(new SelectBean(2, "合营店", 2));
                data.add(new SelectBean(3, "加盟店", 3));
                data.add(new SelectBean(4, "连锁店", 3));
                break;
            case 1:
                data.add(new SelectBean(5, "全部", 0));
                data.add(new SelectBean(6, "从多到少", 1));
                data.add(new SelectBean(7, "从少到多", 2));
                break;
            case 2:
                data.add(new SelectBean(8, "全部", 0));
                data.add(new SelectBean(9, "从早到晚", 1));
                data.add(new SelectBean(10, "从晚到早", 2));
                break;
            case 3:
                data.add(new SelectBean(11, "全部", 0));
                data.add(new SelectBean(12, "从多到少", 1));
                data.add(new SelectBean(13, "从少到多", 2));
                break;
        }
        return data;
    }

    /**
     * Sends the member id from the login info, the shop type, the three sort values, the keyword
     * and the page number from the delegate; sort values and keyword that are still null are
     * passed as null.
     */
    @Override
    public void loadData(int page) {
        BaseQuestStart.getShopSearch(that, Config.getLoginInfo().getMember_id(), shop_type, income_sort, conme_time, shop_num, keyword, page);
    }

    @Override
    public void nofityUpdate(int requestCode, BaseBean bean) {
        super.nofityUpdate(requestCode, bean);
        // 151: shop search request
        if (requestCode == 151 && bean.status == 1) {
            ShopSearchBean shopSearchBean = (ShopSearchBean) bean.Data();
            // The count is text; when it is empty, tvUnit is hidden.
            tvCount.setText(shopSearchBean.getCount());
            tvUnit.setVisibility(TextUtils.isEmpty(shopSearchBean.getCount()) ? View.GONE : View.VISIBLE);
            // Hands the rows of this page to the delegate, which fills the shop list adapter.
            pageLimitDelegate.setData(shopSearchBean.getList());
        }
    }

}
