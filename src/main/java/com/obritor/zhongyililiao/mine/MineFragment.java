/*
 * Shows the signed-in member's profile screen: avatar, nickname, level, balances, coupon count and
 * credit line, with entry points to orders, rewards and other pages. When the stored login is not
 * valid, onViewCreated opens the login screen and closes this fragment. Otherwise it starts two
 * requests keyed by the member id. Their results come back through nofityUpdate, which either
 * fills the header views from a MemberInfo or keeps a ShareInfo for the invite dialog. The
 * member-info request runs again when the fragment is shown after being hidden and when a
 * "refresh_mine" event arrives, so the header follows changes made on other screens.
 */
package com.obritor.zhongyililiao.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseFragment;
import com.obritor.zhongyililiao.common.dialog.SelectBottomFragment;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.obritor.zhongyililiao.mine.bean.MemberInfo;
import com.obritor.zhongyililiao.mine.bean.ShareInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的 Fragment
 */
public class MineFragment extends LBaseFragment {

    @BindView(R.id.iv_user_photo)
    CircleImageView ivUserPhoto;
    @BindView(R.id.layout_vouchers)
    LinearLayout layoutVouchers;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.layout_shop_join)
    RelativeLayout layoutShopJoin;
    @BindView(R.id.item_name)
    TextView itemName;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.layout_my_balance)
    RelativeLayout layoutMyBalance;
    @BindView(R.id.layout_mine_balance)
    LinearLayout layoutMineBalance;
    @BindView(R.id.layout_mine_rebate)
    LinearLayout layoutMineRebate;
    @BindView(R.id.layout_mine_order)
    LinearLayout layoutMineOrder;
    @BindView(R.id.layout_mine_evaluation)
    RelativeLayout layoutMineEvaluation;
    @BindView(R.id.layout_mine_attention)
    RelativeLayout layoutMineAttention;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_return_money)
    TextView tvReturnMoney;
    @BindView(R.id.tv_discount_num)
    TextView tvDiscountNum;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tvXinyong)
    TextView tvXinyong;
    @BindView(R.id.tvTotalBlace)
    TextView tvTotalBlace;

    /**
     * Share content for the invite dialog. It is null until a successful type 119 response
     * arrives, and onClick hands whatever it holds at tap time to SelectBottomFragment.
     */
    private ShareInfo shareContentBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initEventBus();
    }

    /**
     * onViewCreated calls this only when login is valid, so the settings action is never attached
     * on the path that redirects to login.
     */
    private void initTitleBar() {
        titleBar.setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonIntent.startSettingActivity(that);
            }
        });
    }

    public MineFragment() {
    }

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        // The argument bundle is empty, and nothing in this class reads getArguments().
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_mine_new;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This check comes before any view setup. With no valid login the fragment opens the login
        // screen, finishes and returns, so no request is sent with that member id.
        if (!Config.getLoginInfo().isValid()) {
            CommonIntent.startLoginActivity(that);
            finish();
            return;
        }
        initTitleBar();
        // Both results arrive through nofityUpdate, which handles each type in its own branch, so
        // neither result depends on the other.
        BaseQuestStart.getMemberInfo(this, Config.getLoginInfo().getMember_id());
        BaseQuestStart.getMineShare(this, Config.getLoginInfo().getMember_id());

    }

    /**
     * Last successfully loaded member info. Each type 17 success replaces it, and only
     * nofityUpdate reads it.
     */
    private MemberInfo memberInfo;

    @Override
    public void nofityUpdate(int type, BaseBean baseBean) {
        // Only a positive status fills the header. A failed member-info response leaves the
        // earlier values on screen and shows no message, unlike the type 119 branch below.
        if (type == 17 && baseBean.status > 0) {
            memberInfo = (MemberInfo) baseBean.Data();
            // If the avatar fails to load, Glide shows the default avatar drawable instead.
            Glide.with(this)
                    .load(memberInfo.getMemberInfos().getAvatar())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.mine_icon_avatar_nor)
                    .dontAnimate()
                    .into(ivUserPhoto);
            //昵称
            itemName.setText(memberInfo.getMemberInfos().getNickname());
            //等级
            tvLevel.setText("LV" + memberInfo.getMemberInfos().getMember_level());
            //        余额
            tvBalance.setText("￥" + memberInfo.getMemberInfos().getShop_balance());

            // Each amount is shown as "￥" followed by the raw value, so a balance of 12.5 reads
            // "￥12.5" with no formatting or rounding. The level line works the same way: level 3
            // reads "LV3".
            tvTotalBlace.setText("￥" + memberInfo.getMemberInfos().getBalance());

            //返水返利
            tvReturnMoney.setText("￥" + memberInfo.getMemberInfos().getReturn_money());

            //奖励余额
            tvReward.setText("￥" + memberInfo.getMemberInfos().getRegister_balance());

            //代金券数量
            tvDiscountNum.setText(memberInfo.getMemberInfos().getDiscount_num() + "张可用");

            //授信额度
            tvXinyong.setText(memberInfo.getMemberInfos().getPay_money());
        }
        //获取分享内容
        if (type == 119) {
            if (baseBean.status > 0) {
                // The cast assumes the body of a type 119 response is a ShareInfo.
                shareContentBean=(ShareInfo) baseBean.Data();
            }else {
                // On failure the server message is shown and shareContentBean keeps its earlier
                // value, which is null if no request has succeeded.
                ToastUtils.showToast(baseBean.msg);

            }

        }
        // Every type, whether handled here or not, is still passed to the base class afterwards.
        super.nofityUpdate(type, baseBean);
    }

    /**
     * The binding looks up each id listed here as required, so every one must be in the layout.
     * The switch below dispatches on the tapped view's id.
     */
    @OnClick({R.id.layout_vouchers, R.id.layout_shop_join, R.id.tv_recharge, R.id.layout_my_balance, R.id.layout_mine_balance, R.id.layout_mine_rebate, R.id.layout_mine_order, R.id.layout_mine_evaluation, R.id.layout_mine_attention, R.id.layout_ready_pay, R.id.layout_ready_use, R.id.layout_ready_prise, R.id.tv_vip_detail, R.id.layout_mine_push, R.id.tv_invitation, R.id.layout_register_reward,R.id.layoutHealth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_vouchers:   //我的优惠券
                CommonIntent.startVouchersActivity(that);
                break;
            case R.id.layout_shop_join:  //商家加盟
                CommonIntent.startShopJoinActivity(that);
                break;
            case R.id.tv_recharge://充值
                CommonIntent.startMineRechargeActivity(that);
                break;
            // This id is bound for clicks, but a tap on it has no effect.
            case R.id.layout_my_balance:
                break;
            case R.id.layout_mine_balance://我的余额
                CommonIntent.startShopEarningsActivity(that);
                break;
            case R.id.layout_mine_rebate://我的返利
                CommonIntent.startMineRebateActivity(that, 1);
                break;

            case R.id.layout_mine_order://全部订单
                // The order screen gets an index: 0 for all orders, and 2, 3 and 4 for the three
                // status entries below. No entry here passes 1.
                CommonIntent.startMineOrderActivity(that, 0);
                break;
            case R.id.layout_ready_pay://待支付
                CommonIntent.startMineOrderActivity(that, 2);
                break;
            case R.id.layout_ready_use://待使用
                CommonIntent.startMineOrderActivity(that, 3);
                break;
            case R.id.layout_ready_prise://待评价
                CommonIntent.startMineOrderActivity(that, 4);
                break;
            case R.id.layout_mine_evaluation://我的评价
                CommonIntent.startMineEvaluationActivity(that);
                break;

            case R.id.layout_mine_attention://我的关注
                CommonIntent.startMineAttentionActivity(that);
                break;
            case R.id.tv_vip_detail://会员说明
                CommonIntent.startWebActivityActivity(that, 4);
                break;
            case R.id.layout_mine_push://我的推广
                // Unlike the other entries, this one passes getActivity() rather than that.
                CommonIntent.startMinePromote(getActivity());
                break;
            case R.id.tv_invitation://邀请好友
                // Opens the share sheet with the current shareContentBean, which is null if tapped
                // before the share request has succeeded.
                SelectBottomFragment.newInstance()
                        .setShareData(shareContentBean)
                        .show(getFragmentManager(), "select");
                break;
            case R.id.layout_register_reward:
                CommonIntent.startRegisterRewardActivity(that);
                break;
            case R.id.layoutHealth:
                CommonIntent.startHealthCreditActivity(that);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the member info is fetched again on reshow. The share content loaded in
        // onViewCreated is kept, and the login check there is not repeated.
        if (!hidden) {
            BaseQuestStart.getMemberInfo(this, Config.getLoginInfo().getMember_id());
        }
        super.onHiddenChanged(hidden);
    }


    @Subscribe
    public void eventBusMethod(MessageEvent event) {
        // Only "refresh_mine" triggers work. Any other event type falls through the switch and is
        // ignored.
        switch (event.getType()) {
            case "refresh_mine":
                BaseQuestStart.getMemberInfo(this, Config.getLoginInfo().getMember_id());
                break;
        }
    }
}
