/*
 * View interface for the profile screen, adding nothing to IView.
 */
package com.jalrevo.yidongbangong.logic.main.me;

import com.peldelor.geetionlib.mvp.IView;

public interface MeView extends IView {
}
