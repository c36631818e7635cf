package com.jalrevo.yidongbangong;

import static com.jalrevo.yidongbangong.AppRun.nextActivity;
import static com.jalrevo.yidongbangong.AppRun.tap;
import static com.jalrevo.yidongbangong.AppRun.texts;
import static com.jalrevo.yidongbangong.AppRun.waitFor;
import static com.jalrevo.yidongbangong.ContactsFromStartTest.card;
import static com.jalrevo.yidongbangong.ContactsFromStartTest.contactsTab;
import static com.jalrevo.yidongbangong.ContactsFromStartTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.SearchView;
import android.widget.ImageView;
import android.widget.TabHost;

import com.jalrevo.server.RestServer;
import com.jalrevo.yidongbangong.logic.other.PhotoViewActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Friends and user cards from the app's start: adding a friend by phone, the card's buttons and
 * its remark page, the QR card and the scanner, each opened the way a user taps through them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FriendsFromStartTest {

    @After
    public void tearDown() {
        RestServer.stop();
    }

    /**
     * Opens the plus button's popup, taps the item by its text and returns the page that tap
     * starts.
     */
    private static Activity plusMenu(Activity main, String item) {
        main.findViewById(R.id.iv_add).performClick();
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), item);
        return nextActivity();
    }

    @Test
    public void friendAddedByPhoneAcceptsAndAppears() throws Exception {
        Activity main = contactsTab("13800000001");
        Activity add = plusMenu(main, "添加好友");
        SearchView phone = find(add.getWindow().getDecorView(), SearchView.class);
        // A query that is not a phone number only toasts, an unknown number shows not found on the
        // same page, and a known number opens that user's card as a new activity.
        phone.setQuery("abc", true);
        waitFor("the refusal", () -> "请输入手机号".equals(ShadowToast.getTextOfLatestToast()));
        phone.setQuery("13900000000", true);
        waitFor("not found", () -> texts(add).contains("用户未找到"));
        phone.setQuery("13800000004", true);
        Activity stranger = nextActivity();
        card(stranger, "赵敏", false);

        stranger.findViewById(R.id.btn_add).performClick();
        Activity request = nextActivity();
        ((SearchView) request.findViewById(R.id.search_view)).setQuery("我是张伟", false);
        request.findViewById(R.id.ll_complete).performClick();
        // Sending the request needs confirmation in a dialog.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送");

        // 赵敏 accepts on her phone; the push tells 张伟's app, which fetches its friends again.
        String[] applyId = new String[1];
        // The one-slot array lets the condition keep the id it found; polling goes on while
        // applyId returns null.
        waitFor("the request at 赵敏's", () -> (applyId[0] = applyId(applies())) != null);
        assertTrue(applies().contains("我是张伟"));
        // Answers the very request read from the list, by its id.
        AppRun.post("api/Member/VerifyFriend", "{\"Id\":" + applyId[0] + ",\"vertifyOption\":1,\"remarksName\":\"\"}");
        // The friend count grows from 2 to 3.
        waitFor("the new friend", () -> texts(main).contains("赵敏") && texts(main).contains("3位联系人"));
    }

    /** 赵敏's friend requests, as her app reads them. */
    private static String applies() {
        // Wraps the checked IOException so callers such as the waitFor condition need not handle
        // it.
        try {
            return AppRun.post("api/Member/GetMyNewFriends?memberId=4", "");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Takes the first ApplyId number in the answer, so text containing "ApplyId":17, yields "17";
     * returns null when the answer has none.
     */
    private static String applyId(String answer) {
        Matcher m = Pattern.compile("\"ApplyId\":(\\d+)").matcher(answer);
        return m.find() ? m.group(1) : null;
    }

    @Test
    public void cardButtonsPhotoRemarkShareAndDelete() throws Exception {
        Activity main = contactsTab("13800000001");
        tap(main, "李娜");
        Activity card = nextActivity();
        card(card, "李娜", true);
        // Send opens a one-to-one chat keyed by the chat id "user2"; btn_safe opens a page whose
        // chatModel extra is 1.
        card.findViewById(R.id.btn_send).performClick();
        Activity chat = nextActivity();
        assertEquals("user2", chat.getIntent().getStringExtra("userId"));
        card.findViewById(R.id.btn_safe).performClick();
        assertEquals(1, nextActivity().getIntent().getIntExtra("chatModel", 0));
        card.findViewById(R.id.iv_avatar).performClick();
        assertEquals(PhotoViewActivity.class, nextActivity().getClass());

        // The remark page, reached from the card's menu, can share the card: picking 王强 opens a
        // chat with user3 that shows the shared card.
        shadowOf(card).clickMenuItem(R.id.personal_remark);
        Activity remark = nextActivity();
        remark.findViewById(R.id.stv_share).performClick();
        Activity picker = nextActivity();
        tap(picker, "王强");
        Activity shared = nextActivity();
        assertEquals("user3", shared.getIntent().getStringExtra("userId"));
        waitFor("the card sent", () -> texts(shared).contains("李娜"));

        // Deleting the friend closes her card as well, and the count falls from 2 to 1.
        remark.findViewById(R.id.ll_delete).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        waitFor("the card to close", card::isFinishing);
        waitFor("the contacts without her", () -> texts(main).contains("1位联系人") && !texts(main).contains("李娜"));
    }

    @Test
    public void myQrCardScannedOpensItsOwner() throws Exception {
        // Sets up by hand instead of through contactsTab because the test needs the me tab (index
        // 3).
        AppRun.seedStandIns();
        Activity main = AppRun.logIn("13800000001");
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        waitFor("the me tab", () -> main.findViewById(R.id.qr_code) != null);
        main.findViewById(R.id.qr_code).performClick();
        Activity qr = nextActivity();
        ImageView code = qr.findViewById(R.id.code);
        // Waits until the code is drawn as a bitmap and the card shows the enterprise.
        waitFor("the QR card", () -> code.getDrawable() instanceof BitmapDrawable && texts(qr).contains("示例科技有限公司"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity scan = plusMenu(main, "扫一扫");
        CaptureFragment camera = (CaptureFragment) ((FragmentActivity) scan).getSupportFragmentManager().findFragmentById(R.id.fl_host);
        // The QR card's own bitmap goes to the capture fragment as a camera frame, so the scan
        // reads the code the app drew and opens its owner's card.
        camera.onPreviewFrame(((BitmapDrawable) code.getDrawable()).getBitmap());
        Activity card = nextActivity();
        waitFor("the owner's card", () -> texts(card).contains("张伟") && texts(card).contains("13800000001"));
    }
}
