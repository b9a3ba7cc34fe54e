/*
 * Shows a search screen with two tag flow layouts, one for hot searches and one for recent
 * history, plus a delete-all action. onCreate inflates the layout, and ButterKnife.bind fills the
 * @BindView fields and wires the @OnClick method through the generated binding class. Only after
 * that does initViews fill the tag layouts, since it needs those bound fields to be non-null.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.commonui.R;
import com.obritor.zhongyililiao.commonui.adapter.TagsFlowAdapter;
import com.obritor.zhongyililiao.commonui.utils.AleDialogUtils;
import com.obritor.zhongyililiao.commonui.utils.PromptBoxDialog;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

public class SearchActivity extends LBaseActivity {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tagLayout_hot)
    TagFlowLayout tagLayoutHot;
    @BindView(R.id.ll_hot_search)
    LinearLayout llHotSearch;
    @BindView(R.id.tv_delete_all)
    TextView tvDeleteAll;
    @BindView(R.id.rl_near_history)
    RelativeLayout rlNearHistory;
    @BindView(R.id.tagLayout_history)
    TagFlowLayout tagLayoutHistory;
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    /**
     * One adapter instance backs both tag layouts, so both show the same list.
     */
    private TagsFlowAdapter tagsFlowAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Arrays.asList gives a fixed-size list, so the adapter cannot add tags to or remove tags
        // from this list.
        List<String> data = Arrays.asList("特仑苏", "旺仔牛奶", "娃哈哈", "苹果", "华为手机", "农夫山泉", "面膜", "可口可乐");
        tagsFlowAdapter = new TagsFlowAdapter(data, this);
        tagLayoutHot.setAdapter(tagsFlowAdapter);
        // Because the history layout gets the same adapter as the hot layout, it shows the same
        // eight tags.
        tagLayoutHistory.setAdapter(tagsFlowAdapter);
    }


    /**
     * Tapping the delete-all text opens a confirmation dialog through AleDialogUtils, and the
     * confirm callback receives the tapped view and a remark string.
     */
    @OnClick(R.id.tv_delete_all)
    public void onViewClicked() {
        AleDialogUtils.deleteDialog(that, "确定要删除吗？", new PromptBoxDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(View view, String remarkContent) {

            }
        });
    }
}
