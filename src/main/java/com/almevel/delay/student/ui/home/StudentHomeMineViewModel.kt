/*
 * Holds a view model that fetches a student's evaluations and uploads an avatar, wrapping each
 * request in launch and mLoadingStatus loading and end calls, sending the success value to its own
 * LiveData and the error's errorMsg to the shared mErrorMsg.
 */
package com.almevel.delay.student.ui.home

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.HasEvaluateResult
import com.almevel.baselib.http.apiCallHandleResult
import com.almevel.baselib.http.api.apiStudentService
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.ext.logger.loading
import okhttp3.MultipartBody

class StudentHomeMineViewModel : BaseViewModel(){
    val getEvaluatesByUserResult = MutableLiveData<HasEvaluateResult>()
    /**
     * Typed Any because the upload result is assigned without inspection.
     */
    val uploadAvatarResult = MutableLiveData<Any>()

    fun getEvaluatesByUser(userId :String,termId :String,bureauId :String){
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({apiStudentService.getEvaluatesByUser(userId,termId,bureauId)},
            {
                getEvaluatesByUserResult.value = it
            },
                {
                    mErrorMsg.value = it.errorMsg
                })
            // Placed after apiCallHandleResult so loading ends only once that call returns.
            mLoadingStatus.end()
        }
    }

    fun uploadAvatar(file : MultipartBody.Part){
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({apiStudentService.updateAvatar(file)},
            {
                uploadAvatarResult.value = it
            },
                {mErrorMsg.value = it.errorMsg })
            mLoadingStatus.end()
        }
    }
}
