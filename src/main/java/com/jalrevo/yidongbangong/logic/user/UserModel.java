/*
 * Implements UserApi by turning each call into an ApiService request on the injected service.
 * Bodies are JSON texts built by concatenation and sent as application/json, with user text run
 * through escapeJson. searchUsers and fetchUsers pass their string straight through. Nothing is
 * subscribed here; callers pick threads and subscribe.
 */
package com.jalrevo.yidongbangong.logic.user;

import android.text.TextUtils;

import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.mvp.BaseModel;
import com.jalrevo.yidongbangong.http.JsonUtils;
import com.jalrevo.yidongbangong.http.service.ApiService;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.GroupEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class UserModel extends BaseModel implements UserApi {

    public UserModel(BaseService service) {
        super((service));
    }

    // 转义 JSON 字符串值中的特殊字符
    private static String escapeJson(String value) {
        // A null value comes back as the bare word null, which callers then put inside their own
        // quotes.
        if (value == null) {
            return "null";
        }
        // JSONObject.quote escapes quotes, backslashes and control characters and wraps the result
        // in quotes. The substring then strips those outer quotes, so He said "hi" becomes He said
        // \"hi\".
        String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }

    @Override
    public Observable<BaseEntity<String>> deleteFriend(long friendId) {
        // The body is the bare number with no object around it, so friendId 42 sends 42.
        return service.create(ApiService.class).deleteFriend(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), friendId + ""));
    }

    @Override
    public Observable<BaseEntity<String>> addFriend(long friendId, String verifyMsg) {


        // friendId is written as an unquoted JSON number, and verifyText is the escaped message
        // inside quotes.
        return service.create(ApiService.class).addFriend(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),"{" +
            "        \"friendId\": " + friendId + ",\n" +
            "            \"verifyText\": \"" + escapeJson(verifyMsg) + "\"" +
            "    }"));
    }

    @Override
    public Observable<BaseEntity<List<UserEntity>>> searchUsers(String phone) {
        return service.create(ApiService.class).searchMembers(phone);
    }

    @Override
    public Observable<BaseEntity<GroupEntity>> createGroup(String groupName, String groupDescription, long userId, String UID, String userName, List<UserEntity.User_Create_Group> users) {


        // Null or empty text fields are sent as empty strings without going through escapeJson.
        // OwnerId is an unquoted number. GroupMembers is the raw JsonUtils.toJson output and is
        // not wrapped in quotes.
        return service.create(ApiService.class).createGroup(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\n" +
            "  \"Name\": \"" + (TextUtils.isEmpty(groupName) ? "" : escapeJson(groupName)) + "\",\n" +
            "  \"Description\": \"" + (TextUtils.isEmpty(groupDescription) ? "" : escapeJson(groupDescription)) + "\",\n" +
            "  \"OwnerId\": " + userId + ",\n" +
            "  \"OwnerUID\": \"" +  (TextUtils.isEmpty(UID) ? "" : escapeJson(UID)) +  "\",\n" +
            "  \"OwnerUserName\": \"" + (TextUtils.isEmpty(userName) ? "" : escapeJson(userName)) + "\",\n" +
            "  \"GroupMembers\":  " + JsonUtils.toJson(users) + "" +
            "}"));


    }

    @Override
    public Observable<BaseEntity<Object>> addGroupMembers(String groupId, List<Long> userIds) {
        return service.create(ApiService.class).addGroupMembers(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\n" +
            "  \"GroupGID\": \"" + escapeJson(groupId) + "\",\n" +
            "  \"MemberIdList\": " + JsonUtils.toJson(userIds) + "\n" +
            "}"));
    }

    @Override
    public Observable<BaseEntity<String>> setRemarkName(long id, String remarksName) {
        return service.create(ApiService.class).setRemarksName(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            "{\n" +
                "  \"friendId\": " + id + ",\n" +
                "  \"remarksName\": \"" + escapeJson(remarksName) + "\"\n" +
                "}"));
    }

    @Override
    public Observable<BaseEntity<List<UserEntity>>> fetchUsers(String userNo) {
       // Uses ApiService.searchEnterpriseMembers, a different call from the searchMembers call
       // behind searchUsers.
       return service.create(ApiService.class).searchEnterpriseMembers(userNo);
    }
}
