/*
 * Exposes a view's clicks as an Observable and checks that subscribing happens on the main thread.
 */
package com.almevel.baselib.utils.ext

import android.os.Looper
import android.view.View

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

import kotlin.Unit

/**
 * view拓展方法
 */
fun View.clicks(): Observable<Unit> {// Observable<T> 被观察者
    return ViewClickObservable(this)
}

/**
 * 检测是否为主线程
 */
fun checkMainThread(observer: Observer<*>): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        // 传入空的Disposable
        observer.onSubscribe(Disposables.empty())
        // 发射一个 onError的异常
        observer.onError(IllegalStateException(
                "Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}
