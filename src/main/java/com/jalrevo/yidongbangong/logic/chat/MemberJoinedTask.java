/*
 * Posted to the UI thread by GroupEventListener.onMemberJoined. It formats the Join_the_group_chat
 * resource with the joining member's id. The result goes to ChatPresenter.resendTextInBackground
 * with a null message, the same path MemberExitedTask uses.
 */
package com.jalrevo.yidongbangong.logic.chat;

import com.hyphenate.chat.EMMessage;
import com.jalrevo.yidongbangong.R;

final class MemberJoinedTask implements Runnable {
    private final GroupEventListener owner;
    private final String memberId;

    private MemberJoinedTask(GroupEventListener owner, String memberId) {
        this.owner = owner;
        this.memberId = memberId;
    }

    public static Runnable create(GroupEventListener owner, String memberId) {
        return new MemberJoinedTask(owner, memberId);
    }

    @Override
    public void run() {
        ((ChatPresenter) owner.fragment.presenter).resendTextInBackground(
                String.format(owner.fragment.getResources().getString(R.string.Join_the_group_chat), memberId), (EMMessage) null);
    }
}
