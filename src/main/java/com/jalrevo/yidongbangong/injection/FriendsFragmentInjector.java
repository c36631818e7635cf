/*
 * A single-method contract through which a component receives a FriendsFragment instance for
 * injection.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.user.friends.FriendsFragment;

public interface FriendsFragmentInjector {
    void inject(FriendsFragment instance);
}
