package com.jalrevo.yidongbangong.logic.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalrevo.gallery.config.GalleryConfig;
import com.jalrevo.gallery.entity.LocalMedia;
import com.jalrevo.server.RestServer;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.ContainMeetingEntity;
import com.jalrevo.yidongbangong.http.entity.ContainNoticeEntity;
import com.jalrevo.yidongbangong.http.entity.ContainWorkDetailReplyEntity;
import com.jalrevo.yidongbangong.http.entity.MeetingEntity;
import com.jalrevo.yidongbangong.http.entity.NoticeEntity;
import com.jalrevo.yidongbangong.http.entity.RecipientsListEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.http.entity.WorkDetailEntity;
import com.jalrevo.yidongbangong.http.entity.WorkDetailReplyEntity;
import com.jalrevo.yidongbangong.http.service.ApiService;
import com.jalrevo.yidongbangong.logic.work.detail.WorkDetailPresenter;
import com.jalrevo.yidongbangong.logic.work.gather.WorkListPresenter;
import com.jalrevo.yidongbangong.logic.work.publish.PublishPresenter;
import com.jalrevo.yidongbangong.logic.work.publish.recipients.RecipientsActivity;
import com.jalrevo.yidongbangong.logic.work.reply2.ReplyFragment;
import com.jalrevo.yidongbangong.logic.work.reply2.ReplyPresenter;
import com.peldelor.geetionlib.di.component.GeetionComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Notices and meetings end to end against the REST stand-in: recipients picked in the recipient
 * picker, publishing with an attachment, the sender's and the recipients' lists by state, details,
 * replies through the reply form and the participants by reply status.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkFlowTest {

    /** The screen as the work presenters see it: what they handed over last. */
    static class Screen implements WorkListView {
        Object data;
        Object result;
        String message;

        @Override
        public void onDataLoaded(Object data) {
            this.data = data;
        }

        @Override
        public void onResult(Object result) {
            this.result = result;
        }

        @Override
        public void showData(Object data) {
            this.data = data;
        }

        @Override
        public void showMessage(int type, String message) {
            this.message = message;
        }
    }

    private GeetionComponent component;

    @Before
    public void setUp() {
        RestServer.start();
        RestServer.reset();
        component = AppComponents.getAppComponent(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        RestServer.stop();
    }

    private static <T> T await(Callable<T> answer) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        T value;
        while ((value = answer.call()) == null) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return value;
    }

    /** Logs in as the login screen does: the server's session, then the member id kept by the app. */
    private void logIn(String mobile) throws Exception {
        BaseEntity<UserEntity> user = component.baseService().create(ApiService.class).logIn(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), "{\"Mobile\":\"" + mobile + "\",\"Pwd\":\"abc123\"}"))
                .blockingFirst();
        OAApplication.setUserId(user.getData().getId());
    }

    private Screen load(java.util.function.Consumer<Screen> request) throws Exception {
        Screen screen = new Screen();
        request.accept(screen);
        await(() -> screen.data != null || screen.result != null || screen.message != null ? screen : null);
        return screen;
    }

    private WorkListPresenter lists(Screen screen) {
        return new WorkListPresenter(new WorkApi2(component.baseService()), screen, component.requestView());
    }

    private WorkDetailPresenter details(Screen screen) {
        return new WorkDetailPresenter(new WorkApi2(component.baseService()), screen, component.requestView());
    }

    private PublishPresenter publisher(Screen screen) {
        return new PublishPresenter(new WorkApi2(component.baseService()), screen, component.requestView());
    }

    /** Picks the rows of these members in the recipient picker and returns what 完成 hands back. */
    @SuppressWarnings("unchecked")
    private List<RecipientsListEntity> pickRecipients(String... mobiles) throws Exception {
        ActivityController<RecipientsActivity> picker = Robolectric.buildActivity(RecipientsActivity.class).setup();
        RecyclerView list = picker.get().findViewById(R.id.recy_recipients);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        for (String mobile : mobiles) {
            boolean found = false;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (mobile.equals(((TextView) row.findViewById(R.id.item_recipients_mobile)).getText().toString())) {
                    row.findViewById(R.id.item_recipients_liner_recipients).performClick();
                    found = true;
                }
            }
            assertTrue(mobile, found);
        }
        TextView done = picker.get().findViewById(R.id.tv_right);
        assertEquals("完成(" + mobiles.length + ")", done.getText().toString());
        done.performClick();
        Intent result = shadowOf(picker.get()).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker.get()).getResultCode());
        return (List<RecipientsListEntity>) result.getSerializableExtra("Recipients");
    }

    private static LocalMedia attachment(String name, String text) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return new LocalMedia(file.getPath(), GalleryConfig.TYPE_IMAGE);
    }

    @Test
    public void publishedNoticeAndMeetingReachSentAndReceivedListsAndDetails() throws Exception {
        logIn("13800000001");
        List<RecipientsListEntity> recipients = pickRecipients("13800000002", "13800000003");
        assertEquals(2, recipients.size());

        Screen notice = load(s -> publisher(s).submitNotice("周五大扫除", "<b>全体</b>参加", recipients,
                Collections.singletonList(attachmentOf("plan.png"))));
        assertNotNull(notice.message, notice.result);
        Screen meeting = load(s -> publisher(s).submitMeeting("季度总结会", "各部门汇报", "2026-12-20 09:30", recipients,
                Collections.singletonList(attachmentOf("agenda.pdf"))));
        assertNotNull(meeting.message, meeting.result);

        // The sender's lists (types 1 and 5).
        List<NoticeEntity> sentNotices = (List<NoticeEntity>) load(s -> lists(s).loadNotices(1, true, -1)).data;
        assertEquals("周五大扫除", sentNotices.get(0).getTitle());
        List<MeetingEntity> sentMeetings = (List<MeetingEntity>) load(s -> lists(s).loadMeetings(1, true, -1)).data;
        assertEquals("季度总结会", sentMeetings.get(0).getTitle());
        long noticeId = sentNotices.get(0).getId();
        long meetingId = sentMeetings.get(0).getId();

        // A recipient's notices: unread, then read once the detail was opened.
        logIn("13800000002");
        ContainNoticeEntity unread = (ContainNoticeEntity) load(s -> lists(s).loadNotices(1, true, 1)).data;
        assertEquals(1, unread.getCount());
        assertEquals(noticeId, unread.getResultList().get(0).getId());
        WorkDetailEntity noticeDetail = (WorkDetailEntity) load(s -> details(s).loadWorkDetail(noticeId)).data;
        assertEquals("<b>全体</b>参加", noticeDetail.getContent());
        assertEquals("plan.png", noticeDetail.getAttachments().get(0).getOriginalFileName());
        assertEquals(0, ((ContainNoticeEntity) load(s -> lists(s).loadNotices(1, true, 1)).data).getCount());
        assertEquals(noticeId, ((ContainNoticeEntity) load(s -> lists(s).loadNotices(1, true, 2)).data).getResultList().get(0).getId());

        // A recipient's meetings: to be answered, with the meeting's detail.
        ContainMeetingEntity pending = (ContainMeetingEntity) load(s -> lists(s).loadMeetings(1, true, 1)).data;
        assertEquals(meetingId, pending.getResultList().get(0).getId());
        WorkDetailEntity meetingDetail = (WorkDetailEntity) load(s -> details(s).loadDetailAttachments(meetingId)).data;
        assertEquals("agenda.pdf", meetingDetail.getAttachments().get(0).getOriginalFileName());
        assertEquals("季度总结会", meetingDetail.getTitle());
        assertTrue(meetingDetail.getMeetingTimeTimestamp() > 0);
    }

    private LocalMedia attachmentOf(String name) {
        try {
            return attachment(name, "content of " + name);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private long publishMeeting(String... mobiles) throws Exception {
        logIn("13800000001");
        List<RecipientsListEntity> recipients = pickRecipients(mobiles);
        assertNotNull(load(s -> publisher(s).submitMeeting("项目评审", "评审议程", "2026-12-21 14:00", recipients,
                new ArrayList<>())).result);
        return ((List<MeetingEntity>) load(s -> lists(s).loadMeetings(1, true, -1)).data).get(0).getId();
    }

    @Test
    public void repliesThroughTheReplyFormAndParticipantsByStatus() throws Exception {
        long meetingId = publishMeeting("13800000002", "13800000003", "13800000004");

        // Attend with a head count, through the reply form: status wheel, count wheel, menu.
        logIn("13800000002");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ReplyFragment form = new ReplyFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putLong("Id", meetingId);
        form.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        form.getView().findViewById(R.id.stv_status).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_conform).performClick();
        form.getView().findViewById(R.id.stv_count).performClick();
        // The count wheel opens on "5": that is the count kept.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_conform).performClick();
        ((TextView) form.getView().findViewById(R.id.et_other)).setText("准时到");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.menu_reply));
        await(() -> host.isFinishing() ? host : null);
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());

        WorkDetailEntity mine = (WorkDetailEntity) load(s -> details(s).loadDetailAttachments(meetingId)).data;
        assertEquals(2, mine.getReplyInfo().getStatus());
        assertEquals(5, mine.getReplyInfo().getAccompanyNumber());
        assertEquals("准时到", mine.getReplyInfo().getCountText());
        ContainMeetingEntity answered = (ContainMeetingEntity) load(s -> lists(s).loadMeetings(1, true, 2)).data;
        assertEquals(2, answered.getResultList().get(0).getInfoState());

        // Decline, through the presenter the form uses.
        logIn("13800000003");
        assertNotNull(load(s -> new ReplyPresenter(new WorkApi2(component.baseService()), s, component.requestView())
                .submitReply(meetingId, 2, 0, null)).result);
        // No status picked: refused before any request.
        assertEquals("请确认是否参加", load(s -> new ReplyPresenter(new WorkApi2(component.baseService()), s,
                component.requestView()).submitReply(meetingId, -1, 0, "")).message);

        // Participants by reply status: confirmed (2) and not yet (1).
        ContainWorkDetailReplyEntity confirmed = (ContainWorkDetailReplyEntity) load(s -> lists(s).loadReplies(meetingId, 1, 2)).data;
        assertEquals(2, confirmed.getCount());
        List<Integer> statuses = new ArrayList<>();
        for (WorkDetailReplyEntity r : confirmed.getResultList()) {
            statuses.add(r.getReplyStatus());
        }
        assertEquals(java.util.Arrays.asList(2, 2), statuses);
        ContainWorkDetailReplyEntity open = (ContainWorkDetailReplyEntity) load(s -> lists(s).loadReplies(meetingId, 1, 1)).data;
        assertEquals(1, open.getCount());
        assertEquals("13800000004", open.getResultList().get(0).getMobile());
    }

    @Test
    public void publishWithoutTitleOrRecipientsIsRefused() throws Exception {
        logIn("13800000001");
        List<RecipientsListEntity> recipients = pickRecipients("13800000002");
        assertEquals("请输入公告主题", load(s -> publisher(s).submitNotice("", "内容", recipients, null)).message);
        assertEquals("请选择收件人", load(s -> publisher(s).submitNotice("标题", "内容", new ArrayList<>(), null)).message);
        assertEquals("请输入会议主题", load(s -> publisher(s).submitMeeting(null, "内容", "2026-12-20 09:30", recipients, null)).message);
        assertEquals("请选择收件人", load(s -> publisher(s).submitMeeting("会议", "内容", "2026-12-20 09:30", null, null)).message);
        assertFalse(((List<?>) load(s -> lists(s).loadNotices(1, true, -1)).data).size() > 0);
    }
}
