package com.almevel.baselib.livebus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Event bus over LiveData: one MutableLiveData per key, shared by senders and observers. An
 * observer receives only the values set after it subscribed.
 */
class LiveDatabus private constructor() {

    private val bus = HashMap<String, MutableLiveData<Any?>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> = with(key) as MutableLiveData<T>

    fun with(key: String): MutableLiveData<Any?> = synchronized(bus) { bus.getOrPut(key) { EventLiveData() } }

    /** Counts the values set, so that a new observer skips the one set before it came. */
    private class EventLiveData : MutableLiveData<Any?>() {
        private var sets = 0

        override fun setValue(value: Any?) {
            sets++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
            val seen = sets
            super.observe(owner, Observer<Any?> { if (sets > seen) observer.onChanged(it) })
        }
    }

    companion object {
        private val INSTANCE by lazy { LiveDatabus() }

        fun getInstance(): LiveDatabus = INSTANCE
    }
}
