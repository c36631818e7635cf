/*
 * Wraps a call-stream adapter object and passes each getter straight to it for the full name,
 * member id, stream id or user name.
 */
package com.hyphenate.chat;

import com.hyphenate.chat.adapter.EMACallStream;

class EMCallStream extends EMBase<EMACallStream> {
    /**
     * Stores the given adapter reference without copying it.
     */
    EMCallStream(EMACallStream object) {
        emaObject = object;
    }

    public String getFullName() {
        return emaObject.getFullName();
    }

    public String getMemId() {
        return emaObject.getMemId();
    }

    public String getStreamId() {
        return emaObject.getStreamId();
    }

    public String getUserName() {
        return emaObject.getUserName();
    }
}
