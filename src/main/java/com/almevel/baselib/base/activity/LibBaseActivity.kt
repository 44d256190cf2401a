/*
 * Runs a fixed setup in onCreate: status bar, AppManager registration, layout, optional portrait
 * lock, then the subclass hooks initViews, initObserver and initData, followed by loading and
 * error observers, clicks, status bar styling and EventBus registration. The activity is also a
 * coroutine scope on Dispatchers.Default that is cancelled in onDestroy. It tracks resumed and
 * destroyed state and offers helpers for toasts, the loading dialog, a toolbar back button and
 * network checks.
 */
package com.almevel.baselib.base.activity

import android.annotation.TargetApi
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.almevel.baselib.base.AppManager
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.base.LoadingStatus
import com.almevel.baselib.utils.Loading
import com.almevel.baselib.utils.isNetworkConnected
import com.almevel.baselib.utils.ext.clicksThrottleFirst
import com.almevel.baselib.utils.ext.isKeyboardShown
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.ext.toast
import com.almevel.baselib.utils.ext.toastCenter
import com.almevel.baselibrary.R
import com.uber.autodispose.AutoDispose.autoDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus

/**
 * The delegated scope is made once per instance on Dispatchers.Default, so launched work runs off
 * the main thread unless it switches dispatcher.
 */
abstract class LibBaseActivity : AutoDisposeActivity(), CoroutineScope by CoroutineScope(Dispatchers.Default) {

    private var home: Boolean = false

    open fun isHome(): Boolean {
        return home
    }

    open fun setHome(isHome: Boolean) {
        this.home = isHome
    }

    lateinit var mBaseViewModel: BaseViewModel

    protected var destroyed = false

    /**
     * Starts true, so an event arriving before the first onResume counts as resumed; onResume and
     * onPause toggle it.
     */
    protected var onResume = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentStatusBar().init()
        //添加Activity堆栈
        AppManager.getInstance().addActivity(this)
        initLayout()
        //初始化当前的手机方向
        try {
            if (isScreenOrientationPortrait()) {
                // The portrait lock is skipped on API 26, and the surrounding try swallows any
                // exception from setting the orientation.
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        } catch (e: Exception) {
        }

        initViews()
        initObserver()
        initData(savedInstanceState)
        observeBaseData()
        initClicks()
        setStatusBar()
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册事件订阅
            EventBus.getDefault().register(this)
        }
    }


    open fun initLayout() {
        setContentView(getLayoutId())
    }

    private fun observeBaseData() {
        // Nothing is observed when no view model was assigned, as for subclasses that never set
        // mBaseViewModel.
        if (::mBaseViewModel.isInitialized) {
            mBaseViewModel.mLoadingStatus.observe(this, Observer {
                when (it) {
                    LoadingStatus.LOADING -> showLoading()
                    LoadingStatus.IDLE-> dismissLoading()
                    else -> dismissLoading()
                }
            })
            // Subclasses return false from isHandleErrorMessage to handle mErrorMsg themselves
            // instead of the default toast.
            if (isHandleErrorMessage()) {
                mBaseViewModel.mErrorMsg.observe(this, Observer {
                    toast(it)
                })
            }
        }
    }

    open fun isHandleErrorMessage(): Boolean {
        return true
    }

    open fun initObserver() {
    }


    protected fun initToolBar(title: String? = null) {
        val backView = findViewById<ImageView>(R.id.tbBack)
        val tbTitle = findViewById<TextView>(R.id.tbTitle)
        if (tbTitle != null && title != null) {
            tbTitle.text = title
        }
        // The back click is throttled and disposed at ON_DESTROY through scopeProvider; a layout
        // without tbBack gets no listener.
        backView?.clicksThrottleFirst()?.`as`(autoDisposable(scopeProvider))?.subscribe { finish() }
    }


    open fun setStatusBar(barColor: Int = R.color.color_00000000, isDark: Boolean = false) {
        ImmersionBar.with(this).run {
            statusBarDarkFont(isDark)
            statusBarColor(barColor)
            init()
        }
    }


    abstract fun initViews()

    fun toastNetworkError() {
        toast("网络错误")
    }

    /**
     * work runs synchronously only when connected; otherwise tip is shown and work is never
     * called.
     */
    fun doWhenNetworkEnable(tip: String = "网络错误", work: () -> Unit) {
        if (isNetworkConnected()) {
            work()
        } else {
            toast(tip)
        }
    }

    open fun initData(savedInstanceState: Bundle?) {
    }

    open fun initClicks() {
    }


    open fun isScreenOrientationPortrait(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        onResume = true
    }

    override fun onPause() {
        super.onPause()
        onResume = false
    }


    override fun onDestroy() {//取消当前作用域下所有协程
        if (::mBaseViewModel.isInitialized) {
            mBaseViewModel.mLoadingStatus.end()
        }
        super.onDestroy()
        //从堆栈中移除
        AppManager.getInstance().removeActivity(this)
        // Cancels the delegated scope so coroutines launched from this activity stop with it;
        // destroyed is set afterwards for the pre-17 check.
        cancel()
        destroyed = true
        if (EventBus.getDefault().isRegistered(this)) {
            //注销事件订阅
            EventBus.getDefault().unregister(this)
        }
    }


    protected fun showLoading() {
        Loading.show(this)
    }

    protected fun dismissLoading() {
        Loading.dismiss()
    }

    protected fun toastCheckKeyboard(msg: String, view: View) {
        val rootView = view.rootView
        // The message is centered on screen while the soft keyboard is visible, as detected from
        // the given view's root view.
        if (isKeyboardShown(rootView)) {
            toastCenter(msg)
        } else {
            toast(msg)
        }
    }

    fun isDestroyedCompatible(): Boolean {
        // API 17 and later use the framework's isDestroyed; older versions fall back to the
        // destroyed flag or isFinishing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            isDestroyedCompatible17()
        } else {
            destroyed || isFinishing
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun isDestroyedCompatible17(): Boolean {
        // Calls Activity.isDestroyed, which exists only from API 17, hence the TargetApi
        // annotation.
        return super.isDestroyed()
    }

    abstract fun getLayoutId(): Int

}
