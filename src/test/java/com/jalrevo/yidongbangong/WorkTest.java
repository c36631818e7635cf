package com.jalrevo.yidongbangong;

import static com.jalrevo.yidongbangong.AppRun.logOutAndIn;
import static com.jalrevo.yidongbangong.AppRun.nextActivity;
import static com.jalrevo.yidongbangong.AppRun.texts;
import static com.jalrevo.yidongbangong.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalrevo.server.RestServer;
import com.jalrevo.yidongbangong.logic.other.FileViewActivity;
import com.jalrevo.yidongbangong.logic.other.PhotoViewActivity;
import com.peldelor.uikit.xrecycler.XRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The work part from the app's start: a member publishes a notice and a meeting from the work
 * tab (recipients, meeting time and an attachment picked in their pickers), a recipient logs in,
 * reads them, opens their attachments and replies to the meeting, and the sender sees the reply
 * and the participants by reply status.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: AppPaths keeps the folders of the first run that touched it in a sandbox,
// as a device's one process would, and the file viewer's FileProvider takes only this run's.
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = "com.jalrevo.yidongbangong.logic.other")
public class WorkTest {

    /**
     * Bus subscribers are cleared before anything starts activities, so events reach only this
     * run's screens.
     */
    @Before
    public void setUp() throws Exception {
        // A device runs the app in a new process: subscribers left on the bus by earlier runs
        // (their activities were finished but never destroyed here) go.
        ReflectionHelpers.<List<?>>getField(EventBus.getDefault(), "subscriptions").clear();
        AppRun.seedStandIns();
        // The media store reads these static fields at each query, so both files have to exist
        // before the gallery picker opens.
        MediaStoreOnDevice.image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plan.png");
        Files.write(MediaStoreOnDevice.image.toPath(), "PNG plan".getBytes(StandardCharsets.UTF_8));
        MediaStoreOnDevice.document = new File(RuntimeEnvironment.getApplication().getCacheDir(), "agenda.pdf");
        // "%PDF agenda" is 11 UTF-8 bytes, the size the meeting test later reads back through the
        // file viewer's content URI.
        Files.write(MediaStoreOnDevice.document.toPath(), "%PDF agenda".getBytes(StandardCharsets.UTF_8));
        // Registered under the authority "media", so the app's MediaStore queries reach
        // MediaStoreOnDevice.
        Robolectric.setupContentProvider(MediaStoreOnDevice.class, "media");
        // The permission grant and the mounted storage state let app code that checks either
        // before reading files go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() {
        // Stopped after each test, so the next test's seeding starts from a fresh server.
        RestServer.stop();
    }

