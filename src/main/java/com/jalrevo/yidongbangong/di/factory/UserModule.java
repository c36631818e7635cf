/*
 * Holds the UserView given at construction, and bindUser returns its UserModel argument unchanged
 * as the UserApi interface for UserBindFactory.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.user.UserApi;
import com.jalrevo.yidongbangong.logic.user.UserModel;
import com.jalrevo.yidongbangong.logic.user.UserView;

public class UserModule {

    private UserView userDelegate;

    public UserModule(UserView userDelegate) {
        this.userDelegate = userDelegate;
    }

    UserApi bindUser(UserModel userRepository) {
        return userRepository;
    }

    UserView getUserDelegate() {
        return userDelegate;
    }
}
