/*
 * Continues a submission after PublishPresenter.uploadAndSubmit has uploaded its attachments. On
 * success it replaces the "__FILES__" marker in the stored body with the uploaded attachment list
 * as JSON, then passes the body to one of the presenter's publish calls. On failure it shows a
 * message instead.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import android.text.TextUtils;

import com.peldelor.geetionlib.vender.request.RequestView;
import com.peldelor.geetionlib.vender.rx.handler.BaseSubscriber;
import com.jalrevo.yidongbangong.http.JsonUtils;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.WorkDetailAttachEntity;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import io.reactivex.annotations.NonNull;

import java.util.List;

class AttachmentUploadObserver extends BaseSubscriber {

    final PublishPresenter presenter;

    /**
     * True sends the finished body through loadMeetingDetail; false sends it through
     * loadNoticeDetail.
     */
    final boolean isNotice;

    final String body;

    AttachmentUploadObserver(PublishPresenter p, RequestView rV, boolean isN, String b) {
        super(rV);
        presenter = p;
        isNotice = isN;
        body = b;
    }

    public void handleResult(@NonNull BaseEntity<List<WorkDetailAttachEntity>> result) {
        // On failure no publish call is made; the server message is shown, or a fixed fallback
        // text if that message is null or empty.
        if (result.isSuccess()) {
            if (isNotice) {
                presenter.loadMeetingDetail(body.replace("__FILES__", JsonUtils.toJson(result.getData())));
            } else {
                presenter.loadNoticeDetail(body.replace("__FILES__", JsonUtils.toJson(result.getData())));
            }
        } else {
            ((WorkListView) presenter.view).showMessage(0,
                    TextUtils.isEmpty(result.getMessage()) ? "上传文件失败" : result.getMessage());
        }
    }

    @Override
    public void onNext(@NonNull Object result) {
        handleResult((BaseEntity<List<WorkDetailAttachEntity>>) result);
    }
}
