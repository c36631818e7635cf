package com.jalrevo.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A chat group the user is in: its chat group id and name.
 */
@Entity
public class Group {
    @Id
    private String groupId;
    private String name;
    private Long time;

    @Generated
    public Group(String groupId, String name, Long time) {
        this.groupId = groupId;
        this.name = name;
        this.time = time;
    }

    @Generated
    public Group() {
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getTime() {
        return this.time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
