/*
 * View contract for the upload screen; it adds showResult for the server's reply.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.mvp.IView;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

public interface InformationUploadView extends IView {

    void showResult(BaseEntity<String> result);
}
