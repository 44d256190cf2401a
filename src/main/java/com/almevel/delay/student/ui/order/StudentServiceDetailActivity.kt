/*
 * Shows one after-school service passed in the launching Intent and lets the student sign up for
 * it, cancel it or pay for it, depending on its order status. initViews reads the service and
 * fills the cover, price, time and form labels. initData asks the view model for the lesson list,
 * and initObserver routes that result into the adapter or into an empty or error placeholder. The
 * click handlers read serviceDetail's orderStatus and cost, while the observers write orderStatus
 * or orderNo back into it and call initButton to redraw the buttons. Paid services leave this
 * screen for StudentPayActivity.
 */
package com.almevel.delay.student.ui.order

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.bean.ServiceTimeItem
import com.almevel.baselib.bean.StudentSchoolServiceItem
import com.almevel.baselib.event.RefreshHomeEvent
import com.almevel.baselib.event.RefreshSignListEvent
import com.almevel.baselib.utils.ImageLoader
import com.almevel.baselib.utils.LibConst
import com.almevel.baselib.utils.ext.subscribe
import com.almevel.baselib.utils.ext.toMoneyWithRmb
import com.almevel.baselib.utils.ext.toast
import com.almevel.baselib.view.dialog.CancelServiceDialog
import com.almevel.baselib.view.dialog.OnDialogClickListener
import com.almevel.delay.student.R
import com.almevel.delay.student.databinding.ActivityStudentServiceDetailBinding

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus

/**
 * initData, initClicks and the observers all read the lateinit serviceDetail, so they depend on
 * initViews having assigned it first.
 */
class StudentServiceDetailActivity : BaseViewModelActivity<ActivityStudentServiceDetailBinding, StudentServiceDetailViewModel>() {

    /**
     * Falls back to an empty string when no user is logged in, and that value is still passed to
     * signUp and cancelSignUp.
     */
    private lateinit var userId: String
    private lateinit var serviceDetail: StudentSchoolServiceItem
    private lateinit var mAdapter: StudentLessonDetailAdapter

    override fun getLayoutId(): Int = R.layout.activity_student_service_detail

    override fun initViews() {
        initToolBar("学生报名")
        val user = GlobalVariable.instance.user
        userId = user?.userId ?: ""
        // A missing "data" extra shows a toast and closes the screen; the early return leaves
        // serviceDetail unassigned, which is why initData checks isFinishing.
        val service = intent.getParcelableExtra<StudentSchoolServiceItem>("data")
        if (service == null) {
            toast("延时服务数据错误")
            finish()
            return
        } else {
            serviceDetail = service
        }
        ImageLoader.load(this, dataBinding.ivService, serviceDetail.serviceCover)
        mAdapter = StudentLessonDetailAdapter()
        dataBinding.rvLesson.layoutManager = LinearLayoutManager(this)
        dataBinding.rvLesson.adapter = mAdapter
        dataBinding.tvServiceName.text = serviceDetail.name ?: ""
        // A null cost or a cost of exactly 0.0 counts as free; the same test in initButton, the
        // submit click and signUpResult chooses between the free path and the paid path.
        if (serviceDetail.cost == null || serviceDetail.cost == 0.0) {
            dataBinding.tvPrice.visibility = View.GONE
            dataBinding.tvFree.visibility = View.VISIBLE
        } else {
            dataBinding.tvPrice.visibility = View.VISIBLE
            dataBinding.tvPrice.text = (serviceDetail.cost ?: 0.0).toMoneyWithRmb()
            dataBinding.tvFree.visibility = View.GONE
        }
        initButton()
        val weekdaySB = StringBuilder()
        var serviceForm = ""
        // -1 means offline and hides the course content, while 0 and 1 show it; any other value
        // leaves the label empty and the visibility as set in the layout.
        if (serviceDetail.serviceForm == -1) {
            serviceForm = "线下"
            dataBinding.clCourseContent.visibility = View.GONE
        } else if (serviceDetail.serviceForm == 0) {
            serviceForm = "直播"
            dataBinding.clCourseContent.visibility = View.VISIBLE
        } else if (serviceDetail.serviceForm == 1) {
            serviceForm = "录播"
            dataBinding.clCourseContent.visibility = View.VISIBLE
        }
        // For example, serviceForm 0 with type 1 gives "直播/学校服务"; an unknown type leaves the part
        // after the slash empty.
        var type = ""
        if (serviceDetail.type == 0) {
            type = "区域（教育局）服务"
        } else if (serviceDetail.type == 1) {
            type = "学校服务"
        }
        val gson = Gson()
        // serviceDate holds a JSON array of ServiceTimeItem, and each weekday is 1-based: weekday
        // 1 reads weekList[0], followed by a space, its timescop and another space. Each weekday
        // must be between 1 and the size of weekList.
        if (!serviceDetail.serviceDate.isNullOrBlank()) {
            val beanList = gson.fromJson<List<ServiceTimeItem>>(
                serviceDetail.serviceDate,
                object : TypeToken<List<ServiceTimeItem>>() {}.type
            )
            weekdaySB.clear()
            for (item in beanList) {
                weekdaySB.append(LibConst.weekList[item.weekday - 1]).append(" ").append(item.timescop).append(" ")
            }
            dataBinding.tvServiceTime.text = weekdaySB.toString()
        } else {
            dataBinding.tvServiceTime.text = ""
        }
        dataBinding.tvServiceType.text = "$serviceForm/$type"
    }


