/*
 * Retrofit calls to the shared service: a station lookup by code and the global version check,
 * each returning a CommonResponse.
 */
package com.almevel.baselib.http.api

import com.almevel.baselib.bean.StationInfoResult
import com.almevel.baselib.bean.VersionResultMumu
import com.almevel.baselib.http.CommonResponse
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Bound to retrofitCommon rather than to the base URL passed to initHttpService.
 */
interface ApiCommonService {

    /**
     * 站点信息
     * @param code
     * @return
     */
    @GET("esac/site/code/{code}")
    suspend fun getStationInfo(@Path("code") code: String): CommonResponse<StationInfoResult>

    /**
     * 全局版本控制
     * get /version/latest/20
     * @return
     */
    @GET("/version/latest/20")
    suspend fun checkVersion(): CommonResponse<VersionResultMumu>

}
