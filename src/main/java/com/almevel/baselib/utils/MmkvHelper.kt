package com.almevel.baselib.utils

import android.content.Context
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * Key-value store over MMKV. Objects are kept as Gson JSON under their key; putting null removes
 * the key. init must run (in the Application) before the first getInstance().
 */
class MmkvHelper private constructor() {

    val mmkv: MMKV = MMKV.defaultMMKV()

    private val gson = Gson()

    fun putObject(key: String, obj: Any?) {
        if (obj == null) {
            mmkv.removeValueForKey(key)
        } else {
            mmkv.encode(key, gson.toJson(obj))
        }
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    fun <T> getObject(key: String, clazz: Class<T>): T? {
        val json = mmkv.decodeString(key)
        if (json.isNullOrEmpty()) return null
        return gson.fromJson(json, clazz)
    }

    companion object {
        private val INSTANCE by lazy { MmkvHelper() }

        fun init(context: Context) {
            MMKV.initialize(context)
        }

        fun getInstance(): MmkvHelper = INSTANCE
    }
}
