/*
 * Carries the LoginView given at construction for later lookup, and binds LoginModelImpl to
 * LoginModel by returning the same object typed as the interface.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.login.LoginModel;
import com.jalrevo.yidongbangong.logic.login.LoginModelImpl;
import com.jalrevo.yidongbangong.logic.login.LoginView;

public class LoginModule {

    private LoginView loginDelegate;

    public LoginModule(LoginView loginDelegate) {
        this.loginDelegate = loginDelegate;
    }

    LoginModel bindLogin(LoginModelImpl loginModel) {
        return loginModel;
    }


    LoginView getLoginDelegate() {
        return loginDelegate;
    }
}
