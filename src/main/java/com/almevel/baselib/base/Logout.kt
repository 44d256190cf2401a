/*
 * Logs out by clearing the in-memory and stored credentials and asking AppManager to finish all
 * activities. It then routes to the login page and passes on the station flag.
 */
package com.almevel.baselib.base

import com.alibaba.android.arouter.launcher.ARouter
import com.almevel.baselib.bean.LoginResult
import com.almevel.baselib.http.CookieInterceptor
import com.almevel.baselib.utils.MmkvHelper
import com.almevel.baselib.utils.ext.sp

fun logout(isChangeStation: Boolean = false) {
    GlobalVariable.instance.user = null
    CookieInterceptor.token = null
    AppManager.getInstance().finishAllActivity()
    sp.put("login.user.token", "")
    // Needed because the user getter falls back to this cache key whenever its field is null.
    MmkvHelper.getInstance().putObject("login.user.info", null)
    ARouter.getInstance().build("/main/login")
        .withBoolean("station", isChangeStation)
        .navigation()
}
