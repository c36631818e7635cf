package com.peldelor.emoji;

import com.peldelor.awesomekeyboard.data.EmojiMap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Description: 表情数据。Text carries an emoji as its code ([微笑]); the keyboard offers the codes
 * and the text views show each code as its emoji character.
 */
public class Emojis {

    /**
     * Big expressions: expression id to its image's path under assets. The same map as
     * {@link EmojiMap#emojiMap}.
     */
    public static final Map<String, String> EMOJI_MAP = EmojiMap.emojiMap;

    /**
     * Code to emoji character, in the keyboard's order.
     */
    public static final Map<String, String> CODES = new LinkedHashMap<>();

    static {
        String[] codes = {"[微笑]", "[大笑]", "[眨眼]", "[害羞]", "[花痴]", "[耍酷]", "[思考]", "[惊讶]",
                "[流泪]", "[大哭]", "[生气]", "[睡觉]", "[亲亲]", "[吐舌]", "[尴尬]", "[流汗]", "[头晕]",
                "[再见]", "[点赞]", "[差评]", "[握手]", "[胜利]", "[OK]", "[鼓掌]", "[爱心]", "[心碎]",
                "[玫瑰]", "[礼物]", "[蛋糕]", "[咖啡]", "[太阳]", "[月亮]"};
        int[] chars = {0x1F642, 0x1F604, 0x1F609, 0x1F60A, 0x1F60D, 0x1F60E, 0x1F914, 0x1F632,
                0x1F622, 0x1F62D, 0x1F620, 0x1F634, 0x1F618, 0x1F61B, 0x1F605, 0x1F613, 0x1F635,
                0x1F44B, 0x1F44D, 0x1F44E, 0x1F91D, 0x270C, 0x1F44C, 0x1F44F, 0x2764, 0x1F494,
                0x1F339, 0x1F381, 0x1F382, 0x2615, 0x2600, 0x1F319};
        for (int i = 0; i < codes.length; i++) {
            CODES.put(codes[i], new String(Character.toChars(chars[i])));
        }
    }

    /**
     * The text with every known code replaced by its emoji; unknown bracketed words stay.
     */
    public static CharSequence replaceCodes(CharSequence text) {
        if (text == null || text.length() == 0) {
            return text;
        }
        String result = text.toString();
        if (result.indexOf('[') < 0) {
            return text;
        }
        for (Map.Entry<String, String> entry : CODES.entrySet()) {
            result = result.replace(entry.getKey(), entry.getValue());
        }
        return result;
    }
}
