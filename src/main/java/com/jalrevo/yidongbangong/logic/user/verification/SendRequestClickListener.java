/*
 * Click handler for the send-request row. It checks the verification text, then opens a
 * confirmation dialog, and only that dialog's send button starts the request.
 */
package com.jalrevo.yidongbangong.logic.user.verification;

import android.text.TextUtils;
import android.view.View;

import com.peldelor.uikit.dialog.CommonDialogBuilder;

final class SendRequestClickListener implements View.OnClickListener {
    private final VerificationFragment fragment;

    private SendRequestClickListener(VerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static android.view.View.OnClickListener create(VerificationFragment fragment) {
        return new SendRequestClickListener(fragment);
    }

    @Override public void onClick(android.view.View view) {
        // Taps are ignored while a request is running, so repeated clicks cannot start duplicate
        // requests.
        if (fragment.isLoading) return;
        if (TextUtils.isEmpty(fragment.searchView.getQuery())) {
            fragment.showToast("请填写验证信息");
            return;
        } else if (fragment.searchView.getQuery().length() > 20) {
            fragment.showToast("长度不能超过20个字符");
            return;
        }
        new CommonDialogBuilder(fragment.getActivity())
                .setTitle("添加好友")
                .setMessage("对方同意后将会在通讯录列表中展示")
                .addButton("发送", DialogConfirmListener.create(fragment))
                .show();
    }
}
