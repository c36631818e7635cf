/*
 * Loads the contacts whose flag is true from the local database, copies ten fields of each
 * ContactRecord into a new UserEntity, and emits one BaseEntity holding that list before
 * completing. The class keeps no fields, and one shared instance serves every subscription through
 * getInstance.
 */
package com.jalrevo.yidongbangong.logic.group;

import android.text.TextUtils;

import com.jalrevo.greendao.ContactRecord;
import com.jalrevo.greendao.DaoSessionHolder;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the friends stored in the local database and emits them as users.
 */
final class LoadContactsOnSubscribe implements ObservableOnSubscribe {
    private static final LoadContactsOnSubscribe INSTANCE = new LoadContactsOnSubscribe();

    private LoadContactsOnSubscribe() {
    }

    public static ObservableOnSubscribe getInstance() {
        return INSTANCE;
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        BaseEntity baseEntity = new BaseEntity();
        List<ContactRecord> loadByFlag;
        List<UserEntity> arrayList;
        UserEntity userEntity;
        String message;
        try {
            // On success the entity carries return code "200" and the list, which is empty when no
            // record matches.
            loadByFlag = DaoSessionHolder.getInstance().loadByFlag(true);
            arrayList = new ArrayList<>();
            for (ContactRecord contactRecord : loadByFlag) {
                userEntity = new UserEntity();
                userEntity.setUserName(contactRecord.getUserName());
                userEntity.setNickname(contactRecord.getNickname());
                userEntity.setAvatar(contactRecord.getAvatar());
                userEntity.setName(contactRecord.getName());
                userEntity.setId(contactRecord.getId());
                userEntity.setMobile(contactRecord.getMobile());
                userEntity.setEmail(contactRecord.getEmail());
                userEntity.setSignature(contactRecord.getSignature());
                userEntity.setGender(contactRecord.getGender());
                userEntity.setCompany(contactRecord.getCompany());
                arrayList.add(userEntity);
            }
            baseEntity.setReturnCode("200");
            baseEntity.setData(arrayList);
            observableEmitter.onNext(baseEntity);
        } catch (Exception e) {
            baseEntity.setReturnCode("500");
            if (TextUtils.isEmpty(e.getMessage())) {
                message = "获取好友列表失败";
            } else {
                message = e.getMessage();
            }
            baseEntity.setMessage(message);
            observableEmitter.onNext(baseEntity);
        }
        // Completion is signalled after either branch.
        observableEmitter.onComplete();
    }
}
