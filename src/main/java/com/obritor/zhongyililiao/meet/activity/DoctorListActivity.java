/*
 * Shows a paged, pull-to-refresh list of therapists for one shop and opens a therapist's detail
 * screen on tap. loadData is this activity's DataProvider hook for PageLimitDelegate: it fires a
 * request for the given page, and the response is handled in nofityUpdate, which passes the
 * returned list back to the delegate through setData. The shop id comes from the launching intent.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.meet.adapter.DoctorListAdapter;
import com.obritor.zhongyililiao.meet.bean.DoctorListInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;

import java.util.List;

/**
 * @描述 技师列表
 */

public class DoctorListActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {
  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout swipeRefreshLayout;

  private int shop_id;
  private DoctorListInfo doctorListInfo;
  private DoctorListAdapter mAdapter;
  /**
   * Takes this activity as its DataProvider when the field is initialized; it is wired to the
   * views only in initRecyclerView, after ButterKnife has filled them.
   */
  private PageLimitDelegate<DoctorListInfo.ListBean> pageLimitDelegate = new PageLimitDelegate<>(this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_doctor_list);
    ButterKnife.bind(this);

    Intent intent = getIntent();
    if (intent != null) {
      // Passing shop_id itself as the default keeps it at 0 when the extra is missing.
      shop_id = intent.getIntExtra("shop_id", shop_id);
    }

    initRecyclerView();
  }

  private void initRecyclerView() {
    swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);

    recyclerView.setHasFixedSize(true);
    recyclerView.setNestedScrollingEnabled(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    mAdapter = new DoctorListAdapter(this, R.layout.item_doctor_list);

    recyclerView.setAdapter(mAdapter);

    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped row from the adapter's current data, so the position refers to the list
        // the delegate last set.
        CommonIntent.startDoctorDetailActivity(that, mAdapter.getData().get(position).getTherapist_id());
      }
    });

    // Runs after the views are bound and the adapter is set on the RecyclerView, because the
    // delegate receives all three.
    pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, mAdapter);
  }

  @Override
  public void loadData(int page) {
    BaseQuestStart.getDoctorList(that, shop_id, page);
  }

  @Override
  public void nofityUpdate(int code, BaseBean bean) {
    // Only responses tagged 48 with a positive status change the list; for any other code or a
    // failed status the delegate's data stays as it was.
    if (code == 48) {
      if (bean.status > 0) {
        doctorListInfo = (DoctorListInfo) bean.Data();
        List<DoctorListInfo.ListBean> beanList = doctorListInfo.getList();
        pageLimitDelegate.setData(beanList);
      }
    }
    // Runs for every response, so the refresh spinner stops and the empty view is bound even when
    // the request failed or carried another code.
    swipeRefreshLayout.setRefreshing(false);
    GetEmptyViewUtils.bindEmptyView(that, mAdapter, R.drawable.technician_bg_nodata_nor, "暂无技师", true);
    super.nofityUpdate(code, bean);
  }
}
