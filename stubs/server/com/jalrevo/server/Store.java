// A stand-in for the app's own REST server, not the real one: its data, kept in memory, with the
// seed a fresh start (or RestServer.reset()) begins from, and the JSON shapes the app reads.
package com.jalrevo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps all the data in lists that lookups walk one by one. The constructor seeds four provinces
 * with their cities, one enterprise, and four members who all belong to it; the first member is
 * its manager, the first three are friends of each other, and each member is registered with the
 * chat server. next() gives out ids counting up from 101. The member handlers use those ids for
 * new members, enterprises and friend requests, and keep uses them for uploaded files.
 */
final class Store {

    static final class Member {
        long id, enterpriseId;
        String uid, mobile, password, chatName, chatPassword, name, nickname, company, avatar, email;
        int gender, provinceId, cityId;
        boolean manager;
        boolean showMobile = true;
        boolean showEmail = true;
        /** friend id to the remarks name this member gave that friend */
        final Map<Long, String> friends = new LinkedHashMap<>();
    }

    static final class Region {
        final int id;
        final int parentId;
        final String name;

        Region(int id, int parentId, String name) {
            this.id = id;
            this.parentId = parentId;
            this.name = name;
        }
    }

    static final class Enterprise {
        long id;
        String name;
    }

    /** A friend request. */
    static final class Apply {
        long id, from, to, time;
        String text;
        boolean accepted;
    }

    static final class Group {
        long id, ownerId;
        String gid, name, description;
        /** member id to join time */
        final Map<Long, Long> members = new LinkedHashMap<>();
    }

    /** A notice or a meeting. */
    static final class Work {
        long id, senderId, sendTime, meetingTime;
        boolean meeting;
        String title, content, meetingText;
        JsonArray attachments = new JsonArray();
        /** recipient id to what that recipient did with it */
        final Map<Long, Receipt> receipts = new LinkedHashMap<>();
    }

    static final class Receipt {
        boolean read, replied;
        int status, accompany;
        long time;
        String text;
    }

    static final class Upload {
        String name, type;
        byte[] data;
    }

    final List<Member> members = new ArrayList<>();
    final List<Region> regions = new ArrayList<>();
    final List<Enterprise> enterprises = new ArrayList<>();
    final List<Apply> applies = new ArrayList<>();
    final List<Group> groups = new ArrayList<>();
    final List<Work> works = new ArrayList<>();
    final Map<String, Upload> files = new HashMap<>();
    /** "mobile#type" to the last code sent */
    final Map<String, String> sms = new HashMap<>();
    /** mobiles whose code was checked, waiting for the register or change of phone */
    final Set<String> verified = new HashSet<>();
    /** the member of the last successful login: the caller where a request names no member */
    Member caller;
    private long seq = 100;

