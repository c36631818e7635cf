package com.peldelor.geetionlib.mvp;

/**
 * A screen as its presenter sees it.
 */
public interface IView {

    void showLoading();

    void hideLoading();

    /**
     * A message for the user; what the type means is the screen's own.
     */
    void showMessage(int type, String message);
}
