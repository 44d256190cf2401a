/*
 * Turns a view's clicks into an RxJava Observable of Unit. Each subscription installs a Listener
 * that is both the view's click listener and the subscription's disposable. checkMainThread
 * rejects subscribing off the main thread before any listener is set.
 */
package com.almevel.baselib.utils.ext

import android.view.View

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

import kotlin.Unit

/**
 * 可将view单击事件转换成被观察者
 */
internal class ViewClickObservable(private val view: View) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        if (!checkMainThread(observer)) {
            return
        }
        val listener = Listener(view, observer)
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }

    private class Listener(private val view: View,
                           private val observer: Observer<in Unit>)
        : MainThreadDisposable(), View.OnClickListener{

        override fun onClick(v: View) {
            // Clicks after disposal emit nothing; setOnClickListener replaces any earlier
            // listener, so only the latest subscriber gets clicks.
            if (!isDisposed)
                observer.onNext(Unit)
        }

        override fun onDispose() {
            view.setOnClickListener(null)
        }

    }

}
