/*
 * Collects a shop registration form and sends it to the server in one request. The user types the
 * shop name, phone and contact person, and picks a region, opening days and opening hours through
 * ChooserHelper pickers. A shop address is then chosen from a list fetched for the picked region.
 * Three images are attached: a join image, taken with the camera and cropped by UCrop (requests 3
 * then 4) or picked from the gallery through Boxing (request 2), plus two id pictures from Boxing
 * (requests 5 and 6). Picker listeners, server replies in nofityUpdate and onActivityResult all
 * write shared fields, and the confirm click reads them into BaseQuestStart.getShopRegist. On
 * start the current location is looked up to prefill the address box.
 */
package com.obritor.zhongyililiao.mine.activity;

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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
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
import com.obritor.zhongyililiao.common.ZhongYiLiLiaoApp;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.map.Location.LocationMapUtils;
import com.obritor.zhongyililiao.common.model.AreaEntity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.util.AlertDialogUtil;
import com.obritor.zhongyililiao.common.util.ChooserHelper;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.common.widget.wheel.WheelAreaPicker;
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.obritor.zhongyililiao.dialog.view.SelectPhotoDialog;
import com.obritor.zhongyililiao.home.mode.AllProjectInfo;
import com.obritor.zhongyililiao.mine.bean.ShopAddressInfo;
import com.google.gson.reflect.TypeToken;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.yalantis.ucrop.UCrop;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * that, getSession() and nofityUpdate are not declared here; they come through LBaseActivity, and
 * server replies for requests started with this activity arrive in nofityUpdate.
 */
