/*
 * Renders each main category (a ChildBean) as a titled row holding a two-column grid of its
 * sub-items, and keeps one selection shared across all rows. Clicks in any inner grid go to
 * selectChildItem. That method checks or unchecks the SecondBean in place, counts picks in num,
 * records the owning group in checkedItemGroupIndex and keeps selectItems in step. Callers must
 * set currentGroupIndex to the group being shown before clicks arrive, because the one-group rule
 * compares against it.
 */
package com.obritor.zhongyililiao.mine.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.obritor.zhongyililiao.home.mode.AllProjectInfo;
import com.github.library.listener.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShopSkillRightAdapter extends BaseQuickAdapter<AllProjectInfo.ChildBean, BaseViewHolder> {

    private int position = 0;
    private int num = 0;
    private Context context;

    /**
     * -1 means nothing is picked; otherwise it holds the currentGroupIndex that was set when the
     * first item was checked.
     */
    int checkedItemGroupIndex = -1;
    int currentGroupIndex;
    List<AllProjectInfo.ChildBean.SecondBean> selectItems = new ArrayList<>();

    AllProjectInfo.ChildBean data;

    public ShopSkillRightAdapter(Context context) {
        super(R.layout.item_home_project_class);
        this.context = context;
    }

    public void setCurrentGroupIndex(int currentGroupIndex) {
        this.currentGroupIndex = currentGroupIndex;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AllProjectInfo.ChildBean item) {
        // A new inner adapter is built on every bind and reads isChecked from the beans, so the
        // notifyDataSetChanged call in selectChildItem is what refreshes the highlighted items.
        final SkillRightAdapter adapter = new SkillRightAdapter(context, item.getSecond());
        helper.setText(R.id.tv_project_title, item.getTitle());
        helper.setVisible(R.id.tv_project_title, item.getTitle() != null);
        RecyclerView rv = helper.getView(R.id.recycler_view_detail);
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.setAdapter(adapter);
        adapter.setData(item.getSecond());
        adapter.openLoadAnimation(false);

        adapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<AllProjectInfo.ChildBean.SecondBean> second = item.getSecond();
                selectChildItem(position, second);
            }
        });
    }


    /**
     * Toggling enforces two rules: all picks come from one group, and at most three are picked.
     * With num at 3, checking a fourth item only shows the limit toast. Unchecking the last picked
     * item drops num to 0 and resets the group to -1, so another group can then be chosen.
     */
    private void selectChildItem(int position, List<AllProjectInfo.ChildBean.SecondBean> second) {
        if (checkedItemGroupIndex != -1 && checkedItemGroupIndex != currentGroupIndex) {
            ToastUtils.showToast("您只能在一个主分类下进行选择");
            return;
        }
        AllProjectInfo.ChildBean.SecondBean secondBean = second.get(position);
        if (secondBean.isChecked()) {
            secondBean.setChecked(false);
            num--;
            this.notifyDataSetChanged();
            if (num == 0) {
                checkedItemGroupIndex = -1;
            }
            selectItems.remove(secondBean);
        } else if (!secondBean.isChecked()) {
            if (num + 1 <= 3) {
                num++;
                secondBean.setChecked(true);
                checkedItemGroupIndex = currentGroupIndex;
                selectItems.add(secondBean);
            } else
                ToastUtils.showToast("项目最多不能超过3个");
            this.notifyDataSetChanged();
        }
    }

    public List<AllProjectInfo.ChildBean.SecondBean> getSelectItems() {
        return selectItems;
    }
}
