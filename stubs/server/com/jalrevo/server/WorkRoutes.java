// A stand-in for the app's own REST server, not the real one: the api/Work endpoints (recipients,
// attachments, notices and meetings: create (pushed to each recipient), sent and received lists,
// details, replies, participants).
package com.jalrevo.server;

import static com.jalrevo.server.RestServer.fail;
import static com.jalrevo.server.RestServer.field;
import static com.jalrevo.server.RestServer.num;
import static com.jalrevo.server.RestServer.route;
import static com.jalrevo.server.RestServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registers the api/Work handlers against the in-memory Store. Create checks the title, the
 * recipient ids and a meeting's time. It then appends a Work with one Receipt per recipient and
 * pushes to each recipient. The list routes walk db.works from the last added to the first,
 * keeping the caller's sent or received items and filtering on read or replied state. Detail marks
 * the caller's own receipt as read. Reply records a status from 1 to 3. Paging slices a list from
 * a 1-based page.index, with page.size defaulting to 10.
 */
final class WorkRoutes {

    private WorkRoutes() {
    }

    static void register() {
        route("/api/Work/GetWorkRecipients", (r, db) -> {
            Store.Member me = db.caller();
            List<JsonObject> out = new ArrayList<>();
            Store.Enterprise e = db.enterprise(me.enterpriseId);
            JsonArray list = new JsonArray();
            for (Store.Member m : db.members) {
                if (e != null && m != me && m.enterpriseId == e.id && Store.matches(m, r.q("keyword"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("MemberId", m.id);
                    o.addProperty("Name", Store.display(m));
                    o.addProperty("Avatar", m.avatar);
                    o.addProperty("Mobile", m.mobile);
                    list.add(o);
                }
            }
            if (list.size() > 0) {
                JsonObject grade = new JsonObject();
                grade.addProperty("GradeId", e.id);
                grade.addProperty("GradeName", e.name);
                grade.add("RecipientMembers", list);
                out.add(grade);
            }
            return out;
        });
        route("/api/Work/UploadWorkAttachments", (r, db) -> {
            db.caller();
            JsonArray out = new JsonArray();
            for (RestServer.Part p : r.parts()) {
                if (p.fileName != null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("OriginalFileName", p.fileName);
                    o.addProperty("FileUrl", db.keep(p));
                    out.add(o);
                }
            }
            if (out.size() == 0) {
                throw fail("没有上传文件");
            }
            return out;
        });
        route("/api/Work/CreateNotification", (r, db) -> create(r.obj(), db, false));
        route("/api/Work/CreateMeeting", (r, db) -> create(r.obj(), db, true));
        route("/api/Work/GetMy(\\w*?)(Notifications|Meetings)", (r, db) -> {
            Store.Member me = db.caller();
            boolean meeting = !r.arg(2).equalsIgnoreCase("Notifications");
            boolean sent = r.arg(1).equalsIgnoreCase("Send");
            String stateKey = meeting ? "page.replyState" : "page.readState";
            long state = r.qLong(stateKey, 0);
            List<JsonObject> all = new ArrayList<>();
            for (int i = db.works.size() - 1; i >= 0; i--) {
                Store.Work w = db.works.get(i);
                Store.Receipt rc = w.receipts.get(me.id);
                if (w.meeting != meeting || (sent ? w.senderId != me.id : rc == null)) {
                    continue;
                }
                boolean done = rc != null && (meeting ? rc.replied : rc.read);
                if (!sent && state != 0 && (state == 2) != done) {
                    continue;
                }
                JsonObject o = new JsonObject();
                Store.Member from = db.member(w.senderId);
                o.addProperty("Id", w.id);
                o.addProperty("Title", w.title);
                o.addProperty("SendMemberId", from.id);
                o.addProperty("SendMemberName", Store.display(from));
                o.addProperty("SendMemberAvatar", from.avatar);
                o.addProperty("SendTime", Store.time(w.sendTime));
                o.addProperty("SendTimeTimestamp", w.sendTime);
                o.addProperty("InfoState", sent ? 0 : done ? 2 : 1);
                all.add(o);
            }
            List<JsonObject> page = page(all, r);
            return r.q(stateKey) == null ? page : container(all.size(), page);
        });
        route("/api/Work/GetNotificationDetail/(\\d+)", (r, db) -> detail(db, Long.parseLong(r.arg(1)), false));
        route("/api/Work/GetMeetingDetail/(\\d+)", (r, db) -> detail(db, Long.parseLong(r.arg(1)), true));
        route("/api/Work/Reply", (r, db) -> {
            JsonObject o = r.obj();
            Store.Work w = work(db, num(o, "Id", num(o, "MeetingId", 0)), true);
            Store.Member m = db.memberOr(num(o, "MemberId", 0));
            Store.Receipt rc = w.receipts.get(m.id);
            if (rc == null) {
                throw fail("你不是该会议的参与人");
            }
            int status = (int) num(o, "Status", 0);
            if (status < 1 || status > 3) {
                throw fail("请确认是否参加");
            }
            rc.replied = true;
            rc.read = true;
            rc.status = status;
            rc.accompany = (int) num(o, "AccompanyNumber", 0);
            rc.text = str(o, "CountText") != null ? str(o, "CountText") : str(o, "Content");
            rc.time = System.currentTimeMillis();
            return "回复成功";
        });
        route("/api/Work/GetMeetingParticipants/(\\d+)", (r, db) -> {
            Store.Work w = work(db, Long.parseLong(r.arg(1)), true);
            long status = r.qLong("page.replyStatus", 0);
            List<JsonObject> all = new ArrayList<>();
            for (Map.Entry<Long, Store.Receipt> e : w.receipts.entrySet()) {
                if (status == 0 || (status == 2) == e.getValue().replied) {
                    all.add(recipient(db, w, e.getKey(), e.getValue()));
                }
            }
            return container(all.size(), page(all, r));
        });
    }

    private static Object create(JsonObject o, Store db, boolean meeting) {
        Store.Work w = new Store.Work();
        w.senderId = db.caller().id;
        w.meeting = meeting;
        w.title = str(o, "Title");
        w.content = str(o, "Content");
        if (w.title == null || w.title.isEmpty()) {
            throw fail("请输入主题");
        }
        JsonElement ids = field(o, "RecipientMemberIdList");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw fail("请选择收件人");
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            if (db.member(id.getAsLong()) == null) {
                throw fail("收件人不存在");
            }
            w.receipts.put(id.getAsLong(), new Store.Receipt());
        }
        JsonElement files = field(o, "Attachments");
        if (files != null && files.isJsonArray()) {
            w.attachments = files.getAsJsonArray();
        }
        if (meeting) {
            w.meetingText = str(o, "MeetingTime");
            if (w.meetingText == null || w.meetingText.isEmpty()) {
                throw fail("请输入会议时间");
            }
            w.meetingTime = parseTime(w.meetingText);
        }
        w.id = db.next();
        w.sendTime = System.currentTimeMillis();
        db.works.add(w);
        for (long id : w.receipts.keySet()) {
            MemberRoutes.push(db.member(id), meeting ? "PublishMeetingNotification" : "PublishNoticeNotification");
        }
        return String.valueOf(w.id);
    }

    /** The app sends yyyy-MM-dd'T'HH:mm:ss.SSSZ, or the picker's text when that format failed. */
    private static long parseTime(String text) {
        for (String format : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-M-d H:m"}) {
            try {
                return new SimpleDateFormat(format).parse(text).getTime();
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        throw fail("会议时间格式不正确");
    }

    private static Store.Work work(Store db, long id, boolean meeting) {
        for (Store.Work w : db.works) {
            if (w.id == id && w.meeting == meeting) {
                return w;
            }
        }
        throw fail(meeting ? "会议不存在" : "公告不存在");
    }

    /** The detail; a recipient opening a notice has read it. Reply is the caller's own reply. */
    private static JsonObject detail(Store db, long id, boolean meeting) {
        Store.Work w = work(db, id, meeting);
        Store.Member me = db.caller();
        Store.Member from = db.member(w.senderId);
        Store.Receipt mine = w.receipts.get(me.id);
        if (mine != null) {
            mine.read = true;
        }
        JsonObject o = new JsonObject();
        o.addProperty("Id", w.id);
        o.addProperty("Title", w.title);
        o.addProperty("Content", w.content);
        o.addProperty("SendTime", Store.time(w.sendTime));
        o.addProperty("SendTimeTimestamp", w.sendTime);
        o.addProperty("SendMemberId", from.id);
        o.addProperty("SendMemberName", Store.display(from));
        o.addProperty("SendMemberAvatar", from.avatar);
        o.addProperty("Name", Store.display(from));
        o.addProperty("Avatar", from.avatar);
        if (meeting) {
            o.addProperty("MeetingTime", Store.time(w.meetingTime));
            o.addProperty("MeetingTimeTimestamp", w.meetingTime);
        }
        o.add("Attachments", w.attachments);
        JsonArray recipients = new JsonArray();
        for (Map.Entry<Long, Store.Receipt> e : w.receipts.entrySet()) {
            recipients.add(recipient(db, w, e.getKey(), e.getValue()));
        }
        o.add("Recipients", recipients);
        if (mine != null && mine.replied) {
            JsonObject reply = new JsonObject();
            reply.addProperty("Status", mine.status);
            reply.addProperty("AccompanyNumber", mine.accompany);
            reply.addProperty("CountText", mine.text);
            reply.addProperty("ReplyTime", Store.time(mine.time));
            reply.addProperty("ReplyTimeTimestamp", mine.time);
            o.add("Reply", reply);
        }
        return o;
    }

    /** ReplyStatus is 2 once a meeting is replied to (a notice: read), else 1. */
    private static JsonObject recipient(Store db, Store.Work w, long id, Store.Receipt rc) {
        Store.Member m = db.member(id);
        Store.Enterprise e = db.enterprise(m.enterpriseId);
        boolean done = w.meeting ? rc.replied : rc.read;
        JsonObject o = new JsonObject();
        o.addProperty("MemberId", m.id);
        o.addProperty("Name", Store.display(m));
        o.addProperty("Avatar", m.avatar);
        o.addProperty("Mobile", m.mobile);
        o.addProperty("GradeId", m.enterpriseId);
        o.addProperty("GradeName", e == null ? null : e.name);
        o.addProperty("ReplyStatus", done ? 2 : 1);
        if (rc.replied) {
            o.addProperty("ReplyTime", Store.time(rc.time));
            o.addProperty("ReplyTimeTimestamp", rc.time);
            o.addProperty("Content", rc.text);
        }
        return o;
    }

    /** page.index counts from 1; page.size defaults to 10. */
    private static List<JsonObject> page(List<JsonObject> all, RestServer.Req r) {
        int index = (int) Math.max(1, r.qLong("page.index", 1));
        int size = (int) r.qLong("page.size", 10);
        size = size > 0 ? size : 10;
        int from = Math.min(all.size(), (index - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static JsonObject container(int count, List<JsonObject> page) {
        JsonObject o = new JsonObject();
        o.addProperty("Count", count);
        o.add("ResultList", RestServer.GSON.toJsonTree(page));
        return o;
    }
}
