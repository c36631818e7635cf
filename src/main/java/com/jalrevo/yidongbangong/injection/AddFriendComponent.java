/*
 * Declares the injection of dependencies into an AddFriendFragment.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.user.addfriend.AddFriendFragment;

public interface AddFriendComponent {
    void inject(AddFriendFragment addFriendFragment);
}
