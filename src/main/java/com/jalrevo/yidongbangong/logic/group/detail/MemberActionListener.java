package com.jalrevo.yidongbangong.logic.group.detail;

/**
 * On done, kicks the first selected member of the fragment given to create.
 */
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
        if (fragment.selectedMembers.size() > 0) {
            fragment.presenter.kickMember(fragment.groupId, fragment.selectedMembers.get(0).getMemberId());
        }
    }
}
