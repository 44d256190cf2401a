/*
 * Shared constants: preference file names and keys, error tips shown to users, policy page links,
 * a password regex and the data directory name.
 */
package com.almevel.baselib.utils

import kotlin.text.Regex

object LibConst {
    const val SP_App = "AppSp"
    const val IS_LOGIN = "login"

    const val LOGIN_USER_TOKEN = "login.user.token"
    const val SP_User = "UserSp"
    const val LOGIN_USER_INFO = "login.user.info"
    const val STATION_INFO = "station.info"

    const val NETWORK_TIP = "网络错误"
    const val SERVICE_ERROR_TIP = "服务器出错"
    const val PRIVACY_URL = "http://static.example/websit/privacy.html"
    const val CONTRACT_URL = "http://static.example/websit/contract.html"


    /**
     * Accepts 1 to 20 characters that are neither all digits nor all letters; "abc1" passes and
     * "1234" fails.
     */
    val pwPattern=Regex("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z\\W]{1,20}\$")

    const val APP_DATA_DIR = "AppData"
    val weekList= listOf("星期一","星期二","星期三","星期四","星期五","星期六","星期日")

}
