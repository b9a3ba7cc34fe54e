/*
 * A prompt dialog with an optional title, icon, message, text field and cancel/confirm buttons,
 * each shown or hidden by its setter. The constructor inflates the layout, binds the views, sizes
 * the window to 80% of the screen width and shows the dialog at once, so later setters act on a
 * visible dialog. editStart records whether the text field is active, and onClick reads it to
 * decide whether confirm passes null or the trimmed input. Confirm never dismisses the dialog
 * itself; cancel always does, without calling the listener.
 */
package com.obritor.zhongyililiao.commonui.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obritor.zhongyililiao.commonui.R;

/**
 * 自定义提示框
 */
public class PromptBoxDialog extends Dialog {


    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.iv_dialog_image)
    ImageView ivDialogImage;
    @BindView(R.id.tv_dialog_show_message)
    TextView tvDialogShowMessage;
    @BindView(R.id.dialog_edit_message)
    EditText dialogEditMessage;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_bottom_buttons)
    LinearLayout llBottomButtons;
    private Context mContext;
    private Window window;
    /**
     * Mode codes for editStart; only the fact that they differ matters.
     */
    private static int EDIT_GONE = 0x001;
    private static int EDIT_SHOW = 0x002;
    private int editStart = EDIT_GONE;

    public PromptBoxDialog(Context context) {
        super(context);
        mContext = context;
        WindowManager win = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = win.getDefaultDisplay();
        View view = View.inflate(context, R.layout.promp_box_dialog, null);
        ButterKnife.bind(this, view);
        // requestWindowFeature must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        window = getWindow();
        window.setWindowAnimations(android.R.style.Animation_InputMethod);
        // A transparent decor background leaves only the layout's own background visible, without
        // the default window frame.
        window.getDecorView().setBackgroundResource(android.R.color.transparent);
        // For example, a display 1080 px wide gives 864 px; factory methods may overwrite this
        // with setWidth.
        setWidth((int) (display.getWidth() * 0.8));
        show();
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.VISIBLE);
            tvDialogTitle.setText(title);
        } else {
            tvDialogTitle.setVisibility(View.GONE);
        }
    }

    public void setImageIcon(int resId) {
        if (resId == 0) {
            ivDialogImage.setVisibility(View.GONE);
        } else {
            ivDialogImage.setVisibility(View.VISIBLE);
            ivDialogImage.setImageResource(resId);
        }
    }

    public void setMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            tvDialogShowMessage.setText(message);
            tvDialogShowMessage.setVisibility(View.VISIBLE);
        } else {
            tvDialogShowMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the title text as the hint, so setTitle must run first. Showing the field also hides
     * the image and message, so a later setImageIcon or setMessage call can bring them back.
     */
    public void setEditTextVisib(boolean showEdit) {
        if (showEdit) {
            dialogEditMessage.setVisibility(View.VISIBLE);
            ivDialogImage.setVisibility(View.GONE);
            tvDialogShowMessage.setVisibility(View.GONE);
            editStart = EDIT_SHOW;
            dialogEditMessage.setHint(tvDialogTitle.getText().toString());
        } else {
            dialogEditMessage.setVisibility(View.GONE);
            editStart = EDIT_GONE;
        }
    }

    public void setBottomBottonVisible() {
        llBottomButtons.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        tvConfirm.setVisibility(View.VISIBLE);
    }

    /**
     * Both colors are applied together and only when cancelColor is non-zero; confirmColor alone
     * is never tested.
     */
    public void setBottomButtonsColor(int cancelColor, int confirmColor) {
        if (cancelColor != 0) {
            tvCancel.setTextColor(cancelColor);
            tvConfirm.setTextColor(confirmColor);
        }
    }

    public void setBottonsText(String cancelText, String confirmText) {
        // Changes nothing unless both texts are non-empty.
        if (!TextUtils.isEmpty(cancelText) && !TextUtils.isEmpty(confirmText)) {
            tvCancel.setText(cancelText);
            tvConfirm.setText(confirmText);
        }
    }

    public void setCancelBottonBg(Drawable drawable) {
        if (drawable != null)
            tvCancel.setBackground(drawable);
    }

    public void setConfirmBottonBg(Drawable drawable) {
        if (drawable != null)
            tvConfirm.setBackground(drawable);
    }

    public void setdEditTextHitMes(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            dialogEditMessage.setHint(hint);
        }
    }

    /**
     * Returns this so calls can be chained; the width is in pixels and is written straight into
     * the window's layout params.
     */
    public PromptBoxDialog setWidth(int w) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = w;
        window.setAttributes(params);
        return this;
    }

    private OnConfirmClickListener onConfirmClickListener;

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    /**
     * Confirm without a text field passes null to the listener. With a text field, the trimmed
     * input goes through only if it is non-empty and a listener is set; otherwise the title text
     * appears as a long toast and the dialog stays open. For example, input "  " trims to empty
     * and triggers the toast.
     */
    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (editStart == EDIT_GONE) {
                    if (onConfirmClickListener != null) {
                        onConfirmClickListener.onConfirmClick(view, null);
                    }
                } else {
                    String str = dialogEditMessage.getText().toString().trim();
                    if (onConfirmClickListener != null&&!TextUtils.isEmpty(str)) {
                        onConfirmClickListener.onConfirmClick(view, str);
                    } else {
                        com.sunrun.sunrunframwork.uiutils.ToastUtils.longToast(tvDialogTitle.getText().toString());
                    }
                }
                break;
            // Cancel only dismisses; the confirm listener is not told.
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(View view, String eText);
    }
}
