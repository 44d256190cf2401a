/*
 * Handles the WeChat SDK's response: the intent that starts or restarts the activity goes to
 * handleIntent, with this activity as the handler. onResp maps errCode 0 to success, -2 to cancel
 * and anything else to failure on the static notify, and then the activity finishes.
 */
package com.almevel.delay.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat delivers the payment result here; it goes to notify and the activity closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        /**
         * Shared by every instance; when it is null the result is dropped, but the activity still
         * finishes.
         */
        var notify: PayUtils.WxPayNotify? = null
    }

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {
            0 -> notify?.success()
            -2 -> notify?.cancel()
            else -> notify?.failure()
        }
        finish()
    }
}
