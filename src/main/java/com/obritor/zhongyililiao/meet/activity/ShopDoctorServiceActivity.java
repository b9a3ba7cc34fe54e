/*
 * Shows a doctor's services at a shop as two stacked lists, loaded from one request. onCreate
 * reads shop_id, therapist_id, server_id and type from the intent and builds both adapters. It
 * then starts the request with shop_id and therapist_id, while server_id and type are passed only
 * to the adapters. When the response for code 53 succeeds, nofityUpdate gives the shop services to
 * the first list and the category entries to the second.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.meet.adapter.ShopDoctorServiceOneAdapter;
import com.obritor.zhongyililiao.meet.adapter.ShopDoctorServiceTwoAdapter;
import com.obritor.zhongyililiao.meet.bean.ShopDoctorServiceInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;

/**
 * 描述：门店医生的服务
 */

public class ShopDoctorServiceActivity extends LBaseActivity {


    /**
     * These fields stay null until ButterKnife.bind in onCreate fills them, so nothing may touch
     * them earlier.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;

    private ShopDoctorServiceTwoAdapter mAdapter2;
    private ShopDoctorServiceOneAdapter mAdapter;

    private String shop_id;
    private String therapist_id;
    private String server_id;
    /**
     * Defaults to 0 when the intent carries no "type" extra.
     */
    private int type;

    private ShopDoctorServiceInfo shopDoctorServiceInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_doctor_service);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // With no intent, all three ids stay null and are still passed on to the adapters and the
        // request.
        if (intent!=null){
            shop_id = intent.getStringExtra("shop_id");
            therapist_id = intent.getStringExtra("therapist_id");
            server_id = intent.getStringExtra("server_id");
            type = intent.getIntExtra("type", 0);


        }

        // The adapters must exist before the request starts, because nofityUpdate writes straight
        // into mAdapter and mAdapter2.
        initRecyclerView();

        BaseQuestStart.getShopDoctorService(that,shop_id,therapist_id);

    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        // Returning false from canScrollVertically stops this list from scrolling on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(that, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter = new ShopDoctorServiceOneAdapter(this, R.layout.item_shop_doctor_service_one,server_id,type));

        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(true);
        // Same non-scrolling manager as the first list, so the two behave alike.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(that, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView2.setLayoutManager(layoutManager2);
        recyclerView2.setAdapter(mAdapter2 = new ShopDoctorServiceTwoAdapter(this, R.layout.item_shop_doctor_service_two,server_id,type));

    }

    /**
     * Called for each finished request; code 53 marks the shop doctor service request started in
     * onCreate.
     */
    @Override
    public void nofityUpdate(int what, BaseBean data) {
        // 53: shop doctor service request
        if (what == 53) {
            // A status of 0 or less leaves both lists as they were; only the superclass sees the
            // response.
            if (data.status > 0) {

                // The cast assumes the payload for code 53 is a ShopDoctorServiceInfo.
                shopDoctorServiceInfo = (ShopDoctorServiceInfo) data.Data();
                mAdapter.setNewData(shopDoctorServiceInfo.getShop_server());
                mAdapter2.setNewData(shopDoctorServiceInfo.getCategory_status());

            }
        }
        // Runs for every code, success or not, so the superclass handling always follows.
        super.nofityUpdate(what, data);
    }


}
