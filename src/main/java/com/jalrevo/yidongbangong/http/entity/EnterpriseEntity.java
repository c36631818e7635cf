/*
 * Plain bean for an enterprise: name, avatar, description, an int id, a level and an enabled flag.
 * Each setter stores its argument unchanged.
 */
package com.jalrevo.yidongbangong.http.entity;

public class EnterpriseEntity {
    
    private String Avatar;
    private String Description;
    /**
     * This id is an int, the same type as EnterpriseMemberEntity.EnterpriseId, so the two can be
     * compared directly.
     */
    private int    Id;
    /**
     * No range is enforced on Level, and it reads 0 until set.
     */
    private int    Level;
    private String Name;
    /**
     * Enabled reads false until setEnabled is called.
     */
    private boolean Enabled;
    
    public String getAvatar() {
        return Avatar;
    }
    
    public String getDescription() {
        return Description;
    }
    
    public int getId() {
        return Id;
    }
    
    public int getLevel() {
        return Level;
    }
    
    public String getName() {
        return Name;
    }
    
    public boolean isEnabled() {
        return Enabled;
    }
    
    public void setAvatar(String avatar) {
        Avatar = avatar;
    }
    
    public void setDescription(String description) {
        Description = description;
    }
    
    public void setId(int id) {
        Id = id;
    }
    public void setEnabled(boolean enabled) {
        Enabled = enabled;
    }
    public void setLevel(int level) {
        Level = level;
    }
    
    public void setName(String name) {
        Name = name;
    }
}