public class ShopRegistActivity extends LBaseActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.edit_shop_name)
    EditText editShopName;
    @BindView(R.id.tv_shop_phone)
    TextView tvShopPhone;
    @BindView(R.id.edit_shop_phone)
    EditText editShopPhone;
    @BindView(R.id.activity_login_four)
    LinearLayout activityLoginFour;
    @BindView(R.id.tv_detail_position)
    TextView tvDetailPosition;
    @BindView(R.id.tv_detail_position_address)
    TextView tvDetailPositionAddress;
    @BindView(R.id.iv_right_icon2)
    ImageView ivRightIcon2;
    @BindView(R.id.layout_position)
    RelativeLayout layoutPosition;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_legal_person)
    TextView tvLegalPerson;
    @BindView(R.id.iv_shop_start)
    ImageView ivShopStart;
    @BindView(R.id.iv_user_id_card)
    ImageView ivUserIdCard;
    @BindView(R.id.tv_service_regulations)
    TextView tvServiceRegulations;
    @BindView(R.id.cb_is_agree)
    CheckBox cbIsAgree;
    @BindView(R.id.tv_change_skill)
    TextView tvChangeSkill;
    @BindView(R.id.tag_layout)
    TagFlowLayout tagLayout;
    @BindView(R.id.edit_shop_user)
    EditText editShopUser;
    /**
     * Join image file sent as the first image of the registration; set after a gallery pick
     * (request 2) or a finished crop (request 4), and set to null by the delete button.
     */
    private File head_img;
    /**
     * Comma-separated ids of the chosen skills, for example ids 12 and 7 give "12,7"; stays null
     * until a skill result arrives in onActivityResult.
     */
    private String skills;
    @BindView(R.id.tv_upload_join)
    TextView tvUploadJoin;
    @BindView(R.id.iv_delete_join)
    ImageView ivDeleteJoin;
    @BindView(R.id.iv_change_join)
    ImageView ivChangeJoin;
    @BindView(R.id.layout_join_icon)
    LinearLayout layoutJoinIcon;
    @BindView(R.id.layout_join_bg)
    FrameLayout layoutJoinBg;
    @BindView(R.id.iv_join_bg)
    ImageView ivJoinBg;
    @BindView(R.id.edit_shop_address)
    EditText editShopAddress;
    @BindView(R.id.tv_upload_id_card)
    TextView tvUploadIdCard;
    @BindView(R.id.tv_upload_user_id)
    TextView tvUploadUserId;
    /**
     * Absolute paths of the id card picture (request 5) and the hand-held id picture (request 6);
     * both start as empty strings and are only replaced by a successful pick.
     */
    private String shopImageFilePath = "";
    private String userImageFilePath = "";
    /**
     * Each picker has its own ChooserHelper, so listeners and wheel positions stay apart; the area
     * chooser's areaPicker is read back later to get the region ids.
     */
    private ChooserHelper contactAreaChooser = new ChooserHelper();
    private ChooserHelper shopAddress = new ChooserHelper();
    private ChooserHelper weekChooser = new ChooserHelper();
    private ChooserHelper timeChooser = new ChooserHelper();
    /**
     * Region ids read from the area wheel. provinceId stays null until a region is picked, which
     * blocks the address lookup; areaId becomes empty when the picked city has no area entry.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Mirrors the agreement checkbox: 1 while checked, 0 otherwise, starting at 0; submit refuses
     * any value but 1 and sends it along.
     */
    private int is_agree;
    /**
     * Opening hours as the start and end text from the time picker; sent as they are, null if
     * never picked.
     */
    private String timeStart;
    private String timeEnd;
    /**
     * Day-range text, used here only for the label; week1 and week2 hold the picker indexes that
     * the submit actually sends, both 0 until a range is picked.
     */
    private String weekStart;
    private String weekEnd;
    private int week1;
    private int week2;

    /**
     * The agreement listener can only be set after ButterKnife.bind, because cbIsAgree is a bound
     * view. The location lookup starts at once so the address box can be prefilled while the user
     * fills in the rest.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_regist);
        ButterKnife.bind(this);
        cbIsAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    is_agree = 1;
                } else {
                    is_agree = 0;
                }
            }
        });
        localCurrentAddress();
    }

    /**
     * Dispatches every bound click by view id. Pickers are shown and their listeners set again on
     * each click, so every new selection overwrites the fields written by the last one.
     */
    @OnClick({R.id.tv_confirm, R.id.tv_detail_position, R.id.tv_upload_join, R.id.iv_change_join, R.id.iv_delete_join,
            R.id.tv_change_skill, R.id.tv_detail_position_address, R.id.tv_upload_id_card, R.id.tv_time, R.id.tv_week, R.id.tv_service_regulations, R.id.tv_upload_user_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm://确认申请
                // The checks run in order and the first one that fails shows a toast and stops.
                // Only the join image, name, phone and agreement are checked; region, hours, days,
                // skills and address go out however they stand.
                if (headImageFilePath == null) {
                    ToastUtils.showToast("请上传商品logo");
                    return;
                }
                if (TextUtils.isEmpty(editShopName.getText())) {
                    ToastUtils.showToast("请填写店铺名称");
                    return;
                }
                if (TextUtils.isEmpty(editShopPhone.getText())) {
                    ToastUtils.showToast("请填写店铺电话");
                    return;
                }
                if (is_agree != 1) {
                    ToastUtils.showToast("必须同意协议才能注册");
                    return;
                }
                // An id picture not picked is sent as new File(""). week1 and week2 are picker
                // indexes, not the displayed text.
                BaseQuestStart.getShopRegist(that, head_img, provinceId, cityId, areaId,
                        editShopName.getText().toString(), editShopUser.getText().toString(), editShopPhone.getText().toString(),
                        week1, timeStart,
                        timeEnd, skills,
                        TextUtils.isEmpty(headImageFilePath) ? new File("") : new File(shopImageFilePath),
                        TextUtils.isEmpty(
                                headImageFilePath) ? new File("") : new File(userImageFilePath), is_agree, week2, editShopAddress.getText().toString(), shopAddressId);
                break;
            case R.id.tv_upload_id_card:
                String cacheDir2 = null;
                // Boxing needs a cache directory for the crop output. The output name is the
                // current time in milliseconds plus .jpg, so each pick writes a new file instead
                // of replacing the previous one.
                if (!TextUtils.isEmpty(cacheDir2 = BoxingFileHelper.getCacheDir(this))) {
                    Uri uri = new Uri.Builder()
                            .scheme("file")
                            .appendPath(cacheDir2)
                            .appendPath(String.format(Locale.US, "%s.jpg", System.currentTimeMillis()))
                            .build();
                    // The crop keeps a 9:5 ratio and caps the result at 720 by 400; 720 / 400 =
                    // 1.8 = 9 / 5, so a full-size result fills the cap exactly.
                    BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                            .needGif()
                            .withCropOption(new BoxingCropOption(uri)
                                    .withMaxResultSize(720, 400).aspectRatio(9, 5));
                    // Request code 5 tells onActivityResult to store the result as the id card
                    // picture and show it in ivShopStart.
                    Boxing.of(singleImgConfig).withIntent(this, BoxingActivity.class).start(this, 5);
                } else {
                    // Without a cache directory no picker opens; only the storage toast is shown
                    // and the stored path keeps its earlier value.
                    Toast.makeText(getApplicationContext(), R.string.storage_deny, Toast.LENGTH_SHORT).show();
                }


                break;

            case R.id.tv_upload_user_id:

                String cacheDir3 = null;
                if (!TextUtils.isEmpty(cacheDir3 = BoxingFileHelper.getCacheDir(this))) {
                    Uri uri = new Uri.Builder()
                            .scheme("file")
                            .appendPath(cacheDir3)
                            .appendPath(String.format(Locale.US, "%s.jpg", System.currentTimeMillis()))
                            .build();
                    // This uses the same crop setup as the id card, but the result is returned
                    // under request code 6.
                    BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                            .needGif()
                            .withCropOption(new BoxingCropOption(uri)
                                    .withMaxResultSize(720, 400).aspectRatio(9, 5));
                    Boxing.of(singleImgConfig).withIntent(this, BoxingActivity.class).start(this, 6);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.storage_deny, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_service_regulations:
                // Opens the service rules page through CommonIntent with 3 as its argument.
                CommonIntent.startWebActivityActivity(that, 3);
                break;
            case R.id.tv_upload_join://上传图片
                // Uploading and replacing open the same camera-or-gallery dialog; whichever path
                // finishes overwrites headImageFilePath, head_img and the preview.
                getPhoto();
                break;
            case R.id.iv_change_join://更换图片
                getPhoto();
                break;
            case R.id.iv_delete_join://删除图片
                // The preview is cleared and the upload prompt restored. headImageFilePath
                // and head_img are cleared as well.
                ivJoinBg.setImageBitmap(null);
                headImageFilePath = null;
                head_img = null;
                tvUploadJoin.setVisibility(View.VISIBLE);
                layoutJoinIcon.setVisibility(View.GONE);
                break;
            case R.id.tv_detail_position://区域
                // The chooser is shown before its listener is set. When a value is picked, the ids
                // are not parsed from the text but read from the wheel's current province, city
                // and area entities.
                contactAreaChooser.showAreaChooser(that, tvDetailPosition);
                contactAreaChooser.setOnselectValListener(new ChooserHelper.OnselectValListener() {
                    @Override
                    public void onSelectValListener(String conditionValue, int flag) {
                        tvDetailPosition.setText(conditionValue);
                        WheelAreaPicker wheelAreaPicker = contactAreaChooser.areaPicker;

                        provinceId = ((AreaEntity) wheelAreaPicker.getProvince()).getId();
                        cityId = ((AreaEntity.ChildBeanX) wheelAreaPicker.getCity()).getId();
                        // A city with no sub-areas gives a null area; areaId is then set to empty
                        // so an id from an earlier pick is not sent with the new city.
                        if (((AreaEntity.ChildBeanX.ChildBean) wheelAreaPicker.getArea()) != null) {
                            areaId = ((AreaEntity.ChildBeanX.ChildBean) wheelAreaPicker.getArea()).getId();
                        } else {
                            areaId = "";
                        }
                    }
                });
                break;
            case R.id.tv_detail_position_address://详细地址
                // The address list is fetched for the picked region. The reply comes back through
                // nofityUpdate, which fills the address picker, so this click shows nothing by
                // itself.
                if (provinceId == null) {
                    ToastUtils.showToast("请先选择城市");
                    return;
                }
                BaseQuestStart.getShopAddress(this,
                        provinceId, cityId, areaId);

                break;
            case R.id.tv_week://星期
                // Both callbacks are used: getData gives the text shown in tvWeek, and getDataInt
                // gives the indexes week1 and week2 that are submitted.
                weekChooser.showWeekChooser(that, tvWeek);
                weekChooser.setMyListener(new ChooserHelper.MyListener() {
                    @Override
                    public void getData(String start, String end) {
                        tvWeek.setText(start + " 至 " + end);
                        weekStart = start;
                        weekEnd = end;
                    }

                    @Override
                    public void getDataInt(int index1, int index2) {
                        week1 = index1;
                        week2 = index2;
                    }
                });
                break;
            case R.id.tv_time://营业时间
                // Only the text callback does anything, so the hours go out as the picker's start
                // and end strings; the index callback is left empty.
                timeChooser.showTimeChooser(that, tvTime);
                timeChooser.setMyListener(new ChooserHelper.MyListener() {
                    @Override
                    public void getData(String start, String end) {
                        tvTime.setText(start + " - " + end);
                        timeStart = start;
                        timeEnd = end;
                    }

                    @Override
                    public void getDataInt(int index1, int index2) {

                    }
                });
                break;
            case R.id.tv_change_skill://编辑技能
                // Skills are chosen on another screen. The list comes back through the session key
                // selectSkill and is read in onActivityResult when the result code is 4.
                CommonIntent.startProjectSkillActivity(that);
                break;
        }
    }

    //获取现在地址
    private void localCurrentAddress() {
        // On a fix with error code 0 the full address text replaces whatever is in the address box
        // and the cursor moves to its end. A null location or a nonzero error code leaves the box
        // as it was, and the super call still runs in every case.
        LocationMapUtils locationMapUtils = new LocationMapUtils(that);
        locationMapUtils.initOnLocationMap(new LocationMapUtils.LocationChangeListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {

                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        double longitude = aMapLocation.getLongitude();//获取经度
                        double latitude = aMapLocation.getLatitude();//获取纬度
                        String  address = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getRoad();
                        String  address2 = aMapLocation.getAddress();

                        editShopAddress.setText(address2);
                        editShopAddress.setSelection(address2.length());
                    }
                }

                super.onLocationChanged(aMapLocation);
            }
        });
    }

    /**
     * Last address list received from the server; the picker listener searches it by title to turn
     * the picked text back into an id.
     */
    private List<ShopAddressInfo> addressInfoList;
    /**
     * Id of the picked shop address, sent as the last argument of the registration; empty after an
     * empty pick, null if no address was ever picked.
     */
    private String shopAddressId;

    /**
     * Server replies are told apart by request type. A positive status means success; otherwise
     * baseBean.msg is shown. Types other than the two handled here fall through, and super is
     * called last for every type.
     */
    @Override
    public void nofityUpdate(int urlType, BaseBean baseBean) {
        if (urlType == 100) {//申请成为商家
            if (baseBean.status > 0) {
                ToastUtils.showToast(baseBean.Data().toString());
                // On success the message in Data is shown, any open ShopJoinActivity is closed
                // through the app's activity list, and then this screen finishes.
                ZhongYiLiLiaoApp.getInstance().closeActivitys(ShopJoinActivity.class);
                ShopRegistActivity.this.finish();
            } else {
                ToastUtils.showToast(baseBean.msg);
            }
        }
        if (urlType == 131) {//店铺地址
            if (baseBean.status > 0) {
                // Data is cast without a check to a list of ShopAddressInfo; the titles become the
                // picker entries in the same order.
                addressInfoList = (List<ShopAddressInfo>) baseBean.Data();
                List<String> adsList = new ArrayList<>();

                for (ShopAddressInfo itemInfo : addressInfoList) {
                    adsList.add(itemInfo.getTitle());
                }
                shopAddress.showShopAdress(that, adsList);
                shopAddress.setOnselectValListener(new ChooserHelper.OnselectValListener() {
                    @Override
                    public void onSelectValListener(String conditionValue, int flag) {
                        // An empty pick resets the label to the prompt and clears the id.
                        // Otherwise the id comes from the entry with that title: if titles repeat,
                        // the last match wins, and if none matches, shopAddressId keeps its old
                        // value.
                        if (conditionValue.equals("")) {
                            tvDetailPositionAddress.setText("请选择");
                            shopAddressId = "";
                        } else {
                            tvDetailPositionAddress.setText(conditionValue);
                            for (ShopAddressInfo shopInfo : addressInfoList) {
                                if (shopInfo.getTitle().equals(conditionValue)) {
                                    shopAddressId = shopInfo.getId();
                                }
                            }

                        }
                    }
                });
            } else {
                ToastUtils.showToast(baseBean.msg);
            }
        }
        super.nofityUpdate(urlType, baseBean);
    }

    /**
     * Offers camera or gallery for the join image. The gallery path uses Boxing with the same 9:5,
     * 720 by 400 crop as the id pictures and request code 2. The camera path checks only CAMERA
     * before it starts; when that is missing it asks for camera and storage together.
     */
    private void getPhoto() {
        AlertDialogUtil.selectPhotoDialog(that, "拍照", "从相册获取", new SelectPhotoDialog.OnSelectItemClickListener() {
            @Override
            public void selectItemOne(View view) {
                if (ContextCompat.checkSelfPermission(that, CAMERA) == PackageManager.PERMISSION_GRANTED) {

                    startCarmera();
                } else {
                    List<PermissionItem> permissonItems = new ArrayList<>();
                    permissonItems.add(new PermissionItem(CAMERA, "照相机", R.drawable.permission_ic_camera));
                    permissonItems.add(new PermissionItem(WRITE_EXTERNAL_STORAGE, "存储空间", R.drawable.permission_ic_storage));

                    // onClose, onDeny and onGuarantee are empty, so only onFinish leads to the
                    // camera; closing the permission dialog ends the flow without a message.
                    HiPermission.create(that)
                            .permissions(permissonItems)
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
                String cacheDir = null;
                if (!TextUtils.isEmpty(cacheDir = BoxingFileHelper.getCacheDir(that))) {
                    Uri uri = new Uri.Builder()
                            .scheme("file")
                            .appendPath(cacheDir)
                            .appendPath(String.format(Locale.US, "%s.jpg", System.currentTimeMillis()))
                            .build();
                    BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                            .needGif()
                            .withCropOption(new BoxingCropOption(uri)
                                    .withMaxResultSize(720, 400).aspectRatio(9, 5));
                    // Request code 2 routes the result to the join image branch of
                    // onActivityResult, which sets head_img and switches the preview on.
                    Boxing.of(singleImgConfig).withIntent(that, BoxingActivity.class).start(that, 2);
                } else {
                    Toast.makeText(that, R.string.storage_deny, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Static, so every instance of this activity shares it. It holds the camera target file and,
     * after cropping, the cropped file.
     */
    public static File tempFile = null; // 拍照临时图片
    /**
     * Where the camera is told to write its photo. It is read when request 3 returns and handed to
     * UCrop as the source.
     */
    public Uri imageUri;

    /**
     * 开启照相机
     */
    private void startCarmera() {

        //获取手机的sdk版本
        int android_version_sdk = Build.VERSION.SDK_INT;
        //将拍照之后的图片放在sdcard，使用意图开启相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without mounted external storage nothing happens: no camera and no message.
        if (hasSdcard()) {
            // The target is a new file named with the time in milliseconds under the public DCIM
            // directory, which is created if it is missing.
            File file = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            // 兼容android7.0 使用共享文件的形式
            tempFile = new File(file, System.currentTimeMillis() + ".jpg");
            if (!file.exists()) {
                file.mkdirs();
            }
            // Below API 24 a plain file uri is passed. From API 24 on, a file uri passed to
            // another app is refused, so a MediaStore entry is inserted with the file path and its
            // content uri is passed instead.
            if (android_version_sdk < 24) {
                imageUri = Uri.fromFile(tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA,
                        tempFile.getAbsolutePath());
                imageUri = that.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            }
            // Request code 3 brings the photo back to onActivityResult, which starts the crop.
            that.startActivityForResult(intent, 3);
        }
    }

    /**
     * Path of the current join image from the gallery or the crop; null means no join image, and
     * the submit then stops at its first check.
     */
    private String headImageFilePath;

    /**
     * 判断sdcard是否被挂载
     */
    public static boolean hasSdcard() {
        // Only the mounted state counts; storage mounted read-only also gives false, so the camera
        // does not start then either.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * Image results are handled only when the result is RESULT_OK. The skill result is checked
     * separately by a result code of 4, whatever the request code is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Request code 2 is the gallery option in getPhoto: its result is shown in the join
            // image slot and becomes head_img. Codes 5 and 6 are the id card and the hand-held id
            // card: shown beside their buttons and sent as business_image and card_image.
            if (requestCode == 2 || requestCode == 5 || requestCode == 6) {

                // Only the first picked media is used; a missing or empty result returns without
                // changing anything.
                List<BaseMedia> medias = Boxing.getResult(data);
                if (medias == null || medias.size() <= 0) return;
                BaseMedia baseMedia = medias.get(0);
                String filePath;
                // Images are compressed and their thumbnail path is used; other media keep their
                // own path.
                if (baseMedia instanceof ImageMedia) {
                    ImageMedia img = (ImageMedia) baseMedia;
                    img.compress(new ImageCompressor(that));
                    filePath = img.getThumbnailPath();
                } else {
                    filePath = baseMedia.getPath();
                }
                File file = new File(filePath);
                // Id pictures store their path and show in their own view (ivShopStart for 5,
                // ivUserIdCard for 6), then return so the join image and its controls are left as
                // they were.
                if (requestCode != 2) {
                    if (requestCode == 5) {
                        shopImageFilePath = file.getAbsolutePath();
                    } else {
                        userImageFilePath = file.getAbsolutePath();
                    }
                    Glide.with(this).load(file).centerCrop().dontAnimate().into(requestCode == 5 ? ivShopStart : ivUserIdCard);
                    return;
                }
                headImageFilePath = file.getAbsolutePath();
                Glide.with(this).load(headImageFilePath).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into(ivJoinBg);
                tvUploadJoin.setVisibility(View.GONE);
                layoutJoinIcon.setVisibility(View.VISIBLE);
                head_img = TextUtils.isEmpty(headImageFilePath) ? new File("") : new File(headImageFilePath);
            }
            // Request code 3 is started by the camera. The picture at imageUri is handed to UCrop,
            // which reports back with request code 4.
            if (requestCode == 3) {
                if (resultCode == RESULT_OK) {
                    // The output is PNG, and the crop keeps 9:5 with a cap of 720 by 400, the same
                    // as the gallery crop, while freestyle cropping is also enabled.
                    UCrop.Options options = new UCrop.Options();
                    options.setCompressionFormat(Bitmap.CompressFormat.PNG);
                    //设置裁剪菜单栏的颜色
                    options.setToolbarColor(Color.parseColor("#000000"));
                    //设置状态栏颜色
                    options.setStatusBarColor(Color.parseColor("#000000"));
                    //是否能调整裁剪框
                    options.setHideBottomControls(true);
                    options.withMaxResultSize(720, 400);//设置裁剪的高宽
                    options.withAspectRatio(9, 5);//设置裁剪比例，设置无论图片怎样调整比例，最终图片的比例都是一样的，里面的参数是宽高比

                    options.setFreeStyleCropEnabled(true);
                    options.setShowCropGrid(false);
                    //切割完的图片名字
                    File file = Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    // The crop target is a new millisecond-named file in DCIM; its path string is
                    // parsed into the output uri, and request code 4 brings the cropped image
                    // back.
                    File f2 = new File(file, System.currentTimeMillis() + ".jpg");
                    Uri outUri = Uri.parse(f2.toString());
                    //传入资源路径，和最终生成的路径及名字
                    UCrop.of(imageUri, outUri)
                            .withOptions(options)
                            .start(that, 4);
                }
            }
            if (requestCode == 4) {
                // The output uri's path becomes headImageFilePath, tempFile and head_img, and the
                // preview and the upload controls switch the same way as after a gallery pick.
                if (resultCode == RESULT_OK || resultCode == UCrop.RESULT_ERROR) {
                    //裁剪成功的返回结果
                    final Uri resultUri = UCrop.getOutput(data);
                    headImageFilePath = resultUri.getPath();
                    tempFile = new File(headImageFilePath);
                    Glide.with(this).load(headImageFilePath).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into(ivJoinBg);
                    tvUploadJoin.setVisibility(View.GONE);
                    layoutJoinIcon.setVisibility(View.VISIBLE);
                    head_img = tempFile;
                }
            }
        }
        // The skill list saved under selectSkill is shown as tags, one TextView inflated from
        // layout_square_mine_skill per skill, showing its title.
        if (resultCode == 4) {
            List<AllProjectInfo.ChildBean.SecondBean> skillsLists = (List<AllProjectInfo.ChildBean.SecondBean>) getSession().getBean("selectSkill", new TypeToken<List<AllProjectInfo.ChildBean.SecondBean>>() {
            });
            tagLayout.setAdapter(new TagAdapter<AllProjectInfo.ChildBean.SecondBean>(skillsLists) {


                @Override
                public View getView(FlowLayout parent, int position, AllProjectInfo.ChildBean.SecondBean childBean) {
                    TextView tv = (TextView) LayoutInflater.from(that).inflate(R.layout.layout_square_mine_skill, parent, false);
                    tv.setText(childBean.getTitle());
                    return tv;
                }
            });
            // Only lists of one to three skills are joined into skills, for example three ids 3, 8
            // and 15 give "3,8,15"; a list of any other size leaves skills unchanged.
            if (skillsLists.size() == 1) {
                skills = skillsLists.get(0).getId();
            }
            if (skillsLists.size() == 2) {
                skills = skillsLists.get(0).getId() + "," + skillsLists.get(1).getId();
            }
            if (skillsLists.size() == 3) {
                skills = skillsLists.get(0).getId() + "," + skillsLists.get(1).getId() + "," + skillsLists.get(2).getId();
            }
        }
    }
}
