/*
 * Holds one shared, mutable string-to-string map in a static field; it is empty until other code
 * fills it.
 */
package com.peldelor.awesomekeyboard.data;

import java.util.HashMap;

public class EmojiMap {
    public static HashMap<String, String> emojiMap = new HashMap<String, String>();
}
