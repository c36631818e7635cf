package com.jalrevo.yidongbangong.logic.work.detail;

import android.text.TextUtils;

import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.http.entity.WorkDetailAttachEntity;
import com.jalrevo.yidongbangong.weight.OnAttachClickListener;

/**
 * Holds no state, so one shared instance serves all callers. Images open in the image viewer,
 * other files in the file viewer.
 */
final class WorkDetailAttachListener implements OnAttachClickListener {
  private static final WorkDetailAttachListener INSTANCE = new WorkDetailAttachListener();

  private WorkDetailAttachListener() {
  }

  @Override
  public void onAttachClick(WorkDetailAttachEntity entity) {
    if (entity != null && !TextUtils.isEmpty(entity.getOriginalFileName())) {
      String fileName = entity.getOriginalFileName();
      int dotIndex = fileName.lastIndexOf(".");
      String suffix = dotIndex < 0 ? "" : fileName.substring(dotIndex);
      if (!suffix.equalsIgnoreCase(".jpg") && !suffix.equalsIgnoreCase(".jpeg") && !suffix.equalsIgnoreCase(".png")) {
        UIHelper.openFileView(entity.getFileUrl());
        return;
      }
      UIHelper.openPhotoView(entity.getFileUrl());
    }
  }

  public static OnAttachClickListener getInstance() {
    return INSTANCE;
  }
}
