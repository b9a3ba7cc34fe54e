/*
 * Renders a doctor's comment summary from the DoctorDetailInfo kept in the fragment arguments. The
 * overall score drives both the rating bar and its text. Each comment label becomes a clickable
 * tag showing its title and count, and the comment list fills a vertical RecyclerView that ends in
 * a "look more" footer. onCreate must run first, since initView and initRecyclerView, both called
 * from onViewCreated, read doctorDetailInfo and therapist_id. Tag clicks and the footer link both
 * open the comment detail screen through CommonIntent with the therapist id, total count and
 * overall score, and differ only in the label id they pass.
 */
package com.obritor.zhongyililiao.meet.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseFragment;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.meet.adapter.DoctorCommentDetailAdapter;
import com.obritor.zhongyililiao.meet.bean.DoctorDetailInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Shows a doctor's comment summary: the overall score as stars and text, one tag per comment
 * label, and the comment list. doctorDetailInfo and therapist_id come from the arguments, so a
 * fragment that the system re-creates has them too; initView and initRecyclerView read them.
 */
public class DoctorCommentFragment extends LBaseFragment {

    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.rb_comment_score)
    RatingBar rbCommentScore;
    @BindView(R.id.tv_comment_score)
    TextView tvCommentScore;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Created in initRecyclerView; it holds the comment rows plus the footer view.
     */
    private DoctorCommentDetailAdapter mAdapter;
    private DoctorDetailInfo doctorDetailInfo;

    public DoctorDetailInfo getDoctorDetailInfo() {
        return doctorDetailInfo;
    }

    public void setDoctorDetailInfo(DoctorDetailInfo doctorDetailInfo) {
        this.doctorDetailInfo = doctorDetailInfo;
    }
    /**
     * Sent to every comment detail screen opened from here; newInstance sets it, and onCreate
     * reads it again from the arguments.
     */
    private int therapist_id;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_doctor_comment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments, not the fields set by newInstance, are the source here, because a
        // re-created fragment has only its arguments. getArguments() is null unless newInstance or
        // another caller set them, so any other way of creating this fragment fails here.
        doctorDetailInfo = (DoctorDetailInfo) getArguments().getSerializable("doctorDetailInfo");
        therapist_id = getArguments().getInt("therapist_id");
        initEventBus();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initRecyclerView();
    }

    private void initView() {
        // Float.parseFloat throws NumberFormatException when all_score is not numeric and
        // NullPointerException when it is null. For example, "4.5" gives 4.5 stars, while the text
        // view shows the string as it is.
        rbCommentScore.setRating(Float.parseFloat(doctorDetailInfo.getComment_list().getAll_score()));
        tvCommentScore.setText(doctorDetailInfo.getComment_list().getAll_score());
        List<String> interest = new ArrayList<String>();
        // Builds one tag string per label in list order, so a label with title "Kind" and num 3
        // becomes "Kind(3)". Keeping that order is what lets a tag position index comment_lable
        // directly on click.
        for (int i = 0; i < doctorDetailInfo.getComment_list().getComment_lable().size(); i++) {
            interest.add(doctorDetailInfo.getComment_list().getComment_lable().get(i).getTitle() + "(" +
                    doctorDetailInfo.getComment_list().getComment_lable().get(i).getNum() + ")");
        }
        tagFlowLayout.setAdapter(new TagAdapter<String>(interest) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tvTag = (TextView) LayoutInflater.from(that).inflate(R.layout.layout_square_red_tag,
                        parent, false);
                tvTag.setText(interest.get(position));
                return tvTag;
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes comment_lable because interest was filled in the same order.
                // Returning true marks the click as handled.
                CommonIntent.startCommentDetailActivity(that, therapist_id
                        , doctorDetailInfo.getComment_list().getComment_lable().get(position).getLable_id(), doctorDetailInfo.getComment_list().getCount(), doctorDetailInfo.getComment_list().getAll_score(), 2);
                return true;
            }
        });
    }

    /**
     * doctorDetailInfo and therapist_id are kept in the arguments, which outlive a re-creation.
     */
    public static DoctorCommentFragment newInstance(DoctorDetailInfo doctorDetailInfo, int therapist_id) {
        DoctorCommentFragment 关于医生页面 = new DoctorCommentFragment();
        关于医生页面.setDoctorDetailInfo(doctorDetailInfo);
        关于医生页面.therapist_id = therapist_id;
        // The fields above are set directly as well, but onCreate overwrites them with the values
        // read back from these arguments.
        Bundle args = new Bundle();
        args.putSerializable("doctorDetailInfo", doctorDetailInfo);
        args.putInt("therapist_id", therapist_id);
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

    View headView;

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter = new DoctorCommentDetailAdapter(getActivity(), R.layout.item_shop_comment));

        // Inflated with no parent, then attached as the adapter's footer, not a header, so it sits
        // below every comment.
        headView = LayoutInflater.from(that).inflate(R.layout.item_doc_comment, null);
        TextView tv_look_more_comment = headView.findViewById(R.id.tv_look_more_comment);
        mAdapter.addFooterView(headView);
        // With no comments only the "look more" link is hidden; the footer itself stays in the
        // list.
        if (doctorDetailInfo.getComment_list().getList().size() == 0) {
            tv_look_more_comment.setVisibility(View.GONE);
        }
        tv_look_more_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same screen as a tag click, but with an empty string where a tag passes its
                // label id.
                CommonIntent.startCommentDetailActivity(that, therapist_id, ""
                        , doctorDetailInfo.getComment_list().getCount(), doctorDetailInfo.getComment_list().getAll_score(), 2);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // The comment list is loaded last, after the footer and listeners are in place.
        mAdapter.setNewData(doctorDetailInfo.getComment_list().getList());
    }
    /**
     * Answers true before the views are bound, or after unbinding nulls recyclerView. Otherwise it
     * defers to the list, where a negative direction means up and a positive one means down, as in
     * View.canScrollVertically.
     */
    public boolean canScrollVertically(int direction){
        if (recyclerView == null){

            return true;
        }
        return recyclerView.canScrollVertically(direction);
    }
}
