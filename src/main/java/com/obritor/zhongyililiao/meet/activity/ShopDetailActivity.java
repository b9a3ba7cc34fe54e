/*
 * Shows one shop's detail page. It reads a shop id from the launching Intent and requests the shop
 * detail. When that result arrives, it fills banners, logo, ratings, tag layouts, a WebView and
 * four lists, all from the single ShopDetailInfo it keeps. Request results come back through
 * nofityUpdate, keyed by a numeric id; the follow, unfollow and successful id 73 results request
 * the detail again so the page reflects the change. Clicks route through onViewClicked, which
 * checks login before follow, voucher and pay actions. Tapping the address geocodes it, takes one
 * location fix and opens NaviActivity with start and end coordinates.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.map.NaviActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.BannerUtils;
import com.obritor.zhongyililiao.common.util.LocationUtil;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.utils.CommonUtil;
import com.obritor.zhongyililiao.dialog.view.PhoneChooseDialog;
import com.obritor.zhongyililiao.dialog.view.VouchersChooseDialog;
import com.obritor.zhongyililiao.home.mode.Banner;
import com.obritor.zhongyililiao.meet.adapter.DoctorDetailAdapter;
import com.obritor.zhongyililiao.meet.adapter.ShopDetailCommentAdapter;
import com.obritor.zhongyililiao.meet.adapter.ShopServiceAdapter;
import com.obritor.zhongyililiao.meet.adapter.ShopVouchersAdapter;
import com.obritor.zhongyililiao.meet.bean.GetShopVouchersInfo;
import com.obritor.zhongyililiao.meet.bean.ShopDetailInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.ToastUtils;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商家详情
 */

