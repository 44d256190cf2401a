/*
 * Unwraps a Result into a nullable value while invoking optional suspend callbacks, and maps a
 * Throwable to a user-facing Chinese message by HTTP status or exception type.
 */
package com.almevel.baselib.http

import java.net.ConnectException
import java.net.SocketTimeoutException

import retrofit2.HttpException

/**
 * 请求结构处理
 */
suspend fun <T> Result<T>.handleResult(
    onSuccess: (suspend (T) -> Unit)? = null,
    onError: (suspend (Result.Error<T>) -> Unit)? = null
): T? {
    return when (this) {
        is Result.Success -> {
            onSuccess?.invoke(this.data)
            this.data
        }
        is Result.Error -> {
            onError?.invoke(this)
            // Errors return null, so callers cannot tell them apart from a Success holding null
            // data.
            null
        }
    }
}

fun errorBlock(e: Throwable): String {
    var errorMsg: String = "网络异常"
    if (e is HttpException) {
        // For example, a 503 hits the else branch and yields the generic message.
        errorMsg = when (e.code()) {
            500, 404, 502 -> "服务器异常，请稍后再试"
            504 -> "网络异常，请检查网络状态"
            else -> "网络异常"
        }
    } else if (e is ConnectException || e is SocketTimeoutException) {
        errorMsg = "网络异常，请检查网络状态"
    } else if (e is Exception) {
        e.message?.let { message ->
            errorMsg = when {
                message.startsWith("java.net.SocketTimeoutException") -> "连接服务器超时"
                message.endsWith("No address associated with hostname") -> "网络异常，请检查网络状态"
                else -> "网络异常"
            }
        }
    }
    return errorMsg
}
