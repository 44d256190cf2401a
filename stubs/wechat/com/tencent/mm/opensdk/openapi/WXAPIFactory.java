/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk). Billing: the real one hands the
 * payment to the WeChat app, which this host cannot run, and this project does not rebuild a
 * payment service. Written from the app's calls (PayUtils, StudentPayActivity, WXPayEntryActivity).
 * A pay request answers unpaid, as a user who cancels: sendReq starts the app's
 * <package>.wxapi.WXPayEntryActivity with the response in the intent, and handleIntent there hands
 * a PayResp with errCode -2 to onResp.
 *
 * ONLY TEST CODE may set answerPaidForTests to true; the response then has errCode 0 (paid). The
 * app itself never sets it.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
    /** For tests only: true makes every payment answer paid. */
    public static volatile boolean answerPaidForTests = false;

    private static final String EXTRA_COMMAND = "wxapi_command_type";
    private static final String EXTRA_ERR_CODE = "wxapi_errcode";
    private static final String EXTRA_ERR_STR = "wxapi_errstr";
    private static final String EXTRA_PREPAY_ID = "wxapi_prepay_id";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context.getApplicationContext());
    }

    private static final class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        /** The lowest level that supports payment. */
        @Override
        public int getWXAppSupportAPI() {
            return 570425345;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq)) {
                return false;
            }
            boolean paid = answerPaidForTests;
            final Intent intent = new Intent()
                    .setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                    .putExtra(EXTRA_COMMAND, ConstantsAPI.COMMAND_PAY_BY_WX)
                    .putExtra(EXTRA_ERR_CODE, paid ? 0 : -2)
                    .putExtra(EXTRA_ERR_STR, paid ? "" : "用户取消")
                    .putExtra(EXTRA_PREPAY_ID, ((PayReq) req).prepayId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || intent.getIntExtra(EXTRA_COMMAND, 0) != ConstantsAPI.COMMAND_PAY_BY_WX) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -2);
            resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
            resp.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
            handler.onResp(resp);
            return true;
        }
    }
}
