/*
 * Makes one blocking request for the member's chat groups and upserts each into GroupManager,
 * keyed by its group id. Unlike the contact sync it never deletes, so groups the server no longer
 * lists stay stored, and it sends no broadcast.
 */
package com.jalrevo.yidongbangong.service;

import android.app.IntentService;
import android.content.Intent;

import com.jalrevo.greendao.Group;
import com.jalrevo.greendao.GroupManager;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.ClusterEntity;
import com.jalrevo.yidongbangong.http.service.ApiService;
import com.peldelor.geetionlib.vender.log.Logger;

import java.io.IOException;
import java.util.List;

/**
 * Fetches the user's chat groups from the server into the local group records (chat group id and
 * name).
 */
public class GroupService extends IntentService {

    public GroupService() {
        super("GroupService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ApiService api = AppComponents.getAppComponent(this).baseService().create(ApiService.class);
        BaseEntity<List<ClusterEntity>> result;
        try {
            result = api.fetchMyGroupList(OAApplication.getMemberId()).execute().body();
        } catch (IOException e) {
            Logger.log("GroupService: " + e.getMessage());
            return;
        }
        // A null body (a non-2xx reply), a refused result or no data ends the run with nothing
        // written.
        if (result == null || !result.isSuccess() || result.getData() == null) {
            return;
        }
        for (ClusterEntity cluster : result.getData()) {
            Group group = GroupManager.getInstance().findByGroupId(cluster.getGID());
            if (group == null) {
                // A new group gets 0L for its third value; an existing one keeps its stored value,
                // since only its name is set.
                group = new Group(cluster.getGID(), cluster.getName(), 0L);
            } else {
                group.setName(cluster.getName());
            }
            GroupManager.getInstance().save(group);
        }
    }
}
