/*
 * A view model exposing loginResult for the activity to observe; login runs inside launch and sets
 * mLoadingStatus to loading and then end.
 */
package com.almevel.delay.ui.home

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.LoginResult
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.ext.logger.loading

/**
 * 主页
 */
class ExampleViewModel : BaseViewModel() {

    val loginResult = MutableLiveData<LoginResult>()

    fun login() {
        launch {
            mLoadingStatus.loading()
            mLoadingStatus.end()
        }
    }
}
