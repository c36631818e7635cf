/*
 * Adapts GroupActionListener so that a done action calls
 * GroupDetailMemberFragment.onTouchActionDone on the fragment captured at creation.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

final class MemberActionListener implements GroupActionListener {
    private final GroupDetailMemberFragment fragment;

    private MemberActionListener(GroupDetailMemberFragment fragment) {
        this.fragment = fragment;
    }

    public static GroupActionListener create(GroupDetailMemberFragment fragment) {
        return new MemberActionListener(fragment);
    }

    @Override
    public void onDone() {
        GroupDetailMemberFragment.onTouchActionDone(fragment);
    }
}
