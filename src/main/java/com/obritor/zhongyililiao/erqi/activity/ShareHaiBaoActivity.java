/*
 * Fetches a list of share entries and shows images from a string list derived from them in a paged
 * viewer. The user can share the current entry's link or save a screenshot of the current page.
 * onCreate starts the request, and nofityUpdate passes a successful reply to updateUI, which
 * builds the image adapter and resets the page counter. The page listener keeps pos in step with
 * the visible page, and toShare and getScreenShot both read pos so they act on the page on screen.
 * Each button action returns early until its data has arrived.
 */
package com.obritor.zhongyililiao.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.boxing.GlideMediaLoader;
import com.obritor.zhongyililiao.common.dialog.MessageTipDialog;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.share.ShareHelper;
import com.obritor.zhongyililiao.common.util.AlertDialogUtil;
import com.obritor.zhongyililiao.common.util.TestTool;
import com.obritor.zhongyililiao.common.widget.MultipleViewPager;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.obritor.zhongyililiao.commonui.widget.roundwidget.QMUIRoundButton;
import com.obritor.zhongyililiao.erqi.adapter.ImagePagerAdapter;
import com.obritor.zhongyililiao.mine.bean.ShareInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.LayoutUtil;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

import java.io.File;
import java.util.List;

public class ShareHaiBaoActivity extends LBaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.multiViewPager)
    MultipleViewPager multiViewPager;
    @BindView(R.id.btnShareUrl)
    QMUIRoundButton btnShareUrl;
    @BindView(R.id.btnShareImg)
    QMUIRoundButton btnShareImg;
    @BindView(R.id.tv_page)
    TextView tvPage;

    /**
     * Entries from the latest successful reply. The field stays null until that reply arrives,
     * which is what toShare checks.
     */
    private List<ShareInfo.ShareUrl> shareUrls;
    /**
     * Rebuilt on each toShare call from the entry at pos. The dialog handlers read this field when
     * tapped, not when they are created.
     */
    private ShareInfo shareContentBean;
    /**
     * Image URLs shown by the pager, one per page. The page counter and showTipDialog also use
     * this list.
     */
    private List<String> strings;
    private ImagePagerAdapter<String> mImagePagerAdapter;
    /**
     * Index of the selected page. It starts at 0, only the page listener updates it, and it is
     * used as an index into both shareUrls and strings.
     */
    private int pos;
    /**
     * Holds the pager's primary item as last read by updateUI or getScreenShot.
     */
    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_haibao);
        ButterKnife.bind(this);
        // Starts the request. Until a successful model-145 reply reaches nofityUpdate, shareUrls,
        // strings and the adapter stay null.
        BaseQuestStart.getInviteUrl(that);
        multiViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pos = position;
                multiViewPager.setTag(position);
                // Positions count from 0, so selecting the third of five pages shows 3/5.
                tvPage.setText((position+1) + "/" + strings.size());

            }
        });
    }

    @Override
    public void nofityUpdate(int model, BaseBean response) {
        super.nofityUpdate(model, response);
        // For any other model code only the base handling runs, and a non-success status leaves
        // the screen unchanged.
        if (model == 145) {
            if (response.status == 1) {
                shareUrls = ((ShareInfo) response.Data()).getShareUrls();
                updateUI(shareUrls);
            }
        }
    }

    private void updateUI(List<ShareInfo.ShareUrl> urls) {
        strings = TestTool.list2StringList(urls);
        // A new adapter replaces the old one on each call, so a repeated reply rebuilds the pager
        // from the new list.
        mImagePagerAdapter = new ImagePagerAdapter<String>(that, strings, "") {
            @Override
            public View getView(int position, View contentView, ViewGroup container) {
                View view = super.getView(position, contentView, container);
                // Puts a margin of 20 on the left and right of each page's image child.
                LayoutUtil.setMargin(view.findViewById(R.id.img), 20, 0, 20, 0);
                return view;
            }

            @Override
            protected void loadImage(@NonNull ImageView imgView, @NonNull String url) {
                GlideMediaLoader.load(that, imgView, url);
            }
        };
        multiViewPager.setAdapter(mImagePagerAdapter);
        // The first page's view is captured right after the adapter is set, so a screenshot has a
        // page to read.
        view = mImagePagerAdapter.getPrimaryItem();
        // The counter starts again at the first page, so four entries show 1/4.
        tvPage.setText("1/" + strings.size());
    }

    @OnClick({R.id.btnShareUrl, R.id.btnShareImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnShareUrl:
                toShare();
                break;
            case R.id.btnShareImg:
                getScreenShot();
                break;
        }
    }

    private void toShare() {
        if (shareUrls == null) {
            return;
        }
        // The new ShareInfo holds only the title, content, url and icon copied from the entry at
        // pos.
        shareContentBean = new ShareInfo();
        shareContentBean.setTitle(shareUrls.get(pos).title);
        shareContentBean.setContent(shareUrls.get(pos).content);
        shareContentBean.setUrl(shareUrls.get(pos).share_url);
        shareContentBean.setIcon(shareUrls.get(pos).icon);

        // The four handlers differ only in which of ShareHelper.share's four trailing flags is
        // true. From the first handler to the fourth, each sets exactly one flag, in the same
        // order.
        AlertDialogUtil.showShareDialog(that,
                v -> {
                    // The field is read at click time, so the handler uses the entry chosen in the
                    // latest toShare call.
                    if (shareContentBean != null) {
                        ShareHelper.share(that,
                                new ShareHelper.ShareBean(
                                        shareContentBean.getTitle(),
                                        shareContentBean.getContent(),
                                        shareContentBean.getUrl(), shareContentBean.getIcon()), true, false, false, false);
                    }

                },
                v -> {
                    if (shareContentBean != null) {
                        ShareHelper.share(that,
                                new ShareHelper.ShareBean(
                                        shareContentBean.getTitle(),
                                        shareContentBean.getContent(),
                                        shareContentBean.getUrl(), shareContentBean.getIcon()), false, true, false, false);
                    }
                },
                v -> {
                    if (shareContentBean != null) {
                        ShareHelper.share(that,
                                new ShareHelper.ShareBean(
                                        shareContentBean.getTitle(),
                                        shareContentBean.getContent(),
                                        shareContentBean.getUrl(), shareContentBean.getIcon()), false, false, true, false);
                    }
                },
                v -> {
                    if (shareContentBean != null) {
                        ShareHelper.share(that,
                                new ShareHelper.ShareBean(
                                        shareContentBean.getTitle(),
                                        shareContentBean.getContent(),
                                        shareContentBean.getUrl(), shareContentBean.getIcon()), false, false, false, true);
                    }
                });
    }


    private void getScreenShot() {
        if (mImagePagerAdapter == null) {
            return;
        }
        // Re-reads the primary item because the user may have paged since updateUI ran.
        view = mImagePagerAdapter.getPrimaryItem();
        final Context context = view.getContext();
        // 1.构建Bitmap
        view.setDrawingCacheEnabled(true);
        // The drawing cache is built while enabled, the bitmap is created from it, and only then
        // is the cache turned off again.
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        // 2.保存Bitmap
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // The file goes in the public DCIM folder and is named after the current time in
        // milliseconds, with a .jpg suffix.
        File currentTempFile = new File(externalStoragePublicDirectory, System.currentTimeMillis() + ".jpg");
        // The dialog appears only when the save reports success. A failed save shows the same
        // toast as a failed gallery insert.
        if (UIUtils.saveBitmapToFile(bitmap, currentTempFile.getAbsolutePath())) {
            showTipDialog(currentTempFile.getAbsolutePath());
            try {
                MediaStore.Images.Media.insertImage(context.getContentResolver(), currentTempFile.getAbsolutePath(), currentTempFile.getName(), null);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + currentTempFile.getAbsolutePath())));
            } catch (Exception ex) {
                ex.printStackTrace();
                ToastUtils.showToast("截图失败,请检查存储权限");
            }
        } else {
            ToastUtils.showToast("截图失败,请检查存储权限");
        }
    }

    private void showTipDialog(String tempFile) {

        // Passes the saved file path and the URL of the page at pos. The dialog is shown with an
        // empty tag.
        MessageTipDialog.newInstance().setImgSource(tempFile)
                .setImgurl(strings.get(pos))
                .show(getSupportFragmentManager(), "");
    }

}
