package com.jalrevo.yidongbangong.logic.group.detail;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalrevo.yidongbangong.UIHelper;

/**
 * Opens the group name editor for owners of the fragment given to create, keeping a reference
 * to it.
 */
final class EditNameClickListener implements OnClickListener{
  private final GroupDetailFragment fragment;

  private EditNameClickListener(GroupDetailFragment fragment) {this.fragment = fragment;}

  public static OnClickListener create(GroupDetailFragment fragment) {
    return new EditNameClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    if (fragment.isOwner) {
      UIHelper.openGroupDetailEdit(1, true, fragment.groupId, "修改群名称", fragment.groupName, fragment.groupNotice, 12, 1, 1,
          fragment.getActivity());
      return;
    }
    fragment.showToast("你没有群主权限");
  }
}
