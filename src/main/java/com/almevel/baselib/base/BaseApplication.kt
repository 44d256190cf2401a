/*
 * Sets up app-wide state at launch: a static handle to the application, an activity counter,
 * logging, key-value storage, update checking, routing and analytics. attachBaseContext installs
 * MultiDex before onCreate runs. onCreate then runs its setup steps in a fixed order, and the
 * analytics step reads a stored flag, so storage must be ready first.
 */
package com.almevel.baselib.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.almevel.baselib.utils.MmkvHelper
import com.almevel.baselib.utils.OKHttpUpdateHttpService
import com.almevel.baselib.utils.ext.logger.initLogger
import com.umeng.commonsdk.UMConfigure
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.utils.UpdateUtils

/**
 * Description: <Application基类>
 */
class BaseApplication : Application() {

    companion object {
        /**
         * Set first in onCreate, so it is usable only after the application is created; reading it
         * earlier throws because it is lateinit.
         */
        lateinit var INSTANCE: BaseApplication
    }

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        registerActivityLifecycleCallbacks(mCallbacks)
        initLogger(false)
        initLeakCanary()
        // Must run before initUmeng, which reads the "firstTip" flag through MmkvHelper.
        MmkvHelper.init(this)
        initUpdate()
        ARouter.init(this)
        initUmeng()
    }

    private fun initUmeng() {
        UMConfigure.setLogEnabled(false)
        // preInit runs on every launch; the flag defaults to false, so a fresh install stops here
        // until it is stored as true.
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "延时服务")

        // 仅在 "firstTip" 已记录后才正式初始化
        if (MmkvHelper.getInstance().mmkv.decodeBool("firstTip", false))
            UMConfigure.init(this, "YOUR_UMENG_APPKEY", "延时服务", UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    private fun initUpdate() {
        XUpdate.get()
            .debug(true)
            .isWifiOnly(false)               //是否仅在wifi网络下检查版本
            .isGet(true)                     //默认设置使用get请求检查版本
            .isAutoMode(false)
            .param("versionCode", UpdateUtils.getVersionCode(this))
            .param("appKey", packageName)
            .setOnUpdateFailureListener { error ->
                error.code
            }         //设置版本更新出错的监听
            .supportSilentInstall(true)      //设置是否支持静默安装
            .setIUpdateHttpService(OKHttpUpdateHttpService())           //实现网络请求功能。
            .init(this)
    }

    /**
     * Counts activities created but not yet destroyed, not visible ones; with two opened and one
     * destroyed it is 1.
     */
    var activityCount: Int = 0
    private val mCallbacks: ActivityLifecycleCallbacks = object : ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activityCount++
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            activityCount--
        }
    }

    private var isForeground = false

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs before onCreate, so the extra dex files are loaded before any setup step.
        MultiDex.install(base)
    }

    private fun initLeakCanary() {
        try {
            val bundle =
                packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        } finally {
        }
    }
}
