package com.peldelor.geetionlib.base;

import javax.inject.Provider;

/**
 * Hands a screen (activity or fragment) its presenter.
 */
public final class BaseFragmentMembersInjector {

    public static <P> void injectPresenter(PresenterHolder<? super P> target, Provider<P> presenterProvider) {
        target.setPresenter(presenterProvider.get());
    }
}
