/*
 * Application subclass that keeps its application context in a static field and exposes static
 * getters and setters for the signed-in user's profile and session values, stored through
 * PreferenceUtils. onCreate stores the context before the base class runs, then initialises
 * routing, the app initializer, the DAO layer, the chat SDK and JPush with debug off, so the
 * static accessors work only after onCreate has set appContext.
 */
package com.jalrevo.yidongbangong;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalrevo.greendao.DaoManager;
import com.jalrevo.jpush.PushManager;
import com.jalrevo.yidongbangong.keyboard.AppInitializer;
import com.peldelor.geetionlib.base.BaseApplication;
import com.peldelor.geetionlib.utils.PreferenceUtils;

public class OAApplication extends BaseApplication {
    /**
     * Null until onCreate runs; every preference accessor passes it to PreferenceUtils.
     */
    private static Context appContext;

    public static void setUserId(long id) {
        PreferenceUtils.put(getAppContext(), "userid", id);
    }

    public static void setUid(String uid) {
        // Null or empty input is stored as an empty string; setCompany instead stores "企业通讯录",
        // matching the default getCompany returns.
        PreferenceUtils.put(getAppContext(), "uid", TextUtils.isEmpty(uid) ? "" : uid);
    }

    public static void setOwner(boolean isowner) {
        PreferenceUtils.put(getAppContext(), "isowner", isowner);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setUsername(String username) {
        PreferenceUtils.put(getAppContext(), "username", TextUtils.isEmpty(username) ? "" : username);
    }

    public static long getMemberId() {
        // The stored value is cast to Long, with -1L as the default when no user id has been
        // saved.
        return (Long) PreferenceUtils.get(getAppContext(), "userid", -1L);
    }

    public static void setName(String name) {
        PreferenceUtils.put(getAppContext(), "name", TextUtils.isEmpty(name) ? "" : name);
    }

    public static String getUid() {
        return (String) PreferenceUtils.get(getAppContext(), "uid", "");
    }

    public static void setNickname(String nickname) {
        PreferenceUtils.put(getAppContext(), "nickname", TextUtils.isEmpty(nickname) ? "" : nickname);
    }

    public static String getUsername() {
        return (String) PreferenceUtils.get(getAppContext(), "username", "");
    }

    public static void setAvatar(String avatar) {
        PreferenceUtils.put(getAppContext(), "avatar", TextUtils.isEmpty(avatar) ? "" : avatar);
    }

    public static String getNickname() {
        // Falls back to the stored username only when no nickname was ever saved; an empty
        // nickname written by setNickname is returned as an empty string.
        return (String) PreferenceUtils.get(getAppContext(), "nickname", getUsername());
    }

    public static void setPhone(String phone) {
        PreferenceUtils.put(getAppContext(), "phone", TextUtils.isEmpty(phone) ? "" : phone);
    }

    public static String getAvatar() {
        return (String) PreferenceUtils.get(getAppContext(), "avatar", "");
    }

    public static void setCompany(String company) {
        PreferenceUtils.put(getAppContext(), "company", TextUtils.isEmpty(company) ? "企业通讯录" : company);
    }

    public static String getPhone() {
        return (String) PreferenceUtils.get(getAppContext(), "phone", "");
    }

    public static void setSessionId(String sessionid) {
        PreferenceUtils.put(getAppContext(), "sessionid", TextUtils.isEmpty(sessionid) ? "" : sessionid);
    }

    public static String getCompany() {
        return (String) PreferenceUtils.get(getAppContext(), "company", "企业通讯录");
    }

    public static void setTokenTicket(String tokenticket) {
        PreferenceUtils.put(getAppContext(), "tokenticket", TextUtils.isEmpty(tokenticket) ? "" : tokenticket);
    }

    public static Boolean isOwner() {
        return (Boolean) PreferenceUtils.get(getAppContext(), "isowner", false);
    }

    public static String getSessionId() {
        return (String) PreferenceUtils.get(getAppContext(), "sessionid", "");
    }

    public static String getTokenTicket() {
        return (String) PreferenceUtils.get(getAppContext(), "tokenticket", "");
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate so code run from the base class's onCreate can already
        // reach getAppContext.
        appContext = getApplicationContext();
        super.onCreate();
        ARouter.init(this);
        AppInitializer.init(this);
        // DaoSessionHolder.getInstance throws unless DaoManager has a session, so this call must
        // precede any use of it.
        DaoManager.init(this);
        ChatSdkManager.getInstance().init();
        // Passes false, so JPush debug mode is off.
        PushManager.getInstance().initJPush(false, this);
    }
}
