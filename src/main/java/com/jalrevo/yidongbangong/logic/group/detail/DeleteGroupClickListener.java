package com.jalrevo.yidongbangong.logic.group.detail;

import android.view.View;
import android.view.View.OnClickListener;

import com.peldelor.uikit.dialog.CommonDialogBuilder;

/**
 * Asks before quitting the group of the fragment given to create, keeping a reference to it.
 */
final class DeleteGroupClickListener implements OnClickListener{
  private final GroupDetailFragment fragment;

  private DeleteGroupClickListener(GroupDetailFragment fragment) {this.fragment = fragment;}

  public static OnClickListener create(GroupDetailFragment fragment) {
    return new DeleteGroupClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.isDeleting = true;
    new CommonDialogBuilder(fragment.getActivity())
        .setTitle("删除并退出群聊")
        .setMessage("退出后不会通知群聊中其它成员，且不会再接收此群来消息")
        .addButton("取消", SingletonItemCallback.getInstance())
        .addButton(0, "删除并退出", 2, FragmentItemCallback.create(fragment))
        .show();
  }
}
