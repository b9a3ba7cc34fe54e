/*
 * Drives the header of a promotion list screen: a keyword search box, four collapsible filter/sort
 * dropdowns, shortcut tiles that open other screens, and text fields for store counts and
 * earnings. The constructor binds the views with ButterKnife and gives all four dropdown
 * RecyclerViews one shared SelectTypeAdapter. Tapping a dropdown header calls setImg, which
 * records the open dropdown in selType, switches arrows and list visibility, resets the other open
 * flags, and loads that dropdown's options from getData. Picking an option sends its type value to
 * the OnSelectTypeListener through the callback chosen by selType, shows its title on the header,
 * then closes every dropdown with setImg(4). setOnSelectTypeListener must be called before the
 * user types or picks an option, because those paths call the listener directly.
 */
package com.obritor.zhongyililiao.erqi.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.util.RecycleHelper;
import com.obritor.zhongyililiao.erqi.adapter.SelectTypeAdapter;
import com.obritor.zhongyililiao.erqi.model.SelectBean;
import com.obritor.zhongyililiao.erqi.model.TuiguangBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.sunrun.sunrunframwork.utils.EmptyDeal;
import com.sunrun.sunrunframwork.utils.InputMethodUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns no layout of its own; it wraps a header view that the caller has already inflated and keeps
 * the dropdown state in plain fields.
 */
