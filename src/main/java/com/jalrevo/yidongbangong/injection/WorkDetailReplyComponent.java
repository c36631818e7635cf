/*
 * The return type of WorkDetailReplyComponentBuilder.build(), declaring injection for a
 * WorkDetailReplyFragment instance.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.work.detail.WorkDetailReplyFragment;

public interface WorkDetailReplyComponent {
  void inject(WorkDetailReplyFragment instance);
}
