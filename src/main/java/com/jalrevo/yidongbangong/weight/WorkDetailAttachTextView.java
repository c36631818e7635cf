/*
 * Builds one spannable text from a list of attachments, one name per line, with a clickable span
 * over each name. Tapping a span passes that attachment to whichever listener is set at that
 * moment. The link movement method set in the constructor is what routes taps to the spans.
 */
package com.jalrevo.yidongbangong.weight;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.http.entity.WorkDetailAttachEntity;

import java.util.List;

/**
 * Shows the attachments of a work item, one file name a line, each a link that tells the
 * attachment click listener which attachment was tapped.
 */
public class WorkDetailAttachTextView extends AppCompatTextView {

    private OnAttachClickListener listener;

    public WorkDetailAttachTextView(Context context) {
        this(context, null);
    }

    public WorkDetailAttachTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public WorkDetailAttachTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without a link movement method the spans would not receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        setLinkTextColor(ContextCompat.getColor(context, R.color.weight_attach_link));
    }

    public void setAttachments(List<WorkDetailAttachEntity> attachments) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (attachments != null) {
            for (final WorkDetailAttachEntity attachment : attachments) {
                // A newline goes only between entries, so the text has no trailing line break.
                if (text.length() > 0) {
                    text.append('\n');
                }
                int start = text.length();
                String name = attachment.getOriginalFileName();
                // A null name appends nothing, leaving a zero-length span for that attachment.
                text.append(name == null ? "" : name);
                // Each span captures its own attachment through the final loop variable, while the
                // listener field is read only at the tap.
                text.setSpan(new BaseClickListener() {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onAttachClick(attachment);
                        }
                    }
                }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // A null or empty list sets empty text, replacing any earlier attachments.
        setText(text);
    }

    /**
     * The listener is read at each tap, so it may be set before or after the attachments.
     */
    public void setOnAttachmentClickListener(OnAttachClickListener listener) {
        this.listener = listener;
    }
}
