package com.jalrevo.yidongbangong.logic.group.detail;

import android.view.View;
import android.view.View.OnClickListener;

import com.peldelor.uikit.dialog.CommonDialogBuilder;

/**
 * Asks before clearing the group's chat messages of the fragment given to create, keeping a
 * reference to it.
 */
final class ClearMessagesClickListener implements OnClickListener{
  private final GroupDetailFragment fragment;

  private ClearMessagesClickListener(GroupDetailFragment fragment) {this.fragment = fragment;}

  public static OnClickListener create(GroupDetailFragment fragment) {
    return new ClearMessagesClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    new CommonDialogBuilder(fragment.getActivity())
        .setTitle("删除群聊消息")
        .setMessage("当前会话数据将清空，是否继续？")
        .addButton("取消", DefaultItemCallback.getInstance())
        .addButton(0, "清除", 2, FragmentSelectCallback.create(fragment))
        .show();
  }
}
