/*
 * Header row for an index-bar list holding a user name, an int avatar value and its own suspension
 * tag. The index tag goes to the base class.
 */
package com.jalrevo.yidongbangong.http.entity;

import com.jalrevo.yidongbangong.weight.IndexBar.IndexBarItem.IndexBarItem;

public class GroupHeaderEntity extends IndexBarItem {
    private String username;
    /**
     * The avatar is an int here, while the member and user entities keep their avatars as Strings.
     */
    private int avatar;
    private String suspensionTag;
    
    
    /**
     * indexTag is passed to the base class through setBaseIndexTag, but suspensionTag is kept in
     * this class and returned by the getSuspensionTag override.
     */
    public GroupHeaderEntity(String username, int avatar,String suspensionTag,String indexTag) {
        this.username = username;
        this.avatar = avatar;
        this.suspensionTag = suspensionTag;
        this.setBaseIndexTag(indexTag);
    }
    
    /**
     * Unlike GroupFooterEntity, this class does not override isShowSuspension, so the base class
     * decides that.
     */
    @Override
    public boolean isNeedToPinyin() {
        return false;
    }
    
    @Override
    public String getTarget() {
        return null;
    }
    
    public String getUsername() {
        return username;
    }
    
    public void setUsername(String username) {
        this.username = username;
    }
    
    public int getAvatar() {
        return avatar;
    }
    
    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }
    
    /**
     * Returns the value given to the constructor or to setSuspensionTag, which may be null.
     */
    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }
    
    public void setSuspensionTag(String suspensionTag) {
        this.suspensionTag = suspensionTag;
    }
}
