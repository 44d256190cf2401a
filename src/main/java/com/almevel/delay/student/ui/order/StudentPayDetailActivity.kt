/*
 * Shows the outcome of paying for a service. It reads the service item from the intent, shows its
 * price, then polls the view model for the order status once a second. Polling stops when the
 * order reports status 1, which reveals the result panel. It also stops after six results without
 * that status, and then the screen closes.
 */
package com.almevel.delay.student.ui.order

import android.content.Intent
import androidx.core.view.isVisible
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.bean.StudentSchoolServiceItem
import com.almevel.baselib.utils.ext.subscribe
import com.almevel.baselib.utils.ext.toMoneyWithRmb
import com.almevel.baselib.utils.ext.toast
import com.almevel.delay.student.R
import com.almevel.delay.student.databinding.ActivityStudentPayResultBinding
import io.reactivex.functions.Consumer
import androidx.lifecycle.Observer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @Description:延时报名服务支付结果
 */
class StudentPayDetailActivity :
    BaseViewModelActivity<ActivityStudentPayResultBinding, StudentPayResultViewModel>() {

    //报名服务详情
    private lateinit var serviceDetail: StudentSchoolServiceItem

    //已查询订单状态的次数
    private var retryCount: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_student_pay_result
    }

    override fun initViews() {
        initToolBar(title = "支付结果")

        // The item must arrive as the parcelable extra "data". Without it no order can be queried,
        // so the screen toasts and closes before serviceDetail is ever assigned.
        val data: StudentSchoolServiceItem? = intent.getParcelableExtra("data")
        if (data == null) {
            toast("延时服务数据错误")
            finish()
            return
        }
        serviceDetail = data

        with(dataBinding) {
            // A null cost is shown as 0.0 in money form rather than left blank.
            tvRealPrice.text = (serviceDetail.cost ?: 0.0).toMoneyWithRmb()
        }

        //先轮询校验是否成功支付
        showLoading()
        // Starts only the first query. Each later query is started from the observer, so requests
        // run one after another.
        getServiceStatus()

    }

    override fun initClicks() {
        // Opens the service detail with the same item and closes this screen, so going back skips
        // the payment result.
        dataBinding.btnSee.subscribe(scopeProvider, Consumer {
            startActivity(Intent(this@StudentPayDetailActivity, StudentServiceDetailActivity::class.java).apply {
                putExtra("data", serviceDetail)
            })
            finish()
        })
    }

    override fun initObserver() {
        //获取报名详情结果
        mViewModel.serviceStatusResult.observe(this, Observer {
            // Counts every result, including the null posted after a failed request, so errors use
            // up retries too.
            retryCount++
            //订单状态为1时显示支付结果
            if (it?.orderStatus == 1) {
                dismissLoading()
                dataBinding.cl.isVisible = true
            } else {
                //轮询获取结果
                if (retryCount < 6) {
                    getServiceStatus()
                } else {
                    dismissLoading()
                    toast("获取订单状态失败")
                    finish()
                }

            }
        })
    }

    private fun getServiceStatus() {
        launch {
            // The one-second delay spaces the polls. The view model answers on
            // serviceStatusResult, which the observer above handles.
            delay(1000)
            mViewModel.getServiceStatus(serviceDetail.orderNo)
        }
    }
}
