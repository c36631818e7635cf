package com.jalrevo.yidongbangong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.jalrevo.server.RestServer;
import com.jalrevo.yidongbangong.logic.login.LoginActivity;
import com.jalrevo.yidongbangong.logic.main.MainActivity;
import com.jalrevo.yidongbangong.logic.main.me.information.CropActivity;
import com.jalrevo.yidongbangong.logic.main.me.information.MyInformationActivity;
import com.jalrevo.yidongbangong.logic.splash.SplashActivity;
import com.kevin.crop.view.UCropView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The me tab from the app's start: 13800000001 logs in, opens the me tab, and edits the profile
 * and the settings the way a user does, against the REST and chat stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * The main activity of the current login; meTab replaces it after a logout and a new login.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        forgetFileRoots();
        AppRun.seedStandIns();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // nextActivity here returns the login page that the splash opened.
        meTab(AppRun.logIn(AppRun.nextActivity(), "13800000001", "abc123"));
    }

    private void meTab(Activity main) {
        this.main = main;
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // The user's name on the me tab marks it as loaded.
        AppRun.waitFor("the me tab", () -> AppRun.texts(main).contains("张伟"));
    }

    @After
    public void tearDown() throws Exception {
        RestServer.stop();
        forgetFileRoots();
    }

    /**
     * FileProvider keeps its roots (this run's cache folders) for the life of the process, and the
     * runs of one JVM share the process: each run starts from none.
     */
    private static void forgetFileRoots() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Starts the activity the app started, as the system would, keeping its controller. */
    private static <A extends Activity> ActivityController<A> start(Class<A> type) {
        // Unlike a plain nextActivity, this keeps the controller with the test so it can later
        // pause, stop and destroy the page; the next started intent must be of the requested type,
        // or the assertion fails.
        Intent[] started = new Intent[1];
        AppRun.waitFor(type.getSimpleName(), () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup();
    }

    /**
     * Waits for a fragment found by its tag that also has a view, and returns it; the view check
     * matters because a fragment can be found before its view is made.
     */
    private static Fragment shown(AppCompatActivity activity, String tag) {
        FragmentManager fm = activity.getSupportFragmentManager();
        AppRun.waitFor(tag, () -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        return fm.findFragmentByTag(tag);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Every click also passes through AppRun.waitFor with a condition that holds at once, so
     * whatever that helper does between checks also runs after each click.
     */
    private static void click(View view) {
        view.performClick();
        AppRun.waitFor("the click", () -> true);
    }

    /** Types into the editor and saves; the error shown, or null once the editor has closed. */
    private static String submit(Fragment editor, String input) {
        ((EditText) editor.getView().findViewById(R.id.et_input)).setText(input);
        click(editor.getView().findViewById(R.id.tv_right));
        // A closed editor has no view, hence the null; for example, "  " keeps the editor open
        // with 昵称不能为空.
        return editor.getView() == null ? null : text(editor.getView(), R.id.error);
    }

    private static void waitClosed(AppCompatActivity activity, String tag) {
        // Waits until the tagged fragment has been removed.
        AppRun.waitFor(tag + " to close", () -> activity.getSupportFragmentManager().findFragmentByTag(tag) == null);
    }

    /** Clicks the region list's row showing this name. */
    private static void pick(AppCompatActivity activity, String tag, String name) {
        View[] row = new View[1];
        // Re-reads the fragment and its list on each check so newly loaded rows are seen; when
        // several rows match, the last one wins.
        AppRun.waitFor(name, () -> {
            RecyclerView list = shown(activity, tag).getView().findViewById(R.id.rv_region);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (name.equals(text(list.getChildAt(i), R.id.tv_name))) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        click(row[0].findViewById(R.id.ll_item));
    }

    /**
     * The avatar sheet's choice opens the camera or the gallery, whose picture goes through the
     * crop screen and is uploaded. The device's side: the camera writes a picture where it is
     * asked to, the gallery hands back one it holds.
     */
    private static String avatar(AppCompatActivity info, View page, int choice) throws Exception {
        // The avatar URL before the change, so the wait below knows when a new one has been
        // stored.
        String before = OAApplication.getAvatar();
        click(page.findViewById(R.id.lay_portrait));
        click(ShadowDialog.getLatestDialog().findViewById(choice));
        ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        if (asked != null) { // the system asks (the camera, the first time) and the user grants it
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        }
        // The activity started for a result is the camera or the gallery; only the camera's intent
        // carries EXTRA_OUTPUT, and the picture is written there.
        ShadowActivity.IntentForResult source = shadowOf(info).getNextStartedActivityForResult();
        Uri picture = source.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (picture == null) {
            // With no output given, the picked picture is written to a file in the cache folder.
            picture = Uri.fromFile(new File(info.getCacheDir(), "picked.png"));
        }
        // A 300x200 red picture, so the square crop below has a known size.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream out = info.getContentResolver().openOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Either way, the result carries the picture's Uri as its data.
        shadowOf(info).receiveResult(source.intent, Activity.RESULT_OK, new Intent().setData(picture));
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        // The crop screen is built from the intent the app started for it, as the system would
        // build it.
        CropActivity cropActivity = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        AppRun.waitFor("the picture to crop", () -> ((UCropView) cropActivity.findViewById(R.id.mUCropView)).getCropImageView().getBitmap() != null);
        click(cropActivity.findViewById(R.id.tvRight));
        // The crop screen's result goes back to the info page, which uploads it.
        shadowOf(info).receiveResult(crop.intent, shadowOf(cropActivity).getResultCode(), shadowOf(cropActivity).getResultIntent());
        AppRun.waitFor("the new avatar", () -> !OAApplication.getAvatar().equals(before));
        // The server holds the picture cropped square.
        try (InputStream in = new URL(OAApplication.getAvatar()).openStream()) {
            Bitmap kept = BitmapFactory.decodeStream(in);
            // Cropping a 300x200 picture square keeps its short side, giving 200x200.
            assertEquals("200x200", kept.getWidth() + "x" + kept.getHeight());
        }
        // The action shows which source was used: ACTION_PICK for the gallery,
        // ACTION_IMAGE_CAPTURE for the camera.
        return source.intent.getAction();
    }

    /** The user as the server holds it, from a login. */
    private static String serverUser(String mobile, String password) {
        try {
            // A raw POST outside the app, so the check reads what the server stored rather than
            // what the app shows; the answer's body is returned unchanged as JSON text.
            HttpURLConnection c = (HttpURLConnection) new URL(RestServer.baseUrl() + "api/Member/LogIn").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{\"Mobile\":\"" + mobile + "\",\"Pwd\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // Unchecked so the method can be called inside waitFor conditions.
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void profileEditsAreSavedShownAndRefreshTheMeTab() throws Exception {
        click(main.findViewById(R.id.info));
        // The info page is built through start so the test can destroy it later and see the me tab
        // refresh.
        ActivityController<? extends AppCompatActivity> controller = start(MyInformationActivity.class);
        AppCompatActivity info = controller.get();
        View page = shown(info, "MyInformationFragment").getView();
        assertEquals("13800000001", text(page, R.id.phone));

        click(page.findViewById(R.id.lay_name));
        Fragment editor = shown(info, "UpdateCommonFragment");
        // Blank input and a 16-character name are both refused, with the error shown on the
        // editor.
        assertEquals("昵称不能为空", submit(editor, "  "));
        assertEquals("昵称不能超过15个字符", submit(editor, "一二三四五六七八九十一二三四五六"));
        // Saved while the server is down: no crash, and the page keeps the old name.
        String name = text(page, R.id.name);
        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava cannot deliver go into this list instead of the default handler, which
        // would throw; the list must stay empty.
        RxJavaPlugins.setErrorHandler(crashes::add);
        RestServer.stop();
        submit(editor, "小王");
        // Waits for the latest dialog to hide, which marks the end of the failed save.
        AppRun.waitFor("the failed save", () -> !ShadowDialog.getLatestDialog().isShowing());
        RestServer.start();
        // Restored before the assertions, so a failing assertion leaves no custom handler behind.
        RxJavaPlugins.reset();
        assertEquals("[]", crashes.toString());
        assertEquals(name, text(page, R.id.name));
        submit(editor, "小明");
        waitClosed(info, "UpdateCommonFragment");
        assertEquals("小明", text(page, R.id.name));

        click(page.findViewById(R.id.lay_gender));
        // Choosing woman saves and closes the editor without a submit; the server keeps it as
        // "Gender":2, checked below.
        click(shown(info, "UpdateCommonFragment").getView().findViewById(R.id.rl_woman));
        waitClosed(info, "UpdateCommonFragment");
        assertEquals("女", text(page, R.id.gender));

        click(page.findViewById(R.id.lay_mail));
        editor = shown(info, "UpdateCommonFragment");
        // An address with nothing after the @ is refused.
        assertEquals("邮箱格式错误", submit(editor, "xiaoming@"));
        submit(editor, "xiaoming@mail.example.com");
        waitClosed(info, "UpdateCommonFragment");
        assertEquals("xiaoming@mail.example.com", text(page, R.id.mail));

        click(page.findViewById(R.id.lay_address));
        // The first region list gives provinces and the second (tag RegionFragment2) the chosen
        // province's cities; picking a city closes the region pages.
        pick(info, "RegionFragment", "浙江省");
        pick(info, "RegionFragment2", "杭州市");
        waitClosed(info, "RegionFragment");
        assertEquals("浙江省 杭州市", text(page, R.id.province) + " " + text(page, R.id.city));

        // Granted up front; any permission still requested is granted inside avatar.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Gallery first (alt_bottom), then camera (alt_middle); each must produce a new avatar URL
        // and a 200x200 picture on the server.
        assertEquals(Intent.ACTION_PICK, avatar(info, page, R.id.alt_bottom));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, avatar(info, page, R.id.alt_middle));

        // Each edit must be present in the server's copy of the user, including the avatar URL the
        // app now holds.
        String server = serverUser("13800000001", "abc123");
        for (String kept : new String[]{"\"Nickname\":\"小明\"", "\"Gender\":2", "\"Email\":\"xiaoming@mail.example.com\"",
                "\"CityName\":\"杭州市\"", "\"Avatar\":\"" + OAApplication.getAvatar() + "\""}) {
            assertTrue(kept, server.contains(kept));
        }
        ImageView portrait = main.findViewById(R.id.portrait);
        // Back finishes the info page; its controller is then run through pause, stop and destroy,
        // as the system would do once it finishes.
        click(page.findViewById(R.id.ivLeft));
        assertTrue(info.isFinishing());
        controller.pause().stop().destroy();
        // The me tab showed the placeholder (no avatar yet); now it loads the uploaded one and fades it in.
        AppRun.waitFor("the me tab's new avatar", () -> portrait.getDrawable() instanceof TransitionDrawable);
    }

    /** The settings from the me tab, with the page a row opens shown in its container. */
    private AppCompatActivity settings() {
        click(main.findViewById(R.id.settings));
        // The settings page opens with SetFragment in its container.
        AppCompatActivity set = (AppCompatActivity) AppRun.nextActivity();
        page(set, "SetFragment");
        return set;
    }

    /**
     * Waits for the fragment in the settings container whose simple class name equals type and
     * whose view exists, then returns that view; after a back press, page(set, "SetFragment")
     * finds the menu again.
     */
    private static View page(AppCompatActivity set, String type) {
        FragmentManager fm = set.getSupportFragmentManager();
        AppRun.waitFor(type, () -> {
            Fragment f = fm.findFragmentById(R.id.fl_activity_user_center);
            return f != null && f.getClass().getSimpleName().equals(type) && f.getView() != null;
        });
        return fm.findFragmentById(R.id.fl_activity_user_center).getView();
    }

    private static View open(AppCompatActivity set, View from, int row, String type) {
        // Clicks a row on the current page and returns the view of the page that row must open.
        click(from.findViewById(row));
        return page(set, type);
    }

    private static void type(View page, int id, String input) {
        ((EditText) page.findViewById(id)).setText(input);
    }

    private static void toast(String text) {
        // Waits until the latest toast reads exactly this text.
        AppRun.waitFor(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void accountSafetyChangesPasswordThenPhoneAndLogsInAgain() throws Exception {
        AppCompatActivity set = settings();
        View account = open(set, page(set, "SetFragment"), R.id.rl_account_safety, "AccountSafetyFragment");
        // The phone row shows the bound number.
        assertEquals("13800000001", text(account, R.id.phone_value));

        View password = open(set, account, R.id.ll_modify_password, "PasswordFragment");
        type(password, R.id.old_password, "abc123");
        type(password, R.id.new_password1, "abc456");
        type(password, R.id.new_password2, "abc457");
        click(password.findViewById(R.id.tv_right));
        // The two new passwords differ (abc456 against abc457), so the page shows the mismatch
        // error.
        assertEquals("两次密码不一致，请重新输入。", text(password, R.id.error));
        type(password, R.id.old_password, "wrong1");
        type(password, R.id.new_password2, "abc456");
        // Now the new passwords match but the old one is wrong, so the change is refused with a
        // toast.
        click(password.findViewById(R.id.tv_right));
        toast("原密码错误");
        type(password, R.id.old_password, "abc123");
        click(password.findViewById(R.id.tv_right));
        toast("修改成功");

        // After the success, the account page is back in the container.
        account = page(set, "AccountSafetyFragment");
        // Changing the phone goes from PhoneFragment1, by its next button, to PhoneFragment3.
        View phone = open(set, open(set, account, R.id.ll_phone, "PhoneFragment1"), R.id.tv_me_next, "PhoneFragment3");
        type(phone, R.id.tv_me_phone_number, "13800000001");
        click(phone.findViewById(R.id.btn_me_getVerification));
        // The number already bound is refused with a hint on the page.
        assertEquals("该手机号与当前绑定的手机号相同", text(phone, R.id.tv_me_hint));
        type(phone, R.id.tv_me_phone_number, "13900000077");
        click(phone.findViewById(R.id.btn_me_getVerification));
        AppRun.waitFor("the SMS code", () -> RestServer.smsCode("13900000077", 4) != null);
        type(phone, R.id.edt_me_verification, RestServer.smsCode("13900000077", 4));
        click(phone.findViewById(R.id.tv_right));
        AppRun.waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.cancel) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));

        // Logged out: every screen closes and the login page opens, where the new phone and password work.
        assertTrue(set.isFinishing() && main.isFinishing());
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        // Logs in with the new phone and with abc456, the password set above.
        Activity again = AppRun.logIn(AppRun.nextActivity(), "13900000077", "abc456");
        assertEquals(MainActivity.class, again.getClass());
    }

    @Test
    public void messageSwitchesHistoryPrivacyAndAbout() throws Exception {
        AppRun.deliverChat("明天见");
        // The delivered message gives a conversation with user2 holding one message, which is
        // cleared later.
        AppRun.waitFor("the message", () -> EMClient.getInstance().chatManager().getConversation("user2") != null);
        EMConversation chat = EMClient.getInstance().chatManager().getConversation("user2");
        assertEquals(1, chat.getAllMessages().size());
        AppCompatActivity set = settings();
        View menu = page(set, "SetFragment");

        View sounds = open(set, menu, R.id.rl_new_message, "NewMessageFragment");
        // Both switches start on; turning them off and reopening the page must show them off, so
        // the setting outlives the page.
        click(sounds.findViewById(R.id.voice));
        click(sounds.findViewById(R.id.vibration));
        // Back pops the sub-page and shows SetFragment again.
        set.onBackPressed();
        sounds = open(set, page(set, "SetFragment"), R.id.rl_new_message, "NewMessageFragment");
        assertFalse(((ToggleButton) sounds.findViewById(R.id.voice)).isChecked());
        assertFalse(((ToggleButton) sounds.findViewById(R.id.vibration)).isChecked());
        set.onBackPressed();

        View common = open(set, page(set, "SetFragment"), R.id.rl_common, "CommonFragment");
        click(common.findViewById(R.id.clear_chat_history));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        toast("已清除所有聊天记录");
        // The conversation object taken before is emptied in place.
        assertEquals(0, chat.getAllMessages().size());
        set.onBackPressed();

        View privacy = open(set, page(set, "SetFragment"), R.id.rl_privacy, "PrivacyFragment");
        // The phone switch coming on shows that the privacy values have loaded.
        AppRun.waitFor("the privacy settings", () -> ((ToggleButton) privacy.findViewById(R.id.tg_me_phone)).isChecked());
        click(privacy.findViewById(R.id.tg_me_phone));
        // The server must keep ShowMobile set to false.
        AppRun.waitFor("the server to keep it", () -> serverUser("13800000001", "abc123").contains("\"ShowMobile\":false"));
        set.onBackPressed();
        View again = open(set, page(set, "SetFragment"), R.id.rl_privacy, "PrivacyFragment");
        // The mail switch coming on marks the reloaded values, and the phone switch must stay off.
        AppRun.waitFor("the privacy settings", () -> ((ToggleButton) again.findViewById(R.id.tg_me_mail)).isChecked());
        assertFalse(((ToggleButton) again.findViewById(R.id.tg_me_phone)).isChecked());
        set.onBackPressed();

        View about = open(set, page(set, "SetFragment"), R.id.rl_about, "AboutFragment");
        // Both rows on the about page answer with a toast of their title.
        click(about.findViewById(R.id.function_introduction));
        toast("功能介绍");
        click(about.findViewById(R.id.about_update_version));
        toast("版本更新");
    }

    @Test
    public void logoutOpensTheLoginPageAndExitClosesTheApp() throws Exception {
        AppCompatActivity set = settings();
        click(page(set, "SetFragment").findViewById(R.id.btn_dialog));
        // The sheet's middle item logs out, closing settings and main and opening the login page.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sheet_middle));
        assertTrue(set.isFinishing() && main.isFinishing());
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        Activity login = AppRun.nextActivity();
        assertEquals(LoginActivity.class, login.getClass());

        // meTab replaces main with the new login's main activity, so the later check looks at that
        // activity and not the finished one.
        meTab(AppRun.logIn(login, "13800000001", "abc123"));
        set = settings();
        click(page(set, "SetFragment").findViewById(R.id.btn_dialog));
        // The bottom item exits: settings and main both close.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sheet_bottom));
        assertTrue(set.isFinishing() && main.isFinishing());
    }
}
