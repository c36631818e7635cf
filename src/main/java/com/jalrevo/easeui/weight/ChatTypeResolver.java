/*
 * Chooses which row binder of the multi-type list renders each chat message, based on the message
 * type, its direction and a few custom attributes. EaseChatMessageList registers one binder for
 * every class returned here and hands this resolver to its adapter, so each returned class has a
 * matching registration there. The resolver holds no state, so one shared instance serves every
 * list.
 */
package com.jalrevo.easeui.weight;

import com.hyphenate.chat.EMMessage;
import com.jalrevo.easeui.chatrow.CustomTextRow;
import com.jalrevo.easeui.chatrow.ReceivedCallPresenter;
import com.jalrevo.easeui.chatrow.ReceivedExpressionPresenter;
import com.jalrevo.easeui.chatrow.ReceivedFileRow;
import com.jalrevo.easeui.chatrow.ReceivedImageAdapter;
import com.jalrevo.easeui.chatrow.ReceivedLocationRow;
import com.jalrevo.easeui.chatrow.ReceivedPersonCardRow;
import com.jalrevo.easeui.chatrow.ReceivedTextRow;
import com.jalrevo.easeui.chatrow.ReceivedVideoRow;
import com.jalrevo.easeui.chatrow.ReceivedVoiceRow;
import com.jalrevo.easeui.chatrow.SentCallRow;
import com.jalrevo.easeui.chatrow.SentExpressionPresenter;
import com.jalrevo.easeui.chatrow.SentFileRow;
import com.jalrevo.easeui.chatrow.SentImageAdapter;
import com.jalrevo.easeui.chatrow.SentLocationRow;
import com.jalrevo.easeui.chatrow.SentPersonCardRow;
import com.jalrevo.easeui.chatrow.SentTextRow;
import com.jalrevo.easeui.chatrow.SentVideoRow;
import com.jalrevo.easeui.chatrow.SentVoicePresenter;

import me.drakeet.multitype.ClassLinker;

final class ChatTypeResolver implements ClassLinker {

    private static final ChatTypeResolver INSTANCE = new ChatTypeResolver();

    private ChatTypeResolver() {

    }

    public static ClassLinker getInstance() {
        return INSTANCE;
    }

    @Override
    public Class index(int position, Object o) {
        EMMessage message = (EMMessage) o;
        switch (message.getType()) {
            case TXT:
                // 表情
                if (message.getBooleanAttribute("em_is_big_expression", false)) {
                    if (message.direct() == EMMessage.Direct.RECEIVE) {
                        return ReceivedExpressionPresenter.class;
                    } else {
                        return SentExpressionPresenter.class;
                    }
                } else if (message.getIntAttribute("type", 0) == 1){
                    // 名片
                    if (message.direct() == EMMessage.Direct.RECEIVE) {
                        return ReceivedPersonCardRow.class;
                    } else {
                        return SentPersonCardRow.class;
                    }
                }else if (message.getIntAttribute("type", 0) == 2){
                    return CustomTextRow.class;
                }
                else if (message.getBooleanAttribute("is_voice_call", false) || message.getBooleanAttribute("is_video_call", false)) {
                    // 语音、视频
                    if (message.direct() == EMMessage.Direct.RECEIVE) {
                        return ReceivedCallPresenter.class;
                    } else {
                        return SentCallRow.class;


                    }
                } else {
                    if (message.direct() == EMMessage.Direct.RECEIVE) {
                        return ReceivedTextRow.class;
                    } else {
                        return SentTextRow.class;
                    }
                }
            // LOCATION, FILE, IMAGE, VOICE and VIDEO choose only by direction: RECEIVE gives the
            // received binder and anything else gives the sent one.
            case LOCATION:
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    return ReceivedLocationRow.class;
                } else {
                    return SentLocationRow.class;
                }
            case FILE:
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    return ReceivedFileRow.class;
                } else {
                    return SentFileRow.class;
                }
            case IMAGE:
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    return ReceivedImageAdapter.class;
                } else {
                    return SentImageAdapter.class;
                }
            case VOICE:
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    return ReceivedVoiceRow.class;
                } else {
                    return SentVoicePresenter.class;
                }
            case VIDEO:
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    return ReceivedVideoRow.class;
                } else {
                    return SentVideoRow.class;
                }
        }

        // Message types without a case, such as CMD, fall through to null.
        return null;
    }
}
