package com.jalrevo.yidongbangong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServerStandIn;
import com.hyphenate.chat.EMTextMessageBody;
import com.jalrevo.server.RestServer;
import com.jalrevo.yidongbangong.logic.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The device's side of a run of the whole app under Robolectric: the REST and chat stand-ins with
 * something to show, activities started as the system would start them, started services run, the
 * main looper and clock moved on, and what a screen shows as text or a picture.
 */
final class AppRun {

    /** Told of each screen once it shows what it is waited for. */
    interface Screens {
        void shown(String name, Activity activity) throws IOException;
    }

    /** What each tab of the main screen shows once filled from the stand-ins. */
    static final String[] TABS = {"conversations", "contacts", "work", "me"};
    private static final String[] TAB_TEXTS = {"明天见", "王强", "我收到的公告", "张伟"};

    private AppRun() {
    }

    /**
     * The app from its launcher: the splash routes to login, 13800000001 logs in with its
     * password, user2's message arrives, each of the main screen's tabs is shown, and the work
     * tab's received notices open, their menu opens the publish page, and the notices close on
     * back. Returns the texts of each screen by name.
     */
    static Map<String, List<String>> start(Screens screens) throws IOException {
        Map<String, List<String>> shown = new LinkedHashMap<>();
        seedStandIns();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(screens, shown, "1-splash", splash);

        Activity login = nextActivity();
        ((TextInputLayout) login.findViewById(R.id.til_username)).getEditText().setText("13800000001");
        ((TextInputLayout) login.findViewById(R.id.til_password)).getEditText().setText("abc123");
        show(screens, shown, "2-login", login);
        login.findViewById(R.id.ll_login).performClick();

        Activity main = nextActivity();
        deliverChat("明天见");
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        for (int tab = 0; tab < TABS.length; tab++) {
            tabs.setCurrentTab(tab);
            String text = TAB_TEXTS[tab];
            waitFor(TABS[tab] + " showing " + text, () -> texts(main).contains(text));
            show(screens, shown, "3-main-" + TABS[tab], main);
        }
        tabs.setCurrentTab(2);
        waitFor("the work tab", () -> main.findViewById(R.id.work_received_notices) != null);
        main.findViewById(R.id.work_received_notices).performClick();
        Activity notices = nextActivity();
        waitFor("the received notices", () -> texts(notices).contains("周五例会"));
        show(screens, shown, "4-received-notices", notices);
        shadowOf(notices).clickMenuItem(R.id.public_notice);
        Activity publish = nextActivity();
        waitFor("the publish page", () -> texts(publish).contains("发起公告"));
        show(screens, shown, "5-publish-notice", publish);
        notices.onBackPressed();
        waitFor("the notices page to close on back", notices::isFinishing);
        return shown;
    }

    private static void show(Screens screens, Map<String, List<String>> shown, String name, Activity activity)
            throws IOException {
        shown.put(name, texts(activity));
        screens.shown(name, activity);
    }

    /** The stand-ins from their seed, plus a notice and a chat message waiting for 13800000001 (user1). */
    static void seedStandIns() throws IOException {
        RestServer.start();
        RestServer.reset();
        post("api/Member/LogIn", "{\"Mobile\":\"13800000002\",\"Pwd\":\"abc123\"}");
        post("api/Work/CreateNotification", "{\"Title\":\"周五例会\",\"Content\":\"下午三点，三楼会议室\","
                + "\"RecipientMemberIdList\":[1]}");
        // ARouter keeps its state across runs in one JVM: start it on this run's application.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** What user2 says to the logged-in user1, through the chat server. */
    static void deliverChat(String text) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(text));
        message.setFrom("user2");
        message.setTo("user1");
        message.setChatType(EMMessage.ChatType.Chat);
        EMServerStandIn.deliver(message);
    }

    static String post(String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(RestServer.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!answer.contains("\"ReturnCode\":\"200\"")) {
                throw new IOException(path + ": " + answer);
            }
            return answer;
        }
    }

    /** Moves the main looper and its clock on until the condition holds, or fails after 20 s. */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited in vain for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            runStartedServices();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app to start an activity, then starts it as the system would. */
    static Activity nextActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        waitFor("a started activity", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, started[0]).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The services the app started (the friend and group sync) run their work. */
    static void runStartedServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends IntentService> type = (Class<? extends IntentService>) Class.forName(intent.getComponent().getClassName());
                Robolectric.buildIntentService(type, intent).create().handleIntent();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts on the screen, in layout order, of the views that are shown. */
    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The screen drawn into target/start/NAME.png. */
    static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** On the login page: types the mobile and password, logs in, and returns the main screen. */
    static Activity logIn(Activity login, String mobile, String password) {
        ((TextInputLayout) login.findViewById(R.id.til_username)).getEditText().setText(mobile);
        ((TextInputLayout) login.findViewById(R.id.til_password)).getEditText().setText(password);
        login.findViewById(R.id.ll_login).performClick();
        return nextActivity();
    }

    /** From the launcher: the splash routes to login, this member logs in; returns the main screen. */
    static Activity logIn(String mobile) {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return logIn(nextActivity(), mobile, "abc123");
    }

    /** From the main screen: the me tab's settings log out, and this member logs in; returns the main screen. */
    static Activity logOutAndIn(Activity main, String mobile) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        waitFor("the me tab", () -> main.findViewById(R.id.settings) != null);
        main.findViewById(R.id.settings).performClick();
        Activity settings = nextActivity();
        settings.findViewById(R.id.btn_dialog).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sheet_middle).performClick();
        return logIn(nextActivity(), mobile, "abc123");
    }

    /** Waits for a shown text, then taps it: the nearest view around it that takes a click. */
    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View[] found = new View[1];
        waitFor(text, () -> (found[0] = clickable(find(root, text))) != null);
        found[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view itself or the nearest around it that takes a click; null while none does yet. */
    private static View clickable(View view) {
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
