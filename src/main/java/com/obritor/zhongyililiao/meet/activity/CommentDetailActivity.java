/*
 * Shows a paged list of comments for a shop, therapist or service, with a score header and a row
 * of label tags that filter the list. onCreate reads the intent extras, then attaches
 * PageLimitDelegate to the swipe layout, RecyclerView and adapter. The delegate calls back
 * loadData(page), which sends one request chosen by type. Replies arrive in nofityUpdate, which
 * rebuilds the header and tags and passes the page's list to the delegate. A tag tap changes the
 * shared lable_id and asks the delegate to refresh, so the next loadData sends the new filter.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.meet.adapter.CommentDetailAdapter;
import com.obritor.zhongyililiao.meet.bean.CommentDetailInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论详情
 */
public class CommentDetailActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {

    @BindView(R.id.rb_comment_score)
    RatingBar rbCommentScore;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Built with this activity as its DataProvider, which is how loadData gets called.
     */
    private PageLimitDelegate<CommentDetailInfo.ListBean> pageLimitDelegate = new PageLimitDelegate<>(this);

    private CommentDetailAdapter mAdapter;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    private CommentDetailInfo commentDetailInfo;
    @BindView(R.id.tv_comment_score)
    TextView tvCommentScore;
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    /**
     * The current label filter, sent with every request; it is set to "" when the first tag is
     * tapped.
     */
    private String lable_id;
    /**
     * 1 selects the shop request, 2 the therapist request and 3 the service request.
     */
    private int type;
    private int server_id;
    private int therapist_id;
    private int shop_id;
    private String comment_num;
    private String score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras keep the field's default of 0; with type 0, loadData shows the dialog
            // but sends no request.
            type = intent.getIntExtra("type", type);
            // All three ids read the same "resource_id" extra; loadData uses only the one that
            // matches type.
            shop_id = intent.getIntExtra("resource_id", shop_id);
            therapist_id = intent.getIntExtra("resource_id", therapist_id);
            server_id = intent.getIntExtra("resource_id", server_id);
            lable_id = intent.getStringExtra("lable_id");
            comment_num = intent.getStringExtra("comment_num");
            score = intent.getStringExtra("score");

        }
        // If the "comment_num" extra is absent, string concatenation renders it as "null".
        titleBar.setTitle("评论" + comment_num);
        initRecyclerView();

    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {

        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new CommentDetailAdapter(this, R.layout.item_shop_comment);
        recyclerView.setAdapter(mAdapter);

        // Runs after the adapter is set, so the delegate drives the same adapter that the
        // RecyclerView shows.
        pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, mAdapter);
    }


    @Override
    public void loadData(int page) {
        UIUtils.showLoadDialog(that);
        if(type==1) {
            BaseQuestStart.getCommentDetail(that, shop_id, page, lable_id);
        }
        if(type==2){
            BaseQuestStart.getDoctorCommentDetail(that,therapist_id,page, lable_id);
        }
        if(type==3){
            BaseQuestStart.getServiceCommentDetail(that,server_id,page, lable_id);
        }
    }

    @Override
    public void nofityUpdate(int requestCode, BaseBean t) {
        // Codes 41, 51 and 103 get identical handling; a reply with status of zero or less leaves
        // the list unchanged.
        if (requestCode == 41 && t.status > 0) {
            commentDetailInfo = (CommentDetailInfo) t.Data();
            setView();
            List<CommentDetailInfo.ListBean> list = commentDetailInfo.getList();
            pageLimitDelegate.setData(list);
        }
        if (requestCode == 51 && t.status > 0) {
            commentDetailInfo = (CommentDetailInfo) t.Data();
            setView();
            List<CommentDetailInfo.ListBean> list = commentDetailInfo.getList();
            pageLimitDelegate.setData(list);
        }
        if (requestCode == 103 && t.status > 0) {
            commentDetailInfo = (CommentDetailInfo) t.Data();
            setView();
            List<CommentDetailInfo.ListBean> list = commentDetailInfo.getList();
            pageLimitDelegate.setData(list);
        }

        // Runs for every reply, whatever its code or status, so the refresh spinner always stops.
        swipeRefreshLayout.setRefreshing(false);
        super.nofityUpdate(requestCode, t);
    }
    private void setView() {
        // The score comes from the intent, not from the reply; it must be a numeric string, or
        // parseFloat throws.
        rbCommentScore.setRating(Float.parseFloat(score));
        tvCommentScore.setText(score);

        // Position 0 is "全部", and position i shows label i-1. For example, labels A(3) and B(5)
        // give the tags "全部", "A(3)" and "B(5)".
        final List<String> interest = new ArrayList<>();
        interest.add("全部");
        for (int i = 0; i < commentDetailInfo.getComment_lable().size(); i++) {
            interest.add(commentDetailInfo.getComment_lable().get(i).getTitle());
       }
        // The adapter and listener are rebuilt on each reply, so the tags and their ids track the
        // latest comment_lable list.
        tagFlowLayout.setAdapter(new TagAdapter<String>(interest) {
            @Override
            public View getView(FlowLayout parent, int position, String d) {
                TextView view = (TextView) LayoutInflater.from(that).inflate(R.layout.layout_square_red_tag, parent, false);
                if (position == 0) {
                    view.setText(interest.get(position));
                } else {
                    view.setText(interest.get(position) + "(" + commentDetailInfo.getComment_lable().get(position - 1).getNum() + ")");
                }
                return view;
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (position == 0) {
                    lable_id = "";
                } else {
                    // Same offset as the display: tag position 2 maps to label index 1.
                    lable_id = commentDetailInfo.getComment_lable().get(position - 1).getLable_id();
                }
                pageLimitDelegate.refreshPage();

                // Returning true tells the flow layout that the click was handled.
                return true;
            }
        });
    }


}
