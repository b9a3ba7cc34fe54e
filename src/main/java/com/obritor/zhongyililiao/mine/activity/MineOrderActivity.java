/*
 * Lists the member's orders in five status tabs with paging, and carries out pay, refund and
 * evaluation actions that arrive as EventBus messages. onCreate reads the starting type from the
 * intent, selects the matching tab, registers for events and fetches member info, which payMoney
 * needs for the balance in the pay dialog. PageLimitDelegate calls loadData with a page, and
 * loadData uses the shared type field set by the tab listener. Replies come back to nofityUpdate
 * by code. Payment takes one of three paths chosen by payType; results from WxPayLogic return
 * through handleMessage.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.model.BottomTab;
import com.obritor.zhongyililiao.common.pay.alipay.AliPayUtils;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.AlertDialogUtil;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.common.util.WxPayLogic;
import com.obritor.zhongyililiao.common.widget.gridpasswordview.GridPasswordView;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.obritor.zhongyililiao.erqi.model.PayWexinInfo;
import com.obritor.zhongyililiao.mine.adapter.MineOrderAdapter;
import com.obritor.zhongyililiao.mine.bean.MemberInfo;
import com.obritor.zhongyililiao.mine.bean.MineOrderInfo;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class MineOrderActivity extends LBaseActivity implements PageLimitDelegate.DataProvider, Handler.Callback {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Order status filter sent with each request, equal to tab index plus one (1 for the first
     * tab, 5 for the last); written by onCreate and the tab listener, read by loadData.
     */
    private int type = 1;
    private String[] mTitles = {"全部", "待付款", "待使用", "待评价", "退款"};
    private MineOrderAdapter mAdapter;
    private PageLimitDelegate<MineOrderInfo> pageLimitDelegate = new PageLimitDelegate<>(this);
    private WxPayLogic wxPayLogic;
    private List<MineOrderInfo> mineOrderInfoArrayList = new ArrayList<>();
    /**
     * Null until a code 17 reply arrives; payMoney will not open the pay dialog without it.
     */
    private MemberInfo memberInfo;
    /**
     * The password dialog from the first pay path, kept so the code 98 reply can dismiss it.
     */
    Dialog dialog;
    /**
     * Pay method chosen in the dialog: 1 password path, 2 WxPayLogic, 3 AliPayUtils; starts at 1
     * and keeps the last choice for later dialogs.
     */
    private int payType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves type at 1.
            type = intent.getIntExtra("type", 1);
        }
        initRecyclerView();
        setTabData(tabLayout, mTitles);
        // Maps type to a tab index, clamped at 0 so a type of 0 or less picks the first tab; e.g.
        // type 4 selects index 3.
        tabLayout.setCurrentTab(Math.max(type - 1, 0));
        // Registration is what lets onEventMainThread receive the item actions.
        EventBus.getDefault().register(this);

        UIUtils.showLoadDialog(that);
        // Member info is fetched up front because payMoney depends on it; the reply is read under
        // code 17.
        BaseQuestStart.getMemberInfo(this, Config.getLoginInfo().getMember_id());

        titleBar.setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving through the title bar posts refresh_mine just as onBackPressed does, so
                // both exits notify listeners.
                MessageEvent message = new MessageEvent();
                message.setType("refresh_mine");
                EventBus.getDefault().post(message);
                finish();
            }
        });
        Handler mHandler = new Handler(this);
        // WxPayLogic gets a Handler whose callback is this activity, so its messages land in
        // handleMessage.
        wxPayLogic = new WxPayLogic(that, "appid", mHandler);
    }

    private void setTabData(CommonTabLayout mTabLayout, String[] mTitlesNoDot) {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();

        for (int i = 0; i < mTitlesNoDot.length; i++) {
            tabs.add(BottomTab.createTopTab(mTitlesNoDot[i]));
        }
        mTabLayout.setTabData(tabs);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // type is updated before the refresh so the delegate's loadData asks for the new
                // status; e.g. position 2 sets type 3.
                type = position + 1;
                pageLimitDelegate.refreshPage();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MineOrderAdapter(this, R.layout.item_mine_order);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // shop_id is held as a string and parsed here, so a non-numeric value throws
                // NumberFormatException on tap.
                CommonIntent.startShopDetailActivity(that, Integer.parseInt(mAdapter.getData().get(position).getShop_id()));
            }
        });
        pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, mAdapter);
    }

    @Override
    public void loadData(int page) {
        // A loading dialog is shown for every page request, not only the first.
        UIUtils.showLoadDialog(that);
        BaseQuestStart.getOrder(that, Config.getLoginInfo().getMember_id(), type, page);
    }

    @Override
    public void nofityUpdate(int what, BaseBean bean) {
        // A reply carries one code, so although these are separate ifs, at most one branch runs.
        if (what == 17) {
            if (bean.status > 0) {
                // A failed reply keeps any earlier member info.
                memberInfo = (MemberInfo) bean.Data();
            }
        }
        if (what == 19) {
            if (bean.status > 0) {
                mineOrderInfoArrayList = (List<MineOrderInfo>) bean.Data();
                pageLimitDelegate.setData(mineOrderInfoArrayList);
            }
            // The spinner stops and the empty view is bound even when the status is not positive.
            swipeRefreshLayout.setRefreshing(false);
            GetEmptyViewUtils.bindEmptyView(that, mAdapter, R.drawable.news_bg_nodata_nor, "暂无数据信息", true);
        }
        // Reply to the password payment: success shows the server's data and reloads the list,
        // failure shows the message; the password dialog is closed in both cases.
        if (what == 98) {
            if (bean.status > 0) {
                ToastUtils.showToast(bean.Data().toString());
                if(dialog!=null){
                    dialog.dismiss();
                }
                pageLimitDelegate.refreshPage();
            } else {
                ToastUtils.showToast(bean.msg);
                if(dialog!=null){
                    dialog.dismiss();
                }
            }
        }

        // Only status exactly 1 starts a payment; the reply fields are copied into a JSONObject
        // under the key names WxPayLogic receives, with packageX stored as package.
        if (what == 259) {
            if (bean.status == 1) {
                PayWexinInfo.WexinPayBean payWexinInfo = (PayWexinInfo.WexinPayBean) bean.Data();
                JSONObject json = new JSONObject();
                try {
                    json.put("appid", payWexinInfo.appid);
                    json.put("partnerid", payWexinInfo.partnerid);
                    json.put("prepayid", payWexinInfo.prepayid);
                    json.put("noncestr", payWexinInfo.noncestr);
                    json.put("timestamp", payWexinInfo.timestamp);
                    json.put("package", payWexinInfo.packageX);
                    json.put("sign", payWexinInfo.sign);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                wxPayLogic.startWxPay(json);

            }
            // Only code 259 replies reach the base class from here.
            super.nofityUpdate(what, bean);
        }
    }

    @Subscribe()
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent != null) {
            // Types not listed in the cases are ignored.
            switch (messageEvent.getType()) {
                case "order_pay":
                    // The event's id, content, title and order number become the pay id, amount,
                    // subject and pay serial.
                    payMoney(messageEvent.getId(), messageEvent.getContent(), messageEvent.getTitle(), messageEvent.getOrder_no());
                    break;
                case "order_refund":
                    CommonIntent.startMineRefundActivity(that, messageEvent.getId());
                    break;
                case "order_evaluation":
                    CommonIntent.startDetailEvaluationActivity(that, messageEvent.getId());
                    break;
                case "refresh_mine_order":
                    pageLimitDelegate.refreshPage();
                    break;
            }
        }
    }

    private void payMoney(String pay_id, String money, String title, String pay_sn) {
        // Without member info the balance cannot be shown, so the request is sent again and this
        // tap ends; paying needs another tap after code 17 returns.
        if (memberInfo == null) {
            BaseQuestStart.getMemberInfo(this, Config.getLoginInfo().getMember_id());
            return;
        }
        // The first three listeners only record payType; the fourth confirms and acts on the
        // stored choice.
        AlertDialogUtil.showPayWayDialog(that, money,
                memberInfo.getMemberInfos().getBalance(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        payType = 1;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        payType = 2;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        payType = 3;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (payType == 1) {
                            String isPayPwd = Config.getConfigInfo(that, "dpwd", "");
                            // Prompts for a trade password only if one is known; if login info has
                            // none and the saved dpwd flag is not is_set, the user is sent to set
                            // one (mode 2) instead.
                            if (Config.getLoginInfo().getDeal_password() == null && !isPayPwd.equals("is_set")) {
                                AlertDialogUtil.showCommonConfirm(that, "提示", "未设置交易密码", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        CommonIntent.startFindPasswordActivity(that, 2);
                                    }
                                }, null);
                                return;
                            }
                            // Stored in the field so the code 98 reply can close it.
                            dialog = AlertDialogUtil.showPwdDialog(that, new GridPasswordView.OnPasswordChangedListener() {
                                @Override
                                public void onTextChanged(String psw) {

                                }

                                @Override
                                public void onInputFinish(String psw) {
                                    // The entered password goes to the server with the pay id and
                                    // member id; the reply is handled under code 98.
                                    BaseQuestStart.getKangPayOther(that,pay_id, Config.getLoginInfo().getMember_id(), psw);
                                }
                            });
                        }
                        if (payType == 2) {
                            // Only the pay serial is sent; the signed fields handed to WxPayLogic
                            // come back in the code 259 reply.
                            BaseQuestStart.getWeixinOrder(that, pay_sn);
                        }
                        if (payType == 3) {
                            String notify_url = "http://www.shop.example/User/Order/Callback/get_pay_alipay_other";
                            AliPayUtils aliPayUtils = new AliPayUtils(that);
                            // Starts the payment with the title, pay serial, amount and callback
                            // URL; the success listener only shows a toast and calls the default.
                            aliPayUtils.requestPay(title, pay_sn, money, notify_url);
                            aliPayUtils.setPayListener(new AliPayUtils.OnAlipayListener() {
                                @Override
                                public void onSuccess() {
                                    UIUtils.shortM("支付成功");
                                    super.onSuccess();
                                }
                            });
                        }
                    }
                });

    }

    @Override
    public void onBackPressed() {
        // Posts refresh_mine before leaving so a listening screen can reload.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType("refresh_mine");
        EventBus.getDefault().post(messageEvent);
        super.onBackPressed();
    }

    @Override
    public boolean handleMessage(Message message) {
        Log.e("tj", "handleMessage: " + message.what + "      " + message.obj);
        // Only message code 1801 is handled; an obj equal to "9000" reloads the list and any other
        // value shows a failure toast.
        if (message.what == 1801) {
            if (message.obj.equals("9000")) {
                pageLimitDelegate.refreshPage();
            } else {
                UIUtils.shortM("支付失败");
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
