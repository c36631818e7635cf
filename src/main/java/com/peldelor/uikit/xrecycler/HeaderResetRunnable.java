/*
 * Deferred call to RefreshHeader.reset, posted by refreshComplete 500 ms later so the complete
 * text stays on screen before the header collapses.
 */
package com.peldelor.uikit.xrecycler;

class HeaderResetRunnable implements Runnable {

    final RefreshHeader header;

    HeaderResetRunnable(RefreshHeader header) {
        this.header = header;
    }

    @Override
    public void run() {
        header.reset();
    }
}
