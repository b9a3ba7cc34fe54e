/*
 * Form for inviting a doctor: a name, a phone number, and a shop field that offers suggestions.
 * Each text change in the shop field, and each time it gains focus, sends a shop lookup with the
 * current text. A code 57 reply loads the matches into the list and shows the list when there is
 * at least one. Picking a match records its id and name, fills the field and detaches the watcher.
 * Confirm sends a join request, and a code 64 reply either finishes the screen or shows the server
 * message.
 */
package com.obritor.zhongyililiao.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.widget.keyboard.KeyboardUtils;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.obritor.zhongyililiao.home.adapter.ShopInfoAdapter;
import com.obritor.zhongyililiao.home.mode.ShopInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;

import java.util.List;

public class InviteDoctorActivity extends LBaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edit_doctor_name)
    EditText editDoctorName;
    @BindView(R.id.edit_doctor_phone)
    EditText editDoctorPhone;
    @BindView(R.id.edit_doctor_shop)
    EditText editDoctorShop;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ShopInfoAdapter mAdapter;
    private List<ShopInfo> list;
    private String name;
    private String shopName;
    /**
     * The id actually sent with the join request, worked out at confirm time from shop_id and
     * name.
     */
    private String shopId;
    /**
     * Kept in a field so the same instance can be removed and added again by the item click and
     * field click handlers.
     */
    private TextWatcher txetWatcher;
    /**
     * The id of the last picked suggestion; it stays set even after the user edits the text.
     */
    private String shop_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_doctor);
        ButterKnife.bind(this);
        txetWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One lookup is sent per text change, including the empty string after the field
                // is cleared.
                BaseQuestStart.getDoctorShopInfo(that, s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        initRecyclerView();
        // Added after initRecyclerView so mAdapter exists before any lookup reply reaches
        // nofityUpdate.
        editDoctorShop.addTextChangedListener(txetWatcher);
        initEdit();

    }

    private void initEdit() {
        editDoctorName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Moving focus to the name or phone field hides the suggestion list so it does
                    // not cover them.
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });

        editDoctorPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
        editDoctorShop.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Re-sends the lookup on focus even if the text has not changed, so
                    // suggestions can show again after they were hidden.
                    BaseQuestStart.getDoctorShopInfo(that, editDoctorShop.getText().toString());

                }
            }
        });

        editDoctorShop.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes every editor action, not just Done.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done hides the suggestions and the keyboard; the shop text is kept as typed.
                    recyclerView.setVisibility(View.GONE);
                    KeyboardUtils.hideSoftInput(InviteDoctorActivity.this);
                }
                return true;
            }
        });
    }

    @Override
    public void nofityUpdate(int requestCode, BaseBean bean) {
        if (requestCode == 57 && bean.status > 0) {
            list = (List<ShopInfo>) bean.Data();
            // An empty result leaves visibility unchanged, but setNewData below still clears the
            // adapter.
            if (list.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            mAdapter.setNewData(list);
        }
        if (requestCode == 64) {
            if (bean.status > 0) {
                // On success the response data's toString is shown as the toast, then the screen
                // closes.
                ToastUtils.showToast(bean.Data().toString());
                finish();
            }else {
                // On failure the form stays open with its contents, so the user can retry.
                ToastUtils.showToast(bean.msg);
            }
        }
        super.nofityUpdate(requestCode, bean);
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(that, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter = new ShopInfoAdapter(that, R.layout.item_shop_info));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                shop_id = mAdapter.getData().get(position).getShop_id();
                // remember the chosen name so the confirm step can match it
                name = mAdapter.getData().get(position).getNickname();
                // The watcher is removed before setText, because otherwise the text change would
                // send another lookup and its reply could show the list again. It stays detached
                // until the field is clicked, so typing after a pick sends no lookups until then.
                editDoctorShop.removeTextChangedListener(txetWatcher);
                editDoctorShop.setText(mAdapter.getData().get(position).getNickname());
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.tv_confirm, R.id.edit_doctor_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // shopId is taken only while the text still equals the picked name. If the user
                // edited it afterwards, shopId is null.
                if (editDoctorShop.getText().toString().equals(name)) {
                    shopId = shop_id;
                } else {
                    shopId = null;
                }
                // For example, if the user picks a shop named "A" with id "7", confirm sends "7";
                // if they then edit the text to "AB", confirm sends null instead.
                BaseQuestStart.getDoctorJoin(that,Config.getLoginInfo().getMember_id(), editDoctorName.getText().toString(), editDoctorPhone.getText().toString(), shopId);
                break;
            case R.id.edit_doctor_shop:
                // Removing before adding leaves exactly one watcher on the field; TextView keeps
                // its listeners in a list, so adding the same instance twice would send two
                // lookups for each change.
                editDoctorShop.removeTextChangedListener(txetWatcher);
                editDoctorShop.addTextChangedListener(txetWatcher);
                break;
        }
    }


}
