/*
 * Settings screen. It shows the cache size and whether a payment password exists, and it asks the
 * server for the latest version on open. Row taps lead to the profile, account, password, feedback
 * and about screens, or to the version, clear-cache and logout dialogs. onCreate registers with
 * EventBus so a "deal_password" event can mark the payment password as set. The version reply,
 * code 132, stores the server version and download url that the version dialog later uses.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.db.RecordSQLiteOpenHelper;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.AlertDialogUtil;
import com.obritor.zhongyililiao.common.util.LoginUtil;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.mine.bean.VersionInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.utils.DataCleanManager;
import com.sunrun.sunrunframwork.view.ToastFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends LBaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.tv_change_pay_password)
    TextView tvChangePayPassword;
    @BindView(R.id.layout_change_pay_password)
    RelativeLayout layoutChangePayPassword;
    @BindView(R.id.layout_feedback)
    RelativeLayout layoutFeedback;
    private String totalCacheSize;
    private String deal_pwd;
    private String version;
    private VersionInfo versionInfo;
    private String netVersion;
    private String url;
    /**
     * Built with this activity at field initialisation and used only by the logout confirmation to
     * empty local tables.
     */
    private RecordSQLiteOpenHelper helper = new RecordSQLiteOpenHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_zyll);
        ButterKnife.bind(this);
        // Registration lets eventBusMethod receive posted MessageEvents.
        EventBus.getDefault().register(that);
        totalCacheSize = DataCleanManager.getTotalCacheSize(that);
        tvCacheSize.setText(totalCacheSize);
        deal_pwd = Config.getConfigInfo(that, "dpwd", "");
        // Either a non-null payment password on the login info or the local "is_set" flag marks it
        // as set; otherwise the layout's own text stays.
        if (Config.getLoginInfo().getDeal_password() != null || deal_pwd.equals("is_set")) {
            tvChangePayPassword.setText("已设置");
        }

        initVersion();
    }

    private void initVersion() {
        // If the package lookup fails, version stays null and that null is what getVersion sends.
        try {
            version = that.getPackageManager().getPackageInfo(that.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseQuestStart.getVersion(that, version);

    }

    @Override
    public void nofityUpdate(int what, BaseBean bean) {

        switch (what) {
            case 132://获取版本号
                // On failure, netVersion and url keep their earlier values, null if no reply ever
                // succeeded.
                if (bean.status > 0) {
                    versionInfo = (VersionInfo) bean.Data();
                    netVersion = versionInfo.getVersion();
                    url = versionInfo.getUrl();
                }
                break;
        }
        super.nofityUpdate(what, bean);
    }


    @Subscribe
    public void eventBusMethod(MessageEvent messageEvent) {
        // Only the "deal_password" type is acted on; any other type is ignored.
        switch (messageEvent.getType()) {
            case "deal_password":
                tvChangePayPassword.setText("已设置");
                break;
        }
    }

    /**
     * The ids are listed as raw numbers while the switch matches R.id names, so a tap reaches a
     * branch only when its view's id equals both a listed number and a case constant.
     */
    @OnClick({
            2131755300,
            2131755534,
            2131755536,
            2131755540,
            2131755543,
            2131755541,
            2131755545,
            2131755537,
            2131755535,
            2131755542,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_user_info:
                //个人信息
                CommonIntent.startUserInfoActivity(that);
                break;
            case R.id.layout_account_manager:
                //账户管理页面
                CommonIntent.startAccountManagerActivity(that);

                break;
            case R.id.layout_change_password:
                //修改登录密码
                CommonIntent.startFindPasswordActivity(that, 3);

                break;
            case R.id.layout_change_pay_password:
                //修改支付密码
                CommonIntent.startFindPasswordActivity(that, 2);

                break;
            case R.id.layout_feedback:
                //意见反馈
                CommonIntent.startFeedBackActivity(this);

                break;
            case R.id.layout_about_us:
                //关于我们
                CommonIntent.startAboutActivity(this);

                break;
            case R.id.layout_versionName:
                AlertDialogUtil.showVersionName(that, version, netVersion, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null url means no version reply succeeded, so the tap does nothing. A
                        // version that differs from the server's opens the url with ACTION_VIEW,
                        // and an equal version does nothing.
                        if (url == null) {
                            return;
                        } else if (!version.equals(netVersion)) {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }

                    }
                }, null);
                break;
            case R.id.layout_clear_cache:
                AlertDialogUtil.showCommonConfirm(that, "提示", "是否清理缓存数据？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DataCleanManager.clearAllCache(that);
                        // Recomputed after clearing so the row shows the size that remains.
                        totalCacheSize = DataCleanManager.getTotalCacheSize(that);
                        tvCacheSize.setText(DataCleanManager.getTotalCacheSize(that));
                        ToastFactory.getToast(that, "缓存清理成功");
                    }
                }, null);
                break;
            case R.id.layout_logout:
                AlertDialogUtil.showCommonConfirm(that, "提示", "是否退出登录？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets the local flag so the next onCreate does not show the payment
                        // password as set because of this flag.
                        Config.putConfigInfo(that, "dpwd", "not_set");
                        SQLiteDatabase db = helper.getWritableDatabase();
                        // Empties both local tables before the session is ended.
                        db.execSQL("delete from " + "records");
                        db.execSQL("delete from " + "search");
                        // The database is closed before exitLogin so no open handle outlives the
                        // logout.
                        db.close();
                        LoginUtil.exitLogin(that);
                    }
                }, null);
                break;
        }
    }
}
