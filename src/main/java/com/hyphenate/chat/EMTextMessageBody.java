/*
 * Wraps a plain-text chat message body around an EMATextMessageBody held in the inherited
 * emaObject field. It exposes that body's text and lets Android pass the body between components
 * through a Parcel that carries only the text string.
 */
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.chat.adapter.message.EMATextMessageBody;

/**
 *  text message
 *
 */
public class EMTextMessageBody extends EMMessageBody implements Parcelable{
    
    /**
     * Adopts an adapter body that already exists instead of creating one, so this wrapper and the
     * caller hold the same adapter reference.
     */
    EMTextMessageBody(EMATextMessageBody messageBody) {
        emaObject = messageBody;
    }
    
    public EMTextMessageBody(String text) {
        emaObject = new EMATextMessageBody(text);
    }
    
    /**
     * get text content
     */
    public String getMessage() {
        return ((EMATextMessageBody)emaObject).text();
    }

    @Override
    public String toString(){
        return "txt:" + "\"" + ((EMATextMessageBody)emaObject).text() + "\"";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the text string is written, and the private Parcel constructor reads exactly one
        // string back, so the two must change together.
        dest.writeString(((EMATextMessageBody)emaObject).text());
    }
    
    public static final Creator<EMTextMessageBody> CREATOR = new Creator<EMTextMessageBody>() {
        @Override
        public EMTextMessageBody createFromParcel(Parcel source) {
            return new EMTextMessageBody(source);
        }

        @Override
        public EMTextMessageBody[] newArray(int size) {
            return new EMTextMessageBody[size];
        }
    };
    
    /**
     * Rebuilds a new adapter body from the single string written by writeToParcel; CREATOR reaches
     * this constructor when unparceling.
     */
    private EMTextMessageBody(Parcel parcel) {
        emaObject = new EMATextMessageBody(parcel.readString());
    }
}
