/*
 * Declares the HTTP endpoints for a Retrofit client: each method's annotations give the verb,
 * path, query, path and body parts, and every reply is wrapped in BaseEntity. Most return RxJava
 * Observables, which send a new request on each subscription; getMyFriendList and fetchMyGroupList
 * return Retrofit Calls, which run once through execute or enqueue and must be cloned to repeat.
 * Paths without a leading slash resolve under the base URL's path, while those starting with a
 * slash resolve from the host root.
 */
package com.jalrevo.yidongbangong.http.service;

import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.ClusterEntity;
import com.jalrevo.yidongbangong.http.entity.ContainMeetingEntity;
import com.jalrevo.yidongbangong.http.entity.ContainNoticeEntity;
import com.jalrevo.yidongbangong.http.entity.ContainWorkDetailReplyEntity;
import com.jalrevo.yidongbangong.http.entity.EnterpriseEntity;
import com.jalrevo.yidongbangong.http.entity.EnterpriseMemberEntity;
import com.jalrevo.yidongbangong.http.entity.GroupDetailEntity;
import com.jalrevo.yidongbangong.http.entity.GroupEntity;
import com.jalrevo.yidongbangong.http.entity.HailfellowEntity;
import com.jalrevo.yidongbangong.http.entity.MeetingEntity;
import com.jalrevo.yidongbangong.http.entity.NoticeEntity;
import com.jalrevo.yidongbangong.http.entity.PrivacyEntity;
import com.jalrevo.yidongbangong.http.entity.RecipientsEntity;
import com.jalrevo.yidongbangong.http.entity.RecipientsUserEntity;
import com.jalrevo.yidongbangong.http.entity.RegionEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.http.entity.WorkDetailAttachEntity;
import com.jalrevo.yidongbangong.http.entity.WorkDetailEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * description: Api接口定义
 */

public interface ApiService {
    @GET("api/Member/GetProvinces")
    Observable<BaseEntity<List<RegionEntity>>> getProvinces();

    /**
     * Retrofit leaves a null Integer query parameter out of the URL, so a null provinceId sends no
     * provinceId at all.
     */
    @GET("api/Member/GetCitys")
    Observable<BaseEntity<List<RegionEntity>>> getCitys(@Query("provinceId") Integer provinceId);

    /**
     * A plain String or Integer body is encoded by whichever converter the Retrofit instance was
     * built with, not written as raw text by this interface.
     */
    @POST("api/Member/SetNickname")
    Observable<BaseEntity<String>> setNickname(@Body String name);

    @POST("api/Member/SetGender")
    Observable<BaseEntity<String>> setGender(@Body Integer gender);

    @POST("api/Member/SetRegion")
    Observable<BaseEntity<String>> setRegion(@Body Integer regionId);

    @Multipart
    @POST("api/Member/SetAvatar")
    Observable<BaseEntity<String>> setAvatar(@Part MultipartBody.Part avatar);

    @POST("api/Member/PrivacySet")
    Observable<BaseEntity<Boolean>> setPrivacy(@Body RequestBody body);

    /**
     * A POST with no body or parameters; Retrofit sends an empty body.
     */
    @POST("api/Member/GetPrivacySet")
    Observable<BaseEntity<PrivacyEntity>> getPrivacySet();

    @POST("api/Member/SetPassword")
    Observable<BaseEntity<String>> setPassword(@Body RequestBody body);

    @POST("api/Member/SetEmail")
    Observable<BaseEntity<String>> setEmail(@Body String email);

    /**
     * The phone goes out as the mobile query value, and a null type is omitted.
     */
    @GET("api/Member/SendSMSVerifyCode")
    Observable<BaseEntity<String>> sendSmsVerifyCode(@Query("mobile") String phone, @Query("type") Integer type);

    @POST("api/Member/CheckSMSVerifyCode")
    Observable<BaseEntity<String>> checkSmsVerifyCode(@Body RequestBody body);

    @POST("api/Member/ChangePhone")
    Observable<BaseEntity<String>> changePhone(@Body String code);

    @GET("api/Work/GetWorkRecipients")
    Observable<BaseEntity<List<RecipientsEntity<List<RecipientsUserEntity>>>>> getWorkRecipients(@Query("keyword") String keyword);

    @POST("api/Work/CreateNotification")
    Observable<BaseEntity<String>> createNotification(@Body RequestBody body);

    /**
     * Each element of the list becomes a separate part of one multipart request, and the reply is
     * a list of attachment entities.
     */
    @Multipart
    @POST("/api/Work/UploadWorkAttachments")
    Observable<BaseEntity<List<WorkDetailAttachEntity>>> uploadWorkAttachments(@Part List<MultipartBody.Part> file);

    /*—————————————————————————————登录Api——————————————————————————————*/

    @POST("/api/Member/Register")
    Observable<BaseEntity<String>> register(@Body RequestBody request);

    /**
     * Same CheckSMSVerifyCode endpoint as checkSmsVerifyCode but with a leading slash, so the two
     * hit the same URL only when the base URL has no path segment.
     */
    @POST("/api/Member/CheckSMSVerifyCode")
    Observable<BaseEntity<String>> verifySmsCode(@Body RequestBody request);

    @POST("/api/Member/LogIn")
    Observable<BaseEntity<UserEntity>> logIn(@Body RequestBody request);

    @POST("/api/Member/SMSLogIn")
    Observable<BaseEntity<UserEntity>> logInBySms(@Body RequestBody request);

    @POST("/api/Member/ResetPassword")
    Observable<BaseEntity<String>> resetPassword(@Body RequestBody request);

    /*—————————————————————————————人脉Api——————————————————————————————*/

    @GET("/api/Member/GetMyFriendList")
    Call<BaseEntity<List<UserEntity>>> getMyFriendList(@Query("memberId") long memberId);

