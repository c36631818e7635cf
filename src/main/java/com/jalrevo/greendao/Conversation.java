package com.jalrevo.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A safe chat: the random chat id (id) the app talks to a user (tId) under.
 */
@Entity
public class Conversation {
    @Id
    private String id;
    private String tId;
    private Long time;

    @Generated
    public Conversation(String id, String tId, Long time) {
        this.id = id;
        this.tId = tId;
        this.time = time;
    }

    @Generated
    public Conversation() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTId() {
        return this.tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public Long getTime() {
        return this.time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
