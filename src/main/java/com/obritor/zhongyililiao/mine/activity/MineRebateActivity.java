/*
 * Shows one of two cashback lists for the logged-in member, chosen by the "type" extra: type 1
 * lists recharge cashback and type 2 lists promotion cashback and adds a share action. onCreate
 * reads the type and sets the titles, and initRecyclerView attaches the matching adapter and
 * PageLimitDelegate, which calls back into loadData(page) for each page it needs. loadData sends
 * the request for that type, and nofityUpdate takes the reply: it writes the total into
 * tvTotalMoney, hands the list to the delegate, stops the refresh spinner and binds an empty view.
 * For type 2, a share-content request is also sent at startup, and its reply feeds the share
 * dialogs.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.share.ShareHelper;
import com.obritor.zhongyililiao.common.util.AlertDialogUtil;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.obritor.zhongyililiao.mine.adapter.MinePushAdapter;
import com.obritor.zhongyililiao.mine.adapter.MineRebateAdapter;
import com.obritor.zhongyililiao.mine.bean.MinePush;
import com.obritor.zhongyililiao.mine.bean.MineRebateInfo;
import com.obritor.zhongyililiao.mine.bean.ShareInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

import java.util.List;

/**
 * @ 功能：充值返现，推广返现
 */
public class MineRebateActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private MineRebateAdapter mAdapter1;
    private MinePushAdapter mAdapter2;
    /**
     * Both delegates are built with this activity as the page provider, but only the one matching
     * type is attached in initRecyclerView; the other stays idle.
     */
    private PageLimitDelegate<MineRebateInfo.ListBean> pageLimitDelegate1 = new PageLimitDelegate(this);
    private PageLimitDelegate<MinePush.ListBean> pageLimitDelegate2 = new PageLimitDelegate(this);
    private MineRebateInfo mineRebateInfo;
    private MinePush minePush;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    /**
     * Stays 0 when there is no intent or no extra; then no title, adapter or request is set up,
     * and loadData and the empty-view binding do nothing.
     */
    private int type;
    /**
     * Null until the share-content reply arrives, and also if that reply fails; while it is null,
     * each share button in the dialog does nothing.
     */
    private ShareInfo shareContentBean;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_rebate);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            // type picks the screen: 1 shows recharge cashback, and 2 shows promotion cashback
            // with a share action. Every caller passes it, the rebate push (type 1) included.
            type = intent.getIntExtra("type", 0);
        }
        // Two separate ifs rather than else-if, so any value other than 1 or 2 just leaves the
        // layout's default texts.
        if (type == 1) {
            titleBar.setTitle("充值返现");
            tvDescribe.setText("充值返现金额");
        }
        if (type == 2) {
            titleBar.setTitle("我的推广");
            tvDescribe.setText("我的推广返现金额");
            titleBar.setRightText("分享");
            initTitle();
            // The load dialog is opened before the share-content request, so the user waits on it;
            // the reply is handled in nofityUpdate.
            UIUtils.showLoadDialog(that);
            BaseQuestStart.getMineShare(that, Config.getLoginInfo().getMember_id());
        }
        initRecyclerView();
    }

    /**
     * Wires the title bar's right "分享" text to a two-step flow: first an invite dialog, then a
     * share dialog with four targets, each building a ShareBean from the fetched content.
     */
    private void initTitle() {

        titleBar.setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialogUtil.showShare(that, R.drawable.share_friend, "立即邀请", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        AlertDialogUtil.showShareDialog(that, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (null != shareContentBean) {
                                            // The four listeners differ only in which of the four
                                            // boolean flags is true, so each button maps to one
                                            // share target by the flag's position.
                                            ShareHelper.share(that, new ShareHelper.ShareBean(shareContentBean.getTitle(), shareContentBean.getContent(), shareContentBean.getUrl(), shareContentBean.getIcon()), true, false, false, false);
                                        }
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (null != shareContentBean) {
                                            ShareHelper.share(that, new ShareHelper.ShareBean(shareContentBean.getTitle(), shareContentBean.getContent(), shareContentBean.getUrl(), shareContentBean.getIcon()), false, true, false, false);
                                        }
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (null != shareContentBean) {
                                            ShareHelper.share(that, new ShareHelper.ShareBean(shareContentBean.getTitle(), shareContentBean.getContent(), shareContentBean.getUrl(), shareContentBean.getIcon()), false, false, true, false);
                                        }
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (null != shareContentBean) {
                                            ShareHelper.share(that, new ShareHelper.ShareBean(shareContentBean.getTitle(), shareContentBean.getContent(), shareContentBean.getUrl(), shareContentBean.getIcon()), false, false, false, true);
                                        }
                                    }
                                });

                    }
                });
            }
        });

    }

    /**
     * Must run after type is set in onCreate, because type decides which adapter and delegate get
     * attached to the one RecyclerView and SwipeRefreshLayout.
     */
    private void initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (type == 1) {
            mAdapter1 = new MineRebateAdapter(this, R.layout.item_mine_rebate);
            recyclerView.setAdapter(mAdapter1);
            pageLimitDelegate1.attach(swipeRefreshLayout, recyclerView, mAdapter1);
        }
        if (type == 2) {
            mAdapter2 = new MinePushAdapter(this, R.layout.item_mine_push);
            recyclerView.setAdapter(mAdapter2);
            pageLimitDelegate2.attach(swipeRefreshLayout, recyclerView, mAdapter2);
        }
    }

    /**
     * Called by the attached PageLimitDelegate with the page to fetch; the reply comes back
     * asynchronously through nofityUpdate, not as a return value.
     */
    @Override
    public void loadData(int page) {
        if (type == 1) {
            BaseQuestStart.getMineRebate(that, Config.getLoginInfo().getMember_id(), page);
        }
        if (type == 2) {
            BaseQuestStart.getPush(that, Config.getLoginInfo().getMember_id(), page);
        }
    }

    @Override
    public void nofityUpdate(int what, BaseBean baseBean) {
        // The what 85 reply is cast to MineRebateInfo, the type-1 data; a status above zero counts
        // as success, and otherwise the server message is toasted.
        if (what == 85) {
            if (baseBean.status > 0) {
                mineRebateInfo = (MineRebateInfo) baseBean.Data();
                List<MineRebateInfo.ListBean> dataList = mineRebateInfo.getList();

                // The total is taken again from every page reply, so the text always shows the
                // value from the latest reply.
                tvTotalMoney.setText(mineRebateInfo.getAll_money());
                // The page's rows go to the delegate attached to mAdapter1, which manages their
                // display for the current page.
                pageLimitDelegate1.setData(dataList);
            } else {
                ToastUtils.showToast(baseBean.msg);
            }

        }
        // The what 133 reply is the type-2 counterpart: it is cast to MinePush and handled the
        // same way through pageLimitDelegate2.
        if (what == 133) {
            if (baseBean.status > 0) {
                minePush = (MinePush) baseBean.Data();
                List<MinePush.ListBean> dataList = minePush.getList();

                tvTotalMoney.setText(minePush.getAll_money());
                pageLimitDelegate2.setData(dataList);
            } else {
                ToastUtils.showToast(baseBean.msg);
            }
        }
        // The what 119 reply is the share content asked for in onCreate; storing it is what lets
        // the share buttons act.
        if (what == 119) {
            if (baseBean.status >0) {
                shareContentBean = (ShareInfo) baseBean.Data();
            } else {
                ToastUtils.showToast(baseBean.msg);
            }
        }

        // Runs for every reply, including failures and the share-content reply, so the spinner
        // never stays on after a request returns.
        swipeRefreshLayout.setRefreshing(false);
        // The empty view is bound again after each reply, and only to the adapter that exists for
        // the current type.
        if (type == 1) {
            GetEmptyViewUtils.bindEmptyView(that, mAdapter1, R.drawable.news_bg_nodata_nor, "暂无数据信息", true);
        }
        if (type == 2) {
            GetEmptyViewUtils.bindEmptyView(that, mAdapter2, R.drawable.news_bg_nodata_nor, "暂无数据信息", true);
        }
        // The base class gets the reply last, after this screen has handled it.
        super.nofityUpdate(what, baseBean);
    }
}
