/*
 * Contract for the upload model: upload() takes one multipart file part and returns an observable
 * of the server's string-typed reply.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import com.peldelor.geetionlib.mvp.IModel;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface InformationUploadModel extends IModel {

    Observable<BaseEntity<String>> upload(MultipartBody.Part file);
}