public class ShopDetailActivity extends LBaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_shop_photo)
    ConvenientBanner ivShopPhoto;
    @BindView(R.id.iv_shop_phone)
    ImageView ivShopPhone;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    /**
     * Only one of rb1, rb2 and rb3 is made visible, chosen by the shop level in setView; the
     * chosen bar shows the shop's num value.
     */
    @BindView(R.id.rb1)
    RatingBar rb1;
    @BindView(R.id.rb2)
    RatingBar rb2;
    @BindView(R.id.rb3)
    RatingBar rb3;
    @BindView(R.id.tv_shop_score)
    TextView tvShopScore;
    @BindView(R.id.tag_flow_layout_shop)
    TagFlowLayout tagFlowLayoutShop;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_at_num)
    TextView tvAtNum;
    @BindView(R.id.tv_f_num)
    TextView tvFNum;
    @BindView(R.id.tv_z_num)
    TextView tvZNum;
    /**
     * Holds the shop's HTML info. Its height toggles between a fixed 60 dp and wrap-content in
     * onViewClicked, so its layout params must be LinearLayout.LayoutParams for the cast there to
     * hold.
     */
    @BindView(R.id.wv_shop_info)
    WebView wvShopInfo;
    @BindView(R.id.tv_get_shop_info_more)
    TextView tvGetShopInfoMore;
    @BindView(R.id.tv_vouchers)
    TextView tvVouchers;
    @BindView(R.id.tv_get_vouchers)
    TextView tvGetVouchers;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;
    @BindView(R.id.tv_more_service)
    TextView tvMoreService;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;
    @BindView(R.id.recycler_view3)
    RecyclerView recyclerView3;
    @BindView(R.id.tag_flow_layout_work_time)
    TagFlowLayout tagFlowLayoutWorkTime;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_look_more_comment)
    TextView tvLookMoreComment;
    @BindView(R.id.rb_comment_score)
    RatingBar rbCommentScore;
    @BindView(R.id.tv_comment_score)
    TextView tvCommentScore;
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.recycler_view4)
    RecyclerView recyclerView4;
    /**
     * Greyed out when is_maidan is "0", and in that case onViewClicked ignores its taps.
     */
    @BindView(R.id.btn_pay_money)
    Button btnPayMoney;
    /**
     * Reflects is_attention from the last detail result. A tap sends follow or unfollow based on
     * is_attention, not on the box's own checked state.
     */
    @BindView(R.id.cb_attention)
    CheckBox cbAttention;
    @BindView(R.id.iv_shop_logo)
    CircleImageView ivShopLogo;
    @BindView(R.id.rb_score)
    RatingBar rbScore;
    /**
     * Shop id from the Intent extra "shop_id"; it stays 0 when the extra is absent. It is sent
     * with every request this page makes.
     */
    private int shop_id;
    /**
     * Last detail result; null until the first id 21 result is handled. Click handlers, the
     * therapist item listener and setView all read it, so they depend on that result having
     * arrived.
     */
    private ShopDetailInfo shopDetailInfo;
    private ShopVouchersAdapter shopVouchersAdapter;
    private ShopServiceAdapter shopServiceAdapter;
    private DoctorDetailAdapter doctorDetailAdapter;
    private ShopDetailCommentAdapter shopDetailCommentAdapter;
    @BindView(R.id.tv_more_doctor)
    TextView tvMoreDoctor;
    @BindView(R.id.layout_shop_video)
    LinearLayout layoutShopVideo;
    @BindView(R.id.layout_shop_photo)
    LinearLayout layoutShopPhoto;
    @BindView(R.id.layout_shop_attention)
    LinearLayout layoutShopAttention;
    @BindView(R.id.view)
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        ButterKnife.bind(this);
        // Registration lets eventBusMethod receive the voucher-claim events posted elsewhere.
        EventBus.getDefault().register(that);
        Intent intent = getIntent();
        if (intent != null) {
            // Passing shop_id as the default keeps its current value, 0, when the extra is
            // missing.
            shop_id = intent.getIntExtra("shop_id", shop_id);

        }

        UIUtils.showLoadDialog(that);
        // Sends the logged-in member id with the shop id, so that the returned is_attention
        // describes this member; the ShopDetailInfo result is processed in nofityUpdate.
        BaseQuestStart.getShopDetail(that, Config.getLoginInfo().getMember_id(), shop_id);

        // nofityUpdate calls setNewData on the adapters built here, so they must exist before any
        // detail result is handled.
        initRecyclerView();

    }

    /**
     * Builds the four lists. Vouchers, services and comments use vertical lists whose layout
     * managers refuse vertical scrolling; therapists use a four-column grid. No data is set here;
     * it arrives later through setNewData.
     */
    private void initRecyclerView() {
        recyclerView1.setHasFixedSize(true);
        recyclerView1.setNestedScrollingEnabled(true);
        // Returning false from canScrollVertically turns off the list's own vertical scrolling;
        // the same override is used for the service and comment lists.
        recyclerView1.setLayoutManager(new LinearLayoutManager(that, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        shopVouchersAdapter = new ShopVouchersAdapter(that, R.layout.item_shop_vouchers);
        recyclerView1.setAdapter(shopVouchersAdapter);

        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(true);
        recyclerView2.setLayoutManager(new LinearLayoutManager(that, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        shopServiceAdapter = new ShopServiceAdapter(that, R.layout.item_shop_service);
        recyclerView2.setAdapter(shopServiceAdapter);
        //服务详情
        shopServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the shop id with the tapped service's id and money. Both are read from
                // the adapter's own data, so the position always matches the row shown.
                CommonIntent.
                        startShopServiceDetailActivity(that, shop_id, shopServiceAdapter.getData()
                                .get(position).getId(), shopServiceAdapter.getData().get(position).getMoney());
            }
        });

        recyclerView3.setHasFixedSize(true);
        recyclerView3.setNestedScrollingEnabled(true);
        // Four columns match the at most four therapists nofityUpdate puts in the adapter, so the
        // grid holds a single row.
        recyclerView3.setLayoutManager(new GridLayoutManager(that, 4));
        doctorDetailAdapter = new DoctorDetailAdapter(that, R.layout.item_doctor_detail);
        recyclerView3.setAdapter(doctorDetailAdapter);
        //医师详情
        doctorDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads the therapist from shopDetailInfo rather than the adapter. The adapter
                // holds the first up to four entries in the same order, so positions 0 to 3 line
                // up with the full list.
                CommonIntent.
                        startDoctorDetailActivity(that, shopDetailInfo.getShop_therapist().get(position).getTherapist_id());

            }
        });

        recyclerView4.setHasFixedSize(true);
        recyclerView4.setNestedScrollingEnabled(true);
        recyclerView4.setLayoutManager(new LinearLayoutManager(that, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        shopDetailCommentAdapter = new ShopDetailCommentAdapter(that, R.layout.item_shop_comment);
        recyclerView4.setAdapter(shopDetailCommentAdapter);
    }

    /**
     * Handles each request result by id, where a status above 0 marks success. Every id, handled
     * or not, is then passed on to the superclass.
     */
    @Override
    public void nofityUpdate(int id, BaseBean baseBean) {
        // Id 21 carries the shop detail. It replaces shopDetailInfo, redraws the page through
        // setView and refills all four lists.
        if (id == 21 && baseBean.status > 0) {
            shopDetailInfo = (ShopDetailInfo) baseBean.Data();
            setView();
            shopVouchersAdapter.setNewData(shopDetailInfo.getShop_voucher());
            shopServiceAdapter.setNewData(shopDetailInfo.getShop_server());
            // Caps the grid at four therapists. With 6 entries, subList(0,4) shows indices 0 to 3;
            // with 3 entries, the whole list is shown. The full list stays in shopDetailInfo for
            // the item click.
            if (shopDetailInfo.getShop_therapist().size() < 4) {
                doctorDetailAdapter.setNewData(shopDetailInfo.getShop_therapist());
            } else {
                doctorDetailAdapter.setNewData(shopDetailInfo.getShop_therapist().subList(0,4));
            }
            shopDetailCommentAdapter.setNewData(shopDetailInfo.getComment_list().getList());
        }
        if (id == 22 && baseBean.status > 0) {
            // Checks the box at once, then reloads the detail so that is_attention, which decides
            // the next tap's request, is read fresh.
            cbAttention.setChecked(true);
            ToastUtils.shortToast("关注成功");
            BaseQuestStart.getShopDetail(that, Config.getLoginInfo().getMember_id(), shop_id);
        }
        if (id == 23 && baseBean.status > 0) {
            // Counterpart of id 22 for unfollow: it unchecks the box and reloads the detail.
            cbAttention.setChecked(false);
            ToastUtils.shortToast("取消关注");
            BaseQuestStart.getShopDetail(that, Config.getLoginInfo().getMember_id(), shop_id);
        }
        if (id == 56 && baseBean.status > 0) {
            // Id 56 carries this member's voucher list for the shop, which is handed to a new
            // VouchersChooseDialog.
            List<GetShopVouchersInfo.ListBean> list = ((GetShopVouchersInfo) baseBean.Data()).getList();
            new VouchersChooseDialog(this, list, new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
        }
        // Id 73 handles both outcomes. Success toasts the returned data as text and reloads the
        // detail; failure toasts the server's message.
        if (id == 73) {
            if (baseBean.status > 0) {
                ToastUtils.shortToast(baseBean.Data().toString());
                BaseQuestStart.getShopDetail(that, Config.getLoginInfo().getMember_id(), shop_id);
            } else {
                ToastUtils.shortToast(baseBean.msg);
            }

        }
        super.nofityUpdate(id, baseBean);
    }

    /**
     * Copies shop_info and comment_list from shopDetailInfo into the page's views. It runs again
     * on every detail reload.
     */
    private void setView() {
        //商家图
        List<Banner> list = new ArrayList<>();
        // Each banner URL becomes a Banner with only its first field set; the other four fields
        // are empty strings.
        for (String url : shopDetailInfo.getShop_info().getBanner()) {
            list.add(new Banner(url, "", "", "", ""));
        }
        BannerUtils.setNetBanner(ivShopPhoto, list, true, that);

        // A null logo hides the logo view. Otherwise Glide loads it, falling back to the default
        // avatar drawable if the load fails.
        if (shopDetailInfo.getShop_info().getLogo() != null) {
            Glide.with(that).load(shopDetailInfo.getShop_info().getLogo())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.mine_icon_avatar_nor).dontAnimate().into(ivShopLogo);
        } else ivShopLogo.setVisibility(View.GONE);

        //商家名称
        tvShopName.setText(shopDetailInfo.getShop_info().getTitle());
        //        商家评分
        rbScore.setRating(Float.parseFloat(shopDetailInfo.getShop_info().getScore()));
        tvShopScore.setText(shopDetailInfo.getShop_info().getScore());
        //        商家标签
        final List<String> s = new ArrayList<>();
        // Tag texts come from each category label's title, in list order, so a tag's position also
        // indexes category_lable in getView.
        for (int i = 0; i < shopDetailInfo.getShop_info().getCategory_lable().size(); i++) {

            s.add(shopDetailInfo.getShop_info().getCategory_lable().get(i).getTitle());
        }
        tagFlowLayoutShop.setAdapter(new TagAdapter<String>(s) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                FrameLayout tagLayout = (FrameLayout) LayoutInflater.from(that).inflate(R.layout.layout_square_home_hot_shop, parent, false);
                TextView view = (TextView) tagLayout.findViewById(R.id.item_tag);
                ImageView approveView = (ImageView) tagLayout.findViewById(R.id.iv_approve);
                view.setText(s.get(position));
                // Status "2" shows the approval icon on that tag; any other status leaves the icon
                // as the layout inflates it.
                if (shopDetailInfo.getShop_info().getCategory_lable().get(position).getStatus().equals("2")) {
                    approveView.setVisibility(View.VISIBLE);
                }

                return tagLayout;
            }
        });

        //        商家地址
        tvShopAddress.setText(shopDetailInfo.getShop_info().getAddress());
        //        各项数量
        tvAtNum.setText(shopDetailInfo.getShop_info().getAt_num());
        tvFNum.setText(shopDetailInfo.getShop_info().getF_num());
        tvZNum.setText(shopDetailInfo.getShop_info().getZ_num());

