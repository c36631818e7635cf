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
import com.peldelor.geetionlib.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Notice and meeting requests: lists (sent, and received by read or reply state), details,
 * replies, publishing and attachments. Pages count from 1; the boolean of the list requests asks
 * for a fresh answer (every request here goes to the server).
 */
public interface WorkApi extends IModel {

    /** The notices the user sent. */
    Observable<BaseEntity<List<NoticeEntity>>> getNoticeList(int page, boolean refresh);

    /** The notices the user received, by readState: 1 unread, 2 read, 0 all. */
    Observable<BaseEntity<ContainNoticeEntity>> getNoticeListByState(int page, boolean refresh, int readState);

    /** The meetings the user sent. */
    Observable<BaseEntity<List<MeetingEntity>>> getMeetingList(int page, boolean refresh);

    /** The meetings the user received, by replyState: 1 to be answered, 2 answered, 0 all. */
    Observable<BaseEntity<ContainMeetingEntity>> getMeetingListByState(int page, boolean refresh, int replyState);

    /** The participants of a meeting, by replyStatus: 1 not answered, 2 answered. */
    Observable<BaseEntity<ContainWorkDetailReplyEntity>> getWorkReplyList(long id, int page, int replyStatus);

    Observable<BaseEntity<List<NoticeEntity>>> loadSentNotices(int page, boolean refresh);

    Observable<BaseEntity<ContainNoticeEntity>> loadReceivedNotices(int page, boolean refresh, int readState);

    Observable<BaseEntity<List<MeetingEntity>>> loadMeetings(int page, boolean refresh);

    Observable<BaseEntity<ContainMeetingEntity>> loadReceivedMeetings(int page, boolean refresh, int replyState);

    /** A notice's detail. */
    Observable<BaseEntity<WorkDetailEntity>> getWorkDetail(long id);

    /** A meeting's detail, with its attachments and the user's own reply. */
    Observable<BaseEntity<WorkDetailEntity>> getDetailAttachments(long id);

    /** The replies to a meeting, by replyStatus as getWorkReplyList. */
    Observable<BaseEntity<ContainWorkDetailReplyEntity>> getReplies(long id, int page, int replyStatus);

    /** Publishes a meeting; json as PublishPresenter builds it. */
    Observable<BaseEntity<String>> publishMeeting(String json);

    /** Publishes a notice. */
    Observable<BaseEntity<String>> publishWork(String json);

    /** Uploads the files, one part each; the answer is what a publish sends as Attachments. */
    Observable<BaseEntity<List<WorkDetailAttachEntity>>> uploadAttachments(List<LocalMedia> files);

    /** A member's answer to a meeting: status 1 to 3 (AppPaths.attendanceOptions + 1). */
    Observable<BaseEntity<String>> submitMeetingReply(long id, long memberId, boolean attend, int count, int status, String text);
}
