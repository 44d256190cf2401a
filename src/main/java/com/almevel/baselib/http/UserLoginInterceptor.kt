/*
 * Watches responses for server-reported token errors: the request proceeds, the whole body is
 * buffered and parsed as JSON, and when its "code" string is in tokenCodes a TokenErrorEvent
 * carrying that code and msg is posted on the default EventBus. The response object is returned as
 * received.
 */
package com.almevel.baselib.http

import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset

class UserLoginInterceptor(private val tokenCodes: List<String>) : Interceptor {

    private val UTF8 = Charset.forName("UTF-8")

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val responseBody = response.body!!
        val source = responseBody.source()
        // Reading a clone of the buffered bytes below leaves the body unconsumed for whoever reads
        // the response next.
        source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source.buffer
        var charset = UTF8
        val contentType = responseBody.contentType()
        if (contentType != null) {
            charset = contentType.charset(UTF8)
                ?: UTF8
        }
        try {
            val result = buffer.clone().readString(charset)
            val jsonObject = JSONObject(result)
            val code = jsonObject.optString("code")
            val msg = jsonObject.optString("msg")
            if (tokenCodes.contains(code)) {
                val eventBus = EventBus.getDefault()
                eventBus.post(
                    TokenErrorEvent(
                        code, msg
                    )
                )
            }
        } catch (e: JSONException) {
            // Bodies that are not a JSON object are only logged, and the response is still
            // returned.
            e.printStackTrace()
        }

        return response
    }
}
