/*
 * Shows a service item taken from the launching intent, lets the user pick Alipay or WeChat, and
 * asks the view model to create the payment. It then starts the matching SDK flow on a background
 * thread. The payMode chosen at tap time decides how the view model's later result is read.
 * Alipay's raw result goes through a weakly held Handler to the main thread, where its status code
 * is turned into a toast. WeChat reports back through a static callback on WXPayEntryActivity.
 * Either success path marks the item paid and opens the detail screen.
 */
package com.almevel.delay.student.ui.order

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.bean.StudentSchoolServiceItem
import com.almevel.baselib.bean.WeixinSign
import com.almevel.baselib.utils.ImageLoader
import com.almevel.baselib.utils.ext.subscribe
import com.almevel.baselib.utils.ext.toMoneyWithRmb
import com.almevel.baselib.utils.ext.toast
import com.almevel.delay.student.R
import com.almevel.delay.student.databinding.ActivityStudentPayBinding
import com.almevel.delay.wxapi.PayUtils
import com.almevel.delay.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import androidx.lifecycle.Observer

/**
 * 订单参加界面
 */
class StudentPayActivity : BaseViewModelActivity<ActivityStudentPayBinding, StudentPayViewModel>() {

    /**
     * Built during construction on the main thread, so Alipay results posted to it are handled on
     * the UI thread. The weak reference lets a closed activity be collected.
     */
    private val mHandler: Handler = MyHandler(this)
    private var iwxapi: IWXAPI? = null
    private var alipayResult: String = ""
    var orderInfo: String? = null
    /**
     * Stays 0 until pay is tapped with a method checked. The observer reads it later to decide how
     * to parse the payment result.
     */
    var payMode = 0//1支付宝，2微信
    var weixinSign: WeixinSign? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_student_pay
    }

    private lateinit var serviceDetail: StudentSchoolServiceItem

    private lateinit var userId: String

    override fun initViews() {
        initToolBar("确认报名")
        userId = GlobalVariable.instance.user?.userId ?: ""
        // Without a parcelable "data" extra, the screen toasts and finishes, and the early return
        // keeps the code below from reading the uninitialised serviceDetail.
        serviceDetail=intent.getParcelableExtra("data")?:run {
            toast("延时服务数据错误")
            finish()
            return
        }

        ImageLoader.load(this, dataBinding.ivService, serviceDetail.serviceCover)
        dataBinding.tvServiceName.text = serviceDetail.name ?: ""
        dataBinding.tvRealPrice.text = (serviceDetail.cost ?: 0.0).toMoneyWithRmb()
        // Both null and 0.0 count as free. For example, a cost of 0.0 hides tvPrice and shows
        // tvFree.
        if (serviceDetail.cost==null||serviceDetail.cost==0.0){
            dataBinding.tvPrice.visibility= View.GONE
            dataBinding.tvFree.visibility=View.VISIBLE
        }else{
            dataBinding.tvPrice.visibility=View.VISIBLE
            dataBinding.tvPrice.text = (serviceDetail.cost ?: 0.0).toMoneyWithRmb()
            dataBinding.tvFree.visibility=View.GONE
        }
    }

    /**
     * Tapping a row flips its own box and clears the other, so at most one is checked. Tapping the
     * checked row again leaves neither checked.
     */
    fun setCheck(isWx: Boolean) {
        synchronized(StudentPayActivity::class) {
            if (isWx) {
                dataBinding.cbWx.isChecked = !dataBinding.cbWx.isChecked
                dataBinding.cbAli.isChecked = false
            } else {
                dataBinding.cbAli.isChecked = !dataBinding.cbAli.isChecked
                dataBinding.cbWx.isChecked = false
            }
        }
    }

    override fun initClicks() {
        dataBinding.clAli.subscribe(scopeProvider, Consumer {
            setCheck(false)
        })
        dataBinding.clWx.subscribe(scopeProvider, Consumer {
            setCheck(true)
        })
        // Checking a box directly also clears the other. The cleared box's listener gets isChecked
        // false and does nothing, so the two listeners never loop.
        dataBinding.cbAli.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                dataBinding.cbWx.isChecked=false
            }
        }
        dataBinding.cbWx.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                dataBinding.cbAli.isChecked=false
            }
        }
        dataBinding.tvPay.subscribe(scopeProvider, Consumer {
            // Alipay takes priority if both are somehow checked. With neither checked, the tap
            // only toasts and sends no request.
            payMode = if (dataBinding.cbAli.isChecked) {
                1
            } else if (dataBinding.cbWx.isChecked) {
                2
            } else {
                toast("请选择支付方式")
                return@Consumer
            }
            mViewModel.payOrder(userId,serviceDetail.paymentSettingsDetailId,payMode,serviceDetail.orderNo)
        })
    }

    override fun initObserver() {
        // With payMode 1 the value is used as the order string for PayTask. With payMode 2 it is
        // parsed as WeixinSign JSON.
        mViewModel.payOrderResult.observe(this, Observer {
            if (it!=null){
                if (payMode == 1) {
                    orderInfo = it as String
                    startZfb()
                } else if (payMode == 2) {
                    weixinSign = Gson().fromJson(it as String, WeixinSign::class.java)
                    startWx()
                }
            }
        })
    }

    private fun startWx() {
        /*****注意微信支付获取微信支付的结果返回再finish活动iwxapi*********/
        WXPayEntryActivity.notify = object : PayUtils.WxPayNotify {
            override fun success() {
                toast("支付成功")
                toPayDetail()
            }

            override fun failure() {
                toast("支付失败，请联系客服！")
            }

            override fun cancel() {
                toast("支付取消！")
            }
        }
        iwxapi = WXAPIFactory.createWXAPI(this, null) //初始化微信api
        // The !! calls rely on the observer having assigned weixinSign just before this call.
        iwxapi?.registerApp(weixinSign!!.appId) //注册appid
        val runnable = Runnable {
            val req = PayReq() //PayReq封装了微信app发送给微信后台的一些商品信息
            req.appId = weixinSign!!.appId //appid
            req.partnerId = weixinSign!!.partnerid //商户id
            req.prepayId = weixinSign!!.prepayid //预支付交易单
            req.packageValue = "Sign=WXPay"
            req.nonceStr = weixinSign!!.nonceStr //随机串
            req.timeStamp = weixinSign!!.timeStamp //时间戳
            req.sign = weixinSign!!.sign //sign
            iwxapi?.sendReq(req) //发送请求
        }
        // The request is built and sent on a new thread rather than the UI thread.
        val thread = Thread(runnable) //开启微信支付的线程
        thread.start()
    }

    private class MyHandler internal constructor(activity: StudentPayActivity) : Handler() {
        private val mActivity: WeakReference<StudentPayActivity>

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mActivity.get()
            if (activity != null) {
                if (msg.what == 0) {
                    // 获取交易状态码
                    val res = (msg.obj as String).replace("{", "")
                            .replace("}", "")
                            .replace("resultStatus=", "")
                            .replace("memo=", "")
                            .replace("result=", "")
                    Log.d("MainActivity:", res)
                    val strs = res.split(";")
                    activity.showPayDialog(strs[0])
                }
            }
        }

        init {
            mActivity = WeakReference(activity)
        }
    }

    private fun startZfb() {
        val runnable = Runnable {
            val alipay = PayTask(this@StudentPayActivity)
            // PayTask.pay blocks until the user finishes, which is why it runs on its own thread.
            val result = alipay.pay(orderInfo, false)
            alipayResult = result
            // alipayResult keeps the third ";" segment with "result=" and its first and last
            // characters removed. The message below still carries the untouched result.
            val strs = alipayResult.split(";")
            alipayResult = strs[2]
            alipayResult = alipayResult.replace("result=", "")
            alipayResult = alipayResult.subSequence(1, alipayResult.length - 1).toString()
            val msg = Message()
            msg.what = 0
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val thread = Thread(runnable)
        thread.start()
    }

    /**
     * Only "9000" opens the detail screen. "8000" and "6004" share a message, and any unlisted
     * code gets the generic failure text.
     */
    private fun showPayDialog(num: String) {
        val message = when (num) {
            "9000" -> {
                toPayDetail()
                "支付成功"
            }
            "8000" -> "支付结果未知，请联系客服"
            "4000" -> "订单支付失败"
            "5000" -> "重复请求"
            "6001" -> "支付取消"
            "6002" -> "网络连接出错"
            "6004" -> "支付结果未知，请联系客服"
            else -> "支付失败，请联系客服"
        }
        toast(message)
    }

    /**
     * 报名成功，跳转到详情
     */
    private fun toPayDetail() {
        // Both statuses are set to 1 before the item is passed on, so the detail screen shows it
        // as paid. finish() takes this screen off the back stack.
        serviceDetail.orderStatus=1
        serviceDetail.payStatus=1
        startActivity(Intent(this,StudentPayDetailActivity::class.java).putExtra("data",serviceDetail))
        finish()
    }

    override fun onDestroy() {
        // Drops any pending Alipay result so it is not handled after destruction.
        mHandler.removeMessages(0)
        super.onDestroy()
    }
}
