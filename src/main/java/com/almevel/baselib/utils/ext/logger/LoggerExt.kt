package com.almevel.baselib.utils.ext.logger

import android.app.Application
import timber.log.Timber

/**
 * Plants a debug tree, or in release a tree that forwards only info and above.
 */
fun Application.initLogger(isDebug:Boolean = true){
    if (isDebug) {
        Timber.plant(Timber.DebugTree())
    } else {
        Timber.plant(ReleaseTree())
    }

    Timber.d("initLogger successfully, isDebug = $isDebug")
}

/**
 * The supplier is invoked immediately, so the message is built even when no planted tree logs it.
 */
fun logd(supplier:() -> String){
    Timber.d(supplier())
}

fun logi(supplier:() -> String){
    Timber.i(supplier())
}

fun logw(supplier:() -> String){
    Timber.w(supplier())
}

fun loge(supplier:() -> String){
    Timber.e(supplier())
}

/**
 * Prefixes the current thread name, showing which thread a coroutine step ran on.
 */
fun logCoroutine(msg: String) {
    val thread = Thread.currentThread()
    Timber.i("[${thread.name}] $msg")
}

fun log(supplier: () -> String) {
    Timber.d(supplier())
}
