/*
 * Shows the signed-in user's card. afterInit reads the UserEntity saved as JSON under
 * "UserEntityJson", fills in the avatar, name and enterprise name, then starts a worker thread
 * running QrGenerateTask. The task encodes the mobile number into qrBitmap through createQrCode
 * and then messages QrHandler. The handler displays the bitmap, reveals the outermost layout and
 * dismisses the loading dialog that initView opened. qrBitmap is the state shared by the two
 * threads, and the task writes it before its message is sent.
 */
package com.jalrevo.yidongbangong.logic.main.menu.code;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.peldelor.geetionlib.utils.PreferenceUtils;
import com.peldelor.geetionlib.vender.autolayout.AutoToolbar;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseActivity;
import com.jalrevo.yidongbangong.http.JsonUtils;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class QRCodeActivity extends BaseActivity{

    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.outermost)
    LinearLayout outermost;
    @BindView(R.id.portrait)
    ImageView portrait;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.code)
    ImageView code;

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
        // The dialog stays up until QrHandler dismisses it once the code image is ready.
        showLoadingDialog("请稍等...");
    }

    @Override
    public void afterInit(Bundle savedInstanceState) {
        UserEntity entity = JsonUtils.fromJson((String) PreferenceUtils.get(OAApplication.getAppContext(), "UserEntityJson", null),UserEntity.class);
        Glide.with(this).load(entity.getAvatar()).placeholder(R.drawable.ic_default_img).into(portrait);
        userName.setText(entity.getTTTName());
        unit.setText(entity.getEnterpriseName());
        new Thread(new QrGenerateTask(this,entity,new QrHandler(this))).start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    private void initToolbar() {
        setTitle("二维码名片");
        ivLeft.setOnClickListener(new QrBackClickListener(this));
    }

    public Bitmap qrBitmap;
    // Square QR code as wide as the screen minus a 90dp margin
    final void createQrCode(String content){
        WindowManager manager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        // With widthPixels 1080 and density 3.0, the margin is 270 px, so the bitmap is 810 by 810
        // px.
        int deviceWidth = outMetrics.widthPixels - dp2px(this,90);
        int deviceHeight = outMetrics.heightPixels;
        qrBitmap = CodeUtils.createImage(content, deviceWidth, deviceWidth,null);
    }
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. At density 2.75, 90dp gives
        // 247.5, which becomes 248.0 and casts to 248.
        return (int) ((dpValue * scale) + 0.5f);
    }
}
