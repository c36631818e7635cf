/*
 * Feeds each integer value of a height animation to a RefreshHeader's container, which is how
 * RefreshHeader.animateToHeight moves the header frame by frame.
 */
package com.peldelor.uikit.xrecycler;

import android.animation.ValueAnimator;

/**
 * 高度更新监听
 */
class HeaderHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener{

    final RefreshHeader header;

    HeaderHeightUpdateListener(RefreshHeader header){
        this.header = header;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator built with ofInt, as animateToHeight builds it.
        header.setContainerHeight((Integer) animation.getAnimatedValue());
    }
}
