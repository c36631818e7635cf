// Stand-in for the Hyphenate chat SDK's adapter layer (not served anywhere): a media stream of a
// conference member.
package com.hyphenate.chat.adapter;

public class EMACallStream {
    private final String streamId;
    private final String memId;

    /** memId is the member's full name, "appKey_userName". */
    public EMACallStream(String streamId, String memId) {
        this.streamId = streamId;
        this.memId = memId;
    }

    public String getFullName() {
        return memId;
    }

    public String getMemId() {
        return memId;
    }

    public String getStreamId() {
        return streamId;
    }

    /** The member's name without the app key. */
    public String getUserName() {
        return memId.substring(memId.indexOf('_') + 1);
    }
}
