package com.jalrevo.yidongbangong.logic.main.menu.richscan;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.core.BaseActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 扫一扫: the camera looks for a QR code through lib_zxing's capture fragment. A QR card
 * (QRCodeActivity) holds its owner's mobile number, so the text read opens that person's card.
 */
public class ScanActivity extends BaseActivity implements CodeUtils.AnalyzeCallback {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_host;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_host, captureFragment).commit();
    }

    @Override
    public void onAnalyzeSuccess(Bitmap bitmap, String result) {
        // The member is found by the number, as the card page does for a number typed in.
        UIHelper.openPersonal(-1, result);
        finish();
    }
}
