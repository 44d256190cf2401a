/*
 * View model that exposes loginResult as LiveData. Its login function runs a launched block that
 * marks mLoadingStatus as loading and then ends it, without posting anything to loginResult.
 */
package com.almevel.delay

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.LoginResult
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.ext.logger.loading

class MainViewModel : BaseViewModel() {

    val loginResult = MutableLiveData<LoginResult>()

    fun login() {
        launch {
            mLoadingStatus.loading()
            mLoadingStatus.end()
        }
    }

}
