/*
 * Fetches a student's evaluation items by id and submits a school evaluation, and publishes each
 * result, or its error message, to LiveData that the screen observes, with a loading status set
 * around each call.
 */
package com.almevel.delay.student.ui.mine

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.EvaluateItem
import com.almevel.baselib.http.api.apiStudentService
import com.almevel.baselib.http.apiCallHandleResult
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.ext.logger.loading

class StudentEvaluateViewModel : BaseViewModel() {
    /**
     * Set from the success callback of getEvaluateItem with the returned list.
     */
    val evaluateItemResult: MutableLiveData<ArrayList<EvaluateItem>> = MutableLiveData()
    val evaluateSchoolResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Loading is marked before the request and ended after apiCallHandleResult returns, so a
     * handled error also ends the loading state.
     */
    fun getEvaluateItem(id: String) {
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({ apiStudentService.getEvaluateItem(id) }, {
                evaluateItemResult.value = it
            }, {
                // Only errorMsg is published; evaluateItemResult keeps its previous value when the
                // request fails.
                mErrorMsg.value = it.errorMsg
            })
            mLoadingStatus.end()
        }
    }

    fun evaluateSchool(params: JsonObject) {
        launch {
            mLoadingStatus.loading()
            // The JSON params are passed to the service as given, with no checks here.
            apiCallHandleResult({ apiStudentService.evaluateSchool(params) }, {
                evaluateSchoolResult.value = it
            }, {
                mErrorMsg.value = it.errorMsg
            })
            mLoadingStatus.end()
        }
    }
}
