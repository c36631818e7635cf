package com.peldelor.uikit.xrecycler;

/**
 * 带动画加载Footer
 */
public interface LoadMoreFooter {

    /**
     * 加载中
     */
    int STATE_LOADING = 0;

    /**
     * 加载完成
     */
    int STATE_COMPLETE = 1;

    /**
     * 没有更多数据
     */
    int STATE_NOMORE = 2;

    /**
     * 设置加载Footer状态
     *
     * @param state 状态
     */
    void setFooterState(int state);
}
