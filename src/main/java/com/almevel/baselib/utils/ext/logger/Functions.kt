package com.almevel.baselib.utils.ext.logger

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.LoadingStatus

fun MutableLiveData<LoadingStatus>.loading() {
    // Setting value must happen on the main thread.
    value = LoadingStatus.LOADING
}

fun MutableLiveData<LoadingStatus>.end() {
    value = LoadingStatus.IDLE
}

@JvmName("loadingOf")
fun loading(status: MutableLiveData<LoadingStatus>) = status.loading()

@JvmName("endOf")
fun end(status: MutableLiveData<LoadingStatus>) = status.end()