//        网页
        if (shopDetailInfo.getShop_info().getInfo() != null &&
                !TextUtils.isEmpty(shopDetailInfo.getShop_info().getInfo())) {
            // Non-empty HTML is loaded into the WebView and shows the expand link; null or empty
            // info hides the link. TextUtils.isEmpty already covers the null case.
            WebUtils.loadHtml(wvShopInfo, shopDetailInfo.getShop_info().getInfo());
            tvGetShopInfoMore.setVisibility(View.VISIBLE);
        } else tvGetShopInfoMore.setVisibility(View.GONE);
//        判断是否关注商家
        if (shopDetailInfo.getShop_info().getIs_attention() == 0) {
            cbAttention.setChecked(false);
        }
        if (shopDetailInfo.getShop_info().getIs_attention() == 1) {
            cbAttention.setChecked(true);
        }

        // Business hours are copied into a new list that backs the work-time tags, one tag per
        // entry.
        final List<String> workTimes = new ArrayList<>();
        for (int i = 0; i < shopDetailInfo.getShop_info().getBusiness_hours().size(); i++) {
            workTimes.add(shopDetailInfo.getShop_info().getBusiness_hours().get(i));
        }
        tagFlowLayoutWorkTime.setAdapter(new TagAdapter<String>(workTimes) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(that)
                        .inflate(R.layout.layout_textview, parent, false);
                view.setText(workTimes.get(position));
                return view;
            }
        });

        //        评论
        tvCommentNum.setText("评论 " + shopDetailInfo.getShop_info().getComment_num());
