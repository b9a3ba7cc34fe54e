/*
 * Shows six message type labels in a vertical RecyclerView inside a pull-to-refresh layout. Unlike
 * the balance and mail list screens, it adds no divider decoration. Refreshing only ends the
 * spinner.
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
import com.obritor.zhongyililiao.commonui.adapter.MyNewsMesAdapter;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;

import java.util.Arrays;
import java.util.List;

/**
 * 文件描述：我的消息
 */
public class MyNewsMessageActivity extends LBaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout name activity_my_news_messagea is used as it stands, from the app's R class.
        setContentView(com.obritor.zhongyililiao.R.layout.activity_my_news_messagea);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The trailing comma is legal Java and adds no element; "签到成功" appears three times and
        // stays as three separate entries.
        String type[] = {"注册成功",
                "签到成功",
                "购买成功",
                "签到成功",
                "消息提醒",
                "签到成功",};

        // Arrays.asList returns a fixed-size list backed by the array; add or remove on it throws
        // UnsupportedOperationException.
        List<String> mesType = Arrays.asList(type);

        MyNewsMesAdapter adapter = new MyNewsMesAdapter(mesType);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(that, LinearLayoutManager.VERTICAL, false));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(false);
            }
        });
    }
}
