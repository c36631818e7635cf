// Stand-in for the superrtc engine of the Hyphenate call SDK (not served anywhere): one report of
// a call's media figures.
package com.superrtc.sdk;

public class RtcStatistics {
    public int remoteBitrate;
    public int localBitrate;
    public int videoFrameRate;
    public int videoHeight;
    public int videoWidth;
    public int videoLostRate;
    public int videoLatency;
}
