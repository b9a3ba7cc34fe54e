/*
 * Handles one JPush broadcast Intent, all inside the constructor: it reads the action, logs the
 * bundle extras, then dispatches on the action. A registration action stores the device
 * registration ID through Config. A message or notification receipt pulls out the custom extra
 * JSON and the notification ID and passes them to receiverMsg. A notification-opened action parses
 * that JSON into a PushMessageInfo, and clickHandler starts an activity chosen by its type code.
 * No state is kept between instances.
 */
package com.obritor.zhongyililiao.common.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.obritor.zhongyililiao.common.ZhongYiLiLiaoApp;
import com.obritor.zhongyililiao.common.bean.PushMessageInfo;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.main.MainActivity;
import com.obritor.zhongyililiao.mine.activity.MineOrderActivity;
import com.obritor.zhongyililiao.mine.activity.MineRebateActivity;
import com.sunrun.sunrunframwork.http.utils.JsonDeal;
import com.sunrun.sunrunframwork.utils.log.Logger;

public class DealPushAction {


    /**
     * Creating an instance is the whole operation. A null action returns before anything is logged
     * or handled.
     */
    public DealPushAction(Context context, Intent intent) {

        String action = intent.getAction();
        if (action == null)
            return;
        printMsg(intent);
        switch (action) {
            // The registration ID is stored under the key device_token. Every other branch reads
            // the extras through the null-checked helpers below.
            case JPushInterface.ACTION_REGISTRATION_ID:

                //保存设备注册码
                Config.putConfigInfo(context, "device_token", intent.getExtras().getString(JPushInterface.EXTRA_REGISTRATION_ID));
                break;
            //消息接收
            case JPushInterface.ACTION_MESSAGE_RECEIVED:
                // Any exception from reading the extras or from receiverMsg is caught and printed,
                // so a bad payload does not escape the constructor.
                try {
                    receiverMsg(context, getCustomMsg(intent), getNofityID(intent));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //通知接收
            case JPushInterface.ACTION_NOTIFICATION_RECEIVED:
                try {
                    // This is the same call as the message branch, so received messages and
                    // received notifications are handled the same way.
                    receiverMsg(context, getCustomMsg(intent), getNofityID(intent));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //消息被点击
            case JPushInterface.ACTION_NOTIFICATION_OPENED:
                // There is no try/catch here. clickHandler stops on its own when parsing gives
                // null or the type is null.
                clickHandler(context, getCustomMsg(intent));
                Logger.E("消息打开");
                break;
            default:
                break;
        }

    }


    /**
     * @param context
     * @param customMsg  消息内容
     * @param nofityID   通知ID
     */
    private void receiverMsg(Context context, String customMsg, int nofityID) {
        // The payload is only written to the log. Nothing is shown or stored, and the notification
        // ID is not read here.
        Logger.E("接收到推送消息:" + customMsg);
    }


    /**
     * @param context
     * @param msg
     * @des 处理通知点击，按消息类型跳转页面
     */
    private void clickHandler(Context context, String msg) {
        Logger.E(msg);
        // The custom extra is expected to be JSON for PushMessageInfo. A null result ends handling
        // with no navigation.
        PushMessageInfo pushMessageInfo = JsonDeal.json2Object(msg, PushMessageInfo.class);
        if (pushMessageInfo == null)
            return;
        String type = pushMessageInfo.getType();
        if(type==null)return;
        // Type codes: "1" always opens MainActivity. "2", "3" and "4" need a valid login and
        // otherwise fall back to MainActivity. Any other code starts nothing.
        switch (type) {
            case "1": {
                // This uses the application context, not the passed one, so FLAG_ACTIVITY_NEW_TASK
                // is needed to start an activity from outside an Activity.
                Intent intent = new Intent(ZhongYiLiLiaoApp.getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ZhongYiLiLiaoApp.getContext().startActivity(intent);
                break;
            }
            case "2": {
                // Not logged in: it opens MainActivity and returns without reaching the target
                // screen.
                if(!Config.getLoginInfo().isValid()) {
                    Intent intent = new Intent(ZhongYiLiLiaoApp.getContext(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ZhongYiLiLiaoApp.getContext().startActivity(intent);
                    return;
                }
                Intent intent = new Intent(ZhongYiLiLiaoApp.getContext(), MineOrderActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Cases "2" and "4" both open MineOrderActivity and differ only in this extra: 4
                // here, 3 in case "4".
                intent.putExtra("type", 4);
                ZhongYiLiLiaoApp.getContext().startActivity(intent);
                break;
            }
            case "3": {
                if(!Config.getLoginInfo().isValid()) {
                    Intent intent = new Intent(ZhongYiLiLiaoApp.getContext(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ZhongYiLiLiaoApp.getContext().startActivity(intent);
                    return;
                }
                Intent intent1 = new Intent(ZhongYiLiLiaoApp.getContext(), MineRebateActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // MineRebateActivity gets the extra type with value 1.
                intent1.putExtra("type", 1);
                ZhongYiLiLiaoApp.getContext().startActivity(intent1);
                break;
            }
            case "4": {
                if(!Config.getLoginInfo().isValid()) {
                    Intent  intent = new Intent(ZhongYiLiLiaoApp.getContext(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ZhongYiLiLiaoApp.getContext().startActivity(intent);
                    return;
                }
                Intent intent2 = new Intent(ZhongYiLiLiaoApp.getContext(), MineOrderActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.putExtra("type", 3);
                ZhongYiLiLiaoApp.getContext().startActivity(intent2);
                break;
            }
        }


    }


    /**
     * @param
     * @des 获取消息内容
     */
    public String getCustomMsg(Intent intent) {
        // Returns null when the intent has no extras. Otherwise it returns the JPush extra field,
        // which is also null when that key is absent.
        Bundle bundle = intent.getExtras();
        if (bundle == null)
            return null;
        return bundle.getString(JPushInterface.EXTRA_EXTRA);
    }


    /**
     * @param
     * @des 获得通知ID
     */
    public int getNofityID(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null)
            return 0;
        // Bundle.getInt gives 0 for a missing key, the same value returned for missing extras, so
        // callers cannot tell the two cases apart.
        return bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
    }


    /**
     * @param intent
     * @des 打印推送内容
     */
    private void printMsg(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null)
            return;
        // Any of these may be null, and string concatenation prints them as "null".
        String msg = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        String extr = bundle.getString(JPushInterface.EXTRA_EXTRA);
        String cont = bundle.getString(JPushInterface.EXTRA_CONTENT_TYPE);
        String action = intent.getAction();

        Logger.E("消息内容:" + extr + "  " + msg + "    " + cont + "  " + action);
    }


}
