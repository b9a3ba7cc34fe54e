/*
 * Bottom sheet with two choices: an invite option that leads through two dialogs to a four-way
 * share, and a VIP shop entry. ButterKnife binds the views in onCreateView and unbinds them in
 * onDestroyView. Share content comes in through setShareData and is only read when a share button
 * is tapped. At that moment each tap copies its title, content, url and icon into a new
 * ShareHelper.ShareBean.
 */
package com.obritor.zhongyililiao.common.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.share.ShareHelper;
import com.obritor.zhongyililiao.common.util.AlertDialogUtil;
import com.obritor.zhongyililiao.mine.bean.ShareInfo;

public class SelectBottomFragment extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and used in onDestroyView, so the view must have been created before it
     * is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.tvTuiGuang)
    TextView tvTuiGuang;
    @BindView(R.id.tvVIPShop)
    TextView tvVIPShop;
    /**
     * Share content from setShareData; while it is null, the share buttons only dismiss the sheet.
     */
    private ShareInfo shareContentBean;

    public static SelectBottomFragment newInstance() {
        Bundle args = new Bundle();
        SelectBottomFragment fragment = new SelectBottomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selected_dialog, container, false);
        // Binding fills the fields and attaches the click handling; the returned Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the view fields so the destroyed view is not held by this
        // fragment.
        unbinder.unbind();
    }



    @OnClick({R.id.tvTuiGuang, R.id.tvVIPShop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTuiGuang:
                doTuiguang();
                break;
            case R.id.tvVIPShop:
                // The VIP shop screen is started first, and the sheet is closed afterwards.
                CommonIntent.startVipShop(getActivity());
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * Opens an invite prompt with the share_friend image; tapping its button opens a share dialog
     * with four listeners. Each listener reads shareContentBean at click time, so data set after
     * the dialogs opened is still used. Exactly one of the four boolean flags is true in each
     * listener, which picks the target. Every listener dismisses the sheet whether or not a share
     * happened.
     */
    private void doTuiguang() {
        AlertDialogUtil.showShare(getActivity(), R.drawable.share_friend, "立即邀请", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialogUtil.showShareDialog(getActivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The null check lets the tap still dismiss the sheet when no data was
                        // set.
                        if(shareContentBean!=null){
                            // Only the first of the four target flags is true here; the other
                            // listeners each set a different single flag.
                            ShareHelper.share(getActivity(),new ShareHelper.ShareBean(shareContentBean.getTitle(),shareContentBean.getContent(),shareContentBean.getUrl(),shareContentBean.getIcon()),
                                    true,false,false,false);
                        }
                        dismissAllowingStateLoss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(shareContentBean!=null){
                            ShareHelper.share(getActivity(),new ShareHelper.ShareBean(shareContentBean.getTitle(),shareContentBean.getContent(),shareContentBean.getUrl(),shareContentBean.getIcon()),
                                    false,true,false,false);
                        }
                        dismissAllowingStateLoss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(shareContentBean!=null){
                            ShareHelper.share(getActivity(),new ShareHelper.ShareBean(shareContentBean.getTitle(),shareContentBean.getContent(),shareContentBean.getUrl(),shareContentBean.getIcon()),
                                    false,false,true,false);
                        }
                        dismissAllowingStateLoss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(shareContentBean!=null){
                            ShareHelper.share(getActivity(),new ShareHelper.ShareBean(shareContentBean.getTitle(),shareContentBean.getContent(),shareContentBean.getUrl(),shareContentBean.getIcon()),
                                    false,false,false,true);
                        }
                        dismissAllowingStateLoss();
                    }
                });

            }
        });

    }

    /**
     * Returns this for chaining after newInstance; the values are read only when a share button is
     * tapped.
     */
    public SelectBottomFragment setShareData(ShareInfo shareData) {
        this.shareContentBean=shareData;
        return this;
    }
}
