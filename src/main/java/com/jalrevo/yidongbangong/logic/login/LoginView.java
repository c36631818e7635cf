/*
 * View contract that adds to IView one callback for a successful login.
 */
package com.jalrevo.yidongbangong.logic.login;

import com.peldelor.geetionlib.mvp.IView;

public interface LoginView extends IView {

    void showLoginSuccess();
}
