/*
 * Model interface for the profile screen; it declares nothing beyond IModel.
 */
package com.jalrevo.yidongbangong.logic.main.me;

import com.peldelor.geetionlib.mvp.IModel;

public interface MeModel extends IModel {
}