    @Test
    public void publishReadReplyAndParticipants() throws Exception {
        Activity main = AppRun.logIn("13800000001");
        // Before publishing, the sender's badge and received-notice count each read 1 and no
        // received meetings are counted.
        openWorkTab(main, "1", "", "1");

        // A notice with an image attachment, through the sent notices' menu.
        Activity sentNotices = open(main, R.id.work_sent_notices);
        shadowOf(sentNotices).clickMenuItem(R.id.public_notice);
        Activity publish = nextActivity();
        // Submitting the empty form shows the recipient toast first, and the subject toast only
        // once recipients are picked, so those checks run in that order.
        submit(publish, R.id.menu_submit);
        assertEquals("请选择收件人", ShadowToast.getTextOfLatestToast());
        pickRecipients(publish);
        submit(publish, R.id.menu_submit);
        assertEquals("请输入公告主题", ShadowToast.getTextOfLatestToast());
        type(publish, R.id.et_theme_desc, "年终总结");
        // The markup is rendered, not kept: the recipient's detail later reads "公告内容：周五交年终总结" with
        // the tags gone.
        type(publish, R.id.et_content_desc, "<b>周五</b>交年终总结");
        // A null name taps the first gallery row; the next check expects that row to be plan.png.
        pickAttachment(publish, null);
        // Attachment names are listed after the label, each followed by "、".
        assertTrue(texts(publish).contains("附件：plan.png、"));
        submit(publish, R.id.menu_submit);
        // A successful publish finishes the page.
        waitFor("the notice published", publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        waitFor("the sent notices", () -> texts(sentNotices).contains("年终总结"));
        sentNotices.finish();

        // A meeting with its time picked in the date-time picker.
        Activity sentMeetings = open(main, R.id.work_sent_meetings);
        shadowOf(sentMeetings).clickMenuItem(R.id.public_meeting);
        publish = nextActivity();
        pickRecipients(publish);
        type(publish, R.id.et_theme_desc, "项目评审");
        type(publish, R.id.et_content_desc, "评审议程");
        pickAttachment(publish, "agenda.pdf");
        submit(publish, R.id.menu_submit);
        // The meeting form checks the time last, after recipients, subject, content and attachment
        // are filled.
        assertEquals("请输入会议时间", ShadowToast.getTextOfLatestToast());
        publish.findViewById(R.id.rl_time).performClick();
        // Idling lets the date-time dialog show, so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Picks day 20 of the month the calendar pager shows.
        clickText(picker.findViewById(R.id.calendarview_pager), "20");
        ((SeekBar) picker.findViewById(R.id.hour_seek_bar)).setProgress(9);
        ((SeekBar) picker.findViewById(R.id.minute_seek_bar)).setProgress(5);
        picker.findViewById(R.id.confirm_button).performClick();
        Calendar now = Calendar.getInstance();
        // Month, hour and minute are not zero-padded: day 20 of month 3 at 9:05 reads "<year>-3-20
        // 9:5".
        String time = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-20 9:5";
        assertEquals(time, ((TextView) publish.findViewById(R.id.tv_time_desc)).getText().toString());
        submit(publish, R.id.menu_submit);
        waitFor("the meeting published", publish::isFinishing);
        waitFor("the sent meetings", () -> texts(sentMeetings).contains("项目评审"));
        sentMeetings.finish();

        // The recipient: badges, the notice unread then read, its detail and image.
        main = logOutAndIn(main, "13800000002");
        // The recipient's badge reads 2, one unread notice plus one pending meeting, which the two
        // rows show as 1 each.
        openWorkTab(main, "1", "1", "2");
        Activity notices = open(main, R.id.work_received_notices);
        waitFor("the unread notice", () -> texts(notices).containsAll(Arrays.asList("未读(1)", "年终总结", "张伟")));
        assertNull(((ImageView) notices.findViewById(R.id.unread_icon)).getDrawable());
        clickText(notices.getWindow().getDecorView(), "年终总结");
        Activity detail = nextActivity();
        waitFor("the notice's detail", () -> texts(detail).contains("公告内容：周五交年终总结"));
        assertTrue(text(detail, R.id.tv_title).startsWith("发起人(部门)：张伟\n发起时间："));
        // The image attachment opens in the photo viewer.
        clickSpan(detail.findViewById(R.id.tv_attachment), "plan.png");
        Activity photo = nextActivity();
        assertTrue(photo instanceof PhotoViewActivity);
        detail.finish();
        // Switches the list to its read tab; opening the detail has moved the notice from unread
        // to read.
        clickText(notices.getWindow().getDecorView(), "已读");
        waitFor("the notice read", () -> texts(notices).containsAll(Arrays.asList("已读(1)", "年终总结")));
        notices.finish();

        // The meeting: its detail and document, the reply form, then the reply's record.
        Activity meetings = open(main, R.id.work_received_meetings);
        waitFor("the meeting to answer", () -> texts(meetings).containsAll(Arrays.asList("待处理(1)", "项目评审")));
        assertNull(((ImageView) meetings.findViewById(R.id.unread_icon)).getDrawable());
        clickText(meetings.getWindow().getDecorView(), "项目评审");
        Activity meeting = nextActivity();
        waitFor("the meeting's detail", () -> texts(meeting).contains("会议内容：评审议程"));
        // The detail writes the meeting time with the year followed by "年".
        assertTrue(text(meeting, R.id.tv_title).contains("会议时间：" + now.get(Calendar.YEAR) + "年"));
        clickSpan(meeting.findViewById(R.id.tv_attachment), "agenda.pdf");
        Activity viewer = nextActivity();
        assertTrue(viewer instanceof FileViewActivity);
        // The open button becomes visible only once the download has finished.
        viewer.findViewById(R.id.btnDownload).performClick();
        waitFor("the download", () -> viewer.findViewById(R.id.btnOpen).getVisibility() == View.VISIBLE);
        viewer.findViewById(R.id.btnOpen).performClick();
        Intent open = shadowOf(viewer).getNextStartedActivity();
        assertEquals("application/pdf", open.getType());
        // The shared file has the 11 bytes written in setUp, so the viewer hands out the
        // downloaded copy itself.
        assertEquals(11, RuntimeEnvironment.getApplication().getContentResolver().openFileDescriptor(open.getData(), "r").getStatSize());
        viewer.finish();
        meeting.findViewById(R.id.btn_reply).performClick();
        Activity reply = nextActivity();
        // Both pickers are confirmed unchanged, so their default choices are taken; the check
        // after typing shows them as "准时参加" and "5人".
        reply.findViewById(R.id.stv_status).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_conform).performClick();
        reply.findViewById(R.id.stv_count).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_conform).performClick();
        type(reply, R.id.et_other, "准时到");
        assertTrue(texts(reply).containsAll(Arrays.asList("准时参加", "5人")));
        submit(reply, R.id.menu_reply);
        // Sending the reply finishes both the reply form and the meeting detail behind it.
        waitFor("the reply sent", () -> reply.isFinishing() && meeting.isFinishing());
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        // The replied meeting moves from the pending tab to the handled tab.
        waitFor("the meeting answered", () -> texts(meetings).containsAll(Arrays.asList("已处理(1)", "项目评审")));
        clickText(meetings.getWindow().getDecorView(), "项目评审");
        Activity answered = nextActivity();
        // The handled meeting's record shows the status, head count and note, one per line.
        waitFor("the reply's record", () -> text(answered, R.id.tv_label).contains("处理状态：准时参加\n同行人数：5人\n其它说明：准时到"));
        answered.finish();
        meetings.finish();

