/*
 * Retrofit calls used by the student side: login, timetable and service listings, orders, sign-up
 * and cancellation, school evaluations and avatar upload. Each suspend method returns a
 * CommonResponse wrapping the bean that Gson parses the server's data into.
 */
package com.almevel.baselib.http.api

import com.google.gson.JsonObject
import com.almevel.baselib.bean.EvaluateItem
import com.almevel.baselib.bean.HasEvaluateResult
import com.almevel.baselib.bean.LoginResult
import com.almevel.baselib.bean.StudentSchedule
import com.almevel.baselib.bean.StudentSchoolServiceItem
import com.almevel.baselib.bean.StudentServiceDetailCourse
import com.almevel.baselib.http.CommonResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.ArrayList

/**
 * Paths starting with / resolve against the host root of the base URL and the rest against its
 * full path, so the two styles differ only when the base URL carries a path.
 */
interface ApiStudentService {
    //达人
    @POST("fz-sso-provider/sso/login/pwdLogin")
    suspend fun login(@Body params: JsonObject): CommonResponse<LoginResult>

    // 华佗
    @GET("/esac/lesson/getCurriculum")
    suspend fun getStudentSchedule(@Query("weekday") weekday: String): CommonResponse<List<StudentSchedule>>

    @GET("/esac/lesson/getServiceInfo/{id}")
    suspend fun getStudentServiceDetail(@Path("id") id: String): CommonResponse<ArrayList<StudentServiceDetailCourse>>

    /**
     * The ids fill path segments, while pageNum and pageSize go as query parameters.
     */
    @GET("esac/enroll/selectSchoolService/{studentId}/{schoolId}/{termId}")
    suspend fun getSchoolServiceItem(
        @Path("studentId") studentId: String,
        @Path("schoolId") schoolId: String,
        @Path("termId") termId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): CommonResponse<ArrayList<StudentSchoolServiceItem>>

    @GET("esac/enroll/selectStudentService/{studentId}/{termId}")
    suspend fun getStudentServiceItem(
        @Path("studentId") studentId: String,
        @Path("termId") termId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): CommonResponse<ArrayList<StudentSchoolServiceItem>>

    /**
     * Overloads getStudentServiceItem by parameter list: a lone orderNo returns a single item
     * instead of a page.
     */
    @GET("/esac/order/getOrderInfo/{orderNo}")
    suspend fun getStudentServiceItem(
        @Path("orderNo") orderNo: String
    ): CommonResponse<StudentSchoolServiceItem>

    /**
     * signUp and cancelSignUp send the same two form fields to different paths.
     */
    @FormUrlEncoded
    @POST("esac/enroll/signUp")
    suspend fun signUp(
        @Field("studentId") studentId: String,
        @Field("paymentSettingDetailId") paymentSettingDetailId: String
    ): CommonResponse<String?>

    /**
     * JsonObject bodies are serialised by Gson as the object's own fields.
     */
    @POST("esac/order/payOrder")
    suspend fun payOrder(@Body params: JsonObject): CommonResponse<String>

    @FormUrlEncoded
    @POST("esac/enroll/cancelSignUp")
    suspend fun cancelSignUp(
        @Field("studentId") studentId: String,
        @Field("paymentSettingDetailId") paymentSettingDetailId: String
    ): CommonResponse<Any?>

    @GET("esac/evaTermItems/getList/{bureauId}")
    suspend fun getEvaluateItem(
        @Path("bureauId") bureauId: String,
    ): CommonResponse<ArrayList<EvaluateItem>>

    /**
     * Three path segments in the order userId, termId, bureauId.
     */
    @GET("esac/evaRecord/getEvaluatesByUser/{userId}/{termId}/{bureauId}")
    suspend fun getEvaluatesByUser(
        @Path("userId") userId: String,
        @Path("termId") termId: String,
        @Path("bureauId") bureauId: String,
    ): CommonResponse<HasEvaluateResult>

    @POST("esac/evaRecord/addEva")
    suspend fun evaluateSchool(@Body params: JsonObject): CommonResponse<Boolean>


    @Multipart
    @POST("system/user/profile/updateAvatar")
    suspend fun updateAvatar(@Part file: MultipartBody.Part): CommonResponse<Any?>

}
