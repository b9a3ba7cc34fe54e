/*
 * Lets a user rate an order in three sections and submits everything in one request. Each section
 * has a star rating, free text, and a good/medium/bad choice for each listed item, and up to nine
 * pictures can be added. onCreate asks for the order's evaluation items and creates the JSON
 * holders; the reply reaches nofityUpdate, which hides sections that have no items and builds each
 * section's list through initTagFlow. Rating listeners, tag clicks and the submit action all write
 * into the same per-section JSON objects, so those objects must exist before setRatingBar or any
 * list adapter runs. Picked images come back through onActivityResult into the upload view, whose
 * files go out with the submit request.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.widget.RoundImageUploadView;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.obritor.zhongyililiao.mine.bean.OrderPriseInfo;
import com.obritor.zhongyililiao.mine.bean.PriseCheckedBean;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.DisplayUtil;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailEvaluationActivity extends LBaseActivity {
    @BindView(R.id.rb_1)
    RatingBar rb1;
    @BindView(R.id.rb_2)
    RatingBar rb2;
    @BindView(R.id.rb_3)
    RatingBar rb3;
    @BindView(R.id.tv_score1)
    TextView tvScore1;
    @BindView(R.id.tv_score2)
    TextView tvScore2;
    @BindView(R.id.tv_score3)
    TextView tvScore3;
    @BindView(R.id.edit_text1)
    EditText editText1;
    @BindView(R.id.edit_text2)
    EditText editText2;
    @BindView(R.id.edit_text3)
    EditText editText3;
    @BindView(R.id.edit_content)
    TextView editContent;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.upload_view)
    RoundImageUploadView uploadView;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;
    @BindView(R.id.tag_layout1)
    TagFlowLayout tagLayout1;
    @BindView(R.id.tag_layout2)
    TagFlowLayout tagLayout2;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;
    @BindView(R.id.tag_layout3)
    TagFlowLayout tagLayout3;
    @BindView(R.id.recycler_view3)
    RecyclerView recyclerView3;
    @BindView(R.id.layout_edit1)
    LinearLayout layoutEdit1;
    @BindView(R.id.layout_edit2)
    LinearLayout layoutEdit2;
    @BindView(R.id.layout_edit3)
    LinearLayout layoutEdit3;
    @BindView(R.id.layout_service_prise)
    LinearLayout layoutServicePrise;
    @BindView(R.id.layout_shop_prise)
    LinearLayout layoutShopPrise;
    @BindView(R.id.layout_doctor_prise)
    LinearLayout layoutDoctorPrise;
    @BindView(R.id.swipe_refresh_layout)
    NestedScrollView swipeRefreshLayout;

    /**
     * Text form of each bar's rating, built by concatenating the float onto an empty string, so a
     * rating of 4.5 becomes "4.5" and a whole 4 becomes "4.0".
     */
    private String score1, score2, score3;
    private List<String> list = Arrays.asList("好", "中", "差");
    private PriseCheckedBean priseCheckedBean;
    private String order_id;
    /**
     * Every tag row in all three lists renders from these same three beans, and each row's checked
     * tag is read from its section's tag map by item id.
     */
    private List<PriseCheckedBean> mDatas = new ArrayList<>();
    /**
     * Holds the item lists from the load reply; its three lists decide which sections stay visible
     * and which rows each section shows.
     */
    OrderPriseInfo orderPriseInfo;

    /**
     * Request body root; on submit it holds the three section objects under the keys "1", "2" and
     * "3".
     */
    JSONObject jsonObject;
    /**
     * Per-section tag maps from item id, as text, to the code from priseCode; a later click on the
     * same item replaces its entry because put overwrites an existing key.
     */
    JSONObject jsonObjectTag1;
    JSONObject jsonObjectTag2;
    JSONObject jsonObjectTag3;
    /**
     * Per-section objects holding "score", "content" and "lable_id"; the score is written whenever
     * a rating changes, the other two only when submit is pressed.
     */
    JSONObject jsonObject1;
    JSONObject jsonObject2;
    JSONObject jsonObject3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_evaluation);
        ButterKnife.bind(this);
        // The three shared tag beans, in the order the tags appear; a tag's click position indexes
        // this list, so the order must match the tag order.
        mDatas.add(new PriseCheckedBean("好", false));
        mDatas.add(new PriseCheckedBean("中", false));
        mDatas.add(new PriseCheckedBean("差", false));
        Intent intent = getIntent();
        if (intent != null) {
            // order_id is used twice: to load this order's evaluation items and again in the
            // submit request.
            order_id = intent.getStringExtra("order_id");
        }
        // The reply comes back through nofityUpdate, which fills in the three item lists.
        BaseQuestStart.getOrderPrise(that, order_id);

        // These are created before setRatingBar and before any reply can build the tag lists,
        // because both write into them.
        jsonObject = new JSONObject();
        jsonObject1 = new JSONObject();
        jsonObjectTag1 = new JSONObject();
        jsonObject2 = new JSONObject();
        jsonObjectTag2 = new JSONObject();
        jsonObject3 = new JSONObject();
        jsonObjectTag3 = new JSONObject();

        setUploadView();
        setRatingBar();
        // The submit action fills in each section's text and tag map, nests the sections into the
        // root, shows a loading dialog, then sends member id, order id, picked files and the root.
        // Section 1 might be sent as {"score":"4.5","content":"...","lable_id":{"7":"2"}} when
        // item 7 got 差.
        titleBar.setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    jsonObject1.put("content", editText1.getText().toString());
                    jsonObject1.put("lable_id", jsonObjectTag1);
                    jsonObject2.put("content", editText2.getText().toString());
                    jsonObject2.put("lable_id", jsonObjectTag2);
                    jsonObject3.put("content", editText3.getText().toString());
                    jsonObject3.put("lable_id", jsonObjectTag3);

                    // Re-putting the same keys on a second press replaces the earlier values, so
                    // the latest text and choices are what get sent.
                    jsonObject.put("1", jsonObject1);
                    jsonObject.put("2", jsonObject2);
                    jsonObject.put("3", jsonObject3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                UIUtils.showLoadDialog(that);
                BaseQuestStart.getSendOrderPrise(that, Config.getLoginInfo().getMember_id(),
                        order_id, uploadView.getFiles(), jsonObject);
            }
        });

    }

    /**
     * Seeds each score from the bar's current rating, so a section the user never touches is still
     * sent with a score. It then keeps the score string and the JSON score in step on every
     * change.
     */
    private void setRatingBar() {
        score1 = "" + rb1.getRating();
        score2 = "" + rb2.getRating();
        score3 = "" + rb3.getRating();
        try {
            jsonObject1.put("score", score1);
            jsonObject2.put("score", score2);
            jsonObject3.put("score", score3);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        rb1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The score label is only updated here, on change; fromUser is not checked, so a
                // change made in code updates the label and the JSON as well.
                tvScore1.setText("" + rating);
                score1 = "" + rating;
                try {
                    jsonObject1.put("score", score1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        rb2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                tvScore2.setText("" + rating);
                score2 = "" + rating;
                try {
                    jsonObject2.put("score", score2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


        rb3.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                tvScore3.setText("" + rating);
                score3 = "" + rating;
                try {
                    jsonObject3.put("score", score3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void nofityUpdate(int requestCode, BaseBean result) {
        if (requestCode == 88) {
            if (result.status > 0) {
                orderPriseInfo = (OrderPriseInfo) result.Data();
                // A section with an empty item list is hidden; its tag map stays empty, so its
                // "lable_id" is sent as an empty object.
                if (orderPriseInfo.getShow_server().size() == 0) {
                    layoutServicePrise.setVisibility(View.GONE);
                }
                if (orderPriseInfo.getShow_shop().size() == 0) {
                    layoutShopPrise.setVisibility(View.GONE);
                }
                if (orderPriseInfo.getShow_therapist().size() == 0) {
                    layoutDoctorPrise.setVisibility(View.GONE);
                }
                // Built only after orderPriseInfo is set, since every adapter below reads its
                // lists.
                initTagFlow();
            }
        }
        if (requestCode == 96) {
            if (result.status > 0) {
                // On success the reply data's text is shown, a MessageEvent of type
                // "refresh_mine_order" is posted so subscribers can reload, and the screen closes.
                ToastUtils.showToast(result.Data().toString());
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType("refresh_mine_order");
                EventBus.getDefault().post(messageEvent);
                finish();
            } else {
                // On failure the screen stays open with the server's message, so the user can edit
                // and resend.
                ToastUtils.showToast(result.msg);
            }
        }
        super.nofityUpdate(requestCode, result);
    }

    /**
     * Gives each recycler view a vertical list of its section's items; each row shows a title and
     * a TagFlowLayout of the three shared beans. The three blocks differ only in item type,
     * recycler view and tag map.
     */
    private void initTagFlow() {
        if (orderPriseInfo.getShow_server() != null) {
            recyclerView1.setLayoutManager(new LinearLayoutManager(that));
            recyclerView1.setAdapter(new BaseQuickAdapter<OrderPriseInfo.ShowServerBean, BaseViewHolder>(R.layout.item_comm_order_tag, orderPriseInfo.getShow_server()) {
                @Override
                protected void convert(BaseViewHolder helper, OrderPriseInfo.ShowServerBean item) {
                    helper.setText(R.id.tv_title, item.getTitle());
                    TagFlowLayout tagFlowLayout = helper.getView(R.id.tag_layout);
                    // The click handler records the choice in jsonObjectTag1, and a tag is drawn
                    // as checked when it matches this row's entry there.
                    tagFlowLayout.setAdapter(new TagAdapter<PriseCheckedBean>(mDatas) {
                        @Override
                        public View getView(FlowLayout parent, int position, PriseCheckedBean checkedBean) {
                            LinearLayout layout = (LinearLayout) LayoutInflater.from(that).inflate(R.layout.layout_mine_prise, parent, false);
                            TextView view = (TextView) layout.findViewById(R.id.item_tag);
                            ImageView imageView = layout.findViewById(R.id.iv_select);
                            // A tag is drawn checked only when its code equals this item's stored
                            // code. An item with no entry yet gets optString's default, which
                            // matches none of the codes, so all three tags start unchecked. If
                            // item 7 stores "0", only 中 shows the icon and shape_login_bg.
                            if (priseCode(checkedBean.getPrise()).equals(jsonObjectTag1.optString("" + item.getId()))) {
                                imageView.setVisibility(View.VISIBLE);
                                layout.setBackground(getResources().getDrawable(R.drawable.shape_login_bg));
                            } else {
                                imageView.setVisibility(View.GONE);
                                layout.setBackground(getResources().getDrawable(R.drawable.shape_black_bg));
                            }
                            view.setText(checkedBean.getPrise());
                            return layout;
                        }
                    });
                    tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            for (PriseCheckedBean bean : mDatas) {
                                bean.setChecked(false);
                            }
                            mDatas.get(position).setChecked(true);
                            try {
                                // Key is the item id as text and value is the code, so clicking 差
                                // on item 7 stores "7" -> "2".
                                jsonObjectTag1.put("" + item.getId(), priseCode(mDatas.get(position).getPrise()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Redraws the tags, which calls getView again and shows the choice
                            // stored in the tag map.
                            tagFlowLayout.getAdapter().notifyDataChanged();
                            // Returning true marks the click as handled.
                            return true;
                        }
                    });

                }
            });
        }
        if (orderPriseInfo.getShow_shop() != null) {
            recyclerView2.setLayoutManager(new LinearLayoutManager(that));
            recyclerView2.setAdapter(new BaseQuickAdapter<OrderPriseInfo.ShowShopBean, BaseViewHolder>(R.layout.item_comm_order_tag, orderPriseInfo.getShow_shop()) {
                @Override
                protected void convert(BaseViewHolder helper, OrderPriseInfo.ShowShopBean item) {
                    helper.setText(R.id.tv_title, item.getTitle());
                    TagFlowLayout tagFlowLayout = helper.getView(R.id.tag_layout);
                    // Same as section 1, but reads and writes jsonObjectTag2, keyed by the shop
                    // item ids.
                    tagFlowLayout.setAdapter(new TagAdapter<PriseCheckedBean>(mDatas) {
                        @Override
                        public View getView(FlowLayout parent, int position, PriseCheckedBean checkedBean) {
                            LinearLayout layout = (LinearLayout) LayoutInflater.from(that).inflate(R.layout.layout_mine_prise, parent, false);
                            TextView view = (TextView) layout.findViewById(R.id.item_tag);
                            ImageView imageView = layout.findViewById(R.id.iv_select);
                            if (priseCode(checkedBean.getPrise()).equals(jsonObjectTag2.optString("" + item.getId()))) {
                                imageView.setVisibility(View.VISIBLE);
                                layout.setBackground(getResources().getDrawable(R.drawable.shape_login_bg));
                            } else {
                                imageView.setVisibility(View.GONE);
                                layout.setBackground(getResources().getDrawable(R.drawable.shape_black_bg));
                            }
                            view.setText(checkedBean.getPrise());
                            return layout;
                        }
                    });
                    tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            for (PriseCheckedBean bean : mDatas) {
                                bean.setChecked(false);
                            }
                            mDatas.get(position).setChecked(true);
                            try {
                                // The shop item id keys this choice, so rows in other sections are
                                // not affected.
                                jsonObjectTag2.put("" + item.getId(), priseCode(mDatas.get(position).getPrise()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            tagFlowLayout.getAdapter().notifyDataChanged();
                            return true;
                        }
                    });

                }
            });
        }
        if (orderPriseInfo.getShow_therapist() != null) {
            recyclerView3.setLayoutManager(new LinearLayoutManager(that));
            recyclerView3.setAdapter(new BaseQuickAdapter<OrderPriseInfo.ShowTherapistBean, BaseViewHolder>(R.layout.item_comm_order_tag, orderPriseInfo.getShow_therapist()) {
                @Override
                protected void convert(BaseViewHolder helper, OrderPriseInfo.ShowTherapistBean item) {
                    helper.setText(R.id.tv_title, item.getTitle());
                    TagFlowLayout tagFlowLayout = helper.getView(R.id.tag_layout);
                    // Same again for the therapist items, using jsonObjectTag3.
                    tagFlowLayout.setAdapter(new TagAdapter<PriseCheckedBean>(mDatas) {
                        @Override
                        public View getView(FlowLayout parent, int position, PriseCheckedBean checkedBean) {
                            LinearLayout layout = (LinearLayout) LayoutInflater.from(that).inflate(R.layout.layout_mine_prise, parent, false);
                            TextView view = (TextView) layout.findViewById(R.id.item_tag);
                            ImageView imageView = layout.findViewById(R.id.iv_select);
                            if (priseCode(checkedBean.getPrise()).equals(jsonObjectTag3.optString("" + item.getId()))) {
                                imageView.setVisibility(View.VISIBLE);
                                layout.setBackground(getResources().getDrawable(R.drawable.shape_login_bg));
                            } else {
                                imageView.setVisibility(View.GONE);
                                layout.setBackground(getResources().getDrawable(R.drawable.shape_black_bg));
                            }
                            view.setText(checkedBean.getPrise());
                            return layout;
                        }
                    });
                    tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            for (PriseCheckedBean bean : mDatas) {
                                bean.setChecked(false);
                            }
                            mDatas.get(position).setChecked(true);
                            try {
                                // The therapist item id keys the choice in this section's own map.
                                jsonObjectTag3.put("" + item.getId(), priseCode(mDatas.get(position).getPrise()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            tagFlowLayout.getAdapter().notifyDataChanged();
                            return true;
                        }
                    });
                }
            });
        }

    }

    /**
     * Mapping sent to the server: "好" -> "1", "中" -> "0", "差" -> "2"; any other text gives "-1".
     */
    private static String priseCode(String prise) {
        if ("好".equals(prise)) {
            return "1";
        }
        if ("中".equals(prise)) {
            return "0";
        }
        if ("差".equals(prise)) {
            return "2";
        }
        return "-1";
    }

    /**
     * Sets up the picture grid: at most 9 pictures in 4 columns, 10 dp margins converted to pixels
     * for this screen, custom add and delete icons, and no padding. Tapping the add cell opens the
     * picker.
     */
    private void setUploadView() {
        uploadView.setAddHandlerImage(R.drawable.ic_add);
        uploadView.setMax(9);
        uploadView.setNumCol(4);
        uploadView.setImgMargin(DisplayUtil.dp2px(that, 10));
        uploadView.setCloseHandlerImage(R.drawable.ic_delete_pic);
        uploadView.setPadding(0, 0, 0, 0);
        uploadView.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSelectImage();
            }
        });
        uploadView.setShowNumber();
    }

    private void startSelectImage() {
        // The picker limit is the room left in the grid; with a max of 9 and 3 files already
        // added, 6 more can be chosen. GIFs are included.
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                .needGif()
                .withMaxCount(uploadView.getMax() - uploadView.getFiles().size());
        // Request code 1 links this launch to the check in onActivityResult.
        Boxing.of(singleImgConfig).withIntent(that, BoxingActivity.class).start(that, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a non-null media list adds files; each picked path is wrapped in a File and
        // appended to the grid, which supplies the files sent on submit.
        if (requestCode == 1) {
            List<BaseMedia> medias = Boxing.getResult(data);
            if (medias != null) {
                for (BaseMedia image : medias) {
                    uploadView.addFile(new File(image.getPath()));
                }
            }
        }
        // Super runs for every request code so other results still reach the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.layout_edit1, R.id.layout_edit2, R.id.layout_edit3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_edit1:
                getKeyboard(editText1);
                break;
            case R.id.layout_edit2:
                getKeyboard(editText2);
                break;
            case R.id.layout_edit3:
                getKeyboard(editText3);
                break;
        }
    }

    private void getKeyboard(EditText editText) {
        // The focusable flags are set first because requestFocus has no effect on a view that
        // cannot take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden but hides it when it is already
        // shown, so tapping again with the keyboard open closes it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
