/*
 * Reads live call statistics and drives video recording, picture capture and codec preference for
 * the current call by reaching through the client singleton's call manager. Each statistics getter
 * looks up the call manager's RTC listener and, only when it is an EMACallRtcListenerDelegate,
 * asks it for a statistics snapshot and returns one field of that snapshot; in every other case
 * the getter returns 0. Recording and picture methods forward their arguments straight to the call
 * manager's adapter object and hand back its result.
 */
package com.hyphenate.chat;

import com.hyphenate.chat.adapter.EMACallRtcListenerDelegate;
import com.superrtc.sdk.RtcListener;
import com.superrtc.sdk.RtcStatistics;
import com.superrtc.sdk.VideoCodecSetter;

public class EMVideoCallHelper {
    
    public enum CallType {
        audio,
        video
    }
    
    /**
     * Package-private, so instances can only be created from inside com.hyphenate.chat.
     */
    EMVideoCallHelper() {
    }
    
    /**
     * deprecated
     * get remote video bitrate
     */
    @Deprecated
    public int getRemoteBitrate() {
        // The listener is read again on every call, so the result reflects whichever listener the
        // call manager holds at that moment.
        RtcListener listener = EMClient.getInstance().callManager().mRtcListener;
        // The instanceof test also rejects null, and a listener of any other type yields no
        // statistics.
        if(listener != null && listener instanceof EMACallRtcListenerDelegate){
            RtcStatistics statistics = ((EMACallRtcListenerDelegate) listener).getStatistics();
            if(statistics != null){
                return statistics.remoteBitrate;
            }
        }
        // Zero is returned both when no delegate or snapshot is available and when the measured
        // value really is zero, so callers cannot tell these cases apart.
        return 0;
    }

    /**
     * deprecated
     * get local video bitrate
     */
    @Deprecated
    public int getLocalBitrate() {
        RtcListener listener = EMClient.getInstance().callManager().mRtcListener;
        if(listener != null && listener instanceof EMACallRtcListenerDelegate){
            RtcStatistics statistics = ((EMACallRtcListenerDelegate) listener).getStatistics();
            if(statistics != null){
                return statistics.localBitrate;
            }
        }
        return 0;
    }

    /**
     * deprecated
     * get remote video frame rate
     * 
     * @return framerate
     */
    @Deprecated
    public int getVideoFrameRate() {
        RtcListener listener = EMClient.getInstance().callManager().mRtcListener;
        if(listener != null && listener instanceof EMACallRtcListenerDelegate){
            RtcStatistics statistics = ((EMACallRtcListenerDelegate) listener).getStatistics();
            if(statistics != null){
                return statistics.videoFrameRate;
            }
        }
        return 0;
    }

    /**
     * get remote video height
     */
    public int getVideoHeight() {
        // Same lookup as the bitrate getters, returning the snapshot's videoHeight field or 0 when
        // there is no delegate or snapshot.
        RtcListener listener = EMClient.getInstance().callManager().mRtcListener;
        if(listener != null && listener instanceof EMACallRtcListenerDelegate){
            RtcStatistics statistics = ((EMACallRtcListenerDelegate) listener).getStatistics();
            if(statistics != null){
                return statistics.videoHeight;
            }
        }
        return 0;
    }

    /**
     * deprecated
     * get remote video packet loss rate
     * 
     * @return packet loss rate
     */
    @Deprecated
    public int getVideoLostRate() {
        RtcListener listener = EMClient.getInstance().callManager().mRtcListener;
        if(listener != null && listener instanceof EMACallRtcListenerDelegate){
            RtcStatistics statistics = ((EMACallRtcListenerDelegate) listener).getStatistics();
            if(statistics != null){
                return statistics.videoLostRate;
            }
        }
        return 0;
    }

    /**
     * deprecated
     * get remote video latency
     * 
     * @return video latency
     */
    @Deprecated
    public int getVideoLatency() {
        RtcListener listener = EMClient.getInstance().callManager().mRtcListener;
        if(listener != null && listener instanceof EMACallRtcListenerDelegate){
            RtcStatistics statistics = ((EMACallRtcListenerDelegate) listener).getStatistics();
            if(statistics != null){
                return statistics.videoLatency;
            }
        }
        return 0;
    }

    /**
     * get remote video width
     */
    public int getVideoWidth() {
        // Same lookup again, returning the snapshot's videoWidth field or 0 when nothing is
        // available.
        RtcListener listener = EMClient.getInstance().callManager().mRtcListener;
        if(listener != null && listener instanceof EMACallRtcListenerDelegate){
            RtcStatistics statistics = ((EMACallRtcListenerDelegate) listener).getStatistics();
            if(statistics != null){
                return statistics.videoWidth;
            }
        }
        return 0;
    }

    /**
     * set flag whether preferring mov video file format
     * @param bPreferMov
     */
    public void setPreferMovFormatEnable(boolean bPreferMov) {
        // Passing true sets the codec name to the string "H264", and passing false passes null to
        // VideoCodecSetter.
        if(bPreferMov) {
            VideoCodecSetter.setCodec("H264");
        }else {
            VideoCodecSetter.setCodec(null);
        }
    }
    
    /**
     * Forwards the file path to the call manager's adapter and is paired with stopVideoRecord,
     * which returns the string that the same adapter produces on stop.
     */
    public void startVideoRecord(String filePath) {
        EMClient.getInstance().callManager().emaObject.startRecordVideo(filePath);
    }
    
    public String stopVideoRecord() {
        return EMClient.getInstance().callManager().emaObject.stopRecordVideo();
    }
    
    /**
     * Returns the adapter's boolean result for capturing a picture to the given path.
     */
    public boolean takePicture(String picUrl) {
        return EMClient.getInstance().callManager().emaObject.capturePicture(picUrl);
    }
}
