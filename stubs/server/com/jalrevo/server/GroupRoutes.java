// A stand-in for the app's own REST server, not the real one: the api/Chat endpoints (chat groups:
// create, mine, members, add members, edit name or notice, quit, remove a member).
package com.jalrevo.server;

import static com.jalrevo.server.RestServer.fail;
import static com.jalrevo.server.RestServer.field;
import static com.jalrevo.server.RestServer.num;
import static com.jalrevo.server.RestServer.route;
import static com.jalrevo.server.RestServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class GroupRoutes {

    private GroupRoutes() {
    }

    static void register() {
        route("/api/Chat/CreateGroup", (r, db) -> {
            JsonObject o = r.obj();
            Store.Member owner = db.memberOr(num(o, "OwnerId", 0));
            Store.Group g = new Store.Group();
            g.id = db.next();
            g.gid = String.valueOf(1000000 + g.id);
            g.ownerId = owner.id;
            g.description = str(o, "Description");
            long now = System.currentTimeMillis();
            g.members.put(owner.id, now);
            JsonElement list = field(o, "GroupMembers");
            if (list != null && list.isJsonArray()) {
                for (JsonElement each : list.getAsJsonArray()) {
                    Store.Member m = db.member(num(each.getAsJsonObject(), "MemberId", 0));
                    if (m == null) {
                        throw fail("成员不存在");
                    }
                    g.members.put(m.id, now);
                }
            }
            g.name = str(o, "Name");
            if (g.name == null || g.name.isEmpty()) {
                List<String> names = new ArrayList<>();
                for (long id : g.members.keySet()) {
                    names.add(Store.display(db.member(id)));
                }
                g.name = String.join("、", names);
            }
            db.groups.add(g);
            toChatServer(db, g);
            JsonObject out = new JsonObject();
            out.addProperty("GroupGID", g.gid);
            out.addProperty("GroupId", g.id);
            return out;
        });
        route("/api/Chat/MyGroupList", (r, db) -> {
            Store.Member me = db.memberOr(r.qLong("memberId", 0));
            List<JsonObject> list = new ArrayList<>();
            for (Store.Group g : db.groups) {
                if (g.members.containsKey(me.id)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("Id", g.id);
                    o.addProperty("GID", g.gid);
                    o.addProperty("Name", g.name);
                    o.addProperty("Description", g.description);
                    o.addProperty("OwnerId", g.ownerId);
                    o.addProperty("OwnerUID", db.member(g.ownerId).uid);
                    list.add(o);
                }
            }
            return list;
        });
        route("/api/Chat/GroupMemberList", (r, db) -> {
            Store.Group g = db.group(r.q("groupGID"));
            JsonObject out = new JsonObject();
            out.addProperty("IsOwner", db.caller != null && db.caller.id == g.ownerId);
            out.addProperty("Name", g.name);
            out.addProperty("Description", g.description);
            JsonArray members = new JsonArray();
            for (Map.Entry<Long, Long> e : g.members.entrySet()) {
                Store.Member m = db.member(e.getKey());
                JsonObject o = new JsonObject();
                o.addProperty("MemberId", m.id);
                o.addProperty("MemberUID", m.uid);
                o.addProperty("Name", Store.display(m));
                o.addProperty("Avatar", m.avatar);
                o.addProperty("GroupId", g.id);
                o.addProperty("GroupGID", g.gid);
                o.addProperty("IsManager", m.id == g.ownerId);
                o.addProperty("JoinTime", Store.time(e.getValue()));
                o.addProperty("JoinTimeStamp", e.getValue());
                members.add(o);
            }
            out.add("GroupMembers", members);
            return out;
        });
        route("/api/Chat/AddGroupMembers", (r, db) -> {
            JsonObject o = r.obj();
            Store.Group g = mine(db, str(o, "GroupGID"));
            JsonElement ids = field(o, "MemberIdList");
            if (ids == null || !ids.isJsonArray()) {
                throw fail("请选择成员");
            }
            for (JsonElement id : ids.getAsJsonArray()) {
                Store.Member m = db.member(id.getAsLong());
                if (m == null) {
                    throw fail("成员不存在");
                }
                g.members.putIfAbsent(m.id, System.currentTimeMillis());
            }
            toChatServer(db, g);
            return true;
        });
        route("/api/Chat/EditGroup", (r, db) -> {
            JsonObject o = r.obj();
            Store.Group g = mine(db, str(o, "GroupGID"));
            String name = str(o, "Name");
            if (name != null && !name.isEmpty()) {
                g.name = name;
            }
            g.description = str(o, "Description");
            toChatServer(db, g);
            return true;
        });
        route("/api/Chat/QuitFromGroup", (r, db) -> {
            String gid = r.text();
            if (gid.startsWith("{")) {
                gid = str(r.obj(), "GroupGID");
            }
            Store.Group g = mine(db, gid);
            g.members.remove(db.caller().id);
            if (g.members.isEmpty()) {
                db.groups.remove(g);
                com.hyphenate.chat.EMServerStandIn.groupEvent(4, g.gid, null);
            } else if (g.ownerId == db.caller().id) {
                g.ownerId = g.members.keySet().iterator().next();
            }
            if (!g.members.isEmpty()) {
                toChatServer(db, g);
            }
            return true;
        });
        route("/api/Chat/RemoveGroupMember", (r, db) -> {
            JsonObject o = r.obj();
            Store.Group g = db.group(str(o, "GroupGID"));
            if (g.ownerId != db.caller().id) {
                throw fail("只有群主可以移除成员");
            }
            long id = num(o, "MemberId", 0);
            if (id == g.ownerId || g.members.remove(id) == null) {
                throw fail("不能移除该成员");
            }
            toChatServer(db, g);
            return true;
        });
    }

    /** The chat server gets the group under its GID, with its owner's and members' chat accounts. */
    private static void toChatServer(Store db, Store.Group g) {
        List<String> chatNames = new ArrayList<>();
        for (long id : g.members.keySet()) {
            chatNames.add(db.member(id).chatName);
        }
        com.hyphenate.chat.EMServerStandIn.createGroup(g.gid, g.name, db.member(g.ownerId).chatName, chatNames.toArray(new String[0]));
    }

    /** The group, which the caller must belong to. */
    private static Store.Group mine(Store db, String gid) {
        Store.Group g = db.group(gid);
        if (!g.members.containsKey(db.caller().id)) {
            throw fail("你不在该群组中");
        }
        return g;
    }
}
