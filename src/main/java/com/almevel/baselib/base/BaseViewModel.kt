package com.almevel.baselib.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the view models. mLoadingStatus drives the loading dialog of the activity or fragment
 * that observes it; mErrorMsg is shown there as a toast.
 */
open class BaseViewModel : ViewModel() {

    val mLoadingStatus = MutableLiveData<LoadingStatus>()

    val mErrorMsg = MutableLiveData<String>()

    /**
     * The block runs on the main thread (viewModelScope), even when called from another thread,
     * and is cancelled when the view model is cleared.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    fun showLoading() {
        mLoadingStatus.value = LoadingStatus.LOADING
    }

    fun dismissLoading() {
        mLoadingStatus.value = LoadingStatus.IDLE
    }
}
