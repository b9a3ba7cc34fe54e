package com.obritor.zhongyililiao.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.commonui.utils.AleDialogUtils;
import com.obritor.zhongyililiao.common.widget.gridpasswordview.GridPasswordView;
import com.obritor.zhongyililiao.dialog.view.SelectPhotoDialog;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

/**
 * The app's dialogs, built in code and shown at once. A button closes its dialog and then runs
 * the listener given for it (null = just close).
 */
public class AlertDialogUtil {

    /** Typed text of showPicConfirm. */
    public interface OnViewClickListener {
        void onItemClick(String text);
    }

    /** A picture with one button under it (invite / raffle prompts). */
    public static void showShare(Activity activity, @DrawableRes int img, String buttonText, View.OnClickListener onButton) {
        LinearLayout box = box(activity);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(img);
        imageView.setAdjustViewBounds(true);
        box.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Dialog dialog = dialog(activity, box, Gravity.CENTER);
        box.addView(button(activity, buttonText, true, dialog, onButton), buttonParams(activity));
        dialog.show();
    }

    /** Share targets at the bottom of the screen: QQ, QQ空间, 微信, 朋友圈, 取消. */
    public static void showShareDialog(Activity activity, View.OnClickListener qq, View.OnClickListener qzone,
                                       View.OnClickListener wechat, View.OnClickListener moments) {
        LinearLayout box = box(activity);
        Dialog dialog = dialog(activity, box, Gravity.BOTTOM);
        box.addView(title(activity, "分享到"));
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        String[] names = {"QQ", "QQ空间", "微信", "朋友圈"};
        View.OnClickListener[] listeners = {qq, qzone, wechat, moments};
        for (int i = 0; i < names.length; i++) {
            TextView item = button(activity, names[i], false, dialog, listeners[i]);
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        box.addView(row);
        box.addView(button(activity, "取消", false, dialog, null), buttonParams(activity));
        dialog.show();
    }

    /** Title, message, 取消 and 确定. */
    public static Dialog showCommonConfirm(Activity activity, String title, String msg,
                                           View.OnClickListener onOk, View.OnClickListener onCancel) {
        LinearLayout box = box(activity);
        Dialog dialog = dialog(activity, box, Gravity.CENTER);
        box.addView(title(activity, title));
        box.addView(message(activity, msg));
        box.addView(twoButtons(activity, dialog, "取消", onCancel, "确定", onOk));
        dialog.show();
        return dialog;
    }

    /**
     * Pay-way chooser: 余额支付 (checked at first), 微信支付, 支付宝支付; picking one runs its
     * listener, 确认支付 runs confirm.
     */
    public static void showPayWayDialog(Activity activity, String amount, String balance,
                                        View.OnClickListener balancePay, View.OnClickListener wechat,
                                        View.OnClickListener alipay, View.OnClickListener confirm) {
        payDialog(activity, amount,
                new String[]{"余额支付（余额￥" + (balance == null ? "0" : balance) + "）", "微信支付", "支付宝支付"},
                new View.OnClickListener[]{balancePay, wechat, alipay}, confirm);
    }

    /** Recharge pay-way chooser: 微信支付 (checked at first), 支付宝支付, then 确认支付. */
    public static void showRechargeDialog(Activity activity, String amount, View.OnClickListener wechat,
                                          View.OnClickListener alipay, View.OnClickListener confirm) {
        payDialog(activity, amount, new String[]{"微信支付", "支付宝支付"},
                new View.OnClickListener[]{wechat, alipay}, confirm);
    }

    /** Trade-password entry (6 digits); the caller closes the returned dialog. */
    public static Dialog showPwdDialog(Activity activity, GridPasswordView.OnPasswordChangedListener listener) {
        LinearLayout box = box(activity);
        Dialog dialog = dialog(activity, box, Gravity.CENTER);
        box.addView(title(activity, "请输入交易密码"));
        GridPasswordView passwordView = new GridPasswordView(activity);
        passwordView.setId(R.id.edit_password);
        passwordView.setOnPasswordChangedListener(listener);
        box.addView(passwordView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        box.addView(button(activity, "取消", false, dialog, null), buttonParams(activity));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.show();
        passwordView.requestFocus();
        return dialog;
    }

    /** Two-item photo source chooser (item one: camera). */
    public static void selectPhotoDialog(Activity activity, String itemOneText, String itemTwoText,
                                         SelectPhotoDialog.OnSelectItemClickListener listener) {
        AleDialogUtils.selectPhotoDialog(activity, itemOneText, itemTwoText, listener);
    }

    /** Local and newest version, 取消 and 更新. */
    public static void showVersionName(Activity activity, String localVersion, String netVersion,
                                       View.OnClickListener onUpdate, View.OnClickListener onCancel) {
        LinearLayout box = box(activity);
        Dialog dialog = dialog(activity, box, Gravity.CENTER);
        box.addView(title(activity, "版本更新"));
        box.addView(message(activity, "当前版本：" + localVersion + "\n最新版本："
                + (netVersion == null ? "—" : netVersion)));
        box.addView(twoButtons(activity, dialog, "取消", onCancel, "更新", onUpdate));
        dialog.show();
    }

    /** Picture captcha: the image, a field for its code, 取消 and 确定 (needs a code). */
    public static void showPicConfirm(Activity activity, String imageUrl, final OnViewClickListener onOk,
                                      View.OnClickListener onCancel) {
        LinearLayout box = box(activity);
        final Dialog dialog = dialog(activity, box, Gravity.CENTER);
        box.addView(title(activity, "请输入图片验证码"));
        ImageView imageView = new ImageView(activity);
        box.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 60)));
        Glide.with(activity).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().into(imageView);
        final EditText editText = new EditText(activity);
        editText.setId(R.id.edit_verification_code);
        editText.setHint("图片验证码");
        editText.setSingleLine(true);
        box.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout row = twoButtons(activity, dialog, "取消", onCancel, "确定", null);
        row.getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    UIUtils.shortM("请输入图片验证码");
                    return;
                }
                dialog.dismiss();
                if (onOk != null) {
                    onOk.onItemClick(text);
                }
            }
        });
        box.addView(row);
        dialog.show();
    }

    private static void payDialog(Activity activity, String amount, String[] ways,
                                  final View.OnClickListener[] listeners, View.OnClickListener confirm) {
        LinearLayout box = box(activity);
        Dialog dialog = dialog(activity, box, Gravity.BOTTOM);
        box.addView(title(activity, "选择支付方式"));
        box.addView(message(activity, "支付金额：￥" + amount));
        RadioGroup group = new RadioGroup(activity);
        for (int i = 0; i < ways.length; i++) {
            RadioButton rb = new RadioButton(activity);
            rb.setId(View.generateViewId());
            rb.setText(ways[i]);
            rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            rb.setPadding(dp(activity, 8), dp(activity, 10), 0, dp(activity, 10));
            final int index = i;
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listeners[index] != null) {
                        listeners[index].onClick(v);
                    }
                }
            });
            group.addView(rb);
            if (i == 0) {
                // The first way starts checked, so the caller hears it as chosen.
                group.check(rb.getId());
                if (listeners[0] != null) {
                    listeners[0].onClick(rb);
                }
            }
        }
        box.addView(group);
        box.addView(button(activity, "确认支付", true, dialog, confirm), buttonParams(activity));
        dialog.show();
    }

    static LinearLayout box(Activity activity) {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(activity, 16);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(activity, 8));
        box.setBackground(bg);
        return box;
    }

    static Dialog dialog(Activity activity, View content, int gravity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT
                : activity.getResources().getDisplayMetrics().widthPixels * 85 / 100;
        lp.gravity = gravity;
        window.setAttributes(lp);
        return dialog;
    }

    static TextView title(Activity activity, String text) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tv.setTextColor(0xff333333);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 0, 0, dp(activity, 12));
        return tv;
    }

    static TextView message(Activity activity, String text) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(0xff666666);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 0, 0, dp(activity, 12));
        return tv;
    }

    /** A tappable text that closes the dialog and then runs listener. */
    static TextView button(Activity activity, String text, boolean primary, final Dialog dialog,
                                   final View.OnClickListener listener) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setGravity(Gravity.CENTER);
        int pad = dp(activity, 10);
        tv.setPadding(pad, pad, pad, pad);
        if (primary) {
            tv.setTextColor(Color.WHITE);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(activity.getResources().getColor(R.color.title_bar_bg));
            bg.setCornerRadius(dp(activity, 4));
            tv.setBackground(bg);
        } else {
            tv.setTextColor(0xff333333);
        }
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return tv;
    }

    static LinearLayout twoButtons(Activity activity, Dialog dialog, String left, View.OnClickListener onLeft,
                                           String right, View.OnClickListener onRight) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(button(activity, left, false, dialog, onLeft),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        lp.leftMargin = dp(activity, 12);
        row.addView(button(activity, right, true, dialog, onRight), lp);
        return row;
    }

    private static LinearLayout.LayoutParams buttonParams(Activity activity) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(activity, 12);
        return lp;
    }

    static int dp(Activity activity, int dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
