/*
 * Screen where the logged-in member invites a shop. The name, phone and address come from text
 * fields. Area, weekday range, daily hours and open status are picked through four ChooserHelper
 * dialogs, whose callbacks store each pick in fields. onViewClicked opens the chooser for the
 * tapped row; for the confirm button it checks the picks and sends everything through
 * BaseQuestStart.getInviteShopInfo. The reply arrives in nofityUpdate, which toasts the result and
 * closes the screen on success.
 */
package com.obritor.zhongyililiao.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.model.AreaEntity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.ChooserHelper;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.common.widget.wheel.WheelAreaPicker;
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

/**
 * 邀请商家
 */

public class InviteShopActivity extends LBaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.edit_shop_name)
    EditText editShopName;
    @BindView(R.id.edit_shop_phone)
    EditText editShopPhone;
    @BindView(R.id.edit_shop_address)
    EditText editShopAddress;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * One helper per chooser, so each keeps its own picker state; contactAreaChooser's areaPicker
     * is read back inside the area callback.
     */
    private ChooserHelper contactAreaChooser = new ChooserHelper();
    private ChooserHelper weekChooser = new ChooserHelper();
    private ChooserHelper timeChooser = new ChooserHelper();
    private ChooserHelper isWorkChooser = new ChooserHelper();
    /**
     * Ids of the picked area. provinceId also marks whether any area was chosen, which confirm
     * checks.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Labels of the picked weekday range and day hours; null or empty means not yet picked, and
     * confirm rejects that.
     */
    private String weekStart;
    private String weekEnd;
    private String timeStart;
    private String timeEnd;
    private String isWork;
    /**
     * Weekday indexes from the week chooser's getDataInt. These indexes, not the labels, are sent
     * with the request, and they stay 0 until a pick is made.
     */
    private int week1, week2;
    /**
     * 1 or 0 derived from the open-status label; it stays 0 if no label has matched yet.
     */
    private int onWork;

    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.tv_work_time_detail)
    TextView tvWorkTimeDetail;
    @BindView(R.id.tv_is_work)
    TextView tvIsWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_shop);
        // Binding must follow setContentView because the binder looks views up in the decor view.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_position, R.id.tv_work_time, R.id.tv_work_time_detail, R.id.tv_is_work, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_position:
                // The chooser is shown and then given its listener, which reads the picker's
                // current selection when a value is chosen.
                contactAreaChooser.showAreaChooser(that, tvPosition);
                contactAreaChooser.setOnselectValListener(new ChooserHelper.OnselectValListener() {
                    @Override
                    public void onSelectValListener(String string, int position) {
                        tvPosition.setText(string);

                        WheelAreaPicker areaPicker = contactAreaChooser.areaPicker;
                        // The casts assume the picker holds AreaEntity provinces, ChildBeanX
                        // cities and ChildBean areas. A null area is stored as an empty areaId.
                        provinceId = ((AreaEntity) areaPicker.getProvince()).getId();
                        cityId = ((AreaEntity.ChildBeanX) areaPicker.getCity()).getId();
                        if ((AreaEntity.ChildBeanX.ChildBean) areaPicker.getArea() != null) {
                            areaId = ((AreaEntity.ChildBeanX.ChildBean) areaPicker.getArea()).getId();
                        } else {
                            areaId = "";
                        }
                    }
                });
                break;
            case R.id.tv_work_time:
                weekChooser.showWeekChooser(that, tvWorkTime);
                weekChooser.setMyListener(new ChooserHelper.MyListener() {
                    @Override
                    public void getData(String string1, String string2) {
                        // Shows both picked labels joined by " 至 ", e.g. start A and end B display
                        // as "A 至 B".
                        tvWorkTime.setText(string1 + " 至 " + string2);
                        weekStart = string1;
                        weekEnd = string2;
                    }

                    @Override
                    public void getDataInt(int id1, int id2) {
                        // Kept separately from the labels because the request takes these two
                        // indexes.
                        week1 = id1;
                        week2 = id2;
                    }
                });
                break;
            case R.id.tv_work_time_detail:
                timeChooser.showTimeChooser(that, tvWorkTimeDetail);
                timeChooser.setMyListener(new ChooserHelper.MyListener() {
                    @Override
                    public void getData(String string1, String string2) {
                        tvWorkTimeDetail.setText(string1 + " - " + string2);
                        timeStart = string1;
                        timeEnd = string2;

                    }

                    @Override
                    public void getDataInt(int id1, int id2) {

                    }
                });
                break;
            case R.id.tv_is_work:
                isWorkChooser.showIsWorkChooser(that, tvIsWork);
                isWorkChooser.setOnselectValListener(new ChooserHelper.OnselectValListener() {
                    @Override
                    public void onSelectValListener(String string, int position) {
                        tvIsWork.setText(string);
                        isWork = string;
                        // The open label gives 1 and the rest label gives 0; any other string
                        // leaves onWork at its previous value.
                        if (isWork.equals("正在营业")) {
                            onWork = 1;
                        }
                        if (isWork.equals("休息")) {
                            onWork = 0;
                        }

                    }
                });
                break;
            case R.id.tv_confirm:
                // Validation stops at the first missing pick and shows a toast for it. The name,
                // phone and address text are not checked here.
                if (TextUtils.isEmpty(provinceId)) {
                    ToastUtils.showToast("请填写城市");
                    return;
                }
                if (TextUtils.isEmpty(weekStart) || TextUtils.isEmpty(weekEnd)) {
                    ToastUtils.showToast("请填写营业时间");
                    return;
                }
                if (TextUtils.isEmpty(timeStart) || TextUtils.isEmpty(timeEnd)) {
                    ToastUtils.showToast("请填写营业时段");
                    return;
                }
                if (TextUtils.isEmpty(isWork)) {
                    ToastUtils.showToast("请填写营业状态");
                    return;
                }
                // The loading dialog is shown before the request starts; the outcome comes back
                // through nofityUpdate.
                UIUtils.showLoadDialog(that);
                // Arguments follow the request method's order: member id, province id, name,
                // phone, start weekday index, time labels, address, open flag, then end weekday
                // index.
                BaseQuestStart.getInviteShopInfo(InviteShopActivity.this, Config.getLoginInfo().getMember_id(),
                        provinceId, editShopName.getText().toString(), editShopPhone.getText().toString(), week1,
                        timeStart, timeEnd, editShopAddress.getText().toString(), onWork, week2);
                break;
        }
    }

    @Override
    public void nofityUpdate(final int type, BaseBean t) {
        switch (type) {
            // Only reply type 84 is handled here. A positive status toasts the text of Data() and
            // closes the screen; otherwise the bean's msg is toasted.
            case 84:
                if (t.status > 0) {
                    ToastUtils.showToast(t.Data().toString());
                    finish();
                } else {
                    ToastUtils.showToast(t.msg);
                }
                break;
        }
        // Every type, handled or not, is passed on to the base class after the local handling.
        super.nofityUpdate(type, t);
    }
}
