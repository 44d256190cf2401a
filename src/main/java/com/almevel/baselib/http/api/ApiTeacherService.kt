/*
 * Retrofit calls for the teacher side: schedule options, salary, weekly schedule, attendance
 * sign-in, service records and daily roll call. Arguments go as form fields, query maps or path
 * segments depending on the endpoint, and every result is wrapped in CommonResponse.
 */
package com.almevel.baselib.http.api

import com.google.gson.JsonObject
import com.almevel.baselib.bean.DayCallNameDetail
import com.almevel.baselib.bean.DayCallNameItem
import com.almevel.baselib.bean.ServiceRecordRow
import com.almevel.baselib.bean.TeacherPeriod
import com.almevel.baselib.bean.TeacherSalary
import com.almevel.baselib.bean.TeacherSchedule
import com.almevel.baselib.bean.TeacherService
import com.almevel.baselib.http.CommonResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.ArrayList

interface ApiTeacherService {

    //达人
    @FormUrlEncoded
    @POST("esac/schedule/scheduleOption")
    suspend fun getPeriod(@FieldMap map: Map<String, String>): CommonResponse<TeacherPeriod>

    /**
     * Form-encoded map calls send each entry as one field, so the keys are up to the caller.
     */
    @FormUrlEncoded
    @POST("esac/salary/getTeacherSalary")
    suspend fun getSalaryRecord(@FieldMap map: Map<String, String>): CommonResponse<TeacherSalary>

    // 获取教师课程安排List
    @FormUrlEncoded
    @POST("/esac/schedule/listByWeekDay")
    suspend fun getSchedule(@FieldMap map: Map<String, String>): CommonResponse<List<TeacherSchedule>>

    /**
     * Both clockIn overloads post to the same path: this one sends a JSON body, and the next sends
     * a multipart form built from named RequestBody parts.
     */
    @POST("esac/attendance/signIn")
    suspend fun clockIn(@Body params: JsonObject): CommonResponse<Boolean>

    @Multipart
    @POST("esac/attendance/signIn")
    suspend fun clockIn(@PartMap args: Map<String, @JvmSuppressWildcards RequestBody>): CommonResponse<Boolean>

    /**
     * Uses a query map on a GET, unlike the form maps above; serviceRecord further down returns
     * rows grouped as a list of lists.
     */
    @GET("esac/attendance/teacher/records")
    suspend fun getService(@QueryMap map: Map<String, String>): CommonResponse<TeacherService>

    // 获取老师的服务记录
    @GET("esac/attendance/getTeacherSignInList")
    suspend fun serviceRecord(@QueryMap map: Map<String, String>): CommonResponse<List<List<ServiceRecordRow>>>

    // 获取每日点名数据
    @GET("esac/rollcall/teacher/{date}")
    suspend fun getDayCallName(@Path("date") date: String): CommonResponse<ArrayList<DayCallNameItem>>

    // 获取每日点名详情
    @GET("esac/rollcall/teacher/{date}/{courseId}")
    suspend fun getCallNameDetail(
        @Path("date") date: String,
        @Path("courseId") courseId: String,
        @Query("duration") duration: String
    ): CommonResponse<DayCallNameDetail>

    //点名
    @POST("esac/rollcall/teacher/sign")
    suspend fun callName(@Body params: JsonObject): CommonResponse<Boolean>


}
