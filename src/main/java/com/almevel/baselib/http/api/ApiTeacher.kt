/*
 * Wraps ApiTeacherService calls for the teacher side: clockIn sends the JSON-body overload through
 * apiCallHandleResult, passing the optional success and error callbacks, which default to null.
 */
package com.almevel.baselib.http.api

import com.google.gson.JsonObject
import com.almevel.baselib.http.Result
import com.almevel.baselib.http.apiCallHandleResult
import kotlinx.coroutines.CoroutineScope

class ApiTeacher(private val service: ApiTeacherService) {

    /**
     * 打卡
     * @param params
     * @return
     */
    suspend fun clockIn(
        params: JsonObject,
        onSuccess: (suspend CoroutineScope.(Boolean?) -> Unit)? = null,
        onError: (suspend CoroutineScope.(Result.Error<Boolean>) -> Unit)? = null
    ) = apiCallHandleResult({ service.clockIn(params) }, onSuccess, onError)


}
