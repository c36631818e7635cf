package com.peldelor.geetionlib.base;

/**
 * A screen that its injector hands a presenter to.
 */
public interface PresenterHolder<P> {

    void setPresenter(P presenter);
}
