/*
 * Fetches one student service item by order number for the payment result screen and publishes it
 * on serviceStatusResult. On error it posts null, so the observer still gets one value for each
 * request and can keep counting.
 */
package com.almevel.delay.student.ui.order

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.StudentSchoolServiceItem
import com.almevel.baselib.http.api.apiStudentService
import com.almevel.baselib.http.apiCallHandleResult

class StudentPayResultViewModel:BaseViewModel(){

    //获取报名服务结果
    val serviceStatusResult = MutableLiveData<StudentSchoolServiceItem?>()

    //获取服务状态
    fun getServiceStatus(orderNo:String?) {
        launch {
            // A null order number is sent as an empty string. On success the item is posted as
            // returned, whatever its orderStatus.
            apiCallHandleResult(
                call = {
                    apiStudentService.getStudentServiceItem(orderNo ?: "")
                },
                onSuccess = {
                    serviceStatusResult.value = it
                },
                onError = {
                    serviceStatusResult.value = null
                }
            )
        }
    }
}
