/*
 * Routes attachment clicks to WorkDetailFragment's static handleAttachClick through one shared
 * listener object; because it keeps no state, every caller can use the same instance.
 */
package com.jalrevo.yidongbangong.logic.work.detail;

import com.jalrevo.yidongbangong.http.entity.WorkDetailAttachEntity;
import com.jalrevo.yidongbangong.weight.OnAttachClickListener;

final class WorkDetailAttachListener implements OnAttachClickListener {
  private static final WorkDetailAttachListener INSTANCE = new WorkDetailAttachListener();

  private WorkDetailAttachListener() {
  }

  @Override
  public void onAttachClick(WorkDetailAttachEntity entity) {
    WorkDetailFragment.handleAttachClick(entity);
  }

  public static OnAttachClickListener getInstance() {
    return INSTANCE;
  }
}
