package com.almevel.baselib.base

/** 数据加载状态 */
enum class LoadingStatus {
    /**
     * There are only two states, so a finished load cannot be told apart from one that never
     * started.
     */
    IDLE,       //空闲
    LOADING     //正在加载
}
