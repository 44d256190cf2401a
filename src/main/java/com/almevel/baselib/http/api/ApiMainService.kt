/*
 * Retrofit calls for account actions on the base URL set by initHttpService: login, password reset
 * and check, account deletion and logging out everywhere.
 */
package com.almevel.baselib.http.api

import com.almevel.baselib.bean.LoginResult
import com.almevel.baselib.http.CommonResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiMainService {
    /**
     * Login takes its form fields as a free map, so the caller chooses the keys.
     */
    @FormUrlEncoded
    @POST("pwdLogin")
    suspend fun login(@FieldMap map: Map<String, String>): CommonResponse<LoginResult>

    @FormUrlEncoded
    @POST("system/user/profile/resetPwd")
    suspend fun resetPwd(
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String
    ): CommonResponse<Any?>
    @FormUrlEncoded
    @POST("system/user/delete")
    suspend fun deleteAccount(@Field("password") password: String): CommonResponse<Boolean>

    @FormUrlEncoded
    @POST("system/user/profile/checkPassword")
    suspend fun checkPassword(@Field("password") password: String): CommonResponse<Any?>

    /**
     * Unlike the other calls here, it is not form-encoded and takes no parameters.
     */
    @POST("logoutAll")
    suspend fun logoutAll(): CommonResponse<Any?>

}
