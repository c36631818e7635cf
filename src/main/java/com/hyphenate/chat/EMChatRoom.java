package com.hyphenate.chat;

import com.hyphenate.chat.adapter.EMAChatRoom;

import java.util.List;
import java.util.Map;

/**
 * Chat room view backed by an EMAChatRoom; every getter delegates to it and keeps no state of its
 * own.
 */
public class EMChatRoom extends EMBase<EMAChatRoom> {
    /**
     * 初始化一个 EMChatRoom 对象
     * */
    public EMChatRoom() {
        emaObject = new EMAChatRoom();
    }

    /**
     * 根据 EMAChatRoom 初始化个 EMChatRoom 对象
     * @param chatRoom: EMAChatRoom 对象 */
    public EMChatRoom(EMAChatRoom chatRoom) {
        // Builds a new adapter object from the argument instead of storing the argument itself.
        emaObject = new EMAChatRoom(chatRoom);
    }

    /**
     * 根据给 id 初始化一个新的聊天室对象新的聊天室对象
     * @param chatRoomId: 聊天室 Id */
    public EMChatRoom(String chatRoomId) {
        emaObject = new EMAChatRoom(chatRoomId);
    }

    /**
     * 根据给 id 初始化一个新的聊天室对象, 名称参数不被使用
     * @param chatRoomId: 聊天室 Id
     * @param aName: 聊天室名称 (未使用) */
    public EMChatRoom(String chatRoomId, String aName) {
        emaObject = new EMAChatRoom(chatRoomId);
    }

    /**
     * 聊天室管理员列表
     *
     * @return 管理员 IDList
     */
    public List<String> getAdminList() {
        return ((EMAChatRoom)emaObject).getAdministratorList();
    }

    /**
     * 房间成员数量 (包括房主、管理员以及普通参与者)
     *
     * @note 废弃, 由 {@link #getMemberCount()} 替代
     * @return 返回房间成员数量
     */
    @Deprecated
    public int getAffiliationsCount() {
        return emaObject.getAffiliationsCount();
    }

    /**
     * 获取聊天室公告
     *
     * @return 返回聊天室公告
     */
    public String getAnnouncement() {
        return emaObject.getAnnouncement();
    }

    /**
     * 黑名单列表
     *
     * @return 黑名单列表
     */
    public List<String> getBlackList() {
        return ((EMAChatRoom)emaObject).getBlockList();
    }

    /**
     * 聊天室描述信息
     *
     * @return 描述信息
     */
    public String getDescription() {
        return emaObject.getDescription();
    }

    /**
     * 聊天室 id
     *
     * @return 聊天室 id
     */
    public String getId() {
        return emaObject.getId();
    }

    /**
     * 聊天室最大容纳人数
     *
     * @return 聊天室最大容纳人数
     */
    public int getMaxUsers() {
        return emaObject.getMaxUserCount();
    }

    /**
     * 获取当前房间成员数(包括房主、管理员以及普通参与者)
     *
     * @return 返回房间成员数量
     */
    public int getMemberCount() {
        return emaObject.getAffiliationsCount();
    }

    /**
     * 聊天室成员 ID list
     *
     * @return 返回房间成员 ID list
     */
    public List<String> getMemberList() {
        return ((EMAChatRoom)emaObject).getMemberList();
    }

    /**
     * 被禁言的用户列表
     *
     * @return 返回被禁言的用户列表
     */
    public Map<String, Long> getMuteList() {
        return ((EMAChatRoom)emaObject).getMuteList();
    }

    public String getName() {
        return emaObject.getName();
    }

    /**
     * 聊天室创建者
     *
     * @return 创建者
     */
    public String getOwner() {
        return emaObject.getOwner();
    }
}
