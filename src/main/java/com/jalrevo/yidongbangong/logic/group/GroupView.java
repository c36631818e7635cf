/*
 * View contract for the group screen, with a single callback that receives loaded data.
 */
package com.jalrevo.yidongbangong.logic.group;

import com.peldelor.geetionlib.mvp.IView;

public interface GroupView extends IView {
    void showData(Object obj);
}
