/*
 * Click handler for the delete row that marks the fragment as deleting and opens a confirmation
 * dialog.
 */
package com.jalrevo.yidongbangong.logic.user.remark;

import android.view.View;

import com.peldelor.uikit.dialog.CommonDialogBuilder;

 final class DeleteClickListener implements View.OnClickListener {

    private final RemarkFragment fragment;

    private DeleteClickListener(RemarkFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RemarkFragment fragment) {
        return new DeleteClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // Setting this before any request makes showLoading use the inline spinner on the delete
        // row instead of the progress dialog.
        fragment.deleting = true;

        // Cancel reuses the DialogDismissListener instance; 删除 gets a ConfirmDeleteListener, which
        // starts the deletion.
        new CommonDialogBuilder(fragment.getActivity())
                .setTitle("删除好友")
                .setMessage((CharSequence) "删除后该用户将从你的好友列表移除")
                .addButton("取消", DialogDismissListener.getInstance())
                .addButton(0, "删除", 2, ConfirmDeleteListener.create(fragment))
                .show();

    }
}
