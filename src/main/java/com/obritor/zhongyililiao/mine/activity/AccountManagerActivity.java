/*
 * Shows the signed-in member's phone number and whether QQ and WeChat accounts are linked, and
 * lets the user link or unlink each one. onCreate asks the server for the link state. Replies come
 * back through nofityUpdate, keyed by request code; one code fills bindAccount and the labels, and
 * after a successful bind or unbind the state is fetched again. A click on the QQ or WeChat label
 * reads bindAccount to choose between two paths: an authorization that ends in a bind request, or
 * a confirm dialog that sends an unbind request.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.AlertDialogUtil;
import com.obritor.zhongyililiao.common.util.OtherLoginUtil;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.mine.bean.BindAccount;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.ToastUtils;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

public class AccountManagerActivity extends LBaseActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_phone)
    ImageView  ivPhone;
    @BindView(R.id.tv_phone_number)
    TextView   tvPhoneNumber;
    @BindView(R.id.iv_qq)
    ImageView  ivQq;
    @BindView(R.id.tv_qq)
    TextView   tvQq;
    @BindView(R.id.layout_bind_qq)
    RelativeLayout layoutBindQq;
    @BindView(R.id.iv_wx)
    ImageView  ivWx;
    @BindView(R.id.tv_wx)
    TextView   tvWx;
    @BindView(R.id.layout_bind_we_chat)
    RelativeLayout layoutBindWeChat;
    /**
     * Holds the user id from the latest QQ or WeChat authorization. Both flows share this field,
     * and it is read on the UI thread when the bind request is sent.
     */
    private String openid;
    /**
     * Holds the link state from the last successful account reply. It stays null until such a
     * reply arrives, and label clicks are ignored while it is null.
     */
    private BindAccount bindAccount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manager);
        ButterKnife.bind(this);
        // Login info must already be present, because both the phone label and the member id for
        // the request come from it.
        tvPhoneNumber.setText(Config.getLoginInfo().getMobile());
        BaseQuestStart.getAccount(that,Config.getLoginInfo().getMember_id());
    }


    /**
     * Each request code is checked separately, and the base class is still notified afterwards, so
     * other codes pass through unchanged.
     */
    @Override
    public void nofityUpdate(int requestCode, BaseBean dataInfo) {
        if (requestCode==113){
            // A failed reply leaves bindAccount and the labels as they were.
            if (dataInfo.status>0){
                bindAccount = (BindAccount) dataInfo.Data();
                // Flags are expected to be 0 or 1: 1 sets the "bound" text and 0 sets the
                // "unbound" text. Any other value leaves that label showing its previous text.
                if (bindAccount.getQq_open_id()==1){
                    tvQq.setText("已绑定");
                }
                if (bindAccount.getWx_open_id()==1){
                    tvWx.setText("已绑定");
                }

                if (bindAccount.getQq_open_id()==0){
                    tvQq.setText("未绑定");
                }
                if (bindAccount.getWx_open_id()==0){
                    tvWx.setText("未绑定");
                }

            }
        }

        if(requestCode==112){
            if (dataInfo.status>0){
                ToastUtils.shortToast("成功绑定");
                // After a successful bind, the link state is fetched again so that bindAccount and
                // the labels follow the change.
                BaseQuestStart.getAccount(that, Config.getLoginInfo().getMember_id());
            }else {
                ToastUtils.shortToast(dataInfo.msg);
            }
        }

        if (requestCode==114){
            if (dataInfo.status>0){
                ToastUtils.shortToast("解绑成功");
                BaseQuestStart.getAccount(that,Config.getLoginInfo().getMember_id());
            }else {
                ToastUtils.shortToast(dataInfo.msg);
            }
        }
        super.nofityUpdate(requestCode, dataInfo);
    }

    @OnClick({R.id.tv_qq, R.id.tv_wx})
    public void onViewClicked(View view) {
        // Without a link state the click cannot choose between binding and unbinding, so clicks
        // that come before the first successful reply do nothing.
        if (bindAccount == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_qq:
                if (bindAccount.getQq_open_id()==0){
                    // When QQ is unlinked, authorize with QQ and then send the returned user id in
                    // the QQ position with an empty WeChat id.
                    OtherLoginUtil.authorize(that, QQ.NAME,
                            new OtherLoginUtil.BaseActionListener(){
                                @Override
                                public void onComplete(Platform platform, PlatformDb platformDb) {
                                    openid = platformDb.getUserId();
                                    // The authorization callback is not assumed to run on the UI
                                    // thread, so the bind request is posted there.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            BaseQuestStart.getBindAccount(that, openid, "",
                                                    Config.getLoginInfo().getMember_id());
                                        }
                                    });

                                }
                            });
                }

              // This check still sees the state from before the click, because authorization only
              // changes it after a later reply. One click therefore never takes both the bind and
              // the unbind path.
              if (bindAccount.getQq_open_id()==1){
                  AlertDialogUtil.showCommonConfirm(that, "提示", "是否解除绑定QQ？", new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          // Unbind type 1 selects QQ here, and type 2 selects WeChat below.
                          BaseQuestStart.getUnBindAccount(that, Config.getLoginInfo().getMember_id(),1);
                      }
                  }, null);
              }

                break;
            case R.id.tv_wx:
                if (bindAccount.getWx_open_id()==0){
                    OtherLoginUtil.authorize(that, Wechat.NAME,
                            new OtherLoginUtil.BaseActionListener(){
                                @Override
                                public void onComplete(Platform platform, PlatformDb platformDb) {
                                    openid = platformDb.getUserId();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // This mirrors the QQ call: an empty QQ id comes first
                                            // and the WeChat user id second.
                                            BaseQuestStart.getBindAccount(that, "", openid,
                                                    Config.getLoginInfo().getMember_id());
                                        }
                                    });

                                }

                                @Override
                                public void onError(Platform platform, int i, Throwable throwable) {
                                    // Only the WeChat flow shows authorization errors to the user
                                    // before falling back to the default handling.
                                    UIUtils.shortM("授权失败 " + throwable);
                                    super.onError(platform, i, throwable);
                                }
                            });

                }

                if (bindAccount.getWx_open_id()==1){
                    AlertDialogUtil.showCommonConfirm(that, "提示", "是否解除绑定微信？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaseQuestStart.getUnBindAccount(that, Config.getLoginInfo().getMember_id(),2);
                        }
                    }, null);
                }

                break;
        }
    }
}
