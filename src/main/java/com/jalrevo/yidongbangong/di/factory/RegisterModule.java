/*
 * Keeps the RegisterView given at construction for RegisterModuleFactory to hand out, and binds
 * RegisterModelImpl to RegisterService by returning its argument unchanged; the view is not
 * null-checked here.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.login.register.RegisterModelImpl;
import com.jalrevo.yidongbangong.logic.login.register.RegisterService;
import com.jalrevo.yidongbangong.logic.login.register.RegisterView;

public class RegisterModule {

    private RegisterView registerDelegate;

    public RegisterModule(RegisterView registerDelegate) {
        this.registerDelegate = registerDelegate;
    }

    RegisterService bindRegister(RegisterModelImpl registerModel) {
        return registerModel;
    }


    RegisterView getRegisterDelegate() {
        return registerDelegate;
    }
}