    override fun initData(savedInstanceState: Bundle?) {
        // The lesson list is loaded by service id. Its result arrives through schoolServiceResult.
        // A screen opened without a service is already closing and loads nothing.
        if (!isFinishing) mViewModel.getStudentServiceDetail(serviceDetail.id)
    }

    /**
     * Redraws the four action views from orderStatus alone; it is called once at start and again
     * after every local status change.
     */
    private fun initButton() {
        when (serviceDetail.orderStatus) {
            //待支付
            0 -> {
                dataBinding.tvSuccess.visibility = View.GONE
                dataBinding.btnSubmit.visibility = View.GONE
                dataBinding.btnCancel.visibility = View.VISIBLE
                dataBinding.btnPay.visibility = View.VISIBLE
                dataBinding.tvTip.visibility = View.VISIBLE
                dataBinding.tvTip.text = "您还未报名成功，请尽快支付"
                //已报名
            } 1 -> {
                dataBinding.tvSuccess.visibility = View.VISIBLE
                dataBinding.btnSubmit.visibility = View.VISIBLE
                dataBinding.btnCancel.visibility = View.GONE
                dataBinding.btnPay.visibility = View.GONE
                dataBinding.tvTip.visibility = View.GONE
                dataBinding.tvTip.text = ""
                // A signed-up free service can be cancelled from this button, while a paid one
                // shows a disabled success button.
                if (serviceDetail.cost == null || serviceDetail.cost == 0.0) {
                    dataBinding.btnSubmit.text = "取消报名"
                    dataBinding.btnSubmit.isEnabled = true
                } else {
                    dataBinding.btnSubmit.text = "报名成功"
                    dataBinding.btnSubmit.isEnabled = false
                }
                //已取消报名
            } 2 -> {

                dataBinding.tvSuccess.visibility = View.GONE
                dataBinding.btnSubmit.visibility = View.VISIBLE
                dataBinding.btnCancel.visibility = View.GONE
                dataBinding.btnPay.visibility = View.GONE
                dataBinding.tvTip.visibility = View.VISIBLE
                dataBinding.tvTip.text = "您之前已取消此服务的报名"
                dataBinding.btnSubmit.text = "再次报名"
                dataBinding.btnSubmit.isEnabled = true
                //未报名
            } -1, null -> {
                dataBinding.tvSuccess.visibility = View.GONE
                dataBinding.btnSubmit.visibility = View.VISIBLE
                dataBinding.btnCancel.visibility = View.GONE
                dataBinding.btnPay.visibility = View.GONE
                dataBinding.tvTip.visibility = View.GONE
                dataBinding.tvTip.text = ""
                dataBinding.btnSubmit.text = "报名"
                dataBinding.btnSubmit.isEnabled = true
            }
        }
        // The description is reset on every redraw, not only at start.
        dataBinding.tvDetail.text = serviceDetail.describe ?: ""
    }

