package com.almevel.baselib.bean

/**
 * WeChat Pay parameters returned by payOrder (JSON keys = field names).
 */
data class WeixinSign(
    val appId: String?,
    val partnerid: String?,
    val prepayid: String?,
    val nonceStr: String?,
    val timeStamp: String?,
    val sign: String?
)
