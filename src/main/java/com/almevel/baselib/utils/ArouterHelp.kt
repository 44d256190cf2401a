/*
 * Opens an ARouter route by its path, either with no extras or with a Bundle of extras attached.
 */
package com.almevel.baselib.utils

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 导航直接跳转
 */

fun navigation(path: String) {
    ARouter.getInstance().build(path).navigation()
}

/**
 * 导航带参数跳转
 */
fun navigationWithBundle(path: String, params: Bundle) {
    ARouter.getInstance().build(path).with(params).navigation()
}
