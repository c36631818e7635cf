/*
 * Shows a notice before attachments are picked. Cancel closes it through the shared
 * CancelDialogListener, and OK goes to AttachmentConfirmListener, which reads the fragment field
 * kept here.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import android.view.View;

import com.peldelor.uikit.dialog.CommonDialogBuilder;
import com.jalrevo.yidongbangong.weight.BaseClickListener;

class AttachmentClickListener extends BaseClickListener {
    final WorkPublishFragment fragment;

    AttachmentClickListener(WorkPublishFragment that) {
        this.fragment = that;
    }

    /**
     * Each click builds a new dialog. Its message says files must be images or documents of at
     * most 5M.
     */
    @Override
    public void onClick(View v) {
        ((CommonDialogBuilder) new CommonDialogBuilder(fragment.getActivity())
                .setTitle("上传附件")
                .setMessage((CharSequence) "文件类型必须为图片和文档，大小不超过5M")
                .addButton("取消", CancelDialogListener.getInstance())
                .addButton("确定", AttachmentConfirmListener.create(this)))
                .show();
    }
}
