/*
 * A text view whose setEmojiText passes the text through Emojis.replaceCodes before setting it, so
 * known codes show as emoji, while plain setText leaves codes as typed.
 */
package com.peldelor.awesomekeyboard.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.peldelor.emoji.Emojis;

/**
 * Description: 显示表情的文本框。Emoji codes such as [微笑] in the text show as their emoji.
 */
public class EmojiconTextView extends AppCompatTextView {

    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEmojiText(CharSequence text) {
        // Null or empty text, or text without '[', is set unchanged.
        setText(Emojis.replaceCodes(text));
    }
}
