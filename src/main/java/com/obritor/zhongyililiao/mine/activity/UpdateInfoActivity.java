/*
 * Lets the user edit one text value and returns it to the screen that started it as an activity
 * result. The caller passes "title" and "content" extras. title sets the title bar text, the
 * keyboard type, the hint, any length limit, and the check run on save. The title bar's right
 * action checks the text, puts it into "info" and "type" extras with RESULT_OK, and finishes the
 * activity.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;
import com.sunrun.sunrunframwork.view.ToastFactory;

public class UpdateInfoActivity extends LBaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.edit_info)
    EditText editInfo;
    /**
     * title is both the screen heading and the key for every branch below, so it must be non-null.
     */
    private String title;
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_info);
        // ButterKnife.bind runs UpdateInfoActivity_ViewBinding against the window's decor view, so
        // it has to follow setContentView.
        ButterKnife.bind(this);
        // If either extra is absent its field stays null, and the title.equals checks or
        // content.length() below then throw NullPointerException.
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            content = getIntent().getStringExtra("content");
        }
        titleBar.setTitle(title);

        editInfo.setText(content);
        // Input type, hint and length limit depend on which field is being edited
        if (title.equals("用户名") || title.equals("名称")) {
            editInfo.setInputType(InputType.TYPE_CLASS_TEXT);
            editInfo.setHint("字数限10字");
            // The filter is installed after setText, so a longer pre-filled value is not cut; only
            // later edits are capped at 10 characters.
            editInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        }
        if (title.equals("联系电话")) {
            editInfo.setInputType(InputType.TYPE_CLASS_PHONE);
            editInfo.setHint("请输入电话号码");
            editInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        if (title.equals("所在地区")) {
            editInfo.setInputType(InputType.TYPE_CLASS_TEXT);
            // The region and gender cases set no length filter, so their input has no limit.
            editInfo.setHint("请输入所在地区");
        }
        if (title.equals("性别")) {
            editInfo.setInputType(InputType.TYPE_CLASS_TEXT);
            editInfo.setHint("请输入性别：男,女,保密");
        }
        // Puts the cursor at the end of the pre-filled text. content's length is valid here
        // because setText used the same string and no filter shortened it.
        editInfo.setSelection(content.length());
        titleBar.setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a completely empty field is refused; text of spaces alone passes this
                // check.
                if (TextUtils.isEmpty(editInfo.getText().toString())) {
                    ToastFactory.getToast(that,"输入内容不能为空");
                    return;
                }
                Intent intent = new Intent();
                // This is a string switch, so it needs a non-null title. A title with no case
                // here still returns RESULT_OK, but the Intent carries no extras.
                switch (title) {
                    case "用户名":
                        intent.putExtra("info", editInfo.getText().toString());
                        intent.putExtra("type", "用户名");
                        break;
                    case "名称":
                        intent.putExtra("info", editInfo.getText().toString());
                        intent.putExtra("type", "名称");
                        break;
                    case "联系电话":
                        intent.putExtra("info", editInfo.getText().toString());
                        intent.putExtra("type", "联系电话");
                        break;
                    case "所在地区":
                        intent.putExtra("info", editInfo.getText().toString());
                        intent.putExtra("type", "所在地区");
                        break;
                    case "性别":
                        // Only an exact match with one of the three offered values is accepted.
                        // Anything else shows a toast and returns without setting a result, so the
                        // screen stays open.
                        if (editInfo.getText().toString().equals("男")
                                || editInfo.getText().toString().equals("女")
                                || editInfo.getText().toString().equals("保密")) {
                            intent.putExtra("info", editInfo.getText().toString());
                            intent.putExtra("type", "性别");
                        } else {
                            ToastFactory.getToast(that,"输入正确的性别");
                            return;
                        }
                        break;
                }
                // The caller reads "info" and "type" from this Intent in its onActivityResult.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

}
