/*
 * Handles the OK button of the attachment notice by opening the picker for the fragment, which it
 * reaches through the AttachmentClickListener that created it.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import com.peldelor.uikit.dialog.CommonDialog;
import com.peldelor.uikit.dialog.OnDialogButtonClickListener;
import com.jalrevo.yidongbangong.UIHelper;

final class AttachmentConfirmListener implements OnDialogButtonClickListener {
    private final AttachmentClickListener clickListener;

    private AttachmentConfirmListener(AttachmentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * AttachmentClickListener makes a new instance for each dialog it shows, so every instance
     * holds the listener of the click that opened that dialog.
     */
    public static OnDialogButtonClickListener create(AttachmentClickListener clickListener) {
        return new AttachmentConfirmListener(clickListener);
    }

    @Override
    public void onClick(CommonDialog dialog, int which) {
        // The notice is closed before the picker opens. The fragment's attachments are passed
        // along with the request.
        dialog.dismiss();
        UIHelper.pickImagesAlt(clickListener.fragment, true, 1, clickListener.fragment.attachments);
    }
}
