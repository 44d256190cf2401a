/*
 * Builds one OkHttp client shared by every Retrofit instance. The common service is created once
 * at top level, while initHttpService builds a Retrofit for a given base URL and fills the three
 * lateinit services. Reading any of those services before initHttpService runs throws
 * UninitializedPropertyAccessException.
 */
package com.almevel.baselib.http.api

import com.almevel.baselib.http.CookieInterceptor
import com.almevel.baselib.http.CustomHttpLoggingInterceptor
import com.almevel.baselib.http.UserLoginInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

lateinit var apiMainService: ApiMainService
lateinit var apiStudentService: ApiStudentService
lateinit var apiTeacherService: ApiTeacherService

const val TIME_OUT_SECONDS = 20

// 公共服务地址
const val HTTP_COMMON_URL_PREFIX = "https://admin.service.example"
// 华佗返回码
const val CODE_SUCCESS = 0
const val CODE_SUCCESS1 = 2000
const val PAGE_COUNT = 10

/**
 * Application interceptors wrap in the order added, so responses pass UserLoginInterceptor first,
 * then the cookie and logging ones; the token event fires on a JSON code of "401".
 */
val okHttpClient: OkHttpClient =
    OkHttpClient.Builder().connectTimeout(TIME_OUT_SECONDS.toLong(), TimeUnit.SECONDS)
        .readTimeout(TIME_OUT_SECONDS.toLong(), TimeUnit.SECONDS)
        .addInterceptor(CustomHttpLoggingInterceptor().apply {
            level = CustomHttpLoggingInterceptor.Level.NONE
        })
        .addInterceptor(CookieInterceptor())
        .addInterceptor(UserLoginInterceptor(listOf("401"))).build()

/**
 * When the system property delay.commonUrl is set, it replaces the default base URL; it is read
 * once, when this property initialises.
 */
val retrofitCommon: Retrofit =
    Retrofit.Builder().baseUrl(System.getProperty("delay.commonUrl", HTTP_COMMON_URL_PREFIX)).client(okHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

val apiCommonService: ApiCommonService = retrofitCommon.create(ApiCommonService::class.java)

/**
 * Each call replaces all three services with new instances; a url with a path must end in / or
 * baseUrl throws.
 */
fun initHttpService(url: String) {
    val retrofit = Retrofit.Builder().baseUrl(url).client(okHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    apiMainService = retrofit.create(ApiMainService::class.java)
    apiStudentService = retrofit.create(ApiStudentService::class.java)
    apiTeacherService = retrofit.create(ApiTeacherService::class.java)
}
