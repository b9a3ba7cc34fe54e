/*
 * Fills a doctor's detail page from the DoctorDetailInfo held in the fragment arguments. Service
 * hours become plain text tags. Content, introduction and advantage go into text views that are
 * hidden when their value is null. Education and work history each become a tag list of rows
 * showing a title and a time. onCreate must run before onViewCreated, which does all the rendering
 * from doctorDetailInfo, and canScrollVertically reports whether the page's scroll view can still
 * move.
 */
package com.obritor.zhongyililiao.meet.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseFragment;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.meet.bean.DoctorDetailInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Shows a doctor's service hours, content, introduction, advantages, education and work history.
 * doctorDetailInfo comes from the arguments, so a fragment that the system re-creates has it too.
 */
public class DoctorDetailFragment extends LBaseFragment {
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.tv_service_content)
    TextView tvServiceContent;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_mine_good)
    TextView tvMineGood;
    @BindView(R.id.tag_flow_layout1)
    TagFlowLayout tagFlowLayout1;
    @BindView(R.id.tag_flow_layout2)
    TagFlowLayout tagFlowLayout2;
    @BindView(R.id.scrollView)
    ScrollView scrollView;


    private DoctorDetailInfo doctorDetailInfo;

    public DoctorDetailInfo getDoctorDetailInfo() {
        return doctorDetailInfo;
    }

    public void setDoctorDetailInfo(DoctorDetailInfo doctorDetailInfo) {
        this.doctorDetailInfo = doctorDetailInfo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_doctor_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are what a re-created fragment still has. getArguments() is null unless
        // newInstance or another caller set them.
        doctorDetailInfo = (DoctorDetailInfo) getArguments().getSerializable("doctorDetailInfo");
        initEventBus();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        List<String> interest = new ArrayList<String>();
        // Copies each serve_hours entry, in order, into the list the tag adapter shows; a null
        // list throws NullPointerException here.
        for (int i = 0; i < doctorDetailInfo.getServe_hours().size(); i++) {
            interest.add(doctorDetailInfo.getServe_hours().get(i));
        }
        tagFlowLayout.setAdapter(new TagAdapter<String>(interest) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tvTag1 = (TextView) LayoutInflater.from(that).inflate(R.layout.layout_fragment_textview,
                        parent, false);
                tvTag1.setText(interest.get(position));
                return tvTag1;
            }
        });


        // Text is set first, and each of these three views is hidden only when its value is null.
        // Any non-null value, even an empty one, leaves the view shown.
        tvServiceContent.setText(doctorDetailInfo.getContent());
        if (doctorDetailInfo.getContent() == null) {
            tvServiceContent.setVisibility(View.GONE);
        }

        tvIntroduce.setText(doctorDetailInfo.getIntroduce());
        if (doctorDetailInfo.getIntroduce() == null) {
            tvIntroduce.setVisibility(View.GONE);
        }
        tvMineGood.setText(doctorDetailInfo.getAdvantage());
        if (doctorDetailInfo.getAdvantage() == null) {
            tvMineGood.setVisibility(View.GONE);
        }


//       初始化教育
        tagFlowLayout1.setAdapter(new TagAdapter<DoctorDetailInfo.EducationBean>(doctorDetailInfo.getEducation()) {
            @Override
            public View getView(FlowLayout parent, int position, DoctorDetailInfo.EducationBean s) {
                LinearLayout tvTag1 = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_education,
                        parent, false);
                TextView tv_title = tvTag1.findViewById(R.id.item_title);
                TextView tv_time = tvTag1.findViewById(R.id.item_time);
                tv_title.setText(doctorDetailInfo.getEducation().get(position).getTitle());
                tv_time.setText(doctorDetailInfo.getEducation().get(position).getTime());
                return tvTag1;
            }
        });

//        初始化工作经历
        tagFlowLayout2.setAdapter(new TagAdapter<DoctorDetailInfo.WorkBean>(doctorDetailInfo.getWork()) {
            @Override
            public View getView(FlowLayout parent, int position, DoctorDetailInfo.WorkBean s) {
                LinearLayout tvTag1 = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_education,
                        parent, false);
                TextView tv_title = tvTag1.findViewById(R.id.item_title);
                TextView tv_time = tvTag1.findViewById(R.id.item_time);
                tv_title.setText(doctorDetailInfo.getWork().get(position).getTitle());
                tv_time.setText(doctorDetailInfo.getWork().get(position).getTime());
                return tvTag1;
            }
        });
    }

    /**
     * doctorDetailInfo is kept in the arguments, which outlive a re-creation.
     */
    public static DoctorDetailFragment newInstance(DoctorDetailInfo doctorDetailInfo) {
        DoctorDetailFragment 关于医生页面 = new DoctorDetailFragment();
        关于医生页面.setDoctorDetailInfo(doctorDetailInfo);
        // The field is also set directly, so it is filled before onCreate, which then reads it
        // again from these arguments.
        Bundle args = new Bundle();
        args.putSerializable("doctorDetailInfo", doctorDetailInfo);
        关于医生页面.setArguments(args);
        return 关于医生页面;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void nofityUpdate(int flag, BaseBean data) {
        super.nofityUpdate(flag, data);
    }

    @Subscribe
    public void eventBusMethod(MessageEvent messageEvent) {
    }
    /**
     * Returns true while scrollView is unbound, whether before binding or after unbind. Otherwise
     * it asks the scroll view, where a negative direction means up and a positive one means down.
     */
    public boolean canScrollVertically(int direction){
        if (scrollView == null){
            return true;
        }
        return scrollView.canScrollVertically(direction);
    }
}
