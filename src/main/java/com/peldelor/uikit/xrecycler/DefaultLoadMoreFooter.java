/*
 * Shows the load-more row under the list: an inflated message and an animated progress image whose
 * text, animation and visibility follow the state passed to setFooterState. XRecyclerView creates
 * one as its default footer, hides it at first, and moves it between loading, complete and no-more
 * states as paging proceeds.
 */
package com.peldelor.uikit.xrecycler;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldelor.uikit.R;

public class DefaultLoadMoreFooter extends LinearLayout implements LoadMoreFooter {

    private TextView message;
    private ImageView progressImage;
    private AnimationDrawable progressAnimation;

    public DefaultLoadMoreFooter(Context context) {
        this(context, null);
    }

    public DefaultLoadMoreFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultLoadMoreFooter(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Inflates the footer layout into this view, so findViewById finds the message and progress
     * image among its own children. The progress image's drawable must be an AnimationDrawable or
     * the cast fails.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_footer, this);
        message = (TextView) findViewById(R.id.msg);
        progressImage = (ImageView) findViewById(R.id.iv_progress);
        progressAnimation = (AnimationDrawable) progressImage.getDrawable();
        // The animation starts at creation even though the footer begins hidden; setFooterState
        // stops it in the complete, no-more and error states.
        if (!progressAnimation.isRunning()) {
            progressAnimation.start();
        }
        // Full width so the row spans the list; the height wraps the message and image.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
    }

    @Override
    public void setFooterState(int state) {
        // Each case sets the text, the progress image and the footer's own visibility, so one call
        // fully replaces the previous look.
        switch (state) {
            case LoadMoreFooter.STATE_COMPLETE:
                if (progressAnimation.isRunning()) {
                    progressAnimation.stop();
                }
                // The loading text is restored before the footer is hidden, so the view is back in
                // its loading look while it is gone.
                message.setText(getContext().getText(R.string.footer_type_loading));
                setVisibility(View.GONE);
                break;
            case LoadMoreFooter.STATE_NOMORE:
                if (progressAnimation.isRunning()) {
                    progressAnimation.stop();
                }
                message.setText(getContext().getText(R.string.footer_type_not_more));
                // The progress image is hidden once the end is reached; the loading case turns it
                // back on.
                progressImage.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
                break;
            case LoadMoreFooter.STATE_LOADING:
                if (!progressAnimation.isRunning()) {
                    progressAnimation.start();
                }
                progressImage.setVisibility(View.VISIBLE);
                message.setText(getContext().getText(R.string.footer_type_loading));
                setVisibility(View.VISIBLE);
                break;
            // A value of 3, which has no constant in LoadMoreFooter, shows the error text with the
            // progress image hidden.
            case 3:
                if (progressAnimation.isRunning()) {
                    progressAnimation.stop();
                }
                message.setText(getContext().getText(R.string.footer_type_error));
                progressImage.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
                break;
            // Any other value leaves the footer unchanged.
            default:
                break;
        }
    }
}
