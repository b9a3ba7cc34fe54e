/*
 * Shows a second search screen with hot tags in a flow layout and the same terms as a vertical
 * list with divider lines. Each list row's delete icon and the clear-all text both go through
 * deleteMessage, which opens a confirmation dialog with a different prompt. Some ids and the
 * layout come from the app-level R class rather than this module's R, so those resources must
 * exist in that package.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.commonui.R;
import com.obritor.zhongyililiao.commonui.adapter.SearchTagsFlowAdapter;
import com.obritor.zhongyililiao.commonui.adapter.SearchTypeTwoAdapter;
import com.obritor.zhongyililiao.commonui.utils.AleDialogUtils;
import com.obritor.zhongyililiao.commonui.utils.PromptBoxDialog;
import com.obritor.zhongyililiao.commonui.widget.recyclerview.DivideLineItemDecoration;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

public class SearchTwoActivity extends LBaseActivity {


    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tagLayout_hot)
    TagFlowLayout tagLayoutHot;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * This id is taken from the app-level R, and the generated binding looks it up with the same
     * id.
     */
    @BindView(com.obritor.zhongyililiao.R.id.tv_clear_all_list)
    TextView tvClearAllList;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    SearchTypeTwoAdapter searchTypeTwoAdapter;
    private SearchTagsFlowAdapter tagsFlowAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.obritor.zhongyililiao.R.layout.activity_search_two);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Both the tag adapter and the list adapter receive this same fixed-size list of three
        // terms.
        List<String> data = Arrays.asList("特仑苏", "苹果", "农夫山泉");
        tagsFlowAdapter = new SearchTagsFlowAdapter(data, this);
        tagLayoutHot.setAdapter(tagsFlowAdapter);

        searchTypeTwoAdapter = new SearchTypeTwoAdapter(data);
        recyclerView.setAdapter(searchTypeTwoAdapter);
        // A RecyclerView shows nothing until it has both an adapter and a layout manager, and
        // setting them in this order still works.
        recyclerView.setLayoutManager(new LinearLayoutManager(that, LinearLayoutManager.VERTICAL, false));
        // The divider uses the background colour with a thickness argument of 1.
        recyclerView.addItemDecoration(new DivideLineItemDecoration(that, getResources().getColor(R.color.backgroud_color), 1));

        // BaseQuickAdapter child clicks reach this listener through touch handling. The switch on
        // view ids means only the delete icon reacts, and the row position i is not used.
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case com.obritor.zhongyililiao.R.id.iv_delete:
                        deleteMessage("确定要删除吗？");
                        break;
                }
            }
        });
    }

    /**
     * This method is bound through the generated binding, which sends taps on the clear-all text
     * here.
     */
    @OnClick(com.obritor.zhongyililiao.R.id.tv_clear_all_list)
    public void onClick() {
        deleteMessage("确定要清空所有记录吗？");
    }


    /**
     * The prompt text s is the only thing that differs between a single-row delete and clear-all.
     */
    private void deleteMessage(String s) {
        AleDialogUtils.deleteDialog(that, s, new PromptBoxDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(View view, String remarkContent) {

            }
        });
    }
}
