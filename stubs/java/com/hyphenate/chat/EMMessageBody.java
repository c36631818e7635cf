// Stand-in for the Hyphenate chat SDK (not served anywhere): the body of a message. Text and
// command bodies keep their content in an adapter object; the file bodies keep it themselves.
package com.hyphenate.chat;

import com.hyphenate.chat.adapter.message.EMAMessageBody;

public abstract class EMMessageBody extends EMBase<EMAMessageBody> {
}
