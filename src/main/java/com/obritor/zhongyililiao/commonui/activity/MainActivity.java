/*
 * Shows a list of screen titles. Tapping a row opens the matching activity, or, for the last row,
 * swaps a dialog demo fragment into main_container. The titles array and the class array in
 * openTheTestActivityByListSelection are paired by index, so a new screen must be added to both at
 * the same position. A back stack listener keeps the list visible only while no fragment
 * transaction is stacked.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.dialog.fragment.DialogFragment;

public class MainActivity extends LBaseActivity {
    /**
     * Menu labels. Index i must match chatActivity[i] below, which holds 26 entries; the 27th,
     * "对话框", shows the dialog demo fragment. For example, position 22, "Item侧滑删除(信箱)",
     * opens MailListActivity.
     */
    private String[] titles = new String[]{
            "登录界面",
            "登录界面2",
            "登录界面3",
            "支付方式",
            "支付成功",

            "关于我们",

            "反馈意见",
            "反馈意见2",
            "反馈意见3",
            "编辑信息",
            "收货地址",
            "切换城市",

            "订单列表",

            "更多设置",

            "个人中心",
            "个人中心2",

            "我的余额",
            "购物车",
            "搜索界面",
            "搜索界面2",
            "提现界面",
            "商品详情",
            "Item侧滑删除(信箱)",
            "地址管理",
            "列表分类",
            "我的消息",
            "对话框"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();
    }

    private void initViews() {
        // The list id comes from the commonui R class, while the layout and container ids come
        // from the app's R class; all of them must resolve to views in activity_main.
        final ListView listView = (ListView) findViewById(com.obritor.zhongyililiao.commonui.R.id.listView);
        // Back from the dialog demo pops it off the back stack, and the list shows again.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // A count of 1 after the dialog commit hides the list; a count of 0 after back
                // shows it.
                listView.setVisibility(getSupportFragmentManager().getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        // simple_list_item_1 renders each title string as one text row.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, titles);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the row index within titles, from 0 through 26.
                openTheTestActivityByListSelection(position);
            }
        });
    }

    /**
     * 打开对应的访问的activity类型
     *
     * @param position
     */
    private void openTheTestActivityByListSelection(int position) {
        // With 27 titles this matches position 26. It is checked before chatActivity is indexed,
        // and that array's 26 entries end at index 25, so the dialog row never reaches the array.
        if (position == titles.length - 1) {
            // Hidden at once because commit() is applied later, before the back stack listener
            // runs.
            findViewById(com.obritor.zhongyililiao.commonui.R.id.listView).setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, DialogFragment.newInstance())
                    .addToBackStack(null).commit();
            return;
        }
        // Rebuilt on each tap; its order must follow titles exactly, or a row opens the wrong
        // screen.
        Class chatActivity[] = {
                LoginActivity.class,
                LoginTwoActivity.class,
                LoginFourActivity.class,
                PayTypeActivity.class,

                PaymentSuccessActivity.class,
                AboutActivity.class,
                FeedbackActivity.class,
                FeedbackTwoActivity.class,

                FeedbackThreeActivity.class,

                EditUserInfoActivity.class,
                ShippingAddressListActivity.class,
                SelectCityActivity.class,
                OrderListActivity.class,
                MoreSettingActivity.class,

                PersonCenterActivity.class,//个人中心1
                PersonCenterTwoActivity.class,//个人中心2
                MyBalanceActivity.class,

                ShoppingCarActivity.class,
                SearchActivity.class,
                SearchTwoActivity.class,
                WithdrawalActivity.class,


                CommodityDetailsActivity.class,
                MailListActivity.class,
                AddressManageActivity.class,
                CategreyListActivity.class,

                MyNewsMessageActivity.class
        };

        /*一定要在androidManifest 中注册组件*/
        Class targetClass = chatActivity[position];
        // Explicit intent naming the class directly; no extras are passed to the screen.
        Intent toTargetActivity = new Intent(this, targetClass);
        startActivity(toTargetActivity);
    }
}
