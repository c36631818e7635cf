// Stand-in for the Hyphenate chat SDK's adapter layer (not served anywhere): the common type of
// the message-body adapters that EMMessageBody wraps.
package com.hyphenate.chat.adapter.message;

public class EMAMessageBody {
}
