/*
 * Click handler for the avatar that opens a photo viewer on the URL that showResult stored in the
 * avatar view's tag.
 */
package com.jalrevo.yidongbangong.logic.user.personal;

import android.view.View;

import com.jalrevo.yidongbangong.UIHelper;

final class AvatarClickListener implements View.OnClickListener {
  private final PersonalFragment fragment;

  private AvatarClickListener(PersonalFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PersonalFragment fragment) {
    return new AvatarClickListener(fragment);
  }

  @Override public void onClick(View view) {
    String url = null;
    // Until a user has loaded, the tag holds no String, so the viewer receives null instead of a
    // URL.
    if (fragment.ivAvatar.getTag() instanceof String) {
      url = (String) fragment.ivAvatar.getTag();
    }
    UIHelper.openPhotoView(url);
  }
}
