package com.velviria.almanac.state

/**
 *  加载状态
 */
enum class LoadingState {
    /**
     * ERROR carries no cause; callers only learn that loading failed.
     */
    LOADING, // 加载中
    SUCCESS, // 加载成功
    ERROR // 异常
}