        // The sender: the reply under the meeting, and the participants by reply status.
        main = logOutAndIn(main, "13800000001");
        // The recipient's reply does not change the sender's counts: the badge still reads 1.
        openWorkTab(main, "1", "", "1");
        Activity sent = open(main, R.id.work_sent_meetings);
        waitFor("the sent meeting", () -> texts(sent).contains("项目评审"));
        clickText(sent.getWindow().getDecorView(), "项目评审");
        Activity mine = nextActivity();
        waitFor("the replies", () -> texts(mine).containsAll(Arrays.asList("丨共1条回复", "李娜", "准时到")));
        clickText(mine.getWindow().getDecorView(), "查看会议参与人");
        Activity participants = nextActivity();
        // The recipient who did not reply is listed as unconfirmed; the one who did appears only
        // after switching to the confirmed tab.
        waitFor("not yet answered", () -> texts(participants).containsAll(Arrays.asList("未确认(1)", "王强")));
        clickText(participants.getWindow().getDecorView(), "已确认");
        waitFor("answered", () -> texts(participants).containsAll(Arrays.asList("已确认(1)", "李娜")));
    }

    @Test
    public void listsRefreshOnPullAndLoadMoreAtTheEnd() throws Exception {
        // Eleven new notices plus the seeded one give the 12 unread that the badge and list must
        // show.
        for (int i = 1; i <= 11; i++) {
            notice("通知" + i);
        }
        Activity main = AppRun.logIn("13800000001");
        openWorkTab(main, "12", "", "12");
        Activity notices = open(main, R.id.work_received_notices);
        waitFor("the first page", () -> texts(notices).containsAll(Arrays.asList("未读(12)", "通知11")));
        ViewGroup bar = notices.findViewById(R.id.tabLayout);
        // Each tab label must be at least as wide as its measured text, so no label is cut off.
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView tab = (TextView) bar.getChildAt(i);
            assertTrue(tab.getText() + " cut", tab.getWidth() >= tab.getPaint().measureText(tab.getText().toString()));
        }
        XRecyclerView list = notices.findViewById(R.id.recyclerView);
        int firstPage = list.getAdapter().getItemCount();

        // An upward swipe at the list's end loads the next page, which adds 2 items to the
        // adapter.
        drag(list, 900, 100);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == firstPage + 2);

        AppRun.post("api/Member/LogIn", "{\"Mobile\":\"13800000002\",\"Pwd\":\"abc123\"}");
        notice("新通知");
        // The badge reaches 13 with no user action, so the count is pushed to the open main
        // screen.
        waitFor("the pushed notice on the work badge", () -> "13".equals(badge(main).getText().toString()));
        AppRun.post("api/Member/LogIn", "{\"Mobile\":\"13800000001\",\"Pwd\":\"abc123\"}");
        // The downward drag refreshes only when the list starts at its top, hence the scroll and
        // idle first.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        drag(list, 100, 800);
        waitFor("the refreshed list", () -> texts(notices).containsAll(Arrays.asList("未读(13)", "新通知")));
    }

    /** A finger moving over the view from one height to another. */
    private static void drag(View view, int from, int to) {
        // a user's pause first: the list's header is back from its last refresh
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Every event shares this down time; each move comes 20 ms after the one before it.
        long at = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int step = 1; step <= 20; step++) {
            // Y moves in a straight line over 20 steps: from 900 to 100, step 5 is at 900 + (-800)
            // * 5 / 20 = 700.
            view.dispatchTouchEvent(MotionEvent.obtain(at, at + step * 20, MotionEvent.ACTION_MOVE, 100, from + (to - from) * step / 20, 0));
            // a frame: the list is laid out again as the finger moves
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Lifted 20 ms after the last move, at 420 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 420, MotionEvent.ACTION_UP, 100, to, 0));
        // Runs whatever the release started, such as a load or refresh, before the caller waits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A notice from 13800000002 (logged in on the stand-in) to 13800000001. */
    private static void notice(String title) throws Exception {
        AppRun.post("api/Work/CreateNotification", "{\"Title\":\"" + title + "\",\"Content\":\"内容\",\"RecipientMemberIdList\":[1]}");
    }

    /** The main screen's work badge shows this count before the work tab opens, then its received rows these. */
    private static void openWorkTab(Activity main, String notices, String meetings, String badge) {
        // Checked before switching tabs, so the count comes from the main screen itself rather
        // than from the work tab's load.
        waitFor("the work badge", () -> badge(main).isShown() && badge.equals(badge(main).getText().toString()));
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        // The work tab's views exist only once it has been shown, so the wait first checks that
        // they are there; an empty expected count means the row shows no number.
        waitFor("the work tab's counts", () -> main.findViewById(R.id.work_received_notices) != null
                && notices.equals(text(main.findViewById(R.id.work_received_notices), R.id.uikit_stv_right))
                && meetings.equals(text(main.findViewById(R.id.work_received_meetings), R.id.uikit_stv_right)));
    }

    private static TextView badge(Activity main) {
        // The badge is a view inside the work tab's indicator, the third tab.
        return ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(2).findViewById(R.id.tv_tab_msg_tip);
    }

    private static Activity open(Activity main, int row) {
        // The row's click starts the screen that nextActivity returns.
        main.findViewById(row).performClick();
        return nextActivity();
    }

    /** Picks a file in the gallery picker after the attachment notice: the one shown by name, or the image. */
    private static void pickAttachment(Activity publish, String name) {
        // The attachment notice opens a dialog whose second button leads to the gallery picker.
        clickSpan(publish.findViewById(R.id.tv_attachment), "点击上传附件");
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.uikit_dialog_buttons)).getChildAt(1).performClick();
        Activity gallery = nextActivity();
        clickText(gallery.getWindow().getDecorView(), name);
        // The gallery finishes with its pick, which is handed back to the publish page.
        deliverResult(publish, gallery);
    }

    /** Picks 李娜 and, after a search, 王强 in the recipient picker; its 完成 hands them back. */
    private static void pickRecipients(Activity publish) {
        publish.findViewById(R.id.rl_people).performClick();
        Activity picker = nextActivity();
        waitFor("the recipients", () -> texts(picker).contains("李娜"));
        // one section, the enterprise: its header stands over its first row only
        RecyclerView.LayoutManager rows = ((RecyclerView) picker.findViewById(R.id.recy_recipients)).getLayoutManager();
        // Only the first row carries a top decoration, so one section header sits over all rows.
        assertTrue(rows.getTopDecorationHeight(rows.getChildAt(0)) > 0);
        assertEquals(0, rows.getTopDecorationHeight(rows.getChildAt(1)));
        clickText(picker.getWindow().getDecorView(), "李娜");
        // setText alone does not search; the IME search action runs the filter, after which the
        // first pick is hidden and the search result shown.
        type(picker, R.id.input, "王");
        ((EditText) picker.findViewById(R.id.input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search", () -> !texts(picker).contains("李娜") && texts(picker).contains("王强"));
        clickText(picker.getWindow().getDecorView(), "王强");
        // The done button counts the picks made both before and after the search.
        assertEquals("完成(2)", ((TextView) picker.findViewById(R.id.tv_right)).getText().toString());
        picker.findViewById(R.id.tv_right).performClick();
        deliverResult(publish, picker);
        // Each recipient is shown as enterprise name plus member name, joined with "、".
        assertTrue(texts(publish).toString(), texts(publish).contains("示例科技有限公司李娜、示例科技有限公司王强"));
    }

    private static void deliverResult(Activity parent, Activity child) {
        // A result exists only once the child has finished.
        assertTrue(child.isFinishing());
        // Passing the child's start intent lets Robolectric match it to the parent's request code.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Idles so the work that onActivityResult posts has run before the caller checks the page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void submit(Activity page, int item) {
        // Idles so the validation toast or the started request is there before the caller checks.
        shadowOf(page).clickMenuItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * setText fires the field's text watchers just as typing would.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the linked part of a text view showing this text, as a tap with LinkMovementMethod does. */
    private static void clickSpan(TextView view, String text) {
        Spanned spanned = (Spanned) view.getText();
        // The first place this text occurs is used; the first clickable span overlapping it is
        // tapped.
        int at = spanned.toString().indexOf(text);
        spanned.getSpans(at, at + text.length(), ClickableSpan.class)[0].onClick(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing this text (null: the first row of a list), or its clickable parent. */
    private static void clickText(View root, String text) {
        // Tapping goes to the nearest clickable ancestor, so a label inside a list row taps the
        // row.
        View found = find(root, text);
        assertTrue("no view shows " + text, found != null);
        while (!found.isClickable()) {
            found = (View) found.getParent();
        }
        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Hidden subtrees are skipped, so views under inactive tabs or pages never match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // In null mode a match is a clickable direct child of a RecyclerView, that is a list row.
        if (text == null ? view.isClickable() && view.getParent() instanceof RecyclerView
                : view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Search runs depth-first in child order, so the first matching view in layout order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
