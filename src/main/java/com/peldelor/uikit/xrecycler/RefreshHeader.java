/*
 * Pull-to-refresh header whose visible part is an inner container whose height follows touch drags
 * and animations. XRecyclerView feeds drag distances to onMove, calls onRelease when the finger
 * lifts, and calls refreshComplete once data is back; these move the state through normal,
 * release, refreshing and complete. The measured full height is the threshold: pulling past it
 * arms a refresh, and releasing then settles at that height while refreshing or collapses to zero
 * otherwise. After completion a delayed reset collapses the header and returns it to normal.
 */
package com.peldelor.uikit.xrecycler;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldelor.uikit.R;

/**
 * 带动画刷新Header
 */
public class RefreshHeader extends LinearLayout {

    /**
     * The values are ordered so callers can test state < STATE_REFRESHING to mean the header is at
     * most being pulled.
     */
    public final static int STATE_NORMAL = 0;
    public final static int STATE_RELEASE = 1;
    public final static int STATE_REFRESHING = 2;
    public final static int STATE_COMPLETE = 3;

    private LinearLayout container;
    private AnimationDrawable animation;
    private TextView statusText;

    private int state = STATE_NORMAL;
    /**
     * Height of the fully shown header, measured at init; it is both the release threshold and the
     * height held while refreshing.
     */
    private int refreshHeight;

    public RefreshHeader(Context context) {
        this(context, null);
    }

    public RefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * 设置容器高度
     *
     * @param height 高度
     */
    void setContainerHeight(int height) {
        // Upward drags can push the sum below zero; clamping keeps a closed header at exactly 0,
        // which onMove treats as closed.
        if (height < 0) {
            height = 0;
        }
        // Fresh params with the new height each time; getContainerHeight reads this value back at
        // once.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        layoutParams.height = height;
        container.setLayoutParams(layoutParams);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    private void initView(Context context) {
        // Inflated into this view, so the container, image and text are its children.
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_header, this);
        animation = (AnimationDrawable) ((ImageView) findViewById(R.id.img)).getDrawable();
        //先暂停动画
        if (animation.isRunning()) {
            animation.stop();
        }
        statusText = (TextView) findViewById(R.id.msg);
        int widthSpec = LayoutParams.WRAP_CONTENT;
        int heightSpec = LayoutParams.WRAP_CONTENT;
        // Measured before the container is collapsed below, so refreshHeight is the height of the
        // header fully open.
        measure(widthSpec, heightSpec);
        refreshHeight = getMeasuredHeight();
        setGravity(Gravity.CENTER_HORIZONTAL);
        container = (LinearLayout) findViewById(R.id.container);
        // Starts collapsed: height 0 hides the header until the user pulls.
        container.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
    }

    /**
     * 设置刷新头部状态，普通、释放、刷新、完成
     *
     * @param newState 新状态
     */
    private void setState(int newState) {
        // Repeating the current state is ignored, so text and animation change only on a real
        // transition.
        if (newState == state) {
            return;
        }

        switch (newState) {
            case STATE_NORMAL:
                if (animation.isRunning()) {
                    animation.stop();
                }
                statusText.setText(R.string.header_type_normal);
                break;
            // The animation starts when the pull passes the threshold and keeps running through
            // refreshing and complete; only the normal state stops it.
            case STATE_RELEASE:
                if (state != STATE_RELEASE) {
                    if (!animation.isRunning()) {
                        animation.start();
                    }
                    statusText.setText(R.string.header_type_release);
                }
                break;
            case STATE_REFRESHING:
                statusText.setText(R.string.header_type_refreshing);
                break;
            case STATE_COMPLETE:
                statusText.setText(R.string.header_type_complete);
                break;
            default:
                break;
        }
        this.state = newState;
    }

    /**
     * 以动画过渡到指定高度
     *
     * @param height 目标高度
     */
    private void animateToHeight(int height) {
        // Starts from the current container height, so it can begin mid-drag; e.g. released at 90
        // with a target of 60, the height runs 90 to 60 over 300 ms.
        ValueAnimator animator = ValueAnimator.ofInt(getContainerHeight(), height);
        animator.setDuration(300).start();
        // Every frame's value goes through HeaderHeightUpdateListener to setContainerHeight.
        animator.addUpdateListener(new HeaderHeightUpdateListener(this));
        animator.start();
    }

    /**
     * 下拉移动
     *
     * @param delta 移动距离
     */
    public void onMove(float delta) {
        // The header moves only when it is already open or the drag is downward; an upward drag on
        // a closed header leaves it at 0.
        if (getContainerHeight() > 0 || delta > 0) {
            setContainerHeight((int) delta + getContainerHeight());
            // Only normal and release follow the height; once refreshing or complete, dragging
            // resizes the header without changing state. E.g. with refreshHeight 60, a height of
            // 65 becomes release and 55 becomes normal.
            if (state <= STATE_RELEASE) {
                if (getContainerHeight() > refreshHeight) {
                    setState(STATE_RELEASE);
                } else {
                    setState(STATE_NORMAL);
                }
            }
        }
    }

    /**
     * 是否需要刷新
     *
     * @return 需要刷新结果
     */
    public boolean onRelease() {
        boolean isOnRefresh = false;
        int height = getContainerHeight();
        // A refresh starts only from normal or release, and only when the header was pulled past
        // refreshHeight.
        if (getContainerHeight() > refreshHeight && state < STATE_REFRESHING) {
            setState(STATE_REFRESHING);
            isOnRefresh = true;
        }
        // refreshing and header isn't shown fully. do nothing.
        if (state == STATE_REFRESHING && height <= refreshHeight) {
        }
        // Refreshing settles at refreshHeight and any other state collapses to 0. E.g. threshold
        // 60: released at 90 it starts refreshing, returns true and shrinks to 60; released at 40
        // it returns false and closes.
        animateToHeight(state == STATE_REFRESHING ? refreshHeight : 0);
        return isOnRefresh;
    }

    /**
     * 刷新结束
     */
    public void refreshComplete() {
        setState(STATE_COMPLETE);
        // A Handler made without a looper uses the calling thread's looper, so this must be called
        // on a looper thread such as the main thread.
        new Handler().postDelayed(new HeaderResetRunnable(this), 500);
    }

    public void reset() {
        // The collapse animation keeps running after the state has already become normal.
        animateToHeight(0);
        setState(STATE_NORMAL);
    }

    public int getContainerHeight() {
        // This is the requested height from the layout params, so it follows setContainerHeight
        // at once, without waiting for the next layout pass.
        return container.getLayoutParams().height;
    }

    /**
     * XRecyclerView reads this to hold off load-more and touch interception while refreshing or
     * complete.
     */
    public int getState() {
        return state;
    }
}
