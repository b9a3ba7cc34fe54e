/*
 * Demo screen listing nine dialog samples; tapping a row opens the matching picker or prompt built
 * by the shared helper classes and, for most samples, reports the choice in a toast. The fragment
 * inflates its layout, fills a ListView from a fixed string list through an ArrayAdapter and
 * dispatches clicks by row position in one switch. The switch cases must stay in the same order as
 * the list entries. The text-prompt samples register empty confirm callbacks, so confirming there
 * triggers nothing in this fragment.
 */
package com.obritor.zhongyililiao.dialog.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.commonui.utils.AleDialogUtils;
import com.obritor.zhongyililiao.commonui.utils.PromptBoxDialog;
import com.obritor.zhongyililiao.commonui.utils.SelectHelperUtils;
import com.obritor.zhongyililiao.dialog.view.CustomShareViewDialog;
import com.obritor.zhongyililiao.dialog.view.ManyStyleChooseDialog;
import com.obritor.zhongyililiao.dialog.view.SelectConditionsDialog;
import com.obritor.zhongyililiao.dialog.view.SelectPhotoDialog;
import com.sunrun.sunrunframwork.uiutils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class DialogFragment extends Fragment {


    /**
     * Row labels in display order; each entry's index is the position the click switch matches, so
     * inserting or reordering one shifts every later case. Arrays.asList gives a fixed-size list,
     * so adding to it throws.
     */
    private List<String> DataList =
            Arrays.asList("时间选择",

                    "条件选择",
                    "Item选项选择",
                    "Item多项选择",
                    "DiaLog对话框提示(无操作)",

                    "Dialog提示(有标题，无图片)",
                    "DiaLog提示(含有文本输入框)",
                    "Dialog提示(无标题，有图片)",
                    "自定义分享界面");

    private ListView listView;
    private ArrayAdapter<String> arrayAdapter;

    /**
     * Attaches an empty argument Bundle; nothing in the fragment reads arguments back.
     */
    public static DialogFragment newInstance() {

        Bundle args = new Bundle();

        DialogFragment fragment = new DialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with a null parent, so layout parameters on the root of dialog_fragment_view
        // are not applied against the container.
        View view = inflater.inflate(R.layout.dialog_fragment_view, null);

        initViews(view);

        return view;
    }

    private void initViews(View view) {

        listView = (ListView)view.findViewById(R.id.listView);
        // The platform one-line item layout is a single TextView, which ArrayAdapter fills with
        // each label string.
        arrayAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1,
                DataList);
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // Position maps one-to-one onto DataList, from 0 for the time picker to 8 for the
                // share view; with nine entries no other position can occur.
                switch (position){

                    case 0:
                        //时间选择
                        SelectHelperUtils.selectTimePickerView(getActivity(), "选择时间", 1024, new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // getTime renders the picked date as a zero-padded year-month-day
                                // string for the toast.
                                ToastUtils.longToast(getTime(date));
                            }
                        });
                        break;


                    case 1:
                        //条件选择：
                        final List messList = Arrays.asList("信息错误", "订单失效", "重新下单","超过时间","任务完成","其他原因");
                        // The listener indexes the same six-entry list handed to the dialog, so
                        // selectedIndex 2 toasts the third reason; the list is final so the
                        // anonymous class may capture it.
                        SelectHelperUtils.selectMoreTypeDialog(getActivity(), messList,"选择原因",new SelectConditionsDialog.OnWheelViewClickListener() {
                            @Override
                            public void onClick(View view, int selectedIndex) {

                                ToastUtils.longToast((String) messList.get(selectedIndex));

                            }
                        });

                        break;

                    case 2:
                        //选项选择
                        AleDialogUtils.selectPhotoDialog(getContext(), "相册选择", "拍照获取", new SelectPhotoDialog.OnSelectItemClickListener() {
                            @Override
                            public void selectItemOne(View view) {
                                ToastUtils.longToast("相册选择");
                            }

                            @Override
                            public void selectItemTwo(View view) {
                                ToastUtils.longToast("拍照获取");
                            }
                        });

                        break;

                    case 3:
                        //多选选择
                        final List DataList = Arrays.asList("信息错误", "订单失效", "重新下单","超过时间","任务完成","其他原因");
                        // This local DataList shadows the label field of the same name, so
                        // position in the callback refers to the six reasons, not the fragment's
                        // rows. The dialog is only constructed here; no show call follows.
                        new ManyStyleChooseDialog(getActivity(), DataList, new OnItemClickListener() {
                            @Override
                            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                                ToastUtils.longToast((String) DataList.get(position));
                            }
                        });



                        break;

                    case 4:

                        //Dialog对话框
                        AleDialogUtils.promptingDialog(getActivity(),"保存成功",R.drawable.ic_successful_icon,0);


                        break;

                    // The returned dialog is kept so it can be restyled after creation with a
                    // green confirm background, custom button labels and button text colours;
                    // cases 6 and 7 discard theirs.
                    case 5:

                        //提示文字带标题对话框
                        PromptBoxDialog promptBoxDialog = AleDialogUtils.dialogStyleOfText(getActivity(),
                                "提示", "确定要这样做吗？", 0,0, new PromptBoxDialog.OnConfirmClickListener() {
                                    @Override
                                    public void onConfirmClick(View v, String etContent) {

                                    }
                                });
                        promptBoxDialog.setConfirmBottonBg(getResources().getDrawable(R.drawable.shape_green_btn_bg));
                        promptBoxDialog.setBottonsText("我再想想","确定好了");

                        promptBoxDialog.setBottomButtonsColor(getResources().getColor(R.color.green_a7dc57),
                                getResources().getColor(R.color.white));
                        break;

                    // The entered text arrives as etContent in the confirm callback, which ignores
                    // it.
                    case 6:

                        //文本输入框对话框
                        AleDialogUtils.dialogStyleOfEdit(getActivity(), "请输入帐号", true, 300,
                                new PromptBoxDialog.OnConfirmClickListener() {
                                    @Override
                                    public void onConfirmClick(View v, String etContent) {

                                    }
                                });

                        break;

                    // Passing null as the title with an icon gives the image-without-title
                    // variant.
                    case 7:
                        //显示提示图片带提示文字
                        AleDialogUtils.dialogStyleOfText(getActivity(),null, "确定要退出登录吗?",
                                R.drawable.ic_failure_icon,0,
                                new PromptBoxDialog.OnConfirmClickListener() {
                                    @Override
                                    public void onConfirmClick(View v, String etContent) {

                                    }
                                });
                        break;

                    case 8:
                        //自定义分享
                        new CustomShareViewDialog(getActivity()).setOnShareStartClickListener(new CustomShareViewDialog.OnShareStartClickListener() {
                            @Override
                            public void shareStartClick(View view, String itemText) {
                                ToastUtils.longToast("点击了："+itemText);
                            }
                        });
                        break;




                }



            }
        });

    }

    //格式化为 yyyy-MM-dd
    private String getTime(Date date) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; it
        // uses the default locale and time zone, so the same instant can show a different day on
        // devices in other zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