public class PromoteHeader {
    @BindView(R.id.etKeyword)
    EditText etKeyword;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.layoutShopType)
    LinearLayout layoutShopType;
    @BindView(R.id.layoutZongE)
    LinearLayout layoutZongE;
    @BindView(R.id.layoutJionTime)
    LinearLayout layoutJionTime;
    @BindView(R.id.layoutLieBian)
    LinearLayout layoutLieBian;
    @BindView(R.id.layoutHeying)
    LinearLayout layoutHeying;
    @BindView(R.id.layoutJiameng)
    LinearLayout layoutJiameng;
    @BindView(R.id.layoutLiansuo)
    LinearLayout layoutLiansuo;
    @BindView(R.id.layoutTuiguan)
    LinearLayout layoutTuiguan;
    @BindView(R.id.layoutAll)
    LinearLayout layoutAll;
    @BindView(R.id.layoutToday)
    LinearLayout layoutToday;
    @BindView(R.id.layoutMonth)
    LinearLayout layoutMonth;
    @BindView(R.id.tvType1)
    TextView tvType1;
    @BindView(R.id.tvType2)
    TextView tvType2;
    @BindView(R.id.tvType3)
    TextView tvType3;
    @BindView(R.id.tvType4)
    TextView tvType4;
    @BindView(R.id.recyclerViewType)
    RecyclerView recyclerViewType;
    @BindView(R.id.recyclerViewType2)
    RecyclerView recyclerViewType2;
    @BindView(R.id.recyclerViewType3)
    RecyclerView recyclerViewType3;
    @BindView(R.id.recyclerViewType4)
    RecyclerView recyclerViewType4;
    @BindView(R.id.tvHeying)
    TextView tvHeying;
    @BindView(R.id.tvJiameng)
    TextView tvJiameng;
    @BindView(R.id.tvLiansuo)
    TextView tvLiansuo;
    @BindView(R.id.tvTuiGuangNum)
    TextView tvTuiGuangNum;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.tvToday)
    TextView tvToday;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.ivArrow1)
    ImageView ivArrow1;
    @BindView(R.id.ivArrow2)
    ImageView ivArrow2;
    @BindView(R.id.ivArrow3)
    ImageView ivArrow3;
    @BindView(R.id.ivArrow4)
    ImageView ivArrow4;
    /**
     * Receives the chosen filter values and search keywords; every user action that filters the
     * list reports through it.
     */
    private OnSelectTypeListener onSelectTypeListener;
    /**
     * A single adapter instance shared by all four lists, so its rows are whatever getData last
     * loaded, shown in whichever list setImg made visible.
     */
    private SelectTypeAdapter selectTypeAdapter;
    // true while the matching dropdown is collapsed
    private boolean clickZhankai = true;
    /**
     * Same meaning for the second, third and fourth dropdowns; setImg sets every flag except the
     * opened one back to true, so only one dropdown counts as open at a time.
     */
    private boolean clickZhankai1 = true;
    private boolean clickZhankai2 = true;
    private boolean clickZhankai3 = true;
    /**
     * Index 0 to 3 of the dropdown last opened by setImg, or 4 after a selection closed them all;
     * the item click handler switches on it to pick the callback and the label to update.
     */
    private int selType;
    /**
     * Activity taken from the view's context and used to start other screens; the cast requires
     * that the header view was inflated with an Activity context.
     */
    private Activity that;
    /**
     * List last built by getData; item clicks index into it by adapter position, so it must hold
     * exactly the rows the adapter is showing.
     */
    private List<SelectBean> data;

    /**
     * The given view must contain every bound id, since binding happens before initViews touches
     * the RecyclerViews and the EditText.
     */
    public PromoteHeader(Context context, View view) {
        ButterKnife.bind(this, view);
        this.that = (Activity) view.getContext();
        initViews();
    }

    public void setOnSelectTypeListener(OnSelectTypeListener onSelectTypeListener) {
        this.onSelectTypeListener = onSelectTypeListener;
    }

    /**
     * Sets up the four vertical lists with the same adapter, then installs the option click
     * handler and the keyword watcher.
     */
    private void initViews() {
        RecycleHelper.setLinearLayoutManager(recyclerViewType, OrientationHelper.VERTICAL);
        selectTypeAdapter = new SelectTypeAdapter();
        recyclerViewType.setAdapter(selectTypeAdapter);

        RecycleHelper.setLinearLayoutManager(recyclerViewType2, OrientationHelper.VERTICAL);
        recyclerViewType2.setAdapter(selectTypeAdapter);

        RecycleHelper.setLinearLayoutManager(recyclerViewType3, OrientationHelper.VERTICAL);
        recyclerViewType3.setAdapter(selectTypeAdapter);

        RecycleHelper.setLinearLayoutManager(recyclerViewType4, OrientationHelper.VERTICAL);
        recyclerViewType4.setAdapter(selectTypeAdapter);

        selectTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the clicked row as selected by its id before reporting it. Example: with
                // selType 1 and position 1, the row is the second option of dropdown 1, so
                // onSelected2Type gets its type value and tvType2 shows its title.
                selectTypeAdapter.setSelted(data.get(position).getId());
                switch (selType) {
                    case 0:
                        onSelectTypeListener.onSelectedType(data.get(position).getType());
                        tvType1.setText(data.get(position).getTitle());
                        break;
                    case 1:
                        onSelectTypeListener.onSelected2Type(data.get(position).getType());
                        tvType2.setText(data.get(position).getTitle());
                        break;
                    case 2:
                        onSelectTypeListener.onSelected3Type(data.get(position).getType());
                        tvType3.setText(data.get(position).getTitle());
                        break;
                    case 3:
                        onSelectTypeListener.onSelected4Type(data.get(position).getType());
                        tvType4.setText(data.get(position).getTitle());
                        break;
                }
                // Closes all dropdowns: every arrow points right, every list is hidden, every open
                // flag is reset to true, and the adapter gets the empty list that getData returns
                // for 4, so the next tap on any header opens it.
                setImg(4);
            }
        });
        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only clearing the box triggers a callback, with an empty keyword, so the listing
                // goes back to unfiltered; any other edit waits until the search button is tapped.
                if (EmptyDeal.isEmpy(s.toString().trim())) {
                    onSelectTypeListener.onSelectedKeyWords("");
                }
            }
        });
    }

    @OnClick({R.id.llSearch, R.id.layoutShopType, R.id.layoutZongE, R.id.layoutJionTime,
            R.id.layoutLieBian, R.id.layoutHeying, R.id.layoutJiameng, R.id.layoutLiansuo,
            R.id.layoutTuiguan, R.id.layoutAll, R.id.layoutToday, R.id.layoutMonth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSearch:
                // A non-empty trimmed keyword is sent to the listener and the keyboard is hidden;
                // an empty one only shows a short toast asking for a keyword.
                String key = etKeyword.getText().toString().trim();
                if (!EmptyDeal.isEmpy(key)) {
                    onSelectTypeListener.onSelectedKeyWords(key);
                    InputMethodUtil.HideKeyboard(view);
                } else {
                    UIUtils.shortM("请输入关键字");
                }
                break;
            case R.id.layoutShopType:
                // First tap with the flag true opens dropdown 0 through setImg(0) and marks it
                // open; a second tap empties the shared adapter and restores the right arrow,
                // while the list keeps its visibility but shows no rows.
                if (clickZhankai) {
                    setImg(0);
                    clickZhankai = false;
                } else {
                    selectTypeAdapter.setNewData(null);
                    clickZhankai = true;
                    ivArrow1.setImageResource(R.drawable.ic_right);
                }
                break;
            case R.id.layoutZongE:
                if (clickZhankai1) {
                    setImg(1);
                    clickZhankai1 = false;
                } else {
                    selectTypeAdapter.setNewData(null);
                    clickZhankai1 = true;
                    ivArrow2.setImageResource(R.drawable.ic_right);
                }
                break;
            case R.id.layoutJionTime:
                if (clickZhankai2) {
                    setImg(2);
                    clickZhankai2 = false;
                } else {
                    selectTypeAdapter.setNewData(null);
                    clickZhankai2 = true;
                    ivArrow3.setImageResource(R.drawable.ic_right);
                }
                break;
            case R.id.layoutLieBian:
                if (clickZhankai3) {
                    setImg(3);
                    clickZhankai3 = false;
                } else {
                    selectTypeAdapter.setNewData(null);
                    clickZhankai3 = true;
                    ivArrow4.setImageResource(R.drawable.ic_right);
                }
                break;
            case R.id.layoutHeying:
                // The three store-count tiles each pass a fixed number, 2, 3 and 4, to the same
                // CommonIntent starter.
                CommonIntent.startShopTypeNum(that, 2);
                break;
            case R.id.layoutJiameng:
                CommonIntent.startShopTypeNum(that, 3);
                break;
            case R.id.layoutLiansuo:
                CommonIntent.startShopTypeNum(that, 4);
                break;
            case R.id.layoutTuiguan:
                CommonIntent.startRegisterReward2Activity(that);
                break;
            case R.id.layoutAll:
                // The all, today and month earnings tiles open the same screen, passing 1, 2 and 3
                // respectively.
                CommonIntent.startShopEarningsActivity(that,1);
                break;
            case R.id.layoutToday:
                CommonIntent.startShopEarningsActivity(that,2);
                break;
            case R.id.layoutMonth:
                CommonIntent.startShopEarningsActivity(that,3);
                break;
        }
    }

    /**
     * Sets selType first so a later item click knows which dropdown it came from. Dropdown 0 hides
     * the other lists with GONE, while dropdowns 1 to 3 and the closing case use INVISIBLE, which
     * keeps their space in the layout. Any type other than 0 to 3 falls into the final branch and
     * closes everything.
     */
    private void setImg(int type) {
        selType = type;
        if (type == 0) {
            ivArrow1.setImageResource(R.drawable.ic_down);
            ivArrow2.setImageResource(R.drawable.ic_right);
            ivArrow3.setImageResource(R.drawable.ic_right);
            ivArrow4.setImageResource(R.drawable.ic_right);

            recyclerViewType.setVisibility(View.VISIBLE);
            recyclerViewType2.setVisibility(View.GONE);
            recyclerViewType3.setVisibility(View.GONE);
            recyclerViewType4.setVisibility(View.GONE);

            clickZhankai1 = true;
            clickZhankai2 = true;
            clickZhankai3 = true;
        } else if (type == 1) {
            ivArrow1.setImageResource(R.drawable.ic_right);
            ivArrow2.setImageResource(R.drawable.ic_down);
            ivArrow3.setImageResource(R.drawable.ic_right);
            ivArrow4.setImageResource(R.drawable.ic_right);

            recyclerViewType.setVisibility(View.INVISIBLE);
            recyclerViewType2.setVisibility(View.VISIBLE);
            recyclerViewType3.setVisibility(View.INVISIBLE);
            recyclerViewType4.setVisibility(View.INVISIBLE);

            clickZhankai = true;
            clickZhankai2 = true;
            clickZhankai3 = true;
        } else if (type == 2) {
            ivArrow1.setImageResource(R.drawable.ic_right);
            ivArrow2.setImageResource(R.drawable.ic_right);
            ivArrow3.setImageResource(R.drawable.ic_down);
            ivArrow4.setImageResource(R.drawable.ic_right);

            recyclerViewType.setVisibility(View.INVISIBLE);
            recyclerViewType2.setVisibility(View.INVISIBLE);
            recyclerViewType3.setVisibility(View.VISIBLE);
            recyclerViewType4.setVisibility(View.INVISIBLE);

            clickZhankai = true;
            clickZhankai1 = true;
            clickZhankai3 = true;
        } else if (type == 3) {
            ivArrow1.setImageResource(R.drawable.ic_right);
            ivArrow2.setImageResource(R.drawable.ic_right);
            ivArrow3.setImageResource(R.drawable.ic_right);
            ivArrow4.setImageResource(R.drawable.ic_down);

            recyclerViewType.setVisibility(View.INVISIBLE);
            recyclerViewType2.setVisibility(View.INVISIBLE);
            recyclerViewType3.setVisibility(View.INVISIBLE);
            recyclerViewType4.setVisibility(View.VISIBLE);

            clickZhankai = true;
            clickZhankai1 = true;
            clickZhankai2 = true;
        } else {
            ivArrow1.setImageResource(R.drawable.ic_right);
            ivArrow2.setImageResource(R.drawable.ic_right);
            ivArrow3.setImageResource(R.drawable.ic_right);
            ivArrow4.setImageResource(R.drawable.ic_right);

            recyclerViewType.setVisibility(View.INVISIBLE);
            recyclerViewType2.setVisibility(View.INVISIBLE);
            recyclerViewType3.setVisibility(View.INVISIBLE);
            recyclerViewType4.setVisibility(View.INVISIBLE);

            clickZhankai = true;
            clickZhankai1 = true;
            clickZhankai2 = true;
            clickZhankai3 = true;
        }
        // Loads the options only after the visibility changes, so the one visible list shows the
        // new rows; for type 4 this is an empty list.
        selectTypeAdapter.setNewData(getData(type));
    }

    private List<SelectBean> getData(int type) {
        data = new ArrayList<>();
        if (data != null) {
            data.clear();
        }

        // Each dropdown has its own option set: four store kinds for 0 and three choices each for
        // 1, 2 and 3, every set starting with the all option; any other type leaves the list
        // empty.
        switch (type) {
            case 0:
                data.add(new SelectBean(1, "全部", 1));
                data.add(new SelectBean(2, "合营店", 2));
                data.add(new SelectBean(3, "加盟店", 3));
                data.add(new SelectBean(4, "连锁店", 4));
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
     * Copies the counts as given and appends the yuan unit to the three money amounts; the caller
     * must pass a non-null info.
     */
    public void setData(TuiguangBean.TuiguangInfo info) {
        tvHeying.setText(info.hyd_num);
        tvJiameng.setText(info.jmd_num);
        tvLiansuo.setText(info.lsd_num);
        tvTuiGuangNum.setText(info.shear_num);

        tvAll.setText(info.all_money + "元");
        tvToday.setText(info.today_money + "元");
        tvMonth.setText(info.mouth_money + "元");

    }

    /**
     * The first four methods match dropdowns 0 to 3 and receive the type value of the chosen
     * option; onSelectedKeyWords receives the trimmed search text, or an empty string when the box
     * is cleared.
     */
    public interface OnSelectTypeListener {
        void onSelectedType(int type);

        void onSelected2Type(int type);

        void onSelected3Type(int type);

        void onSelected4Type(int type);

        void onSelectedKeyWords(String keyWords);
    }
}
