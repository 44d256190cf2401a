/*
 * Marks a loading-status LiveData as loading or back to idle.
 */
package com.almevel.baselib.utils.ext.logger

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.LoadingStatus

fun MutableLiveData<LoadingStatus>.loading() {
    value = LoadingStatus.LOADING
}

fun MutableLiveData<LoadingStatus>.end() {
    value = LoadingStatus.IDLE
}
