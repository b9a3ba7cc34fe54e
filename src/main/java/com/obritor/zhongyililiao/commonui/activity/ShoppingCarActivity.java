/*
 * Shows a shopping cart screen. onCreate inflates the layout, binds the views with ButterKnife,
 * then initViews fills a vertical RecyclerView with four fixed GoodBean items and adds a footer
 * view that receives the same list. The title bar's right action flips rightEditState between 3
 * and 4. changeCheckState turns that value into which bottom bar is visible: the settlement bar or
 * the delete bar. Clicks on the settle and delete text views reach onViewClicked through the
 * binding.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.commonui.R;
import com.obritor.zhongyililiao.commonui.adapter.ShoppingCarAdapter;
import com.obritor.zhongyililiao.commonui.model.GoodBean;
import com.obritor.zhongyililiao.commonui.view.ShopCarFootView;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarActivity extends LBaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call, so
     * nothing may read them earlier.
     */
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.lRecyclerView)
    RecyclerView lRecyclerView;
    @BindView(R.id.lSwipeRefreshLayout)
    SwipeRefreshLayout lSwipeRefreshLayout;
    @BindView(R.id.cb_clearing_goods)
    CheckBox cbClearingGoods;
    @BindView(R.id.ll_all_check_goods)
    LinearLayout llAllCheckGoods;
    @BindView(R.id.tv_tot_up_money)
    TextView tvTotUpMoney;
    @BindView(R.id.tv_clearing_goods)
    TextView tvClearingGoods;
    @BindView(R.id.ll_clearing_bottom)
    LinearLayout llClearingBottom;

    @BindView(R.id.cb_all_delete_check)
    CheckBox cbAllDeleteCheck;
    @BindView(R.id.ll_all_delete_check)
    LinearLayout llAllDeleteCheck;
    @BindView(R.id.tv_all_delete)
    TextView tvAllDelete;
    @BindView(R.id.rl_delete_bottom)
    RelativeLayout rl_delete_bottom;

    /**
     * Edit-mode flag. 3 means normal mode with the settlement bar shown, and 4 means edit mode
     * with the delete bar shown. It starts at 3, so the first tap on the title action enters edit
     * mode.
     */
    private int rightEditState = 3;
    private ShoppingCarAdapter shopCarAdapter;
    private ShopCarFootView shopCarFootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_car);
        // This must follow setContentView, because binding looks up the ids in the inflated
        // layout. initViews then depends on the bound fields.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        List<GoodBean> data = new ArrayList<>();
        data.add(new GoodBean("好吃的东东", "12.68"));
        data.add(new GoodBean("好玩的地方", "25.80"));
        data.add(new GoodBean("哈哈哈哈哈哈", "9.08"));
        data.add(new GoodBean("呼啦呼啦呼啦", "120.35"));
        // The same list object goes to this adapter and, below, to the footer view.
        shopCarAdapter = new ShoppingCarAdapter(data);
        lRecyclerView.setAdapter(shopCarAdapter);
        // Vertical orientation and false for reverseLayout, so items run top to bottom in list
        // order.
        lRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        shopCarFootView = new ShopCarFootView(this);
        // A footer added to a BaseQuickAdapter is drawn after all data rows, so it sits below the
        // four goods.
        shopCarAdapter.addFooterView(shopCarFootView);

        shopCarFootView.setSopCarFootData(this, data);
        titleBar.setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 3 the label becomes "完成" and the state becomes 4. From any other value the
                // label becomes "编辑" and the state becomes 3. Repeated taps therefore alternate 3,
                // 4, 3.
                if (rightEditState == 3) {
                    titleBar.setRightText("完成");
                    rightEditState = 4;
                } else {
                    titleBar.setRightText("编辑");
                    rightEditState = 3;
                }
                changeCheckState(rightEditState);
            }
        });
    }

    /**
     * Maps the edit state to bottom bar visibility. GONE also removes the hidden bar's layout
     * space. A value other than 3 or 4 matches no case and leaves both bars as they were.
     */
    private void changeCheckState(int rightTitlebarState) {
        switch (rightTitlebarState) {
            case 3:
                llClearingBottom.setVisibility(View.VISIBLE);
                rl_delete_bottom.setVisibility(View.GONE);
                break;
            case 4:
                llClearingBottom.setVisibility(View.GONE);
                rl_delete_bottom.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Both ids are wired to this method by the binding's debounced click listeners, and the switch
     * picks the case by the clicked view's id.
     */
    @OnClick({R.id.tv_clearing_goods, R.id.tv_all_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clearing_goods:
                break;
            case R.id.tv_all_delete:
                break;
        }
    }
}
