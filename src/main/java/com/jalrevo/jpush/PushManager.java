/*
 * Sets up JPush: initialisation with a debug flag, and a basic notification builder registered
 * under id 1 whose sound and vibration follow the caller's flags. It also offers a static
 * name-format check that uses no instance state.
 */
package com.jalrevo.jpush;

import android.app.Notification;
import android.content.Context;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import java.util.regex.Pattern;

public class PushManager {
    private static PushManager instance = null;

    private PushManager() {
    }

    public static PushManager getInstance() {
        synchronized (PushManager.class) {
            if (instance == null) {
                instance = new PushManager();
            }
            return instance;
        }
    }

    /**
     * 检验名字的合法性
     */
    public static boolean isValidName(String nickName) {
        // Accepts one or more characters from U+4E00 to U+9FA5, digits, ASCII letters and the
        // symbols _!@#$&*+=.| ; an empty name fails because of the +, and a space anywhere fails.
        String reg = "^[\u4e00-\u9fa50-9a-zA-Z_!@#$&*+=.|]+$";
        return Pattern.compile(reg).matcher(nickName).matches();
    }

    /**
     * 配置推送的通知栏样式
     */
    public void configureNotification(Context context, boolean sound, boolean vibrate) {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        // 特殊通知样式设置
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL
                | Notification.FLAG_SHOW_LIGHTS;
        // Lights are always on and the flags are OR-ed in, so sound=true, vibrate=false yields
        // DEFAULT_LIGHTS | DEFAULT_SOUND.
        builder.notificationDefaults = Notification.DEFAULT_LIGHTS;

        if (sound) {
            builder.notificationDefaults = builder.notificationDefaults | Notification.DEFAULT_SOUND;
        }
        if (vibrate) {
            builder.notificationDefaults = builder.notificationDefaults | Notification.DEFAULT_VIBRATE;
        }

        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    /**
     * 初始化推送
     */
    public void initJPush(boolean debuge, Context context) {
        JPushInterface.setDebugMode(debuge);
        JPushInterface.init(context);
    }

}