    @GET("/api/Member/SearchMember")
    Observable<BaseEntity<List<UserEntity>>> searchMembers(@Query("keyString") String keyString);

    @GET("/api/Member/GetMyNewFriends")
    Observable<BaseEntity<List<HailfellowEntity>>> getMyNewFriends(@Query("memberId") long memberId);

    /**
     * Sent as POST, yet memberId travels in the query string and the body is empty.
     */
    @POST("/api/Member/CorporateList")
    Observable<BaseEntity<List<EnterpriseEntity>>> getCorporateList(@Query("memberId") long memberId);

    @POST("/api/Member/Corporate")
    Observable<BaseEntity<List<EnterpriseMemberEntity>>> getEnterpriseMembers(@Query("gradeId") long gradeId);

    @GET("/api/Member/SearchEnterpriseMembers")
    Observable<BaseEntity<List<UserEntity>>> searchEnterpriseMembers(@Query("keyword") String keyword);

    /*—————————————————————————通知——————————————————————————————*/

    @GET("/api/Work/GetMy{path}Notifications")
    Observable<BaseEntity<List<NoticeEntity>>> getMyNotifications(@Path("path") String path, @Query("page.index") int pageIndex, @Query("page.size") int pageSize);

    /**
     * The path value is spliced into the middle of the segment, forming GetMy + path +
     * Notifications; this variant adds page.readState and unwraps into ContainNoticeEntity rather
     * than a bare list.
     */
    @GET("/api/Work/GetMy{path}Notifications")
    Observable<BaseEntity<ContainNoticeEntity>> getMyNotificationsByReadState(@Path("path") String path, @Query("page.index") int pageIndex, @Query("page.size") int pageSize, @Query("page.readState") int readState);

    /**
     * The id fills the final path segment, so 42 gives /api/Work/GetNotificationDetail/42.
     */
    @GET("/api/Work/GetNotificationDetail/{id}")
    Observable<BaseEntity<WorkDetailEntity>> getNotificationDetail(@Path("id") long id);

    /*—————————————————————————聊天Api——————————————————————————————*/

    @GET("/api/Chat/MyGroupList")
    Observable<BaseEntity<List<ClusterEntity>>> getMyGroupList(@Query("memberId") long memberId);

    @GET("/api/Chat/GroupMemberList")
    Observable<BaseEntity<GroupDetailEntity>> getGroupMembers(@Query("groupGID") String groupGID);

    /**
     * Same MyGroupList endpoint as getMyGroupList, returned as a Call so callers can run it
     * synchronously with execute.
     */
    @GET("/api/Chat/MyGroupList")
    Call<BaseEntity<List<ClusterEntity>>> fetchMyGroupList(@Query("memberId") long memberId);

    @POST("/api/Work/CreateMeeting")
    Observable<BaseEntity<String>> createMeeting(@Body RequestBody request);

    /**
     * Query names such as page.index are sent literally, dots included.
     */
    @GET("/api/Work/GetMy{path}Meetings")
    Observable<BaseEntity<List<MeetingEntity>>> getMyMeetings(@Path("path") String path, @Query("page.index") int pageIndex, @Query("page.size") int pageSize);

    /**
     * Like getMyMeetings plus page.replyState, with the page wrapped in ContainMeetingEntity.
     */
    @GET("/api/Work/GetMy{path}Meetings")
    Observable<BaseEntity<ContainMeetingEntity>> getMyMeetingsByReplyState(@Path("path") String path, @Query("page.index") int pageIndex, @Query("page.size") int pageSize, @Query("page.replyState") int replyState);

    @GET("/api/Work/GetMeetingDetail/{id}")
    Observable<BaseEntity<WorkDetailEntity>> getMeetingDetail(@Path("id") long id);

    @POST("/api/Work/Reply")
    Observable<BaseEntity<String>> replyToWork(@Body RequestBody request);

    /**
     * Combines a path id with four page query values; primitive ints and longs are always sent, 0
     * included, since only nulls are dropped.
     */
    @GET("/api/Work/GetMeetingParticipants/{id}")
    Observable<BaseEntity<ContainWorkDetailReplyEntity>> getMeetingParticipants(@Path("id") long id,
                                                                                @Query("page.id") long participantId,
                                                                                @Query("page.replyStatus") int replyStatus,
                                                                                @Query("page.index") int pageIndex,
                                                                                @Query("page.size") int pageSize);

    @POST("/api/Member/AddFriend")
    Observable<BaseEntity<String>> addFriend(@Body RequestBody request);

    @POST("/api/Member/VerifyFriend")
    Observable<BaseEntity<String>> verifyFriend(@Body RequestBody request);

    @POST("/api/Member/SetRemarksName")
    Observable<BaseEntity<String>> setRemarksName(@Body RequestBody request);

    @POST("/api/Member/DeleteFriend")
    Observable<BaseEntity<String>> deleteFriend(@Body RequestBody request);

    @POST("/api/Chat/CreateGroup")
    Observable<BaseEntity<GroupEntity>> createGroup(@Body RequestBody request);

    /**
     * Typed as Object, so no particular data shape is bound from the reply.
     */
    @POST("/api/Chat/AddGroupMembers")
    Observable<BaseEntity<Object>> addGroupMembers(@Body RequestBody request);

    @POST("/api/Chat/EditGroup")
    Observable<BaseEntity<Object>> editGroup(@Body RequestBody request);

    @POST("/api/Chat/QuitFromGroup")
    Observable<BaseEntity<Object>> quitGroup(@Body RequestBody request);

    @POST("/api/Chat/RemoveGroupMember")
    Observable<BaseEntity<Object>> removeGroupMember(@Body RequestBody request);
}
