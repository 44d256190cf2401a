/*
 * Holds the logged-in user, the station info and the project name for the whole app, backed by the
 * MMKV cache.
 */
package com.almevel.baselib.base

import com.almevel.baselib.bean.LoginResult
import com.almevel.baselib.bean.StationInfoResult
import com.almevel.baselib.utils.MmkvHelper

class GlobalVariable private constructor() {
    var user: LoginResult? = null
        get(){
            // The cached value is not written back to the field, so every read while the field is
            // null queries the cache again.
            return if(field != null) field else MmkvHelper.getInstance().getObject("login.user.info", LoginResult::class.java);
        }

    var stationInfo: StationInfoResult? = null

    fun initInfoFromCache() {
        stationInfo = MmkvHelper.getInstance().getObject("station.info", StationInfoResult::class.java)
        // Falls back to the default name when there is no cached station or it has no name.
        projectName = stationInfo?.name ?: "课后延时服务平台"
    }

    companion object {
        var projectName = "课后延时服务平台"
        val instance by lazy { GlobalVariable() }
    }
}
