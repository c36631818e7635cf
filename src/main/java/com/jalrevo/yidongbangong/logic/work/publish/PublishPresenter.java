/*
 * Validates a notice or meeting form and publishes it. submitNotice and submitMeeting check the
 * fields, then concatenate a JSON body that holds a "__FILES__" marker where the attachments go.
 * With no attachments the marker becomes an empty array; otherwise uploadAndSubmit uploads them
 * first, and AttachmentUploadObserver fills the marker. Notice bodies reach model.publishWork
 * through loadMeetingDetail, and meeting bodies reach model.publishMeeting through
 * loadNoticeDetail. Every request shows loading on subscribe, hides it when it ends, delivers on
 * the main thread and is bound to the view's lifecycle.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import android.text.TextUtils;

import com.peldelor.geetionlib.mvp.BasePresenter;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.request.RequestView;
import com.jalrevo.gallery.entity.LocalMedia;
import com.jalrevo.yidongbangong.http.entity.RecipientsListEntity;
import com.jalrevo.yidongbangong.logic.work.WorkApi;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PublishPresenter extends BasePresenter<WorkApi, WorkListView> {

    public PublishPresenter(WorkApi model, WorkListView view, RequestView rV) {
        super(model, view);
        // Passed to the BaseSubscriber of every request built here.
        requestView = rV;
    }

    /**
     * Sends a finished body, with no marker left, through model.publishWork; submitNotice reaches
     * it either directly or after an upload.
     */
    final void loadMeetingDetail(String body) {
        model.publishWork(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(MeetingStartConsumer.create(this))
                .doFinally(MeetingEndAction.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new MeetingDetailObserver(this, requestView));
    }

    /**
     * The upload runs on an io thread. The later subscribeOn(mainThread) sits downstream of
     * doOnSubscribe, so the loading indicator is shown on the main thread. Because doFinally comes
     * after observeOn, the hide also runs on the main thread; the publish call started from the
     * result then shows its own indicator.
     */
    private void uploadAndSubmit(boolean isNotice, String body, List<LocalMedia> attachments) {
        model.uploadAttachments(attachments)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(UploadStartConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(UploadEndAction.create(this))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new AttachmentUploadObserver(this, requestView, isNotice, body));
    }

    /**
     * Sends a finished body through model.publishMeeting; submitMeeting reaches it either directly
     * or after an upload.
     */
    final void loadNoticeDetail(String body) {
        model.publishMeeting(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(NoticeStartConsumer.create(this))
                .doFinally(NoticeEndAction.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new NoticeDetailObserver(this, requestView));
    }

    public void submitMeeting(String title, String desc, String time,
                              List<RecipientsListEntity> recipients,
                              List<LocalMedia> attachments) {
        // Checks run in the order recipients, title, time, content. The first one that fails shows
        // its message and returns before any request is made.
        if (recipients == null || recipients.size() <= 0) {
            view.showMessage(0, "请选择收件人");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            view.showMessage(0, "请输入会议主题");
            return;
        }
        if (TextUtils.isEmpty(time)) {
            view.showMessage(0, "请输入会议时间");
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            view.showMessage(0, "请输入会议内容");
            return;
        }
        // Ids are joined with commas, e.g. ids 12 and 34 build "12,34," and the trim gives
        // "12,34". The result is written unquoted inside the JSON array; since the list is
        // non-empty here, the string always ends in a comma before the trim.
        String memberId = "";
        for (RecipientsListEntity entity : recipients) {
            memberId = memberId + entity.getMemberId() + ",";
        }
        if (memberId.lastIndexOf(",") == memberId.length() - 1) {
            memberId = memberId.substring(0, memberId.length() - 1);
        }
        // Text in "yyyy-MM-dd HH:mm" form is reformatted with seconds, milliseconds and a numeric
        // zone offset, using the device's default time zone. If parsing fails, the original text
        // is sent unchanged.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date d = s.parse(time);
            SimpleDateFormat s1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            time = s1.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Title, content and time pass through escapeJson so quotes, backslashes and control
        // characters stay inside their string literals. "__FILES__" is left bare so that a JSON
        // array can replace it.
        String body = "{" +
                "  \"Title\": \"" + escapeJson(title) + "\"," +
                "\n  \"Content\": \"" + escapeJson(desc) + "\"," +
                "\n  \"MeetingTime\": \"" + escapeJson(time) + "\"," +
                "\n  \"RecipientMemberIdList\": [" + memberId + "]," +
                "\n  \"Attachments\": __FILES__\n}";
        // A non-empty attachment list is uploaded first with isNotice false, so the filled body
        // goes on to loadNoticeDetail.
        if (attachments != null && attachments.size() > 0) {
            uploadAndSubmit(false, body, attachments);
        } else {
            loadNoticeDetail(body.replace("__FILES__", "[]"));
        }
    }

    public void submitNotice(String title, String desc,
                             List<RecipientsListEntity> recipients,
                             List<LocalMedia> attachments) {
        // Same flow as submitMeeting but with no time field; it checks recipients, title and
        // content in that order.
        if (recipients == null || recipients.size() <= 0) {
            view.showMessage(0, "请选择收件人");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            view.showMessage(0, "请输入公告主题");
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            view.showMessage(0, "请输入公告内容");
            return;
        }
        String memberId = "";
        for (RecipientsListEntity entity : recipients) {
            memberId = memberId + entity.getMemberId() + ",";
        }
        if (memberId.lastIndexOf(",") == memberId.length() - 1) {
            memberId = memberId.substring(0, memberId.length() - 1);
        }
        String body = "{" +
                "  \"Title\": \"" + escapeJson(title) + "\"," +
                "\n  \"Content\": \"" + escapeJson(desc) + "\"," +
                "\n  \"RecipientMemberIdList\": [" + memberId + "]," +
                "\n  \"Attachments\": __FILES__\n}";
        // With attachments, isNotice true routes the filled body to loadMeetingDetail, the same
        // call used when there are none.
        if (attachments != null && attachments.size() > 0) {
            uploadAndSubmit(true, body, attachments);
        } else {
            loadMeetingDetail(body.replace("__FILES__", "[]"));
        }
    }

    // Escapes user text so it can be placed inside a JSON string literal
    private static String escapeJson(String value) {
        // Null stays null, and concatenation would then write it as the text null. The callers
        // only pass values already checked as non-empty.
        if (value == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (char ch : value.toCharArray()) {
            switch (ch) {
                case '"':
                    builder.append("\\\"");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                default:
                    if (ch < 0x20) {
                        builder.append(String.format("\\u%04x", (int) ch));
                    } else {
                        builder.append(ch);
                    }
                    break;
            }
        }
        return builder.toString();
    }

}
