package com.jalrevo.yidongbangong.logic.login.register;

/**
 * RegisterActivity implements this by appending a page for the given layoutId and showing it.
 */
public interface StepNavigator {

    /**
     * 下一步
     *
     * @param layoutId 布局服id
     */
    void goToStep(int layoutId);
}
