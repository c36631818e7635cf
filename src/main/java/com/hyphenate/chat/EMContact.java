/*
 * Represents a contact by user name, with an optional nickname that falls back to the user name
 * while it is unset. The contact can move through Android parcels, but only the user name is
 * written, so a nickname is dropped after a round trip.
 */
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

public class EMContact implements Parcelable {
	/**
	 * The only field written to a parcel; getNickname also returns it while nick is null.
	 */
	protected String username;
    protected String nick;

    /**
     * 内部方法, 供本类及子类实例化调用
     */
    protected EMContact() {
    }

    /**
     * Reads the one string from writeToParcel and leaves nick null.
     */
    private EMContact(Parcel in) {
        username = in.readString();
    }

    /**
     * 一个 EMContact 的初始化
     *
     * @param username: EM 用户名
     */
    public EMContact(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the same value as getNickname.
     */
    public String getNick() {
        return getNickname();
    }

    public String getNickname() {
        // Only null falls back, so with username alice and no nickname this returns alice, while
        // an empty nickname stays empty.
        if (nick == null)
            return getUsername();
        return nick;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Does the same as setNickname.
     */
    @Deprecated
    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNickname(String nick) {
        this.nick = nick;
    }

    @Override
    public String toString() {
        return "<contact , username:" + username + ">";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
    }

    public static final Creator<EMContact> CREATOR = new Creator<EMContact>() {
        @Override
        public EMContact createFromParcel(Parcel in) {
            return new EMContact(in);
        }

        @Override
        public EMContact[] newArray(int size) {
            return new EMContact[size];
        }
    };

}
