/*
 * Caches chat notification settings in memory in front of ChatPreferences, which the constructor
 * initialises with the given context. Setters write through to the preferences and the cache;
 * getters read the cache first, load from preferences on a miss, and return true when neither has
 * a value.
 */
package com.jalrevo.yidongbangong;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class EMClientModel {
    /**
     * Holds one Boolean per setting once it has been read or written; a cached null counts as a
     * miss and is reread from preferences on the next call.
     */
    private Map<Key,Object> cache = new HashMap<Key,Object>();

    public EMClientModel(Context context){
        ChatPreferences.init(context);
    }

    enum Key{
        VibrateAndPlayToneOn,VibrateOn,PlayToneOn,SpakerOn,DisabledGroups,DisabledIds
    }

    public void setPlayToneOn(boolean isChecked) {
        ChatPreferences.getInstance().setPlayToneOn(isChecked);
        cache.put(Key.PlayToneOn,isChecked);
    }

    public boolean isVibrateAndPlayToneOn(){
        Object result = cache.get(Key.VibrateAndPlayToneOn);
        if(result == null){
            result = ChatPreferences.getInstance().isVibrateAndPlayToneOn();
            cache.put(Key.VibrateAndPlayToneOn,result);
        }
        // A null from preferences is cached as null, so each call queries preferences again and
        // returns the default true until a real value appears.
        if(result==null) result = true;
        return (Boolean)result;
    }

    public void setVibrateOn(boolean isChecked) {
        ChatPreferences.getInstance().setVibrateOn(isChecked);
        cache.put(Key.VibrateOn,isChecked);
    }

    public boolean isPlayToneOn() {
        Object result = cache.get(Key.PlayToneOn);
        if(result == null){
            result = ChatPreferences.getInstance().isPlayToneOn();
            cache.put(Key.PlayToneOn,result);
        }
        if(result==null) result = true;
        return (Boolean)result;
    }

    public boolean isVibrateOn() {
        Object result = cache.get(Key.VibrateOn);
        if(result == null){
            result = ChatPreferences.getInstance().isVibrateOn();
            cache.put(Key.VibrateOn,result);
        }
        if(result==null) result = true;
        return (Boolean)result;
    }

    public boolean isSpeakerOn() {
        Object result = cache.get(Key.SpakerOn);
        if(result == null){
            result = ChatPreferences.getInstance().isSpeakerOn();
            cache.put(Key.SpakerOn,result);
        }
        if(result==null) result = true;
        return (Boolean)result;
    }

}
