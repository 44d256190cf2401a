package com.almevel.baselib.http

/**
 * 结果类
 */
sealed class Result<out T> {
    /**
     * 成功
     */
    data class Success<out T>(val msg: String, val data: T) : Result<T>()

    /**
     * 失败
     * @param errorMsg 错误信息
     * @param code 错误码
     * @param data 数据
     */
    data class Error<out T>(val errorMsg: String, val code: Int = -1, var data: @UnsafeVariance T? = null) :
        Result<T>()

    /**
     * msg and code are left out.
     */
    override fun toString() = when (this) {
        is Success -> "Success[data=$data]"
        is Error -> "Error[exception=$errorMsg data=$data]"
    }
}
