/*
 * Adds the stored token as an esac_token header on each request and, after a pwdLogin response,
 * takes the JSESSIONID cookie value as the new token. The token sits in a companion field shared
 * by all instances, is loaded lazily from preferences and is saved back there on login.
 */
package com.almevel.baselib.http

import com.almevel.baselib.utils.ext.sp

import okhttp3.Interceptor
import okhttp3.Response

class CookieInterceptor() : Interceptor {

    companion object {
        var token: String? = null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        if (token == null) {
            token = sp.getString("login.user.token", "")
        }
        val request = original.newBuilder()
            .apply {
                header("esac_token", token ?: "")
            }.build()
        val response = chain.proceed(request)
        var urlPath = request.url.toUrl().path
        if (urlPath.contains("pwdLogin")) {
            // 登录回调，获取token
            val header = response.headers
            val cookies = header.values("Set-Cookie")
            cookies.forEach {
                if (it.contains("JSESSIONID")) {
                    val split = it.split(";".toRegex())
                    if (split.isNotEmpty()) {
                        // Example: JSESSIONID=abc; Path=/ first gives JSESSIONID=abc, then abc
                        // becomes the token.
                        val sub = split[0].split("=".toRegex())
                        if (sub.size > 1) {
                            token = sub[1]
                            sp.put("login.user.token", token)
                        }
                    }
                }
            }
        }
        return response
    }
}
