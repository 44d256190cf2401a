/*
 * Exposes login results as LiveData, and a login call that shows then dismisses the loading
 * indicator inside launch.
 */
package com.almevel.delay.student.ui.home

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.LoginResult

class StudentHomeViewModel : BaseViewModel() {

    val loginResult = MutableLiveData<LoginResult>()

    //登录
    fun login() {
        launch {
            showLoading()
            dismissLoading()
        }
    }
}
