/*
 * Shows the signed-in user's profile, read from the UserEntityJson string in preferences, and lets
 * the user edit fields or replace the avatar. Tapping a field opens an editing fragment through
 * addFragment with a request code. onActivityResult then routes the returned value by that code,
 * either to the province and city views or through pendingValue and editField to showEditedValue.
 * The avatar path runs from a dialog to the camera or gallery (each behind a runtime permission),
 * then through startCrop into CropActivity, then to handleCropResult, which uploads the cropped
 * PNG through the presenter, and finally to showResult, which saves the returned avatar URL.
 * cameraUri and cropUri carry file locations between launching an activity and handling its
 * result.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.utils.NetworkUtils;
import com.peldelor.geetionlib.utils.PreferenceUtils;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.MyInformationComponentImpl;
import com.jalrevo.yidongbangong.di.factory.InformationModule;
import com.jalrevo.yidongbangong.dialog.ButtonDialog;
import com.jalrevo.yidongbangong.http.JsonUtils;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

public class MyInformationFragment extends BaseFragment<InformationPresenter> implements InformationUploadView {
    /**
     * cameraUri is set by openCamera and read when the capture result arrives; cropUri is set by
     * startCrop and locates the file that handleCropResult uploads.
     */
    private Uri cameraUri, cropUri;
    private Bitmap avatarBitmap = null;
    /**
     * Set together with editField in onActivityResult and read straight away by showEditedValue.
     */
    private String pendingValue;
    private int editField;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.portrait)
    ImageView portrait;
    @BindView(R.id.name)             TextView name;
    @BindView(R.id.gender)           TextView gender;
    @BindView(R.id.phone)            TextView phone;
    @BindView(R.id.unit)             TextView unit;
    @BindView(R.id.province)         TextView province;
    @BindView(R.id.city)             TextView city;
    @BindView(R.id.industry)         TextView industry;
    @BindView(R.id.mail)             TextView mail;

    @Override
    public void showMessage(int code, String msg) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog("请稍等...");
    }

    @Override
    public void showResult(BaseEntity<String> data) {
        // On success the returned string is used as the avatar URL. It is loaded into the
        // portrait, written into the stored user JSON and pushed to OAApplication, so afterInit
        // also shows the new image on a later visit.
        if (data.isSuccess()) {
            Glide.with(this).load(data.getData()).placeholder(R.drawable.hd_my_avatar).into(portrait);
            String entityStr = (String) PreferenceUtils.get(OAApplication.getAppContext(), "UserEntityJson",null);
            UserEntity userEntity = JsonUtils.fromJson(entityStr, UserEntity.class);
            userEntity.setAvatar(data.getData());
            String userJson = JsonUtils.toJson(userEntity);
            PreferenceUtils.put(OAApplication.getAppContext(), "UserEntityJson", userJson);
            OAApplication.setAvatar(data.getData());
        } else {
            showToast("设置头像失败");
        }
    }

    @Override
    public void afterInit(Bundle bundle) {
        // Each view is overwritten only when the stored value is non-empty, so empty fields keep
        // whatever the layout set.
        String entityStr = (String) PreferenceUtils.get(OAApplication.getAppContext(), "UserEntityJson",null);
        UserEntity userEntity = JsonUtils.fromJson(entityStr, UserEntity.class);
        if (!TextUtils.isEmpty(userEntity.getAvatar())) {
            Glide.with(this).load(userEntity.getAvatar()).placeholder(R.drawable.hd_my_avatar).into(portrait);
        }
        if (!TextUtils.isEmpty(userEntity.getNickname())) {
            name.setText(userEntity.getNickname());
        }

        // Gender 1 shows 男 and 2 shows 女; 0 or any other number leaves the view unchanged.
        if (userEntity.getGender() != 0) {
            if (userEntity.getGender() == 1) {
                gender.setText("男");
            } else if (userEntity.getGender() == 2) {
                gender.setText("女");
            }
        }
        if (!TextUtils.isEmpty(userEntity.getEnterpriseName())) {
            unit.setText(userEntity.getEnterpriseName());
        }
        if (!TextUtils.isEmpty(userEntity.getMobile())) {
            phone.setText(userEntity.getMobile());
        }
        if (!TextUtils.isEmpty(userEntity.getEmail())) {
            mail.setText(userEntity.getEmail());
        }
        if (!TextUtils.isEmpty(userEntity.getProvinceName())) {
            province.setText(userEntity.getProvinceName());
        }
        if (!TextUtils.isEmpty(userEntity.getCityName())) {
            city.setText(userEntity.getCityName());
        }
        if (!TextUtils.isEmpty(userEntity.getIndustryName())) {
            industry.setText(userEntity.getIndustryName());
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar();
    }

    private void initTitleBar() {
        title.setText("我的信息");
        ivLeft.setOnClickListener(new MyInformationBackListener(this)); //返回
    }

    @Override
    public int getLayoutId() {
        return R.layout.hd_fragment_my_info;
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Opens a child screen over this one. The args are attached, a non-negative requestCode makes
     * this fragment the child's target, and the transaction hides this fragment, adds the child
     * under tag and pushes it on the back stack, so Back returns here. For example, tapping the
     * name row adds an UpdateCommonFragment with code 2.
     */
    public void addFragment(Fragment fragment, String tag, Bundle args, int requestCode) {
        if (args != null) fragment.setArguments(args);
        if (requestCode > -1) fragment.setTargetFragment(MyInformationFragment.this, requestCode);
        FragmentManager fm = getFragmentManager();
        //若已经存在，则无需添加
        if (fm.findFragmentByTag(tag) == null) {
            // Runs only when no fragment with this tag is present; otherwise nothing is committed
            // and the new instance is dropped, so double taps do not stack copies.
            FragmentTransaction tx = fm.beginTransaction();
            tx.setCustomAnimations(R.anim.new_push_right_in, R.anim.new_push_right_out, R.anim.pop_out_left, R.anim.pop_in_right);
            tx.hide(this);
            tx.add(R.id.fragment_container, fragment, tag);
            tx.addToBackStack(tag);
            tx.commit();
        }
    }

    @Override
    public void setupComponent(GeetionComponent appComponent) {
        MyInformationComponentImpl
                .builder()
                .geetionComponent(appComponent)
                .informationModule(new InformationModule(this))
                .build()
                .inject(this);
    }

    /**
     * Only RESULT_OK is handled. Codes 0, 1 and 69 belong to the avatar flow and 6 to the region
     * picker; every other code is treated as a field edit whose resultData goes to
     * showEditedValue.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == 0 || requestCode == 1 || requestCode == 69){
                if (requestCode == 0) { //拍照
                    // The capture writes to cameraUri, so the stored field, not the intent,
                    // supplies the image to crop.
                    startCrop(cameraUri);
                }else if(requestCode == 1){ //相册
                    // The gallery pick returns the chosen image's Uri in the result intent.
                    startCrop(data.getData());
                }else if(requestCode == 69){ //裁剪
                    handleCropResult(data);
                }
            } else if(requestCode == 6){
                province.setText(data.getStringExtra("provinceName"));
                city.setText(data.getStringExtra("cityName"));
            }else{
                pendingValue = data.getStringExtra("resultData");
                // requestCode doubles as the field selector: onClick uses 2 for name, 3 for gender
                // and 8 for mail, and showEditedValue also handles 4, 5 and 7.
                editField = requestCode;
                showEditedValue();
            }
        }
    }

    /**
     * Codes 1 and 2 are the permission requests from openCamera and openGallery, separate from the
     * activity request codes with the same numbers. On grant, the same method is called again and
     * now passes its permission check.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    showToast("拒绝授权无法使用该功能。");
                }
                break;
            case 2:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    showToast("拒绝授权无法使用该功能。");
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.lay_portrait,R.id.lay_name,R.id.lay_gender,R.id.lay_address,R.id.lay_mail})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Every row, including the avatar, is blocked with a toast when no network is available.
        if (NetworkUtils.isNetworkAvailable(OAApplication.getAppContext())) {
            switch (view.getId()) {
                case R.id.lay_name: //姓名
                    bundle.putString("type", "name");
                    bundle.putString("value", name.getText().toString());
                    addFragment(new UpdateCommonFragment(), "UpdateCommonFragment", bundle, 2);
                    break;
                case R.id.lay_gender: //性别
                    bundle.putString("type", "gender");
                    bundle.putString("value", gender.getText().toString());
                    addFragment(new UpdateCommonFragment(), "UpdateCommonFragment", bundle, 3);
                    break;
                case R.id.lay_address: //地址
                    String userEntityStr = (String) PreferenceUtils.get(OAApplication.getAppContext(), "UserEntityJson",null);
                    UserEntity userEntity = JsonUtils.fromJson(userEntityStr, UserEntity.class);
                    // The region picker gets type 1 plus the province and city names and ids, read
                    // fresh from preferences rather than from the views.
                    bundle.putString("type", "1");
                    bundle.putString("provinceName", userEntity.getProvinceName());
                    bundle.putString("cityName", userEntity.getCityName());
                    bundle.putInt("provinceId", userEntity.getProvinceId());
                    bundle.putInt("cityId", userEntity.getCityId());
                    addFragment(new RegionFragment(), "RegionFragment", bundle, 6);
                    break;
                case R.id.lay_mail:  //邮箱
                    bundle.putString("type", "mail");
                    bundle.putString("value", mail.getText().toString());
                    addFragment(new UpdateCommonFragment(), "UpdateCommonFragment", bundle, 8);
                    break;
                case R.id.lay_portrait:  //头像
                    ButtonDialog buttonDialog = new ButtonDialog(getActivity());
                    // The dialog's button clicks are routed through onAvatarDialogClick to
                    // onPhotoOptionClick.
                    buttonDialog.showAltSheet(MyInformationDialogClickListener.create(this, buttonDialog));
                    break;
            }
        }else{
            showToast("当前网络不可用");
        }
    }

    /**
     * Static bridge that lets the listener class reach the private onPhotoOptionClick.
     */
    static void onAvatarDialogClick(MyInformationFragment fragment, ButtonDialog dialog, View view) {
        fragment.onPhotoOptionClick(dialog, view);
    }

    /**
     * 头像来源选择：拍照或相册
     */
    private void onPhotoOptionClick(ButtonDialog dialog, View view) {
        // The two fixed view ids are the camera and album buttons, per their comments. Each
        // dismisses the dialog before starting its flow, and any other id is ignored.
        switch (view.getId()) {
            case 2131755576: //拍照
                dialog.dismiss();
                openCamera();
                break;
            case 2131755577: //相册
                dialog.dismiss();
                openGallery();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posts an empty string under the MyInformationFragmentEventBus tag, so subscribers to
        // that tag learn this screen's view is gone.
        EventBus.getDefault().post("", "MyInformationFragmentEventBus");
    }

    private void handleCropResult(Intent result) {
        // UCrop.getOutput reads the result Uri; null means cropping produced nothing, and only a
        // toast is shown.
        final Uri resultUri = com.kevin.crop.UCrop.getOutput(result);
        if (resultUri != null) {
            try {
                avatarBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), resultUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // The upload reads the file at cropUri rather than resultUri. cropUri comes from
                // Uri.fromFile, so its file: form converts to a java.net.URI and then to a File.
                File file = new File(new URI(cropUri.toString())); // 通过Uri找到文件位置
                // Sent as form field photo with file name cropImage.png and type image/png; the
                // network is checked again before presenter.upload.
                MultipartBody.Part filePart =
                        MultipartBody.Part.createFormData("photo","cropImage.png", RequestBody.create(MediaType.parse("image/png"), file));
                if (NetworkUtils.isNetworkAvailable(OAApplication.getAppContext())) {
                    presenter.upload(filePart);
                }else{
                    showToast("当前网络不可用");
                }
            } catch (URISyntaxException e) {
                e .printStackTrace();
            }
        } else {
            showToast("无法剪切选择图片");
        }
    }

    /**
     * 选择相机
     */
    final void openCamera() {
        // Without camera permission it only requests it, with code 1, and returns;
        // onRequestPermissionsResult calls this method again on grant.
        if (ContextCompat.checkSelfPermission
                (getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            //创建File对象，用于存储拍照后的头像
            File outputImage = new File(getActivity().getExternalCacheDir(), "photo.jpg");
            try {
                // A fixed photo.jpg in the external cache is deleted and recreated, so each
                // capture replaces the last one.
                if (outputImage.exists()) {
                    outputImage.delete();
                }
                outputImage.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // From API 24, a file: Uri handed to another app throws FileUriExposedException, so a
            // FileProvider content Uri under the given authority is used there; older versions
            // pass the file Uri directly.
            if (Build.VERSION.SDK_INT >= 24) {
                cameraUri = FileProvider.getUriForFile(OAApplication.getAppContext(),
                        "com.jalrevo.cameraalbumtest.fileprovider", outputImage);
            } else {
                cameraUri = Uri.fromFile(outputImage);
            }
            //启动相机程序
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, 0);
        }
    }

    /**
     * 选择图片
     */
    final void openGallery() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission. WRITE_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED ) {
            requestPermissions( new String[]{Manifest.permission. WRITE_EXTERNAL_STORAGE }, 2 );
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, 1);
        }
    }

    /**
     * 设置选定的值到对应的控件
     */
    private void showEditedValue(){
        // A null value, for example when the editor returned no resultData, changes no view; codes
        // without a case are ignored.
        if(pendingValue != null){
            switch (editField){
                case 2:{ //姓名
                    name.setText(pendingValue);
                    break;
                }
                case 3:{ //性别
                    gender.setText(pendingValue);
                    break;
                }
                case 4:{ //单位
                    unit.setText(pendingValue);
                    break;
                }
                case 5:{ //联系方式
                    phone.setText(pendingValue);
                    break;
                }
                case 7:{ //所属行业
                    industry.setText(pendingValue);
                    break;
                }
                case 8:{ //邮箱
                    mail.setText(pendingValue);
                    break;
                }
            }
        }
    }

    /**
     * 裁剪
     * @param uri
     */
    public void startCrop(Uri uri) {
        // The crop output always goes to cropImage.png in the external cache, replacing any
        // earlier file. The crop uses a 1:1 ratio and is capped at 512 by 512 pixels, with
        // CropActivity as the crop screen.
        cropUri = Uri.fromFile(new File(getActivity().getExternalCacheDir(), "cropImage.png"));
        com.kevin.crop.UCrop.of(uri, cropUri)
                .withAspectRatio(1.0F, 1.0F)
                .withMaxResultSize(512, 512)
                .withTargetActivity(CropActivity.class)
                .start(getActivity(),this);
    }
}
