/*
 * Each run adds 30 degrees, wraps the angle below 360, redraws, and reposts itself after
 * frameDelay ms while spinning is set; 12 steps of 83 ms make about one turn per second.
 */
package com.jalrevo.yidongbangong.dialog.help;

class SpinTask implements Runnable {
    final LoadingSpinView spinView;

    SpinTask(LoadingSpinView spinView) {
        this.spinView = spinView;
    }

    @Override
    public void run() {
        LoadingSpinView view = this.spinView;
        view.rotationAngle += 30.0F;
        view.rotationAngle = this.spinView.rotationAngle < 360.0F ? this.spinView.rotationAngle : this.spinView.rotationAngle - 360.0F;
        this.spinView.invalidate();
        if (this.spinView.spinning) {
            this.spinView.postDelayed(this, (long) this.spinView.frameDelay);
        }
    }
}
