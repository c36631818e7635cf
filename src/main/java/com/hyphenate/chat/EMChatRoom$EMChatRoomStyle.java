package com.hyphenate.chat;

/**
 * 聊天室权限管理
 */
enum EMChatRoom$EMChatRoomStyle {
    /**
     * 只有聊天室创建者可以邀请人
     */
    EMChatRoomStylePrivateOnlyOwnerInvite,

    /**
     * 允许聊天室成员邀请人加入此聊天室
     */
    EMChatRoomStylePrivateMemberCanInvite,

    /**
     * 加入公开的聊天室需要 owner 或 admin 的同意
     */
    EMChatRoomStylePublicJoinNeedApproval,

    /**
     * 公开的聊天室可以直接加入
     */
    EMChatRoomStylePublicOpenJoin
}
