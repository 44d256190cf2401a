/*
 * Runs suspend network calls, turns their CommonResponse into a Result, and calls optional success
 * or error callbacks on Dispatchers.Main. In apiCallHandleResult, safeApiCall wraps everything in
 * a try/catch, the request runs on Dispatchers.IO, and executeResponse classifies the response by
 * its code. A non-success code is handled in executeResponse and a thrown exception in
 * safeApiCall; both return Result.Error after the error callback finishes.
 */
package com.almevel.baselib.http

import com.almevel.baselib.http.api.CODE_SUCCESS
import com.almevel.baselib.http.api.CODE_SUCCESS1
import com.almevel.baselib.utils.ext.logger.logCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Returns the response unchanged, with no dispatcher switch or exception handling.
 */
suspend fun <T> apiCall(call: suspend () -> CommonResponse<out T>):
        CommonResponse<out T> {

    return call()
}

suspend fun <T> apiCallHandleResult(
    call: suspend () -> CommonResponse<out T>,
    onSuccess: (suspend CoroutineScope.(T?) -> Unit)? = null,
    onError: (suspend CoroutineScope.(Result.Error<T>) -> Unit)? = null,
    isPage: Boolean = false,
    errorMessage: String? = null
): Result<out T> {
    return safeApiCall(
        {
            // Only the request itself runs on IO; classification continues in the caller's
            // context.
            val response = withContext(Dispatchers.IO) {
                call()
            }
            executeResponse(
                response,
                onSuccess,
                onError,
                isPage
            )
        }, errorMessage, onError

    )
}

suspend fun <T> safeApiCall(
    call: suspend () -> Result<out T>,
    errorMessage: String? = null,
    onError: (suspend CoroutineScope.(Result.Error<T>) -> Unit)? = null
): Result<out T> {
    return try {
        call()
    } catch (e: Exception) {
        // An exception becomes an Error with code -1 and null data; errorMessage, when given,
        // replaces the text errorBlock builds from e.
        val t = Result.Error<T>(errorMessage ?: errorBlock(e), -1, null)
        coroutineScope {
            withContext(Dispatchers.Main) {
                onError?.let {
                    logCoroutine("executeResponse --errorBlock")
                    it(this, t)
                }
            }
        }
        t
    }
}

suspend fun <T> executeResponse(
    response: CommonResponse<out T>,
    successBlock: (suspend CoroutineScope.(T?) -> Unit)? = null,
    errorBlock: (suspend CoroutineScope.(Result.Error<T>) -> Unit)? = null,
    isPage: Boolean = false
): Result<out T> {
    return coroutineScope {
        // Both constants count as success; any other code takes this branch, and a null msg falls
        // back to a fixed text.
        if (response.code.toInt() != CODE_SUCCESS && response.code.toInt() != CODE_SUCCESS1) {
            val t =
                Result.Error<T>(
                    response.msg ?: "网络错误",
                    response.code.toInt(),
                    data = response.data
                )
            withContext(Dispatchers.Main) {
                errorBlock?.let {
                    logCoroutine("executeResponse --errorBlock")
                    it(this, t)
                }
            }
            t
        } else {

            val msg = response.msg ?: ""
            // Paged responses use rows as the payload and others use data, cast to T.
            val t = if (isPage) {
                Result.Success(
                    msg,
                    data = response.rows as T
                )
            } else {
                Result.Success(
                    msg,
                    data = response.data as T
                )
            }
            withContext(Dispatchers.Main) {
                successBlock?.let {
                    logCoroutine("executeResponse --successBlock")
                    it(this, t.data)
                }
            }
            t
        }
    }
}