//        如果评论数为0隐藏“查看更多”
        if (shopDetailInfo.getShop_info().getComment_num().equals("0")) {
            // Only a count of exactly "0" hides the link; other counts leave its visibility as it
            // is.
            tvLookMoreComment.setVisibility(View.GONE);
        }
        // The score string must parse as a float, as it must for the header bar. The same value
        // feeds both the comment bar and its text.
        rbCommentScore.setRating(Float.parseFloat(shopDetailInfo.getShop_info().getScore()));
        tvCommentScore.setText(shopDetailInfo.getShop_info().getScore());
        //        评论标签
        final List<String> commentLabels = new ArrayList<>();
        // Each comment label shows as its title with its count in brackets; for example, title
        // "Good" with num 12 becomes "Good(12)".
        for (int i = 0; i < shopDetailInfo.getComment_list().getComment_lable().size(); i++) {
            commentLabels.add(shopDetailInfo.getComment_list().getComment_lable().get(i).getTitle() + "("
                    + shopDetailInfo.getComment_list().getComment_lable().get(i).getNum() + ")");
        }
        tagFlowLayout.setAdapter(new TagAdapter<String>(commentLabels) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(that)
                        .inflate(R.layout.layout_square_red_tag, parent, false);
                view.setText(commentLabels.get(position));
                return view;
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Opens comment details for the tapped label's id. The position indexes
                // comment_lable in the same order the tags were built; returning true consumes the
                // tap.
                CommonIntent.
                        startCommentDetailActivity(that, shop_id, shopDetailInfo.getComment_list().getComment_lable()
                                        .get(position).getLable_id(), shopDetailInfo.getShop_info().getComment_num(),
                                shopDetailInfo.getShop_info().getScore(), 1);
                return true;
            }
        });
        // A count of zero replaces the summary text; a non-zero count leaves the layout's text
        // unchanged.
        if (shopDetailInfo.getShop_voucher().size()==0){
          tvGetVouchers.setText("共有0个抵用券");
        }
        if (shopDetailInfo.getShop_server().size()==0){
            tvMoreService.setText("共有0个服务项目");
        }
        if (shopDetailInfo.getShop_therapist().size()==0){
            tvMoreDoctor.setText("共有0个");
        }

        // Is_maidan "0" draws the pay button in grey colours; any other value uses the title bar
        // colour with white text.
        if (shopDetailInfo.getShop_info().getIs_maidan().equals("0")) {
            btnPayMoney.setBackgroundColor(getResources().getColor(R.color.backgroud_color));
            btnPayMoney.setTextColor(getResources().getColor(R.color.text_color_999));
        } else {
            btnPayMoney.setBackgroundColor(getResources().getColor(R.color.title_bar_bg));
            btnPayMoney.setTextColor(getResources().getColor(R.color.white));
        }
        // 按等级显示对应的评分条
        if (shopDetailInfo.getShop_info().getLevel() == 1) {
            // Level 1 shows rb1 only; levels 2 and 3 below pick rb2 or rb3. Any other level leaves
            // all three bars as they were.
            rb1.setVisibility(View.VISIBLE);
            rb2.setVisibility(View.GONE);
            rb3.setVisibility(View.GONE);
            rb1.setRating(shopDetailInfo.getShop_info().getNum());
        } else if (shopDetailInfo.getShop_info().getLevel() == 2) {
            rb1.setVisibility(View.GONE);
            rb2.setVisibility(View.VISIBLE);
            rb3.setVisibility(View.GONE);
            rb2.setRating(shopDetailInfo.getShop_info().getNum());
        } else if (shopDetailInfo.getShop_info().getLevel() == 3) {
            rb1.setVisibility(View.GONE);
            rb2.setVisibility(View.GONE);
            rb3.setVisibility(View.VISIBLE);
            rb3.setRating(shopDetailInfo.getShop_info().getNum());
        }

    }

    /**
     * One handler covers all bound clicks and switches on the view id. Most branches read
     * shopDetailInfo, so they expect a detail result to have been handled.
     */
    @OnClick({R.id.tv_shop_address, R.id.cb_attention, R.id.tv_get_shop_info_more, R.id.tv_look_more_comment,
            R.id.tv_get_vouchers, R.id.tv_more_service, R.id.tv_more_doctor, R.id.iv_shop_phone, R.id
            .layout_shop_video, R.id.layout_shop_photo, R.id.btn_pay_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shop_address:
                // Navigation uses the detail address, not the address text shown in the view.
                startNaviActivity(that, shopDetailInfo.getShop_info().getDetail_address());
                break;
            case R.id.cb_attention:
                // A member who is not logged in is sent to login and no request is made.
                if (!Config.getLoginInfo().isValid()) {
                    CommonIntent.startLoginActivity(that);
                    return;
                }
                // Two separate checks on is_attention from the last result: 0 sends follow, 1
                // sends unfollow, and any other value sends nothing.
                if (shopDetailInfo.getShop_info().getIs_attention() == 0) {
                    UIUtils.showLoadDialog(that);
                    BaseQuestStart.getShopAttention(that, Config.getLoginInfo().getMember_id(), shop_id, 1);
                }
                if (shopDetailInfo.getShop_info().getIs_attention() == 1) {
                    UIUtils.showLoadDialog(that);
                    BaseQuestStart.getShopCancelAttention(that, Config.getLoginInfo().getMember_id(), shop_id, 1);
                }
                break;
            case R.id.iv_shop_phone:
                // The phone dialog opens only when a telephone value is present.
                if (shopDetailInfo.getShop_info().getTel() != null) {
                    new PhoneChooseDialog(that, shopDetailInfo.getShop_info().getTel());
                }
                break;
            case R.id.tv_get_shop_info_more:
//                更改高度
                if (tvGetShopInfoMore.getText().toString().equals("展开更多")) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) wvShopInfo.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    wvShopInfo.setLayoutParams(params);
                    tvGetShopInfoMore.setText("点击收回");
                    break;
                } else if (tvGetShopInfoMore.getText().toString().equals("点击收回")) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) wvShopInfo.getLayoutParams();
                    params.height = CommonUtil.dip2px(that, 60);
                    wvShopInfo.setLayoutParams(params);
                    tvGetShopInfoMore.setText("展开更多");
                    break;
                }
            case R.id.tv_look_more_comment:
                // Passes an empty label id, where a tag tap passes a specific label's id, together
                // with the comment count and score.
                CommonIntent.
                        startCommentDetailActivity(that, shop_id, "", shopDetailInfo.getShop_info()
                                .getComment_num(), shopDetailInfo.getShop_info().getScore(), 1);
                break;
            case R.id.tv_get_vouchers:
                if (!Config.getLoginInfo().isValid()) {
                    CommonIntent.startLoginActivity(that);
                    return;
                }
                // Requests this member's vouchers for the shop; the reply is handled in
                // nofityUpdate as a GetShopVouchersInfo.
                BaseQuestStart.getShopVouchers(that, Config.getLoginInfo().getMember_id(), shop_id,
                        1);
                break;
            case R.id.tv_more_service:
                CommonIntent.startShopServiceActivity(that, shop_id);
                break;
            case R.id.tv_more_doctor:
                CommonIntent.startDoctorListActivity(that, shop_id);
                break;
            case R.id.layout_shop_video:
                CommonIntent.startShopVideoActivity(that, shop_id, 1);
                break;
            case R.id.layout_shop_photo:
                CommonIntent.startShopPhotoActivity(that, shop_id, 1);
                break;
            case R.id.btn_pay_money:
                // "0" 表示不支持买单
                if (shopDetailInfo.getShop_info().getIs_maidan().equals("0")) {
                    return;
                } else {
                    // Login is checked only when paying is supported; a logged-in member then
                    // opens the pay screen for this shop.
                    if (!Config.getLoginInfo().isValid()) {
                        CommonIntent.startLoginActivity(that);
                        return;
                    }
                    CommonIntent.startPayMoneyActivity(that, shop_id);
                }
                break;
        }
    }

    /**
     * 领取抵用券事件
     */
    @Subscribe
    public void eventBusMethod(MessageEvent event) {
        // Only the type "get_shop_vouchers" acts. It claims the voucher whose id the event
        // carries, for this shop and member; other types are ignored.
        String type = event.getType();
        switch (type) {
            case "get_shop_vouchers":
                BaseQuestStart.getTakeShopVouchers(that, Config.getLoginInfo().getMember_id(), event.getId(),
                        shop_id);
                break;
        }
    }

    /**
     * Geocodes the address, takes a single location fix, and opens navigation from that fix to the
     * first geocoded point. The loading dialog is cancelled as soon as geocoding answers.
     */
    public static void startNaviActivity(final Activity that, String address) {
        UIUtils.showLoadDialog(that, "获取导航信息");

        LocationUtil.getLatlngForAddress(that, null, address, new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                UIUtils.cancelLoadDialog();
                // Success needs both the success code and at least one address; anything else
                // shows a toast and stops.
                if (i == AMapException.CODE_AMAP_SUCCESS && !geocodeResult.getGeocodeAddressList().isEmpty()) {

                    // 解析result获取坐标信息
                    final GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                    // 开启定位监听
                    final LocationUtil locationUtil = new LocationUtil(that);
                    // One-shot location: a null fix shows a toast and stops, otherwise navigation
                    // starts from the fix.
                    locationUtil.initOnceLocation(new LocationUtil.LocationChange() {
                        @Override
                        public void locationChanged(AMapLocation location) {
                            if (location == null) {
                                UIUtils.shortM("当前位置获取失败,请稍后重试");
                                UIUtils.cancelLoadDialog();
                                return;
                            }
                            double startLatitude = location.getLatitude();
                            double startLongitude = location.getLongitude();
                            double endLatitude = geocodeAddress.getLatLonPoint().getLatitude();
                            double endLongitude = geocodeAddress.getLatLonPoint().getLongitude();
                            // The current position is the start and the first geocoded point is
                            // the end.
                            startNaviActivity(that, startLatitude, startLongitude, endLatitude, endLongitude);
                            super.locationChanged(location);
                        }
                    });
                    locationUtil.getLocation(true);
                } else {
                    UIUtils.shortM("位置解析失败");
                    UIUtils.cancelLoadDialog();
                    return;
                }
            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }
        });

    }

    /**
     * Puts the four coordinates as doubles under startLat, startLng, endLat and endLng, then
     * starts NaviActivity from the given activity.
     */
    public static void startNaviActivity(Activity activity, double startLatitude, double startLongitude, double endLatitude, double endLongitude) {

        Intent intent = new Intent(activity, NaviActivity.class);
        intent.putExtra("startLat", startLatitude);
        intent.putExtra("startLng", startLongitude);
        intent.putExtra("endLat", endLatitude);
        intent.putExtra("endLng", endLongitude);
        activity.startActivity(intent);
    }

}
