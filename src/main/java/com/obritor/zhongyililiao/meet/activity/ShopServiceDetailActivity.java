/*
 * Shows one service of a shop and lets the user buy it. The shop id, service id and price arrive
 * as intent extras. The price is shown at once, and the detail request (reply 80) then fills the
 * image, texts, HTML introduction and first comments. The loaded info is kept in a field because
 * the more-comments button needs its count and score. The buy button needs only the extras but
 * requires a logged-in member.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.meet.adapter.ShopDetailCommentInfoAdapter;
import com.obritor.zhongyililiao.meet.bean.ShopServiceDetailInfoInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

/**
 * 服务详情：服务图、名称、时长、价格、介绍和评论；“立即购买”进入服务下单页。
 */
public class ShopServiceDetailActivity extends LBaseActivity implements View.OnClickListener {

    private TitleBar titleBar;
    private ImageView ivPhoto;
    private TextView tvServerName;
    private TextView tvServerTime;
    private TextView tvOriginalMoney;
    private TextView tvRealMoney;
    private WebView webView;
    private TextView tvCommentNum;
    private TextView tvLookMoreComment;
    private RecyclerView recyclerView;

    /**
     * shop_id is 0 when the extra is absent; server_id stays a string and is parsed only when
     * opening the comments.
     */
    private int shop_id;
    private String server_id;
    /**
     * money is the price passed in by the caller and is shown as is; the detail reply does not
     * replace it.
     */
    private String money;
    private ShopServiceDetailInfoInfo info;
    private ShopDetailCommentInfoAdapter commentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_service_detail);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        ivPhoto = (ImageView) findViewById(R.id.iv_photo);
        tvServerName = (TextView) findViewById(R.id.tv_server_name);
        tvServerTime = (TextView) findViewById(R.id.tv_server_time);
        tvOriginalMoney = (TextView) findViewById(R.id.tv_original_money);
        tvRealMoney = (TextView) findViewById(R.id.tv_real_money);
        webView = (WebView) findViewById(R.id.web_view);
        tvCommentNum = (TextView) findViewById(R.id.tv_comment_num);
        tvLookMoreComment = (TextView) findViewById(R.id.tv_look_more_comment);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        tvLookMoreComment.setOnClickListener(this);
        findViewById(R.id.tv_pay_money).setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            shop_id = intent.getIntExtra("shop_id", shop_id);
            server_id = intent.getStringExtra("server_id");
            money = intent.getStringExtra("money");
        }
        titleBar.setTitle("服务详情");
        tvRealMoney.setText("￥" + money);

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        // 列表放在整页滚动里，自身不滚动
        recyclerView.setLayoutManager(new LinearLayoutManager(that, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        commentAdapter = new ShopDetailCommentInfoAdapter(that, R.layout.item_shop_comment);
        recyclerView.setAdapter(commentAdapter);

        UIUtils.showLoadDialog(that);
        BaseQuestStart.getShopServiceDetailInfo(that, shop_id, server_id);
    }

    @Override
    public void nofityUpdate(int id, BaseBean baseBean) {
        // Only a successful reply stores info, and that is what enables the more-comments button;
        // a failed one leaves the placeholders and the empty comment list as they are.
        if (id == 80 && baseBean.status > 0) {
            info = (ShopServiceDetailInfoInfo) baseBean.Data();
            setView();
            // The adapter gets the list nested inside comment_list, after the header views have
            // been filled.
            commentAdapter.setNewData(info.getComment_list().getList());
        }
        super.nofityUpdate(id, baseBean);
    }

    private void setView() {
        // If the image fails to load, the default avatar drawable is shown instead.
        Glide.with(that).load(info.getIcon()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.mine_icon_avatar_nor).dontAnimate().into(ivPhoto);
        tvServerName.setText(info.getTitle());
        tvServerTime.setText(info.getServe_time() + "分钟");
        // 优惠服务显示划线原价
        if (info.getShop_serve() == 1) {
            tvOriginalMoney.setVisibility(View.VISIBLE);
            tvOriginalMoney.setText("￥" + info.getOriginal_price());
            tvOriginalMoney.getPaint().setStrikeThruText(true);
        } else {
            // Any other shop_serve value hides the original price.
            tvOriginalMoney.setVisibility(View.GONE);
        }
        // The introduction is HTML; an empty one hides the WebView instead of loading a blank
        // page.
        if (!TextUtils.isEmpty(info.getInfo())) {
            WebUtils.loadHtml(webView, info.getInfo());
        } else {
            webView.setVisibility(View.GONE);
        }
        // comment_num is a string, used both in this label and in the visibility test below.
        tvCommentNum.setText("评论 " + info.getComment_num());
        // 没有评论时隐藏“查看更多”
        tvLookMoreComment.setVisibility("0".equals(info.getComment_num()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_look_more_comment:
                // 服务评论：type 3，resource_id 为服务 id
                if (info != null) {
                    // A tap before reply 80 succeeds does nothing because info is still null;
                    // server_id must be a decimal integer string for parseInt.
                    CommonIntent.startCommentDetailActivity(that, Integer.parseInt(server_id), "",
                            info.getComment_num(), info.getScore(), 3);
                }
                break;
            case R.id.tv_pay_money:
                // Without a valid member id the user is sent to login, and the order page is not
                // opened.
                if (!Config.getLoginInfo().isValid()) {
                    CommonIntent.startLoginActivity(that);
                    return;
                }
                // Only the shop and service ids go to the order page; the price shown here is not
                // passed on.
                CommonIntent.startServiceSendOrderActivity(that, shop_id, server_id);
                break;
        }
    }
}
