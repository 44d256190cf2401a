package com.almevel.delay.wxapi

/**
 * Used both to register with WeChat and in every PayReq.
 */
const val WECHAT_APP_ID: String = ""  //微信APP ID
/**
 * Sent as packageValue in every PayReq.
 */
const val PACKAGE_VALUE: String = "Sign=WXPay"     //*通常直接写成Sign=WXPay
