/*
 * Lets the user pick skills from a two-level project catalogue: a left list of top-level project
 * titles and a right list of the selected group's children. onCreate requests all projects. The
 * reply, code 99, fills the left titles and shows the first group's children on the right. Tapping
 * a left row marks it and swaps the right list to that group. The title bar's right action stores
 * the right adapter's selected items in the session under "selectSkill", sets result code 4 and
 * finishes.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.widget.recyclerview.DivideLineItemDecoration;
import com.obritor.zhongyililiao.home.adapter.ProjectClassLeftAdapter;
import com.obritor.zhongyililiao.home.mode.AllProjectInfo;
import com.obritor.zhongyililiao.mine.adapter.ShopSkillRightAdapter;
import com.sunrun.sunrunframwork.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ProjectSkillActivity extends LBaseActivity {
    /**
     * Initially selected left row, given to the left adapter when it is built.
     */
    int position = 0;
    /**
     * Left-list titles, passed to the left adapter at construction and appended in the same order
     * as infoList when the reply comes in.
     */
    List<String> mDataOne = new ArrayList<>();
    /**
     * The click handler indexes this list by left-row position, so its order must match the titles
     * in mDataOne.
     */
    List<AllProjectInfo> infoList = new ArrayList<>();
    List<AllProjectInfo.ChildBean> childBeanList = new ArrayList<>();
    @BindView(R.id.recyclerViewOne)
    RecyclerView recyclerViewOne;
    @BindView(R.id.recyclerViewTwo)
    RecyclerView recyclerViewTwo;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    private ProjectClassLeftAdapter projectClassLeftAdapter;
    private ShopSkillRightAdapter shopSkillRightAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_skill);
        ButterKnife.bind(this);
        BaseQuestStart.getAllProject(this, "");
        initRecyclerView();
        titleBar.setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection goes into the session rather than the result intent, so a caller
                // that sees result code 4 must read "selectSkill" from the session.
                getSession().put("selectSkill", shopSkillRightAdapter.getSelectItems());
                setResult(4);
                finish();
            }
        });

    }

    @Override
    public void nofityUpdate(int what, BaseBean bean) {
        switch (what) {
            case 99://所有项目
                if (bean.status > 0) {
                    // The reply replaces infoList wholesale; the titles are then rebuilt from it
                    // in the same order.
                    infoList = (List<AllProjectInfo>) bean.Data();
                    for (AllProjectInfo item : infoList) {
                        mDataOne.add(item.getTitle());
                    }
                    projectClassLeftAdapter.setNewData(mDataOne);
                    // With an empty catalogue, the right list keeps whatever it had and no first
                    // group is previewed.
                    if (!infoList.isEmpty()) {
                        shopSkillRightAdapter.setNewData(infoList.get(0).getChild());
                    }
                }
                break;
            default:
                break;
        }
        super.nofityUpdate(what, bean);
    }

    private void initRecyclerView() {
        refreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        //设置一级列表显示
        projectClassLeftAdapter = new ProjectClassLeftAdapter(mDataOne, position);
        recyclerViewOne.setAdapter(projectClassLeftAdapter);
        recyclerViewOne.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Separates left rows with a white divider of size 1.
        recyclerViewOne.addItemDecoration(new DivideLineItemDecoration(this, getResources().getColor(R.color.white), 1));
        //设置二级列表显示
        recyclerViewTwo.setAdapter(shopSkillRightAdapter=new ShopSkillRightAdapter(that));
        recyclerViewTwo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //点击一级列表时切换二级列表内容
        recyclerViewOne.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, final View view, final int pos) {
                projectClassLeftAdapter.setPosition(pos);
                // The right adapter gets the group index before its data changes, and then that
                // group's children. For example, tapping the third row selects index 2 and shows
                // infoList.get(2)'s children.
                shopSkillRightAdapter.setCurrentGroupIndex(pos);
                shopSkillRightAdapter.setNewData(infoList.get(pos).getChild());
            }
        });
    }
}
