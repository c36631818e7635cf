/*
 * Carries out the main menu choices for MainActivity by row position. Row 0 opens the add-friend
 * page, row 1 opens group creation, and row 2 starts the QR scanner. Positions outside 0 to 2,
 * such as the custom row 3, do nothing.
 */
package com.jalrevo.yidongbangong.logic.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.logic.main.menu.richscan.ScanActivity;

final class MenuSelectHandler implements MenuItemSelectListener {

    private final MainActivity activity;

    private MenuSelectHandler(MainActivity activity) {
        this.activity = activity;
    }

    public static MenuItemSelectListener create(MainActivity activity) {
        return new MenuSelectHandler(activity);
    }

    @Override
    public void onItemSelected(int position) {
        switch (position) {
            // 添加好友
            case 0:
                Bundle extras = new Bundle();
                // The common container screen picks which page to show from the bundle_key_page
                // code.
                extras.putInt("bundle_key_page", UIHelper.CommonFragmentPage.MAIN_ADDFRIEND.getCode());
                UIHelper.openCommon(extras);
                break;
            // 发起群聊
            case 1:
                UIHelper.openGroupCreate(1, (String) null);
                break;
            // 扫一扫
            case 2:
                // Without camera permission, it asks for it with request code 1 and lets
                // MainActivity.onRequestPermissionsResult start ScanActivity if it is granted;
                // with permission, the scanner opens at once.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission
                            .CAMERA}, 1);
                } else {
                    activity.startActivity(new Intent(activity, ScanActivity.class));
                }
                break;
            default:
                break;
        }
    }
}
