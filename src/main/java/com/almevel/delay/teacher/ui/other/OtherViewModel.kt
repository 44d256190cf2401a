/*
 * Loads a teacher's service periods and submits clock-ins, either as a multipart form with
 * compressed photos or as a JSON body. Each request starts a coroutine, marks loading, runs the
 * call through apiCallHandleResult, and then ends loading. On success the result is posted to a
 * LiveData. On error the message goes to mErrorMsg and the error lambda returns the code.
 */
package com.almevel.delay.teacher.ui.other

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.TeacherPeriod
import com.almevel.baselib.http.apiCallHandleResult
import com.almevel.baselib.http.getJsonParam
import com.almevel.baselib.http.api.apiTeacherService
import com.almevel.baselib.utils.PictureUtil
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.ext.logger.loading
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class OtherViewModel : BaseViewModel() {

    /**
     * Both clockIn overloads post here, so an observer cannot tell which one produced the value.
     */
    val clockInResult = MutableLiveData<Boolean>()

    val periodResult = MutableLiveData<TeacherPeriod>()

    // 打卡（附带图片）
    fun clockIn(serviceId: String, serviceTimeId: String, serviceDate: String, serviceTime: String, serviceType: String, type: Int, imgList: List<String>) {
        val map = HashMap<String, RequestBody>()
        map["serviceId"] = serviceId.toRequestBody()
        map["serviceTimeId"] = serviceTimeId.toRequestBody()
        map["serviceDate"] = serviceDate.toRequestBody()
        map["serviceTime"] = serviceTime.toRequestBody()
        map["serviceType"] = serviceType.toRequestBody()
        map["type"] = type.toString().toRequestBody()
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({
                for (filePath in imgList) {
                    // Each path needs an extension after its last slash; for "/a/b/photo.jpg" this
                    // gives 5 and 10, so imgName is "photo".
                    val startPosition = filePath.lastIndexOf("/") + 1
                    val lastPosition = filePath.lastIndexOf(".")
                    val imgName = filePath.substring(startPosition, lastPosition)
                    // Compression happens inside the request lambda, so it runs in the launched
                    // coroutine rather than at the call.
                    val smallFile = PictureUtil.getSmallFile(File(filePath))
                    // The key carries the filename into the part header; two photos with the same
                    // base name share one key and only the last is sent.
                    map["files\";filename=\"$imgName"] = smallFile.asRequestBody("image/jpg".toMediaType())
                }
                apiTeacherService.clockIn(map)
            }, {
                clockInResult.value = it
            }, {
                mErrorMsg.value = it.errorMsg
                it.code
            })
            // Runs once apiCallHandleResult returns, after either callback.
            mLoadingStatus.end()
        }
    }

    // 打卡
    fun clockIn(serviceId: String, serviceTimeId: String, serviceDate: String, type: Int) {
        // Here type is passed as an Int, while the multipart overload sends it as text.
        val jsonParam = getJsonParam("serviceId" to serviceId, "serviceTimeId" to serviceTimeId, "serviceDate" to serviceDate, "type" to type)
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({
                apiTeacherService.clockIn(jsonParam)
            }, {
                clockInResult.value = it
            }, {
                mErrorMsg.value = it.errorMsg
                it.code
            })
            mLoadingStatus.end()
        }
    }

    // 教师服务场次信息
    fun getPeriod(teacherId: String) {
        val map = HashMap<String, String>()
        map["teacherId"] = teacherId
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({
                apiTeacherService.getPeriod(map)
            }, {
                periodResult.value = it
            }, {
                mErrorMsg.value = it.errorMsg
                it.code
            })
            mLoadingStatus.end()
        }
    }

}
