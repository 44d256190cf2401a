package com.almevel.baselib.http

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Logs HTTP traffic through Timber. NONE passes the call through untouched; BASIC logs the request
 * and response lines, HEADERS adds the headers, BODY adds the bodies (multipart bodies are not
 * printed).
 */
class CustomHttpLoggingInterceptor : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    @Volatile
    var level = Level.NONE

    override fun intercept(chain: Interceptor.Chain): Response {
        val level = this.level
        val request = chain.request()
        if (level == Level.NONE) {
            return chain.proceed(request)
        }
        val withHeaders = level == Level.HEADERS || level == Level.BODY
        val withBody = level == Level.BODY

        log("--> ${request.method} ${request.url}")
        if (withHeaders) {
            request.headers.forEach { (name, value) -> log("$name: $value") }
        }
        val requestBody = request.body
        if (withBody && requestBody != null) {
            val type = requestBody.contentType()
            if (type != null && type.type == "multipart") {
                log("(multipart body, ${requestBody.contentLength()} bytes)")
            } else {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                log(buffer.readUtf8())
            }
        }

        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            log("<-- HTTP FAILED: $e")
            throw e
        }
        val ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        log("<-- ${response.code} ${response.message} ${response.request.url} (${ms}ms)")
        if (withHeaders) {
            response.headers.forEach { (name, value) -> log("$name: $value") }
        }
        if (withBody) {
            log(response.peekBody(MAX_BODY).string())
        }
        return response
    }

    private fun log(message: String) {
        Timber.tag(TAG).d(message)
    }

    companion object {
        private const val TAG = "OkHttp"
        private const val MAX_BODY = 1024L * 1024L
    }
}
