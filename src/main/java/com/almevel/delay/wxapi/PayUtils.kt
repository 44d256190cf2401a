/*
 * Starts Alipay and WeChat payments and reports each outcome to caller-supplied callbacks. For
 * Alipay, alipayPay saves the listener in a shared companion field and runs the blocking pay call
 * on a new thread. The result map is then posted to mHandler, which parses it and picks one
 * callback. For WeChat, wxPayMethod stores its listener on WXPayEntryActivity and sends a PayReq
 * built from a WxInfoBean, or shows a toast when the installed support level is too low.
 */
package com.almevel.delay.wxapi

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

const val WECHAT_APP_ID: String = ""  //微信APP ID
const val PACKAGE_VALUE: String = "Sign=WXPay"     //*通常直接写成Sign=WXPay

class PayUtils {
    interface AlipayNotify {
        fun success()
        fun loadinging()
        fun failure()
    }

    /**
     * Copies only the three known keys from the SDK map and ignores any others; a null map leaves
     * all fields null.
     */
    private class AlipayPayResult(rawResult: Map<String, String>?) {
        var result: String? = null
            private set
        var resultStatus: String? = null
            private set
        var memo: String? = null
            private set

        init {
            if (rawResult != null) {
                for (key in rawResult.keys) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = rawResult[key]
                    } else if (TextUtils.equals(key, "result")) {
                        result = rawResult[key]
                    } else if (TextUtils.equals(key, "memo")) {
                        memo = rawResult[key]
                    }
                }
            }
        }

        override fun toString(): String {
            return ("resultStatus={" + resultStatus + "};memo={" + memo
                    + "};result={" + result + "}")
        }
    }

    data class WxInfoBean(
            var timestamp: String? = null,
            var sign: String? = null,
            var partnerid: String? = null,
            var noncestr: String? = null,
            var prepayid: String? = null,
            var packageValue: String? = null,
            var appid: String? = null
    )

    interface WxPayNotify {
        fun success()
        fun failure()
        fun cancel()
    }

    companion object {
        /**
         * Holds only one listener at a time, so a second alipayPay call before the first result
         * arrives replaces it and both results go to the newer listener.
         */
        private var alipayNotify: AlipayNotify? = null
        private val SDK_PAY_FLAG = 0x01

        /**
         * With no Looper argument, the handler binds to the Looper of the thread that first
         * initializes the companion object, and pay results are dispatched on that thread.
         */
        private val mHandler = Handler(Handler.Callback { msg ->
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val result = msg.obj as Map<String, String>
                    val payResult = AlipayPayResult(result)
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        alipayNotify!!.success()
                    } else if (TextUtils.equals(resultStatus, "8000")) {//loading
                        alipayNotify!!.loadinging()
                    } else {//failure
                        alipayNotify!!.failure()
                    }
                }
            }
            // Returning false lets Handler continue to its own handleMessage, which does nothing
            // here.
            false
        })

        //Alipay
        fun alipayPay(aty: Activity, orderInfo: String, notify: AlipayNotify) {
            alipayNotify = notify
            /**
             * 调用 SDK 支付的方法
             */
            val payRunnable = Runnable {
                val alipay = PayTask(aty)
                // payV2 blocks until the user finishes, so it runs on this worker thread and hands
                // the map back through mHandler.
                val result = alipay.payV2(orderInfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            // 必须异步调用
            val payThread = Thread(payRunnable)
            payThread.start()
        }

        fun wxPayMethod(context: Context, wxResultBean: WxInfoBean, wxPayNotify: WxPayNotify) {
            val api = WXAPIFactory.createWXAPI(context, null)
            api.registerApp(WECHAT_APP_ID)
            // The listener is set before the support check, so it is replaced even when no request
            // is sent.
            WXPayEntryActivity.notify = wxPayNotify
            // minimum WeChat SDK version that supports payment
            val isPaySupported = api.wxAppSupportAPI >= 570425345
            if (isPaySupported) {
                val request = PayReq()
                request.appId = WECHAT_APP_ID
                request.partnerId = wxResultBean.partnerid
                request.prepayId = wxResultBean.prepayid
                request.nonceStr = wxResultBean.noncestr
                request.timeStamp = wxResultBean.timestamp
                request.packageValue = PACKAGE_VALUE
                request.sign = wxResultBean.sign
                api.sendReq(request)
            } else {
                Toast.makeText(context, "您未安装微信或者安装的版本过低，不支持微信支付", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
