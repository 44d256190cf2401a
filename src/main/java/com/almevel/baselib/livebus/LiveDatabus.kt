package com.almevel.baselib.livebus

import androidx.lifecycle.MutableLiveData

/**
 * Event bus over LiveData: one MutableLiveData per key, shared by senders and observers. An
 * observer also receives the last value set before it subscribed.
 */
class LiveDatabus private constructor() {

    private val bus = HashMap<String, MutableLiveData<Any?>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> = with(key) as MutableLiveData<T>

    fun with(key: String): MutableLiveData<Any?> = synchronized(bus) { bus.getOrPut(key) { MutableLiveData() } }

    companion object {
        private val INSTANCE by lazy { LiveDatabus() }

        fun getInstance(): LiveDatabus = INSTANCE
    }
}