    override fun initClicks() {
        // 提交
        dataBinding.btnSubmit.subscribe(scopeProvider, Consumer {
            postRefreshEvent()
            when (serviceDetail.orderStatus) {
                //未报名 || 已取消报名
                -1, 2, null -> {
                    // Used for both first sign-up and sign-up again; the order number comes back
                    // through signUpResult.
                    mViewModel.signUp(userId, serviceDetail.paymentSettingsDetailId)
                }
                //已报名
                1 -> {
                    // Free services only: confirming the dialog cancels the sign-up, and the
                    // outcome arrives through cancelSignUpResult.
                    if ((serviceDetail.cost == null) || (serviceDetail.cost == 0.0)) {
                        val cancelDialog = CancelServiceDialog(
                                this@StudentServiceDetailActivity,
                                "确认不再参加学校的此项服务吗？"
                        )
                        cancelDialog.onDialogClickListener = object : OnDialogClickListener {
                            override fun onConfirm(dialog: Dialog?) {
                                mViewModel.cancelSignUp(userId, serviceDetail.paymentSettingsDetailId)
                                dialog?.dismiss()
                            }

                            override fun onClose() {

                            }
                        }
                        cancelDialog.show()
                    }
                }

            }
        })
        // 取消
        dataBinding.btnCancel.subscribe(scopeProvider, Consumer {
            val cancelDialog = CancelServiceDialog(
                    this@StudentServiceDetailActivity,
                    "确认取消订单吗？"
            )
            cancelDialog.onDialogClickListener = object : OnDialogClickListener {
                override fun onConfirm(dialog: Dialog?) {
                    postRefreshEvent()
                    mViewModel.cancelSignUp(userId, serviceDetail.paymentSettingsDetailId)
                    dialog?.dismiss()
                }

                override fun onClose() {

                }
            }
            cancelDialog.show()
        })
        // 付款
        dataBinding.btnPay.subscribe(scopeProvider, Consumer {
            postRefreshEvent()
            toPay()
        })
    }

    override fun initObserver() {
        mViewModel.signUpResult.observe(this@StudentServiceDetailActivity, Observer {
            // The order number is stored before toPay so that the payment screen receives it
            // inside the parcelled serviceDetail.
            serviceDetail.orderNo = it
            // A free sign-up is completed locally by setting status 1, while a paid one goes
            // straight to payment without redrawing.
            if ((serviceDetail.cost == null) || (serviceDetail.cost == 0.0)) {
                toast("报名成功")
                dataBinding.btnSubmit.text = "取消报名"
                dataBinding.btnSubmit.isEnabled = true
                serviceDetail.orderStatus = 1
                initButton()
            } else {
                toPay()
            }
        })

        mViewModel.cancelSignUpResult.observe(this@StudentServiceDetailActivity, Observer {
            toast("取消报名成功")
            // Status 2 makes initButton offer "再次报名", which sends the next submit click back
            // through signUp.
            serviceDetail.orderStatus = 2
            initButton()
        })

        mViewModel.payOrderResult.observe(this@StudentServiceDetailActivity, Observer {
            // Only a non-null result moves the order to pending payment, which shows the cancel
            // and pay buttons.
            if (it != null) {
                serviceDetail.orderStatus = 0
                initButton()
            }
        })

        mViewModel.schoolServiceResult.observe(this@StudentServiceDetailActivity, Observer {
            // A success with a null or empty list shows the empty placeholder, and a failure shows
            // the retry placeholder.
            if (it.isSuccess) {
                if (it.data != null && it.data!!.isNotEmpty()) {
                    mAdapter.setList(it.data)
                    mAdapter.notifyDataSetChanged()
                } else {
                    showEmptyView()
                }
            } else {
                showErrorView()
            }


        })
    }

    private fun showEmptyView() {
        // The items are cleared so that the placeholder replaces any lessons shown earlier.
        mAdapter.setList(arrayListOf())
        mAdapter.setEmptyView(R.layout.list_empty_view)
        mAdapter.emptyLayout?.let { view ->
            view.findViewById<ImageView>(R.id.ivNoData)?.setImageDrawable(ResourcesCompat.getDrawable(resources,R.drawable.ic_empty,null))
            view.findViewById<TextView>(R.id.tv_error_info)?.text = "暂无服务内容"
        }
    }

    private fun showErrorView() {
        // The error layout reuses the ivNoData id, but with a network-error image instead.
        mAdapter.setList(arrayListOf())
        mAdapter.setEmptyView(R.layout.list_error_view)
        mAdapter.emptyLayout?.let { view ->
            view.findViewById<ImageView>(R.id.ivNoData)?.setImageResource(R.drawable.ic_network_error)
            view.findViewById<Button>(R.id.btn_retry).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    // Retry removes the error view and repeats the same request, whose result
                    // comes back through schoolServiceResult.
                    mAdapter.removeEmptyView()
                    mViewModel.getStudentServiceDetail(serviceDetail.id)
                }
            }
        }
    }

    // 前去支付
    private fun toPay() {
        val intent = Intent(this@StudentServiceDetailActivity,StudentPayActivity::class.java)
        intent.putExtra("data",serviceDetail)
        startActivity(intent)
        // Finishing here means returning from the payment screen does not come back to this page.
        finish()
    }

    /**
     * Posts two events so that listeners for the home page and the sign-up list can reload;
     * callers post them before their request finishes.
     */
    fun postRefreshEvent() {
        EventBus.getDefault().post(RefreshHomeEvent())
        EventBus.getDefault().post(RefreshSignListEvent())
    }
}
