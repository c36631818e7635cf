/*
 * Wraps a command message body adapter that holds an action string and an optional params map, and
 * lets the body move through Android parcels. Only the action is written to or read from a parcel,
 * so params set through the deprecated constructor are lost after a parcel round trip. Instances
 * come from the public constructors, from the package constructor that wraps an existing adapter,
 * or from CREATOR.
 */
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.chat.adapter.message.EMACmdMessageBody;

import java.util.Map;

/**
 * 命令消息体类
 */
public class EMCmdMessageBody extends EMMessageBody implements Parcelable {

    /**
     * 包含Action的消息体类
     * @param action: 行为
     */
    public EMCmdMessageBody(String action) {
        emaObject = new EMACmdMessageBody(action);
    }

    /**
     * 包含动作及动作扩展属性的消息体类
     * @param action: cmd 对应的行为
     * @param params: 扩展属性
     * @deprecated Action 中尽量不携带参数 Params
     */
    @Deprecated
    public EMCmdMessageBody(String action, Map<String, String> params) {
        // The adapter is built from the action alone, so params are attached afterwards.
        emaObject = new EMACmdMessageBody(action);
        ((EMACmdMessageBody)emaObject).setParams(params);
    }

    /**
     * Reads back the single string that writeToParcel writes, so both sides must keep the same
     * order.
     */
    private EMCmdMessageBody(Parcel in) {
        emaObject = new EMACmdMessageBody(in.readString());
    }

    EMCmdMessageBody(EMACmdMessageBody object) {
        emaObject = object;
    }

    /**
     * 获取行为
     * @return 行为
     */
    public String action() {
        return ((EMACmdMessageBody)emaObject).action();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EMCmdMessageBody> CREATOR = new Creator<EMCmdMessageBody>() {
        @Override
        public EMCmdMessageBody createFromParcel(Parcel in) {
            return new EMCmdMessageBody(in);
        }

        @Override
        public EMCmdMessageBody[] newArray(int size) {
            return new EMCmdMessageBody[size];
        }
    };

    /**
     * 获取行为扩展属性
     * @return 行为的扩展属性
     */
    public Map<String, String> getParams() {
        return ((EMACmdMessageBody)emaObject).params();
    }

    @Override
    public String toString() {
        // For the action refresh this returns cmd:"refresh", with the quotes included.
        return "cmd:\"" + ((EMACmdMessageBody)emaObject).action() + "\"";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Params are left out, so the parcel matches what the Parcel constructor reads.
        dest.writeString(((EMACmdMessageBody)emaObject).action());
    }
}
