/*
 * Drives one chat screen. init stores the chat type, peer id and mode, and each send method builds
 * an EMMessage for toUser and passes it to sendMessage2. sendMessage2 applies the friend rule,
 * adds sender details, sets the chat type and hands the message to the chat manager. init must run
 * first, because toUser, chatType and chatModel feed every message.
 */
package com.jalrevo.yidongbangong.logic.chat;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.EMLog;
import com.peldelor.geetionlib.mvp.BasePresenter;
import com.jalrevo.easeui.EaseMessageHelper;
import com.jalrevo.easeui.utils.MessageDigestUtil;
import com.jalrevo.greendao.ContactRecord;
import com.jalrevo.greendao.Conversation;
import com.jalrevo.greendao.ConversationManager;
import com.jalrevo.greendao.DaoSessionHolder;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;

import java.util.List;

public class ChatPresenter extends BasePresenter<ChatModel, ChatView> {
    /**
     * Set by init: 1 needs a friend record before sending, 2 sends as group chat, 3 as chat room,
     * and any other value keeps the type the message was created with.
     */
    int chatType;
    String toUser;
    /**
     * Set by init; 1 makes init find or create a stored conversation, and every message through
     * sendMessage2 carries this value as the chatModel attribute.
     */
    int chatModel;

    public ChatPresenter(ChatModel model, ChatView rootView) {
        super(model, rootView);
    }

    private void attachUserInfo(EMMessage message) {
        message.setAttribute("chatModel", chatModel);
        message.setAttribute("image", OAApplication.getAvatar());
        message.setAttribute("name", OAApplication.getNickname());
        message.setAttribute("phone", OAApplication.getPhone());
    }

    public void init(int chatType, String toUser, int chatModel) {
        this.chatType = chatType;
        this.toUser = toUser;
        this.chatModel = chatModel;

        // In mode 1 the stored conversation for toUser is reused by its id, or a new one with a
        // random id is saved first; either way a text message is then addressed to that id.
        if (chatModel == 1) {
            Conversation conversation = ConversationManager.getInstance().findByTId(toUser);
            String convId = "";
            if (conversation == null) {
                // random id of 11 lowercase letters
                for (int i = 0; i < 11; i++) {
                    char ch = (char) (Math.random() * 26 + 'a');
                    convId += ch;
                }
                conversation = new Conversation(convId, toUser, null);
                ConversationManager.getInstance().save(conversation);
            } else {
                convId = conversation.getId();
            }

            // Sent straight to the chat manager, not through sendMessage2, so it gets no friend
            // check and no sender attributes.
            EMMessage emMessage = EMMessage.createTxtSendMessage("~", convId);
            EMClient.getInstance().chatManager().sendMessage(emMessage);
        }
    }

    public void loadHistoryMessages(EMConversation emConversation) {
        List<EMMessage> emMessages;
        try {
            // Paging starts from the id of the first loaded message, or from an empty id when none
            // are loaded, and asks the database for up to 10 more.
            String id = emConversation.getAllMessages().size() == 0 ? "" : emConversation.getAllMessages().get(0).getMsgId();
            emMessages = emConversation.loadMoreMsgFromDB(id, 10);
        } catch (Exception e) {
            view.hideLoading();
            return;
        }

        if (emMessages.size() > 0) {
            // The count passed is the batch size minus one, so a full batch of 10 shows 9; an
            // empty batch shows the no-more-messages string instead.
            view.showMessageCount(emMessages.size() - 1);
            if (emMessages.size() != 10) {
            }
        } else {
            view.showMessage(0, OAApplication.getAppContext().getResources().getString(R.string.no_more_messages));
        }
        view.hideLoading();
    }

    public void sendMessage2(EMMessage message) {

        if (message == null)
            return;

        // In chat type 1, a missing or non-friend ContactRecord for toUser dismisses loading,
        // shows a failure message and sends nothing.
        if (chatType == 1) {
            ContactRecord record = DaoSessionHolder.getInstance().findByKey(toUser);
            if (record == null || !record.isFriend()) {
                view.dismissLoading();
                view.showMessage(0, "发送失败,非好友关系不能发送即时信息");
                return;
            }
        }

        attachUserInfo(message);

        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == 3) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }

        EMClient.getInstance().chatManager().sendMessage(message);

        view.refreshMessages();

    }

    public void sendLocationMessage(double latitude, double longitude, String locationAddress) {
        sendMessage2(EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, toUser));
    }

    public void sendTextMessage(String content) {
        // Text with an @-mention is allowed only in chat type 2; elsewhere it is logged and
        // dropped, and in a group it gets the em_at_list attribute before sendMessage2.
        if (EaseMessageHelper.getInstance().containsAtUser(content)) {
            // @ messages are only supported in group chats
            if (chatType != 2) {
                EMLog.e("ChatPresenter", "only support group chat message");
                return;
            }
            EMMessage message = EMMessage.createTxtSendMessage(content, toUser);

            EMGroup group = EMClient.getInstance().groupManager().getGroup(toUser);
            // Only the group owner's @all becomes the ALL marker; for other members the named
            // users are parsed into the list even when the text contains @all.
            if (EMClient.getInstance().getCurrentUser().equals(group.getOwner())) {
                if (EaseMessageHelper.getInstance().containsAtAll(content)) {
                    message.setAttribute("em_at_list", "ALL");
                } else {
                    List<String> toAtUserList = EaseMessageHelper.getInstance().getAtUsers(content);
                    message.setAttribute("em_at_list", EaseMessageHelper.getInstance().formatAtList(toAtUserList));
                }
            } else {
                List<String> toAtUserList = EaseMessageHelper.getInstance().getAtUsers(content);
                message.setAttribute("em_at_list", EaseMessageHelper.getInstance().formatAtList(toAtUserList));
            }
            sendMessage2(message);
            return;
        }

        EMMessage message = EMMessage.createTxtSendMessage(content, toUser);
        sendMessage2(message);
    }

    public void sendAudioMessage(String path, int length) {
        EMMessage message = EMMessage.createVoiceSendMessage(path, length, toUser);
        sendMessage2(message);
    }

    public void resendTextInBackground(String text, EMMessage message) {
        new Thread(SendTextTask.create(this, message, text)).start();
    }

    public void sendContactCard(String phone, String nickname) {
        sendMessage2(MessageDigestUtil.createContactCardMessage(toUser, phone, nickname));
    }

    /**
     * A recommendation is a plain text message marked with type 1 that carries the recommended
     * user's name, avatar and phone as attributes.
     */
    public void sendRecommendMessage(String uPortrait, String uNickname, String phone) {
        EMMessage message = EMMessage.createTxtSendMessage(OAApplication.getNickname() + "向您推荐了" + uNickname, toUser);
        message.setAttribute("type", 1);
        message.setAttribute("hname", uNickname);
        message.setAttribute("havatar", uPortrait);
        message.setAttribute("hphone", phone);
        sendMessage2(message);
    }

    /**
     * Resets the status to CREATE and sends the message as it is, skipping sendMessage2's friend
     * check, chat-type setting and sender attributes.
     */
    public void resendMessage(EMMessage message) {
        if (message == null)
            return;
        message.setStatus(EMMessage.Status.CREATE);
        EMClient.getInstance().chatManager().sendMessage(message);
        view.refreshMessages();
    }

    public void sendImageMessage(String path) {
        EMMessage message = EMMessage.createImageSendMessage(path, false, toUser);
        sendMessage2(message);
    }

    public void sendFileMessage(String filePath) {
        EMMessage message = EMMessage.createFileSendMessage(filePath, toUser);
        sendMessage2(message);
    }

}
