/*
 * Builds and configures the app's PromptBoxDialog variants and a photo-source picker. Each
 * PromptBoxDialog comes back already on screen, because the PromptBoxDialog constructor calls
 * show() itself. The confirm-style factories wrap the caller's listener, so a confirm click
 * forwards the click view and any entered text and then dismisses the dialog; cancel is handled
 * inside the dialog. The toast-like factories instead arm a java.util.Timer that dismisses the
 * dialog after 500 ms. Most variants funnel into customDialogStyle, which applies title, message,
 * icon, edit mode and width in a fixed order.
 */
package com.obritor.zhongyililiao.commonui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.obritor.zhongyililiao.commonui.R;
import com.obritor.zhongyililiao.dialog.view.SelectPhotoDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * dialog 工具类
 */

public class AleDialogUtils {

    /**
     * Lazily created shared instance; it carries no state, since every factory below is static.
     */
    public static AleDialogUtils aleDialogUtils;

    /**
     * Synchronized so two threads calling at once cannot each create their own instance.
     */
    public static synchronized AleDialogUtils getInstance() {
        if (aleDialogUtils == null) {
            aleDialogUtils = new AleDialogUtils();
        }
        return aleDialogUtils;
    }

    /**
     * 删除提示框
     */
    public static PromptBoxDialog deleteDialog(Context mContext, String str,
                                               final PromptBoxDialog.OnConfirmClickListener onClickListener) {
        // A null or empty message skips setMessage, so the message view keeps whatever visibility
        // the layout gives it; the delete icon and both bottom buttons are always shown.
        final PromptBoxDialog promptingDialog = new PromptBoxDialog(mContext);
        if (!TextUtils.isEmpty(str)) {
            promptingDialog.setMessage(str);
        }
        promptingDialog.setImageIcon(R.drawable.ic_delete_2x);
        promptingDialog.setBottomBottonVisible();
        // The wrapper dismisses after forwarding, so callers need no dismiss of their own; with no
        // text field shown, eText arrives as null.
        promptingDialog.setOnConfirmClickListener(new PromptBoxDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(View v, String eText) {
                if (onClickListener != null) {
                    onClickListener.onConfirmClick(v, eText);
                }
                promptingDialog.dismiss();
            }
        });
        return promptingDialog;
    }

    /**
     * 输入框提示dialog
     *
     * @param mContext
     * @param title
     * @param onClickListener
     * @param isEdit
     * @param width
     * @return
     */
    public static PromptBoxDialog dialogStyleOfEdit(Context mContext, String title, boolean isEdit, int width,
                                                    final PromptBoxDialog.OnConfirmClickListener onClickListener) {
        // Edit mode: the title doubles as the text field's hint and as the toast shown when
        // confirm is pressed with empty input, and the icon id 0 hides the image.
        return customDialogStyle(mContext, title, null, 0, isEdit, width, onClickListener);
    }

    /**
     * 转绑/解绑提示dialog
     *
     * @param mContext
     * @param message
     * @param iconId
     * @param onClickListener
     * @return
     */
    public static PromptBoxDialog dialogStyleOfTextNoTitle(Context mContext, String message, int iconId,
                                                           final PromptBoxDialog.OnConfirmClickListener onClickListener) {
        // No title and no text field; width 0 keeps the constructor's default of 80% of the screen
        // width.
        return customDialogStyle(mContext, null, message, iconId, false, 0, onClickListener);
    }

    public static PromptBoxDialog dialogStyleOfTextNoImage(Context mContext, String title, String message,
                                                           final PromptBoxDialog.OnConfirmClickListener onClickListener) {
        // The icon id 0 makes setImageIcon hide the image view.
        return customDialogStyle(mContext, title, message, 0, false, 0, onClickListener);
    }

    /**
     * 有title有描述自定义dialog
     *
     * @param mContext
     * @param title
     * @param message
     * @param iconId
     * @param width
     * @param onClickListener
     * @return
     */
    public static PromptBoxDialog dialogStyleOfText(Context mContext, String title, String message, int iconId,
                                                    int width, final PromptBoxDialog.OnConfirmClickListener onClickListener) {
        return customDialogStyle(mContext, title, message, iconId, false, width, onClickListener);
    }

    public static PromptBoxDialog customDialogStyle(Context mContext, String title, String hintString, int iconId,
                                                    final boolean isEditText, int width,
                                                    final PromptBoxDialog.OnConfirmClickListener onClickListener) {
        // Order matters: setTitle must come before setEditTextVisib, which copies the title text
        // into the hint. setMessage and setImageIcon must also come before it, because edit mode
        // hides the message and image views they would otherwise reveal.
        final PromptBoxDialog promptingDialog = new PromptBoxDialog(mContext);
        promptingDialog.setTitle(title);
        promptingDialog.setMessage(hintString);
        promptingDialog.setImageIcon(iconId);
        promptingDialog.setEditTextVisib(isEditText);
        // Width 0 means keep the constructor's default; any other value goes through
        // CommonUtil.dip2px before it becomes the window width.
        if (width != 0) {
            promptingDialog.setWidth(CommonUtil.dip2px(mContext, width));
        }
        promptingDialog.setBottomBottonVisible();
        promptingDialog.setOnConfirmClickListener(new PromptBoxDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(View v, String eText) {
                if (onClickListener != null) {
                    onClickListener.onConfirmClick(v, eText);
                }
                promptingDialog.dismiss();
            }
        });
        return promptingDialog;
    }

    /**
     * 提示框dialog
     */
    public static PromptBoxDialog promptingDialog(final Context mContext, String str, int drawable) {
        // Delegates with width 0, which the four-argument form maps to 180.
        return promptingDialog(mContext, str, drawable, 0);
    }

    /**
     * 提示框dialog
     */
    public static PromptBoxDialog promptingDialog(final Context mContext, String str, int drawable, int width) {
        final PromptBoxDialog promptingDialog = new PromptBoxDialog(mContext);
        if (!TextUtils.isEmpty(str)) {
            promptingDialog.setMessage(str);
        }
        if (drawable != 0) {
            promptingDialog.setImageIcon(drawable);
        }
        // Unlike customDialogStyle, width 0 here means 180 rather than the 80%-of-screen default;
        // setBottomBottonVisible is not called for this variant.
        if (width == 0) {
            promptingDialog.setWidth(CommonUtil.dip2px(mContext, 180.0F));
        } else {
            promptingDialog.setWidth(CommonUtil.dip2px(mContext, width));
        }
        // Each dialog gets its own Timer, and the task cancels it so the timer thread ends after
        // its single run, 500 ms after scheduling.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                promptingDialog.dismiss();
            }
        }, 500);

        return promptingDialog;
    }

    /**
     * 添加购物车成功
     */
    public static PromptBoxDialog addToSuccessful(Context mContext) {
        // Same shape as promptingDialog, with a fixed success message, icon and 180 width,
        // dismissed by its own Timer after 500 ms.
        final PromptBoxDialog promptingDialog = new PromptBoxDialog(mContext);
        promptingDialog.setMessage(mContext.getString(R.string.add_car_success));
        promptingDialog.setImageIcon(R.drawable.ic_successful_icon);
        promptingDialog.setWidth(CommonUtil.dip2px(mContext, 180.0F));
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                promptingDialog.dismiss();
            }
        }, 500);
        return promptingDialog;
    }

    /**
     * 选择照片dialog
     */
    public static SelectPhotoDialog selectPhotoDialog(Context context, String photoTitle, String photoTake,
                                                      final SelectPhotoDialog.OnSelectItemClickListener onSelectItemClickListener) {
        SelectPhotoDialog selectPhotoDialog = new SelectPhotoDialog(context);
        // Either label is overridden only when non-empty, so null keeps the dialog's own text.
        if (!TextUtils.isEmpty(photoTitle)) {
            selectPhotoDialog.setPhotoAlbumsText(photoTitle);
        }
        if (!TextUtils.isEmpty(photoTake)) {
            selectPhotoDialog.setSelectTakeText(photoTake);
        }
        // Because of the wrapper, a null caller listener is tolerated and clicks on either item
        // then do nothing here.
        selectPhotoDialog.setOnSelectItemClickListener(new SelectPhotoDialog.OnSelectItemClickListener() {
            @Override
            public void selectItemOne(View view) {
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.selectItemOne(view);
                }
            }

            @Override
            public void selectItemTwo(View view) {
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.selectItemTwo(view);
                }
            }
        });
        return selectPhotoDialog;
    }


}
