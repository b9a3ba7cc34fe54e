/*
 * Shows the logged-in member's profile and lets the user edit it. On creation it requests the
 * member's info, and the reply (what 17) fills the avatar, nickname and gender label. A new avatar
 * can come from two paths. The camera path captures a photo and then runs a UCrop square crop
 * (request codes 3, then 4). The album path picks one image through Boxing with its own crop
 * (request code 2). Both paths end by showing the image and storing it in head_img. The title bar
 * action sends head_img, the nickname text and gender; a successful reply (what 20) posts a
 * "refresh_mine" event and closes the screen.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing.utils.ImageCompressor;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.AlertDialogUtil;
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.dialog.view.SelectPhotoDialog;
import com.obritor.zhongyililiao.dialog.view.SexChooseDialog;
import com.obritor.zhongyililiao.mine.bean.MemberInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc: 用户管理Activity.
 */
public class UserInfoActivity extends LBaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.iv_user_photo)
    CircleImageView ivUserPhoto;
    @BindView(R.id.layout_change_photo)
    RelativeLayout layoutChangePhoto;
    @BindView(R.id.layout_change_username)
    RelativeLayout layoutChangeUsername;
    @BindView(R.id.layout_change_phone)
    RelativeLayout layoutChangePhone;
    @BindView(R.id.layout_change_position)
    RelativeLayout layoutChangePosition;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.layout_change_sexy)
    RelativeLayout layoutChangeSexy;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_position)
    TextView tvPosition;

    /**
     * Member info from the last successful what 17 reply; used only to fill the avatar, nickname
     * and sex label.
     */
    private MemberInfo memberInfo;
    /**
     * A new dialog is built on each tap of the sex row; its callback writes the chosen label and
     * gender.
     */
    SexChooseDialog sexChooseDialog;

    /**
     * Set in startCarmera just before the camera starts. The request code 3 branch later uses it
     * as the UCrop source, so it must still hold the camera target when the camera returns.
     */
    public Uri imageUri; //调用照相机返回图片文件
    /**
     * Static, so it is shared by every instance of this screen. startCarmera points it at the
     * capture file, and the request code 4 branch repoints it at the cropped file.
     */
    public static File tempFile; //拍摄相片
    /**
     * The avatar file sent by the save action. It stays null until a picked or cropped image is
     * stored here, so saving without changing the avatar passes null.
     */
    private File head_img;
    private String headImageFilePath;
    /**
     * 0 means 保密, 1 means 男, 2 means 女. It stays 0 until the info reply, the sex dialog or an edit
     * result sets it.
     */
    private int gender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        initTitle();
        // The reply comes back through nofityUpdate with what 17.
        BaseQuestStart.getMemberInfo(this, Config.getLoginInfo().getMember_id());
    }

    private void initTitle() {
        titleBar.setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.showLoadDialog(UserInfoActivity.this.that);
                // Sends whatever is current at tap time: head_img (possibly null), the nickname
                // text (which request code 5 results may have changed) and gender.
                BaseQuestStart.saveUserInfo(UserInfoActivity.this.that, Config.getLoginInfo().getMember_id(), head_img, tvUserName.getText().toString(), gender);
            }
        });
    }

    @Override
    public void nofityUpdate(int what, BaseBean baseBean) {
        // A status above 0 marks success; a failed info reply leaves the views as laid out.
        if (what == 17 && baseBean.status > 0) {
            memberInfo = (MemberInfo) baseBean.Data();
            //用户头像切圆形
            Glide.with(this)
                    .load(memberInfo.getMemberInfos().getAvatar())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.mine_icon_avatar_nor)
                    .dontAnimate()
                    .into(ivUserPhoto);
            tvUserName.setText(memberInfo.getMemberInfos().getNickname());
            // Maps the gender string to a label and code, e.g. "2" gives 女 and gender 2. Any value
            // other than "0", "1" or "2" leaves both unchanged.
            if (memberInfo.getMemberInfos().getGender().equals("0")) {
                tvSex.setText("保密");
                gender = 0;
            }
            if (memberInfo.getMemberInfos().getGender().equals("1")) {
                tvSex.setText("男");
                gender = 1;
            }
            if (memberInfo.getMemberInfos().getGender().equals("2")) {
                tvSex.setText("女");
                gender = 2;
            }
        }
        if (what == 20 && baseBean.status > 0) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setType("refresh_mine");
            // Other screens subscribed to MessageEvent can refresh before this one finishes.
            EventBus.getDefault().post(messageEvent);
            ToastUtils.showToast("修改成功");
            finish();
        }
        // Called for every what, after the local handling.
        super.nofityUpdate(what, baseBean);
    }

    @OnClick({R.id.layout_change_photo, R.id.layout_change_username, R.id.layout_change_phone, R.id.layout_change_position, R.id.layout_change_sexy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_change_photo:
                //头像更换
                getPhoto();
                break;
            case R.id.layout_change_username:
                //做下区分
                CommonIntent.startUpdateInfoActivity(that, "用户名", tvUserName.getText().toString());
                break;
            case R.id.layout_change_phone:
                CommonIntent.startUpdateInfoActivity(that, "联系电话", tvPhone.getText().toString());
                break;
            case R.id.layout_change_position:
                CommonIntent.startUpdateInfoActivity(that, "所在地区", tvPosition.getText().toString());
                break;
            case R.id.layout_change_sexy:
                //更换性别
                sexChooseDialog = new SexChooseDialog(that, new SexChooseDialog.OnViewClickListener() {
                    @Override
                    public void onItemClick(String s) {
                        tvSex.setText(s);
                        if (s.equals("男")) {
                            gender = 1;
                        }
                        if (s.equals("女")) {
                            gender = 2;
                        }
                        if (s.equals("保密")) {
                            gender = 0;
                        }
                    }
                });
                break;
        }
    }


    /**
     * 拍照 or 从相册获取
     */
    private void getPhoto() {
        // The first item opens the camera and the second opens the album picker.
        AlertDialogUtil.selectPhotoDialog(that, "拍照", "从相册获取", new SelectPhotoDialog.OnSelectItemClickListener() {
            @Override
            public void selectItemOne(View view) {
                //拍照
                if (ContextCompat.checkSelfPermission(that, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    startCarmera();
                } else {
                    List<PermissionItem> permissionFs = new ArrayList<>();
                    // 照相机
                    permissionFs.add(new PermissionItem(Manifest.permission.CAMERA, "照相机", R.drawable.permission_ic_camera));
                    // 存储空间
                    permissionFs.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储空间", R.drawable.permission_ic_storage));
                    HiPermission.create(that)
                            .permissions(permissionFs)
                            .checkMutiPermission(new PermissionCallback() {
                                @Override
                                public void onClose() {

                                }

                                @Override
                                public void onFinish() {
                                    startCarmera();

                                }

                                @Override
                                public void onDeny(String permission, int position) {

                                }

                                @Override
                                public void onGuarantee(String permission, int position) {

                                }
                            });
                }
            }

            @Override
            public void selectItemTwo(View view) {
                // An empty cache dir means no usable storage, so the user gets a toast and the
                // picker is not opened.
                final String dir = BoxingFileHelper.getCacheDir(that);
                if (TextUtils.isEmpty(dir)) {
                    Toast.makeText(that, R.string.storage_deny, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The crop target is a file URI in the Boxing cache dir named by the current
                // milliseconds, e.g. 12345.jpg.
                Uri uri = new Uri.Builder()
                        .scheme("file")
                        .appendPath(dir)
                        .appendPath(String.format(Locale.US, "%s.jpg", System.currentTimeMillis()))
                        .build();
                // Picks one image (GIFs allowed) and crops it 1:1 to at most 200x200. The result
                // arrives in onActivityResult with request code 2.
                Boxing.of(new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).//选择一张图片进行照片
                        needGif() // 允许选择gif图片
                        .withCropOption(new BoxingCropOption(uri)//裁切选项
                                .withMaxResultSize(200, 200)//设置裁切图片尺寸
                                .aspectRatio(1.0f, 1.0f)))//设置裁切比例
                        .withIntent(that, BoxingActivity.class)
                        .start(that, 2);

            }
        });

    }


    /**
     * Does nothing when external storage is not mounted. Otherwise it targets DCIM/<millis>.jpg,
     * hands the camera an output URI and waits for request code 3.
     */
    private void startCarmera() {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        Intent intentImage = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //开启相機之前檢查sd狀態
        if (hasSdcard()) {
            //得到DCIM目錄
            File flie = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            tempFile = new File(flie, System.currentTimeMillis() + ".jpg");
            // The DCIM folder is created if missing so the camera has somewhere to write.
            if (!flie.exists()) {
                flie.mkdirs();
            }
            //宣告URI
            if (currentapiVersion < 24) {
                //將File轉換爲Uri，把這個Uri放入到Intent當中
                imageUri = Uri.fromFile(tempFile);
                intentImage.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                //將File藉由ContentValues轉爲依賴ContentProvider的路徑
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                imageUri = that.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                intentImage.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            }
            //開啓Activity
            that.startActivityForResult(intentImage, 3);
        }
    }

    //判斷sd卡可不可以用
    public static boolean hasSdcard() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch below runs only on RESULT_OK, so a cancelled picker, camera or crop changes
        // nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                //选择相册图片后返回
                List<BaseMedia> medias = Boxing.getResult(data);
                // A null or empty Boxing result leaves the avatar as it was.
                if (medias != null && medias.size() > 0) {
                    BaseMedia baseMedia = medias.get(0);
                    String path;
                    // Images are compressed first; other media types use their raw path.
                    if (baseMedia instanceof ImageMedia) {
                        ImageMedia imageMedia = (ImageMedia) baseMedia;
                        imageMedia.compress(new ImageCompressor(that));//压缩原图，获取压缩过的路径
                        path = imageMedia.getThumbnailPath();//获取压缩过的路径或原图
                    } else {
                        path = baseMedia.getPath();
                    }
                    headImageFilePath = new File(path).getAbsolutePath();
                    Glide.with(this).
                            load(headImageFilePath).
                            centerCrop().
                            diskCacheStrategy(DiskCacheStrategy.ALL).
                            error(R.drawable.mine_icon_avatar_nor).
                            dontAnimate().
                            into(ivUserPhoto);
                    head_img = TextUtils.isEmpty(headImageFilePath) ? new File("") : new File(headImageFilePath);
                }
            }
            // Crops the camera photo at imageUri into a new DCIM/<millis>.jpg. The crop is PNG,
            // black-themed, square and at most 200x200, and it returns with request code 4.
            if (requestCode == 3) {
                //头像拍照
                if (resultCode == RESULT_OK) {
                    UCrop.Options options = new UCrop.Options();
                    options.setCompressionFormat(Bitmap.CompressFormat.PNG);
                    options.setToolbarColor(Color.parseColor("#000000"));
                    options.setStatusBarColor(Color.parseColor("#000000"));
                    options.setHideBottomControls(true);
                    options.withMaxResultSize(200, 200);
                    options.withAspectRatio(1.0f, 1.0f);
                    options.setFreeStyleCropEnabled(true);
                    options.setShowCropGrid(false);
                    File flie = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    // This local is separate from the static tempFile, which still points at the
                    // camera capture until the request code 4 branch runs.
                    File tempFile = new File(flie, System.currentTimeMillis() + ".jpg");
                    UCrop.of(imageUri, Uri.parse(tempFile.toString()))
                            .withOptions(options)
                            .start(that, 4);
                }
            }
            if (requestCode == 4) {
                if (resultCode == RESULT_OK || resultCode == UCrop.RESULT_ERROR) {
                    final Uri resultUri = UCrop.getOutput(data);
                    // The crop output becomes the shown avatar and head_img, and the static
                    // tempFile now points at it as well.
                    headImageFilePath = resultUri.getPath();
                    tempFile = new File(headImageFilePath);
                    Glide.with(this)
                            .load(headImageFilePath)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.mine_icon_avatar_nor)
                            .dontAnimate()
                            .into(ivUserPhoto);
                    head_img = tempFile;
                }
            }
            if (requestCode == 5) {
                //用户更新信息返回
                if (data != null) {
                    // "type" picks which view receives "info"; a type outside the four cases is
                    // ignored.
                    String type = data.getStringExtra("type");
                    String info = data.getStringExtra("info");
                    switch (type) {
                        case "用户名":
                            tvUserName.setText(info);
                            break;
                        case "联系电话":
                            tvPhone.setText(info);
                            break;
                        case "所在地区":
                            tvPosition.setText(info);
                            break;
                        // For 性别, the same label-to-code mapping as the sex dialog sets gender.
                        case "性别":
                            tvSex.setText(info);
                            if (info.equals("男")) {
                                gender = 1;
                            }
                            if (info.equals("女")) {
                                gender = 2;
                            }
                            if (info.equals("保密")) {
                                gender = 0;
                            }
                            break;
                    }
                }
            }


        }
    }
}
