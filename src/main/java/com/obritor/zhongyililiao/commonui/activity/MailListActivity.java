/*
 * Shows a fixed list of eleven names in a vertical RecyclerView, with divider lines between rows,
 * inside a pull-to-refresh layout. onCreate sets the layout, binds the annotated fields, then
 * builds the list. The refresh gesture only ends the spinner, so nothing is reloaded.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.commonui.R;
import com.obritor.zhongyililiao.commonui.adapter.MailListAdapter;
import com.obritor.zhongyililiao.commonui.widget.recyclerview.DivideLineItemDecoration;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：通讯录
 */
public class MailListActivity extends LBaseActivity {
    /**
     * Filled by ButterKnife.bind; null before that and again after the binding is undone.
     */
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.activity_mail_list)
    LinearLayout activityMailList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_list);
        // Must follow setContentView, since binding searches the inflated content and throws on
        // any missing id.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Literal rows in display order; the adapter gets this list once and receives no later
        // updates here.
        List<String> strings = new ArrayList<>();
        strings.add("张靓颖");
        strings.add("周笔畅");
        strings.add("李小雨");
        strings.add("周星驰");
        strings.add("吴孟达");
        strings.add("刘德华");
        strings.add("霉霉");
        strings.add("阿呆");
        strings.add("鸟叔");
        strings.add("花花");
        strings.add("陈乔恩");
        MailListAdapter adapter = new MailListAdapter(strings);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The divider color comes from the backgroud_color resource; the 1 is passed through as
        // given.
        DivideLineItemDecoration itemDecoration = new DivideLineItemDecoration(this, getResources().getColor(R.color.backgroud_color), 1);
        recyclerView.addItemDecoration(itemDecoration);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the indicator at once; with no reload, the list stays as built.
                refreshLayout.setRefreshing(false);
            }
        });
    }
}
