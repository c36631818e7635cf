/*
 * Receives group change callbacks for the open ChatFragment. None of the four handlers touch the
 * UI directly. Each one wraps the fragment and one id in a small Runnable task and posts it with
 * runOnUiThread. Each task then reads the fragment through the final fragment field.
 */
package com.jalrevo.yidongbangong.logic.chat;

class GroupEventListener extends ChatGroupChangeListener {

    final ChatFragment fragment;

    GroupEventListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserRemoved(final String groupId, String groupName) {
        // Hands the group id, not a user id, to the task, which compares it with fragment.userId.
        fragment.getActivity().runOnUiThread(UserRemovedTask.create(this, groupId));
    }

    /**
     * 群组解散
     */
    @Override
    public void onGroupDestroyed(final String groupId, String groupName) {
        fragment.getActivity().runOnUiThread(GroupDestroyedTask.create(this, groupId));
    }

    @Override
    public void onMemberExited(final String groupId, final String member) {
        // Unlike removal and destruction, these two pass the member id, which the tasks insert
        // into a notice text.
        fragment.getActivity().runOnUiThread(MemberExitedTask.create(this, member));
    }

    @Override
    public void onMemberJoined(final String groupId, final String member) {
        fragment.getActivity().runOnUiThread(MemberJoinedTask.create(this, member));
    }
}
