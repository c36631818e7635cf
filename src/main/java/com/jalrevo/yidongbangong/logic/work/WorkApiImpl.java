/*
 * Implements WorkApi by creating ApiService from the inherited service on each call and mapping
 * each method to one endpoint. List requests send the Send or Received path with a fixed page
 * size. The refresh flag is accepted but never reaches a request. The load methods and getReplies
 * only delegate to the matching get method, so a change to a get method also changes its alias.
 * Publish and reply requests send JSON bodies, and uploads send multipart form data.
 */
package com.jalrevo.yidongbangong.logic.work;

import com.jalrevo.gallery.entity.LocalMedia;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.ContainMeetingEntity;
import com.jalrevo.yidongbangong.http.entity.ContainNoticeEntity;
import com.jalrevo.yidongbangong.http.entity.ContainWorkDetailReplyEntity;
import com.jalrevo.yidongbangong.http.entity.MeetingEntity;
import com.jalrevo.yidongbangong.http.entity.NoticeEntity;
import com.jalrevo.yidongbangong.http.entity.WorkDetailAttachEntity;
import com.jalrevo.yidongbangong.http.entity.WorkDetailEntity;
import com.jalrevo.yidongbangong.http.service.ApiService;
import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * WorkApi through the REST service. Sent lists use the path "Send", received ones "Received".
 */
public class WorkApiImpl extends BaseModel implements WorkApi {

    /**
     * Content type for every JSON body built here: the publish requests and the meeting reply.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Every list request asks for this many items; callers choose only the page number.
     */
    private static final int PAGE_SIZE = 10;
    private static final String SENT = "Send";
    private static final String RECEIVED = "Received";

    public WorkApiImpl(BaseService service) {
        super(service);
    }

    /**
     * Asks the service for an ApiService on every call; this class keeps no cached instance.
     */
    private ApiService api() {
        return service.create(ApiService.class);
    }

    @Override
    public Observable<BaseEntity<List<NoticeEntity>>> getNoticeList(int page, boolean refresh) {
        return api().getMyNotifications(SENT, page, PAGE_SIZE);
    }

    @Override
    public Observable<BaseEntity<ContainNoticeEntity>> getNoticeListByState(int page, boolean refresh, int readState) {
        return api().getMyNotificationsByReadState(RECEIVED, page, PAGE_SIZE, readState);
    }

    @Override
    public Observable<BaseEntity<List<MeetingEntity>>> getMeetingList(int page, boolean refresh) {
        return api().getMyMeetings(SENT, page, PAGE_SIZE);
    }

    @Override
    public Observable<BaseEntity<ContainMeetingEntity>> getMeetingListByState(int page, boolean refresh, int replyState) {
        return api().getMyMeetingsByReplyState(RECEIVED, page, PAGE_SIZE, replyState);
    }

    @Override
    public Observable<BaseEntity<ContainWorkDetailReplyEntity>> getWorkReplyList(long id, int page, int replyStatus) {
        return api().getMeetingParticipants(id, id, replyStatus, page, PAGE_SIZE);
    }

    @Override
    public Observable<BaseEntity<List<NoticeEntity>>> loadSentNotices(int page, boolean refresh) {
        return getNoticeList(page, refresh);
    }

    @Override
    public Observable<BaseEntity<ContainNoticeEntity>> loadReceivedNotices(int page, boolean refresh, int readState) {
        return getNoticeListByState(page, refresh, readState);
    }

    @Override
    public Observable<BaseEntity<List<MeetingEntity>>> loadMeetings(int page, boolean refresh) {
        return getMeetingList(page, refresh);
    }

    @Override
    public Observable<BaseEntity<ContainMeetingEntity>> loadReceivedMeetings(int page, boolean refresh, int replyState) {
        return getMeetingListByState(page, refresh, replyState);
    }

    @Override
    public Observable<BaseEntity<WorkDetailEntity>> getWorkDetail(long id) {
        return api().getNotificationDetail(id);
    }

    @Override
    public Observable<BaseEntity<WorkDetailEntity>> getDetailAttachments(long id) {
        return api().getMeetingDetail(id);
    }

    @Override
    public Observable<BaseEntity<ContainWorkDetailReplyEntity>> getReplies(long id, int page, int replyStatus) {
        return getWorkReplyList(id, page, replyStatus);
    }

    @Override
    public Observable<BaseEntity<String>> publishMeeting(String json) {
        // The caller's string is sent unchanged; this class neither checks nor reformats the JSON.
        return api().createMeeting(RequestBody.create(JSON, json));
    }

    @Override
    public Observable<BaseEntity<String>> publishWork(String json) {
        return api().createNotification(RequestBody.create(JSON, json));
    }

    @Override
    public Observable<BaseEntity<List<WorkDetailAttachEntity>>> uploadAttachments(List<LocalMedia> files) {
        // One part per file, in list order. An empty list produces a request with no parts.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (LocalMedia media : files) {
            File file = new File(media.getPath());
            // Every part uses the form name "file" and the file's own name. OkHttp reads the file
            // only when it writes the body, so a path that no longer exists fails at send time,
            // not here.
            parts.add(MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file)));
        }
        return api().uploadWorkAttachments(parts);
    }

    @Override
    public Observable<BaseEntity<String>> submitMeetingReply(long id, long memberId, boolean attend, int count, int status, String text) {
        // The JSON is built by string concatenation. The ids, count, status and the boolean are
        // written unquoted. Only the text is escaped, through JSONObject.quote, and null text
        // becomes an empty string. Example: id 7, member 3, attend true, count 2, status 1 and
        // text a"b give {"MeetingId": 7,"MemberId": 3,"IsAttend": true,"AccompanyNumber":
        // 2,"Status": 1,"CountText": "a\"b"}.
        return api().replyToWork(RequestBody.create(JSON, "{" +
                "\"MeetingId\": " + id + "," +
                "\"MemberId\": " + memberId + "," +
                "\"IsAttend\": " + attend + "," +
                "\"AccompanyNumber\": " + count + "," +
                "\"Status\": " + status + "," +
                "\"CountText\": " + JSONObject.quote(text == null ? "" : text) + "}"));
    }
}
