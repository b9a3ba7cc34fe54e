/*
 * Lists six signed balance changes in a vertical RecyclerView with divider lines, and attaches a
 * MyBalanceHeaderView to the adapter as a header. onCreate sets the app-level activity_my_balance
 * layout, binds the fields, then builds the list. Pulling to refresh only ends the spinner.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.commonui.R;
import com.obritor.zhongyililiao.commonui.adapter.MyBalanceAdapter;
import com.obritor.zhongyililiao.commonui.view.MyBalanceHeaderView;
import com.obritor.zhongyililiao.commonui.widget.recyclerview.DivideLineItemDecoration;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：我的余额
 */
public class MyBalanceActivity extends LBaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the app's R class while the bound ids come from commonui's R, so
        // this layout must contain titleBar, recyclerView and refreshLayout.
        setContentView(com.obritor.zhongyililiao.R.layout.activity_my_balance);
        ButterKnife.bind(this);
        initViews();

    }

    private void initViews() {
        // Amounts are display strings that carry their sign, such as "+35" and "-28"; no totals
        // are computed.
        List<String> data = new ArrayList<>();
        data.add("+35");
        data.add("-28");
        data.add("+9");
        data.add("-5");
        data.add("-68");
        data.add("+43");
        MyBalanceAdapter adapter = new MyBalanceAdapter(data);

        /*Item Header 的设置*/
        MyBalanceHeaderView myBalanceHeaderView = new MyBalanceHeaderView(that);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DivideLineItemDecoration itemDecoration = new DivideLineItemDecoration(that, getResources().getColor(R.color.backgroud_color), 1);
        recyclerView.addItemDecoration(itemDecoration);

        // Added after setAdapter; the header goes to the adapter, not to the RecyclerView.
        adapter.addHeaderView(myBalanceHeaderView);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ends the spinner right away without changing the data.
                refreshLayout.setRefreshing(false);
            }
        });
    }
}
