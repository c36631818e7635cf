/*
 * Contract between the group presenter layer and the network: each method returns an Observable of
 * a BaseEntity wrapping server data, keyed by enterprise, group or user ids. GroupModel implements
 * it through ApiService.
 */
package com.jalrevo.yidongbangong.logic.group;

import com.peldelor.geetionlib.mvp.IModel;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.ClusterEntity;
import com.jalrevo.yidongbangong.http.entity.EnterpriseEntity;
import com.jalrevo.yidongbangong.http.entity.EnterpriseMemberEntity;
import com.jalrevo.yidongbangong.http.entity.GroupDetailEntity;
import com.jalrevo.yidongbangong.http.entity.HailfellowEntity;

import io.reactivex.Observable;

import java.util.List;

public interface GroupRepository extends IModel {
    Observable<BaseEntity<List<EnterpriseEntity>>> loadEnterprises(long enterpriseId);

    Observable<BaseEntity<String>> requestJoinGroup(long id, int vertifyOption, String remarksName);

    Observable<BaseEntity<GroupDetailEntity>> getGroupDetail(String groupGid);

    /**
     * In GroupModel the member id is sent as a JSON string, not as a number.
     */
    Observable<BaseEntity<Object>> removeGroupMember(String groupGid, long memberId);

    Observable<BaseEntity<Object>> updateGroupInfo(String groupGid,String name,String desc);

    Observable<BaseEntity<List<EnterpriseMemberEntity>>> getEnterpriseMembers(long enterpriseId);

    /**
     * The string is used as the complete request body, so the caller must pass well-formed JSON.
     */
    Observable<BaseEntity<Object>> submitGroupJson(String json);

    Observable<BaseEntity<List<ClusterEntity>>> getClusters(long enterpriseId);

    Observable<BaseEntity<List<HailfellowEntity>>> getHailfellows(long verifybelongID);
}
