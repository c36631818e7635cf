// Stand-in for the Hyphenate chat SDK's adapter layer (not served anywhere): the text of a text
// message body.
package com.hyphenate.chat.adapter.message;

public class EMATextMessageBody extends EMAMessageBody {
    private final String text;

    public EMATextMessageBody(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }
}
