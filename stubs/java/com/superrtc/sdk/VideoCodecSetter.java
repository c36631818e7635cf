// Stand-in for the superrtc engine of the Hyphenate call SDK (not served anywhere). No video is
// encoded on this host, so the codec asked for is not used.
package com.superrtc.sdk;

public class VideoCodecSetter {
    public static void setCodec(String codec) {
    }
}
