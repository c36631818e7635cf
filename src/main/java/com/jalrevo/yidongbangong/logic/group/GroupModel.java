/*
 * Network side of the group screen: each GroupRepository method gets an ApiService from the
 * BaseService and returns that call's Observable without subscribing to it. Read calls pass their
 * ids as parameters. Write calls build a JSON text by hand and send it as a utf-8 application/json
 * RequestBody.
 */
package com.jalrevo.yidongbangong.logic.group;

import android.text.TextUtils;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.mvp.BaseModel;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.ClusterEntity;
import com.jalrevo.yidongbangong.http.entity.EnterpriseEntity;
import com.jalrevo.yidongbangong.http.entity.EnterpriseMemberEntity;
import com.jalrevo.yidongbangong.http.entity.GroupDetailEntity;
import com.jalrevo.yidongbangong.http.entity.HailfellowEntity;
import com.jalrevo.yidongbangong.http.service.ApiService;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GroupModel extends BaseModel implements GroupRepository {

    public GroupModel(BaseService baseService) {
        super(baseService);
    }

    @Override
    public Observable<BaseEntity<List<EnterpriseEntity>>> loadEnterprises(long enterpriseID) {
        // The enterprise id goes straight to getCorporateList as its only argument.
        return service.create(ApiService.class).getCorporateList(enterpriseID);


    }

    @Override
    public Observable<BaseEntity<String>> requestJoinGroup(final long groupID, final int vertifyOption, final String remarksName) {
        // The body has the keys Id, vertifyOption and remarksName; the two numbers are written
        // bare and the remark goes through JSONObject.quote after a null or empty value becomes
        // "". For groupID 12, option 1 and a null remark this gives {"Id": 12, "vertifyOption": 1,
        // "remarksName": ""}, sent through ApiService.verifyFriend.
        return service.create(ApiService.class).verifyFriend(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new StringBuilder().append("{\n").append("  \"Id\": ").append(groupID).append(",\n").
                        append("  \"vertifyOption\": ").append(vertifyOption).append(",\n").
                        append("  \"remarksName\": ").append(JSONObject.quote(TextUtils.isEmpty(remarksName) ? "" : remarksName)).
                        append("\n").append("}").toString()));
    }

    @Override
    public Observable<BaseEntity<GroupDetailEntity>> getGroupDetail(String groupGID) {
        return service.create(ApiService.class).getGroupMembers(groupGID);
    }

    @Override
    public Observable<BaseEntity<Object>> removeGroupMember(final String groupGID, final long ownerID) {
        // GroupGID and MemberId are both written as quoted JSON strings, the numeric member id
        // included, so owner 42 is sent as "MemberId": "42".
        return service.create(ApiService.class).removeGroupMember(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\n" + "  \"GroupGID\": \"" + groupGID + "\",\n" + "  \"MemberId\": \"" + ownerID + "\"\n" + "}"));

    }

    /**
     * A null or empty name or description becomes "" before quoting, so the body always carries
     * both keys as JSON strings.
     */
    @Override
    public Observable<BaseEntity<Object>> updateGroupInfo(String groupGid, String name, String desc) {
        // Name and description are user input, so they are escaped as JSON strings
        return service.create(ApiService.class).editGroup(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\n" +
                        "  \"GroupGID\": \"" + groupGid + "\",\n" +
                        "  \"Name\": " + JSONObject.quote(TextUtils.isEmpty(name) ? "" : name) + ",\n" +
                        "  \"Description\": " + JSONObject.quote(TextUtils.isEmpty(desc) ? "" : desc) + "\n" +
                        "}"));
    }

    @Override
    public Observable<BaseEntity<List<EnterpriseMemberEntity>>> getEnterpriseMembers(long enterpriseId) {
        return service.create(ApiService.class).getEnterpriseMembers(enterpriseId);
    }

    @Override
    public Observable<BaseEntity<Object>> submitGroupJson(String groupJson) {
        // The caller's string is the whole request body, unchanged, and it is posted through
        // ApiService.quitGroup.
        return service.create(ApiService.class).quitGroup(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                groupJson));
    }

    @Override
    public Observable<BaseEntity<List<ClusterEntity>>> getClusters(long enterpriseId) {
        // The enterprise id is passed to getMyGroupList, which returns the group list as
        // ClusterEntity items.
        return service.create(ApiService.class).getMyGroupList(enterpriseId);
    }

    @Override
    public Observable<BaseEntity<List<HailfellowEntity>>> getHailfellows(long userId) {
        // The user id is passed to getMyNewFriends, whose results come back as HailfellowEntity
        // items.
        return service.create(ApiService.class).getMyNewFriends(userId);
    }
}
