/*
 * Builds the conversation list from the chat client's local conversations. loadConversations keeps
 * only conversations that have messages and pairs each with its last message time. It sorts the
 * pairs newest first through ConversationTimeComparator, which calls back into compareByTime, and
 * returns the conversations in that order as a single-item Observable. All of this work runs when
 * loadConversations is called, not when the Observable is subscribed.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import android.util.Pair;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.mvp.BaseModel;
import com.peldelor.geetionlib.vender.log.Logger;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc  : 消息列表 Implement
 * </pre>
 */
public class ConversationModelImpl extends BaseModel implements ConversationModel {


    public ConversationModelImpl(BaseService service) {
        super(service);
    }

    // newest last message first
    static int compareByTime(Pair<Long, EMConversation> con1, Pair<Long, EMConversation> con2) {
        // Example: for times 100 and 200, compare(100-pair, 200-pair) returns 1, so the 200 pair
        // sorts first. Equal times return 0.
        if (con1.first.equals(con2.first)) {
            return 0;
        }
        if (con2.first > con1.first) {
            return 1;
        }
        return -1;
    }

    @Override
    public Observable<List<EMConversation>> loadConversations() {

        // 1. 获取所有的会话
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        // 2. 排序
        List<Pair> sortList = new ArrayList<>();
        // Holds the map's monitor while iterating, so other code that synchronizes on the same map
        // cannot change it mid-loop.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                // Conversations without messages are skipped, so getLastMessage is only read where
                // a message exists.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // A sort failure is only printed, and the list is still returned in whatever order it is
        // left.
        try {
            Collections.sort(sortList, ConversationTimeComparator.getInstance());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // 3. 装载
        List<EMConversation> list = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }

        Logger.d("model:" + Thread.currentThread().getName());
        return Observable.just(list);
    }
}
