/*
 * Holds the GroupView given at construction. It also passes a GroupModel through as a
 * GroupRepository; the compiler accepts this only because GroupModel is assignable to
 * GroupRepository.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.group.GroupModel;
import com.jalrevo.yidongbangong.logic.group.GroupRepository;
import com.jalrevo.yidongbangong.logic.group.GroupView;

public class GroupModule {
    private GroupView groupManager;

    public GroupModule(GroupView groupManager) {
        this.groupManager = groupManager;
    }

    GroupView getGroupManager() {
        return this.groupManager;
    }

    /**
     * Returns its argument unchanged, so no copy or wrapper is made.
     */
    GroupRepository bindGroup(GroupModel groupRepository) {
        return groupRepository;
    }
}
