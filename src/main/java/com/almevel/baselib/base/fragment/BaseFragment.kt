/*
 * Gives fragments a common base: it inflates the layout id the subclass returns and runs fixed
 * setup hooks in onViewCreated. An assigned mBaseViewModel drives a shared loading dialog and,
 * unless turned off, error toasts. The fragment is also a main-thread coroutine scope that is
 * cancelled in onDestroy.
 */
package com.almevel.baselib.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer

import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.base.LoadingStatus
import com.almevel.baselib.utils.Loading
import com.almevel.baselib.utils.ext.toast
import com.almevel.baselib.utils.ext.toastCenter
import com.almevel.baselib.utils.ext.isKeyboardShown
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.isNetworkConnected

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseFragment : AutoDisposeFragment(), CoroutineScope by MainScope() {
    /**
     * Must be assigned before onViewCreated for the loading and error observers to be attached; if
     * it is not, those steps are skipped.
     */
    lateinit var mBaseViewModel: BaseViewModel
    private var mRootView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mRootView = inflater.inflate(getLayoutId(), container, false)
        return mRootView
    }

    abstract fun getLayoutId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Status observers are attached after view and click setup but before initObserver and
        // initData run.
        initView()
        initClicks()
        observeLoadingStatus()
        initObserver()
        initData(savedInstanceState)
    }

    override fun onDestroyView() {
        // A fragment without a view model has no loading status to end.
        if (::mBaseViewModel.isInitialized) mBaseViewModel.mLoadingStatus.end()
        super.onDestroyView()
       // Releases the inflated view so the fragment keeps no reference to it once the view is
       // destroyed.
       mRootView  = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the coroutines launched through this scope.
        cancel()
    }

    open fun initView() {

    }

    open fun initClicks() {

    }

    open fun initData(savedInstanceState: Bundle?) {

    }

    fun toastNetworkError(tip: String = "网络错误") {
        toast(tip)
    }

    protected fun toast(msg: String, length: Int = Toast.LENGTH_SHORT) {
        activity?.toast(msg, length)
    }

    protected fun toastCenter(msg: String, length: Int = Toast.LENGTH_SHORT) {
        activity?.toastCenter(msg, length)
    }

    /**
     * Shows the message centered while the soft keyboard is up in this view's window, and as a
     * normal toast otherwise.
     */
    protected fun toastCheckKeyboard(msg: String, view: View) {
        val isKeyboardShown = isKeyboardShown(view.rootView)
        if (isKeyboardShown) toastCenter(msg)
        else toast(msg)
    }

    /**
     * 当网络可用时，做 work
     */
    fun doWhenNetworkEnable(tip: String = "网络错误", work: () -> Unit) {
        if (isNetworkConnected()) work()
        else toastNetworkError(tip)
    }

    protected fun showLoading() {
        Loading.show(activity)
    }

    protected fun dismissLoading() {
        Loading.dismiss()
    }

    private fun observeLoadingStatus() {
        if (!::mBaseViewModel.isInitialized) return
        mBaseViewModel.mLoadingStatus.observe(viewLifecycleOwner, Observer {
            // Only LOADING shows the dialog, while IDLE and every other status dismiss it.
            when (it) {
                LoadingStatus.LOADING -> showLoading()
                LoadingStatus.IDLE -> dismissLoading()
                else -> dismissLoading()
            }
        })

        // Each error message is passed in as the tip text, so it replaces the default network
        // error text.
        if (isHandleErrorMessage()) mBaseViewModel.mErrorMsg.observe(viewLifecycleOwner, Observer {
            toastNetworkError(it)
        })
    }

    open fun initObserver() {

    }

    /**
     * 是否处理请求实体请求错误信息，默认为 true
     */
    open fun isHandleErrorMessage(): Boolean = true
}
