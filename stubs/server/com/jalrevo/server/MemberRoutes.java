// A stand-in for the app's own REST server, not the real one: the api/Member endpoints (SMS codes,
// register, log in, profile, privacy, regions, enterprises, member search and friends).
package com.jalrevo.server;

import static com.jalrevo.server.RestServer.fail;
import static com.jalrevo.server.RestServer.num;
import static com.jalrevo.server.RestServer.route;
import static com.jalrevo.server.RestServer.str;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Registers a handler for each member endpoint with RestServer.route. Each handler reads the query
 * or body through Req, reads and changes the shared Store, and either returns data for RestServer
 * to wrap or throws fail(...) to refuse. SMS codes are only stored in db.sms under "mobile#type"
 * and nothing is sent; checking a code puts the mobile in db.verified, and Register or ChangePhone
 * then uses that entry up once. A log-in sets db.caller, and every later handler that calls
 * db.caller() acts as that member, because the token the log-in returns is never read back. Friend
 * requests wait in db.applies, and accepting one fills the friends maps of both members.
 */
final class MemberRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String MOBILE = "1\\d{10}";

    private MemberRoutes() {
    }

    static void register() {
        route("/api/Member/SendSMSVerifyCode", (r, db) -> {
            String mobile = r.q("mobile");
            long type = r.qLong("type", 0);
            if (mobile == null || !mobile.matches(MOBILE)) {
                throw fail("请输入正确的手机号");
            }
            boolean known = db.byMobile(mobile) != null;
            if ((type == 1 || type == 4) && known) {
                throw fail("该手机号已注册");
            }
            if ((type == 2 || type == 3) && !known) {
                throw fail("该手机号未注册");
            }
            db.sms.put(mobile + "#" + type, String.format("%06d", RANDOM.nextInt(1000000)));
            return "验证码已发送";
        });
        route("/api/Member/CheckSMSVerifyCode", (r, db) -> {
            JsonObject o = r.obj();
            String mobile = str(o, "mobile");
            String code = str(o, "code");
            boolean ok = false;
            for (String key : db.sms.keySet()) {
                ok |= key.startsWith(mobile + "#") && db.sms.get(key).equals(code);
            }
            if (!ok) {
                throw fail("验证码错误");
            }
            db.verified.add(mobile);
            return "验证成功";
        });
        route("/api/Member/Register", (r, db) -> {
            JsonObject o = r.obj();
            String mobile = str(o, "Mobile");
            String password = str(o, "Password");
            if (mobile == null || db.byMobile(mobile) != null) {
                throw fail("该手机号已注册");
            }
            if (!db.verified.remove(mobile)) {
                throw fail("请先验证手机号");
            }
            if (password == null || password.isEmpty()) {
                throw fail("请输入密码");
            }
            Store.Member m = new Store.Member();
            m.id = db.next();
            m.uid = UUID.randomUUID().toString();
            m.mobile = mobile;
            m.password = password;
            m.chatName = "user" + m.id;
            m.chatPassword = "chat" + m.id;
            m.name = str(o, "Name");
            m.company = str(o, "Company");
            if (m.company != null && !m.company.isEmpty()) {
                Store.Enterprise e = null;
                for (Store.Enterprise each : db.enterprises) {
                    e = each.name.equals(m.company) ? each : e;
                }
                if (e == null) {
                    e = new Store.Enterprise();
                    e.id = db.next();
                    e.name = m.company;
                    db.enterprises.add(e);
                    m.manager = true;
                }
                m.enterpriseId = e.id;
            }
            db.members.add(m);
            com.hyphenate.chat.EMServerStandIn.register(m.chatName, m.chatPassword);
            return "注册成功";
        });
        route("/api/Member/LogIn", (r, db) -> {
            JsonObject o = r.obj();
            Store.Member m = db.byMobile(str(o, "Mobile"));
            if (m == null || !m.password.equals(str(o, "Pwd"))) {
                throw fail("手机号或密码错误");
            }
            return logIn(db, m);
        });
        route("/api/Member/SMSLogIn", (r, db) -> {
            JsonObject o = r.obj();
            String mobile = str(o, "Mobile");
            Store.Member m = db.byMobile(mobile);
            if (m == null) {
                throw fail("该手机号未注册");
            }
            takeCode(db, mobile, 3, str(o, "VerificationCode"));
            return logIn(db, m);
        });
        route("/api/Member/ResetPassword", (r, db) -> {
            JsonObject o = r.obj();
            String mobile = str(o, "mobile");
            Store.Member m = db.byMobile(mobile);
            if (m == null) {
                throw fail("该手机号未注册");
            }
            String password = str(o, "password");
            if (password == null || password.isEmpty()) {
                throw fail("请输入新密码");
            }
            takeCode(db, mobile, 2, str(o, "code"));
            m.password = password;
            return "密码已重置";
        });
        route("/api/Member/SetPassword", (r, db) -> {
            JsonObject o = r.obj();
            Store.Member m = db.caller();
            if (!m.password.equals(str(o, "oldPwd"))) {
                throw fail("原密码错误");
            }
            String password = str(o, "newPwd");
            if (password == null || password.isEmpty()) {
                throw fail("请输入新密码");
            }
            m.password = password;
            return "密码已修改";
        });
        route("/api/Member/SetNickname", (r, db) -> db.caller().nickname = r.text());
        route("/api/Member/SetEmail", (r, db) -> db.caller().email = r.text());
        route("/api/Member/SetGender", (r, db) -> {
            long gender = RestServer.parseLong(r.text(), 0);
            if (gender != 1 && gender != 2) {
                throw fail("性别不正确");
            }
            db.caller().gender = (int) gender;
            return String.valueOf(gender);
        });
        route("/api/Member/SetRegion", (r, db) -> {
            Store.Region region = db.region((int) RestServer.parseLong(r.text(), 0));
            if (region == null) {
                throw fail("地区不存在");
            }
            Store.Member m = db.caller();
            m.provinceId = region.parentId == 0 ? region.id : region.parentId;
            m.cityId = region.parentId == 0 ? 0 : region.id;
            return region.name;
        });
        route("/api/Member/SetAvatar", (r, db) -> {
            Store.Member m = db.caller();
            for (RestServer.Part p : r.parts()) {
                if (p.fileName != null) {
                    m.avatar = db.keep(p);
                    return m.avatar;
                }
            }
            throw fail("没有上传图片");
        });
        route("/api/Member/ChangePhone", (r, db) -> {
            String mobile = r.text();
            if (db.byMobile(mobile) != null) {
                throw fail("该手机号已注册");
            }
            if (!db.verified.remove(mobile)) {
                throw fail("请先验证手机号");
            }
            db.caller().mobile = mobile;
            return mobile;
        });
        route("/api/Member/PrivacySet", (r, db) -> {
            JsonObject o = r.obj();
            Store.Member m = db.caller();
            m.showMobile = Boolean.parseBoolean(str(o, "ShowMobile"));
            m.showEmail = Boolean.parseBoolean(str(o, "ShowEmail"));
            return true;
        });
        route("/api/Member/GetPrivacySet", (r, db) -> {
            Store.Member m = db.caller();
            JsonObject o = new JsonObject();
            o.addProperty("Id", m.id);
            o.addProperty("MemberId", m.id);
            o.addProperty("ShowMobile", m.showMobile);
            o.addProperty("ShowEmail", m.showEmail);
            return o;
        });
        route("/api/Member/GetProvinces", (r, db) -> regions(db, 0));
        route("/api/Member/GetCitys", (r, db) -> regions(db, r.qLong("provinceId", -1)));
        route("/api/Member/CorporateList", (r, db) -> {
            List<JsonObject> list = new ArrayList<>();
            Store.Enterprise e = db.enterprise(db.memberOr(r.qLong("memberId", 0)).enterpriseId);
            if (e != null) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", e.id);
                o.addProperty("Name", e.name);
                list.add(o);
            }
            return list;
        });
        route("/api/Member/Corporate", (r, db) -> {
            List<JsonObject> list = new ArrayList<>();
            long id = r.qLong("gradeId", 0);
            for (Store.Member m : db.members) {
                if (m.enterpriseId == id) {
                    list.add(enterpriseMember(db, m));
                }
            }
            return list;
        });
        route("/api/Member/SearchEnterpriseMembers", (r, db) -> {
            Store.Member me = db.caller();
            List<JsonObject> list = new ArrayList<>();
            for (Store.Member m : db.members) {
                if (me.enterpriseId != 0 && m.enterpriseId == me.enterpriseId && Store.matches(m, r.q("keyword"))) {
                    list.add(db.user(m, me));
                }
            }
            return list;
        });
        route("/api/Member/SearchMember", (r, db) -> {
            String key = r.q("keyString");
            List<JsonObject> list = new ArrayList<>();
            for (Store.Member m : db.members) {
                if (key != null && !key.isEmpty() && Store.matches(m, key)) {
                    list.add(db.user(m, db.caller));
                }
            }
            return list;
        });
        route("/api/Member/GetMyFriendList", (r, db) -> {
            Store.Member me = db.memberOr(r.qLong("memberId", 0));
            List<JsonObject> list = new ArrayList<>();
            for (long id : me.friends.keySet()) {
                list.add(db.user(db.member(id), me));
            }
            return list;
        });
        route("/api/Member/GetMyNewFriends", (r, db) -> {
            Store.Member me = db.memberOr(r.qLong("memberId", 0));
            List<JsonObject> list = new ArrayList<>();
            for (int i = db.applies.size() - 1; i >= 0; i--) {
                Store.Apply a = db.applies.get(i);
                if (a.to == me.id) {
                    Store.Member from = db.member(a.from);
                    JsonObject o = new JsonObject();
                    o.addProperty("ApplyId", a.id);
                    o.addProperty("FromMemberId", from.id);
                    o.addProperty("Name", from.name);
                    o.addProperty("Nickname", from.nickname);
                    o.addProperty("Avatar", from.avatar);
                    o.addProperty("Mobile", from.mobile);
                    o.addProperty("VerifyText", a.text);
                    o.addProperty("RemarksName", me.friends.get(from.id));
                    o.addProperty("IsFriend", a.accepted);
                    o.addProperty("ApplyTime", Store.time(a.time));
                    o.addProperty("ApplyTimestamp", a.time);
                    list.add(o);
                }
            }
            return list;
        });
        route("/api/Member/AddFriend", (r, db) -> {
            JsonObject o = r.obj();
            Store.Member me = db.caller();
            Store.Member friend = db.member(num(o, "friendId", 0));
            if (friend == null || friend == me) {
                throw fail("不能添加该用户");
            }
            if (me.friends.containsKey(friend.id)) {
                throw fail("对方已经是你的好友");
            }
            Store.Apply a = null;
            for (Store.Apply each : db.applies) {
                a = each.from == me.id && each.to == friend.id && !each.accepted ? each : a;
            }
            if (a == null) {
                a = new Store.Apply();
                a.id = db.next();
                a.from = me.id;
                a.to = friend.id;
                db.applies.add(a);
            }
            a.text = str(o, "verifyText");
            a.time = System.currentTimeMillis();
            push(friend, "AddFriendApplyNotification");
            return "好友申请已发送";
        });
        route("/api/Member/VerifyFriend", (r, db) -> {
            JsonObject o = r.obj();
            long id = num(o, "Id", 0);
            Store.Apply a = null;
            for (Store.Apply each : db.applies) {
                a = each.id == id ? each : a;
            }
            if (a == null || a.accepted) {
                throw fail("好友申请不存在");
            }
            if (num(o, "vertifyOption", 0) != 1) {
                db.applies.remove(a);
                return "已拒绝";
            }
            a.accepted = true;
            String remarks = str(o, "remarksName");
            db.member(a.to).friends.put(a.from, remarks == null ? "" : remarks);
            db.member(a.from).friends.put(a.to, "");
            push(db.member(a.from), "VerifyFriendNotification");
            return "已添加好友";
        });
        route("/api/Member/SetRemarksName", (r, db) -> {
            JsonObject o = r.obj();
            Store.Member me = db.caller();
            long id = num(o, "friendId", 0);
            if (!me.friends.containsKey(id)) {
                throw fail("对方不是你的好友");
            }
            String remarks = str(o, "remarksName");
            me.friends.put(id, remarks == null ? "" : remarks);
            return "备注已修改";
        });
        route("/api/Member/DeleteFriend", (r, db) -> {
            Store.Member me = db.caller();
            long id = RestServer.parseLong(r.text(), 0);
            if (me.friends.remove(id) == null) {
                throw fail("对方不是你的好友");
            }
            db.member(id).friends.remove(me.id);
            return "已删除好友";
        });
    }

    /** Tells the member's device through the push server (its alias: the UID without dashes, as the app sets it). */
    static void push(Store.Member to, String type) {
        cn.jpush.android.api.JPushServerStandIn.push(to.uid.replace("-", ""), type, "{\"PushBusinessType\":\"" + type + "\"}");
    }

    /** Checks the code sent to this mobile for this type and uses it up. */
    private static void takeCode(Store db, String mobile, int type, String code) {
        if (code == null || !code.equals(db.sms.get(mobile + "#" + type))) {
            throw fail("验证码错误");
        }
        db.sms.remove(mobile + "#" + type);
    }

    /** The login answer: the member with the chat account (UserName, Password) and a session token. */
    private static JsonObject logIn(Store db, Store.Member m) {
        db.caller = m;
        JsonObject o = db.user(m, m);
        o.addProperty("Password", m.chatPassword);
        JsonObject token = new JsonObject();
        token.addProperty("SessionId", UUID.randomUUID().toString());
        token.addProperty("TokenTicket", UUID.randomUUID().toString());
        token.addProperty("Timestamp", System.currentTimeMillis());
        token.addProperty("Expiration", System.currentTimeMillis() + 7L * 24 * 3600 * 1000);
        o.add("token", token);
        return o;
    }

    private static List<JsonObject> regions(Store db, long parentId) {
        List<JsonObject> list = new ArrayList<>();
        for (Store.Region region : db.regions) {
            if (region.parentId == parentId) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", region.id);
                o.addProperty("Name", region.name);
                list.add(o);
            }
        }
        return list;
    }

    /** EnterpriseMemberEntity: the UserEntity fields, with IsManager as a number. */
    private static JsonObject enterpriseMember(Store db, Store.Member m) {
        JsonObject o = db.user(m, null);
        o.addProperty("IsManager", m.manager ? 1 : 0);
        o.addProperty("EnterpriseId", m.enterpriseId);
        return o;
    }
}
