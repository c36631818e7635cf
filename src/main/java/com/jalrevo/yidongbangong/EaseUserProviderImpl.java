/*
 * Adapts ChatSdkManager to EaseUI's user profile lookup. Each findUser call passes the name
 * unchanged to the owner's findUser, and instances are made only through create.
 */
package com.jalrevo.yidongbangong;

import com.jalrevo.easeui.EaseUser;
import com.jalrevo.easeui.UserProfileProvider;

final class EaseUserProviderImpl implements UserProfileProvider {
    private final ChatSdkManager owner;

    private EaseUserProviderImpl(ChatSdkManager owner) {
        this.owner = owner;
    }

    public static UserProfileProvider create(ChatSdkManager imSdkManager) {
        return new EaseUserProviderImpl(imSdkManager);
    }

    @Override
    public EaseUser findUser(String huanxinName) {
        return owner.findUser(huanxinName);
    }
}
