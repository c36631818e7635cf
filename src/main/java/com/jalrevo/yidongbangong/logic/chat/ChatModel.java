/*
 * Chat model contract that adds nothing beyond IModel.
 */
package com.jalrevo.yidongbangong.logic.chat;

import com.peldelor.geetionlib.mvp.IModel;

public interface ChatModel extends IModel {
}
