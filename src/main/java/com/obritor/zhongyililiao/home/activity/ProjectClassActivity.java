/*
 * Shows a two-level category picker under four tabs, with a left list of groups and a right
 * two-column grid of their items. onCreate reads the mode and starting tab from the Intent, checks
 * the matching radio button, requests the full project tree and builds both lists. nofityUpdate
 * stores the tree and fills the left list from the current tab and the grid from the highlighted
 * left row. The tab listener, the left-row listener and the grid listener all refill the shared
 * lists mDataOne and mDataTwo in place. Tapping a grid item opens a shop screen for that item.
 */
package com.obritor.zhongyililiao.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.widget.recyclerview.DivideLineItemDecoration;
import com.obritor.zhongyililiao.home.adapter.ProjectLeftAdapter;
import com.obritor.zhongyililiao.home.adapter.ProjectRightAdapter;
import com.obritor.zhongyililiao.home.mode.AllProjectInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ProjectClassActivity extends LBaseActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerViewOne)
    RecyclerView recyclerViewOne;
    @BindView(R.id.recyclerViewTwo)
    RecyclerView recyclerViewTwo;
    @BindView(R.id.rbKang)
    RadioButton rbKang;
    @BindView(R.id.rbJian)
    RadioButton rbJian;
    @BindView(R.id.rbYi)
    RadioButton rbYi;
    @BindView(R.id.rbCheck)
    RadioButton rbCheck;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    private ProjectLeftAdapter projectClassLeftAdapter;
    private ProjectRightAdapter projectClassRightAdapter;
    /**
     * Mode from the Intent: 1 and 2 each request the project tree with a different argument, 2
     * also retitles the screen, and any other value requests nothing.
     */
    private int type;
    /**
     * Index into mInfoList for the selected tab, 0 to 3. It is also passed to the left adapter and
     * the shop screen.
     */
    private int tabPosition;
    private List<AllProjectInfo> mInfoList;
    /**
     * Children of the current tab, and the list handed to the left adapter. It is cleared and
     * refilled, never reassigned.
     */
    private List<AllProjectInfo.ChildBean> mDataOne = new ArrayList<>();
    /**
     * Items under the highlighted left row, and the list given to the right adapter's constructor.
     * It is refilled in place before each notifyDataSetChanged.
     */
    private List<AllProjectInfo.ChildBean.SecondBean> mDataTwo = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_class);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
            tabPosition = intent.getIntExtra("tabPosition", 0);
            if (type == 2) {
                titleBar.setTitle(" 技能标签·更多分类");
            }
            // The radio listener is attached later, so this initial check does not call
            // setAdapter. The first content comes from nofityUpdate, which uses tabPosition.
            setRadioGroupPos(tabPosition);
        }

        if (type == 1) {
            BaseQuestStart.getAllProject(this, "1");
        }
        if (type == 2) {
            BaseQuestStart.getAllProject(this, "");
        }
        // Builds the adapters before the listener is attached; nofityUpdate and setAdapter both
        // call them.
        initRecyclerView();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rbKang:
                        setAdapter(0);
                        break;
                    case R.id.rbJian:
                        setAdapter(1);
                        break;
                    case R.id.rbYi:
                        setAdapter(2);
                        break;
                    case R.id.rbCheck:
                        setAdapter(3);
                        break;
                }
            }
        });
    }

    /**
     * Maps a tab index to its radio button, the reverse of the listener in onCreate. Values
     * outside 0–3 leave every button unchecked.
     */
    private void setRadioGroupPos(int tabPosition) {
        switch (tabPosition) {
            case 0:
                rbKang.setChecked(true);
                break;
            case 1:
                rbJian.setChecked(true);
                break;
            case 2:
                rbYi.setChecked(true);
                break;
            case 3:
                rbCheck.setChecked(true);
                break;
        }
    }

    @Override
    public void nofityUpdate(int id, BaseBean bean) {
        if (id == 99 && bean.status > 0) {
            mInfoList = (List<AllProjectInfo>) bean.Data();
            mDataOne.clear();
            mDataOne.addAll(mInfoList.get(tabPosition).getChild());
            projectClassLeftAdapter.setNewData(mDataOne);
            mDataTwo.clear();
            mDataTwo.addAll(mDataOne.get(leftPosition).getSecond());
            projectClassRightAdapter.notifyDataSetChanged();
        }
        super.nofityUpdate(id, bean);
    }

    private void initRecyclerView() {
        // Gets the starting tabPosition; later tab changes reach it only through setPosition.
        projectClassLeftAdapter = new ProjectLeftAdapter(mDataOne, tabPosition);
        recyclerViewOne.setAdapter(projectClassLeftAdapter);
        recyclerViewOne.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewOne.addItemDecoration(new DivideLineItemDecoration(this, getResources().getColor(R.color.white), 1));
        recyclerViewTwo.setAdapter(projectClassRightAdapter = new ProjectRightAdapter(that, mDataTwo));
        recyclerViewTwo.setLayoutManager(new GridLayoutManager(this, 2));
        // Item-touch listener on the left list: it highlights the tapped row, saves it as
        // leftPosition and refills the grid with that row's second-level items.
        recyclerViewOne.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                projectClassLeftAdapter.setPosition(position);
                leftPosition = position;

                mDataTwo.clear();
                mDataTwo.addAll(mDataOne.get(leftPosition).getSecond());
                projectClassRightAdapter.notifyDataSetChanged();
            }
        });
        projectClassRightAdapter.setOnItemClickListener(new ProjectRightAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Reads mDataTwo at the tapped position, so it always matches what the grid
                // currently shows.
                CommonIntent.startNewShopActivity(that, 3, tabPosition, mDataTwo.get(pos).getId(), mDataTwo.get(pos).getTitle());
            }
        });
    }


    /**
     * Highlighted row in the left list. setAdapter resets it to 0 on every tab change.
     */
    private int leftPosition = 0;

    /**
     * Handles a tab change. It resets the left highlight to row 0 even before data arrives, and
     * returns early while mInfoList is null. In that case nofityUpdate later fills the lists using
     * the tabPosition stored here.
     */
    private void setAdapter(int i) {
        tabPosition = i;
        leftPosition = 0;
        projectClassLeftAdapter.setPosition(leftPosition);
        if (mInfoList == null) {
            return;
        }
        mDataOne.clear();
        mDataOne.addAll(mInfoList.get(tabPosition).getChild());
        projectClassLeftAdapter.setNewData(mDataOne);
        mDataTwo.clear();
        mDataTwo.addAll(mDataOne.get(leftPosition).getSecond());
        projectClassRightAdapter.notifyDataSetChanged();
    }


}
