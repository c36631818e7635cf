/*
 * On each start intent it makes one blocking friend-list request, turns every returned user into a
 * ContactRecord, swaps these in for the records loadByFlag(true) returns, and only then
 * broadcasts. Every failure path returns before the delete, so stored contacts and open screens
 * stay as they were.
 */
package com.jalrevo.yidongbangong.service;

import android.app.IntentService;
import android.content.Intent;

import com.jalrevo.greendao.ContactRecord;
import com.jalrevo.greendao.DaoSessionHolder;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.http.service.ApiService;
import com.peldelor.geetionlib.vender.log.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the user's friends from the server into the local contact records, then tells the
 * screens ("action_update_contact_list") to reload them.
 */
public class ContactService extends IntentService {

    public ContactService() {
        super("ContactService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ApiService api = AppComponents.getAppComponent(this).baseService().create(ApiService.class);
        BaseEntity<List<UserEntity>> result;
        try {
            // A blocking execute() is allowed here because onHandleIntent runs on the service's
            // worker thread, not the main thread.
            result = api.getMyFriendList(OAApplication.getMemberId()).execute().body();
        } catch (IOException e) {
            Logger.log("ContactService: " + e.getMessage());
            return;
        }
        // Retrofit's body() is null for a non-2xx reply, so this one test covers HTTP errors, a
        // refused result and missing data.
        if (result == null || !result.isSuccess() || result.getData() == null) {
            return;
        }
        List<ContactRecord> records = new ArrayList<>();
        for (UserEntity user : result.getData()) {
            records.add(new ContactRecord(user.getId(), user.getUserName(), user.getUserName(),
                    user.getNickname(), user.getAvatar(), user.getName(), user.getMobile(),
                    user.getEmail(), user.getSignature(), user.getGender(), user.getCompany(),
                    user.getRemarksName(), true));
        }
        // Friends the server no longer lists go: the old records are replaced by the new list.
        DaoSessionHolder holder = DaoSessionHolder.getInstance();
        // Delete runs before save, so an empty server list clears every record loadByFlag(true)
        // returns and saves nothing.
        holder.deleteAll(holder.loadByFlag(true));
        holder.saveAll(records);
        sendBroadcast(new Intent("action_update_contact_list").putExtra("message", "action_update_contact_list"));
    }
}
