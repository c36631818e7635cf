/*
 * Forwards each scale change to the overlay view, if one is set, and asks it to redraw through
 * postInvalidate.
 */
package com.kevin.crop.view;

/**
 * Description: 缩放监听
 */
class ScaleListener implements ScaleChangeListener {
    final UCropView view;

    ScaleListener(UCropView view){
        this.view=view;
    }

    @Override
    public void onScaleChanged(float scale) {
        if (view.overlayView != null) {
            view.overlayView.setScale(scale);
            view.overlayView.postInvalidate();
        }
    }

}