    Store() {
        String[][] provinces = {{"1", "北京市", "11:北京市"}, {"2", "浙江省", "21:杭州市", "22:宁波市"},
                {"3", "广东省", "31:广州市", "32:深圳市"}, {"4", "四川省", "41:成都市", "42:绵阳市"}};
        for (String[] p : provinces) {
            int id = Integer.parseInt(p[0]);
            regions.add(new Region(id, 0, p[1]));
            for (int i = 2; i < p.length; i++) {
                String[] city = p[i].split(":");
                regions.add(new Region(Integer.parseInt(city[0]), id, city[1]));
            }
        }
        Enterprise e = new Enterprise();
        e.id = 1;
        e.name = "示例科技有限公司";
        enterprises.add(e);
        String[][] seed = {
                {"13800000001", "张伟", "user1", "chat001", "1", "21"},
                {"13800000002", "李娜", "user2", "chat002", "2", "22"},
                {"13800000003", "王强", "user3", "chat003", "1", "11"},
                {"13800000004", "赵敏", "user4", "chat004", "2", "31"}};
        for (int i = 0; i < seed.length; i++) {
            Member m = new Member();
            m.id = i + 1;
            m.uid = String.format("5f0c8a1e-0000-4000-8000-%012d", i + 1);
            m.mobile = seed[i][0];
            m.password = "abc123";
            m.name = seed[i][1];
            m.chatName = seed[i][2];
            m.chatPassword = seed[i][3];
            m.gender = Integer.parseInt(seed[i][4]);
            m.cityId = Integer.parseInt(seed[i][5]);
            m.provinceId = region(m.cityId).parentId;
            m.enterpriseId = e.id;
            m.company = e.name;
            m.email = seed[i][2] + "@example.com";
            m.manager = i == 0;
            members.add(m);
            com.hyphenate.chat.EMServerStandIn.register(m.chatName, m.chatPassword);
        }
        // the first three are friends of each other; the fourth is nobody's friend yet
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 3; b++) {
                if (a != b) {
                    members.get(a).friends.put(members.get(b).id, "");
                }
            }
        }
    }

    long next() {
        return ++seq;
    }

    Member member(long id) {
        for (Member m : members) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    Member byMobile(String mobile) {
        for (Member m : members) {
            if (m.mobile.equals(mobile)) {
                return m;
            }
        }
        return null;
    }

    /** The member named by this id when there is one, else the caller. */
    Member memberOr(long id) {
        Member m = id > 0 ? member(id) : null;
        return m != null ? m : caller();
    }

    Member caller() {
        if (caller == null) {
            throw RestServer.fail("请先登录");
        }
        return caller;
    }

    Region region(int id) {
        for (Region r : regions) {
            if (r.id == id) {
                return r;
            }
        }
        return null;
    }

    Enterprise enterprise(long id) {
        for (Enterprise e : enterprises) {
            if (e.id == id) {
                return e;
            }
        }
        return null;
    }

    Group group(String gid) {
        for (Group g : groups) {
            if (g.gid.equals(gid)) {
                return g;
            }
        }
        throw RestServer.fail("群组不存在");
    }

    /** Keeps an uploaded file and answers the URL it is served back from. */
    String keep(RestServer.Part part) {
        Upload u = new Upload();
        u.name = part.fileName == null ? "file" : part.fileName;
        u.type = part.type;
        u.data = part.data;
        String id = String.valueOf(next());
        files.put(id, u);
        return RestServer.baseUrl() + "files/" + id + "/"
                + URLEncoder.encode(u.name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    static String display(Member m) {
        if (m.nickname != null && !m.nickname.isEmpty()) {
            return m.nickname;
        }
        return m.name != null && !m.name.isEmpty() ? m.name : m.chatName;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static boolean matches(Member m, String keyword) {
        return keyword == null || keyword.isEmpty() || m.mobile.contains(keyword) || m.chatName.contains(keyword)
                || (m.name != null && m.name.contains(keyword)) || (m.nickname != null && m.nickname.contains(keyword));
    }

    /** A member as the app's UserEntity, seen by viewer (friendship and remarks are the viewer's). */
    JsonObject user(Member m, Member viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", m.id);
        o.addProperty("UID", m.uid);
        o.addProperty("UserName", m.chatName);
        o.addProperty("Mobile", m.mobile);
        o.addProperty("Name", m.name);
        o.addProperty("Nickname", m.nickname);
        o.addProperty("Gender", m.gender);
        o.addProperty("Avatar", m.avatar);
        o.addProperty("Email", m.email);
        o.addProperty("Company", m.company);
        Enterprise e = enterprise(m.enterpriseId);
        o.addProperty("EnterpriseName", e == null ? null : e.name);
        o.addProperty("GradeId", m.enterpriseId);
        o.addProperty("IsManager", m.manager);
        Region p = region(m.provinceId);
        Region c = region(m.cityId);
        o.addProperty("ProvinceId", m.provinceId);
        o.addProperty("ProvinceName", p == null ? null : p.name);
        o.addProperty("CityId", m.cityId);
        o.addProperty("CityName", c == null ? null : c.name);
        o.addProperty("Region", p == null ? null : p.name + (c == null ? "" : " " + c.name));
        o.addProperty("ShowMobile", m.showMobile);
        o.addProperty("ShowEmail", m.showEmail);
        o.addProperty("IsFriend", viewer != null && viewer.friends.containsKey(m.id));
        o.addProperty("RemarksName", viewer == null ? null : viewer.friends.get(m.id));
        return o;
    }
}
