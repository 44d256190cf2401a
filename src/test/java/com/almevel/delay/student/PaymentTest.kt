package com.almevel.delay.student

import android.view.View
import com.alipay.sdk.app.PayTask
import com.almevel.baselib.bean.StudentSchoolServiceItem
import com.almevel.delay.student.ui.home.StudentHomeDelayFragment
import com.almevel.delay.student.ui.order.StudentPayActivity
import com.almevel.delay.student.ui.order.StudentPayDetailActivity
import com.almevel.delay.student.ui.order.StudentServiceDetailActivity
import com.almevel.delay.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** S3 and S4: paying for a paid service (the billing stand-ins answer unpaid) and the payment result. */
class PaymentTest : StudentTestBase() {

    /** Signs up to the paid service 编程启蒙 from the home list and answers the payment screen. */
    private fun payScreen(): StudentPayActivity {
        val rv = studentHome().fragment<StudentHomeDelayFragment>().dataBinding.rvHome
        waitFor("list") { rowTexts(rv).any { it.contains("编程启蒙") } }
        row(rv, "编程启蒙").performClick()
        tap(follow(StudentServiceDetailActivity::class.java).dataBinding.btnSubmit)
        return follow(StudentPayActivity::class.java)
    }

    @Test
    fun payWithAlipayOrWechatAnswersUnpaid() {
        val pay = payScreen()
        val b = pay.dataBinding
        assertEquals("确认报名", title(pay))
        assertEquals("编程启蒙", b.tvServiceName.text.toString())
        assertEquals("￥450.00", b.tvPrice.text.toString())
        assertEquals("￥450.00", b.tvRealPrice.text.toString())
        toastFrom("请选择支付方式") { tap(b.tvPay) }
        tap(b.clAli)
        assertTrue(b.cbAli.isChecked)
        tap(b.clWx)
        assertTrue(b.cbWx.isChecked)
        assertFalse(b.cbAli.isChecked)
        b.cbAli.performClick()
        assertTrue(b.cbAli.isChecked)
        assertFalse(b.cbWx.isChecked)
        // Alipay: payOrder on the backend, then the SDK answers that the user cancelled
        toastFrom("支付取消") { tap(b.tvPay) }
        // WeChat: its answer arrives by starting WXPayEntryActivity
        tap(b.clWx)
        assertTrue(b.cbWx.isChecked)
        ShadowToast.reset()
        tap(b.tvPay)
        val wx = follow(WXPayEntryActivity::class.java)
        waitForToast("支付取消！")
        assertTrue(wx.isFinishing)
        assertFalse(pay.isFinishing)
    }

    /** The SDK says paid (test switch); the result screen polls the backend until the order is paid there. */
    private fun resultScreen(): StudentPayDetailActivity {
        PayTask.answerPaidForTests = true
        val b = payScreen().dataBinding
        tap(b.clAli)
        toastFrom("支付成功") { tap(b.tvPay) }
        return follow(StudentPayDetailActivity::class.java)
    }

    @Test
    fun resultShowsOncePaidOnTheBackendAndOpensTheDetail() {
        val r = resultScreen()
        assertEquals("支付结果", title(r))
        assertEquals("￥450.00", r.dataBinding.tvRealPrice.text.toString())
        settle(2500) // two polls: the backend still has the order unpaid
        assertEquals(View.GONE, r.dataBinding.cl.visibility)
        server.markPaid(r.intent.getParcelableExtra<StudentSchoolServiceItem>("data")!!.orderNo!!)
        waitFor("result panel") { r.dataBinding.cl.visibility == View.VISIBLE }
        assertFalse("loading dialog over the result", ShadowDialog.getLatestDialog().isShowing)
        tap(r.dataBinding.btnSee)
        val d = follow(StudentServiceDetailActivity::class.java)
        assertTrue(r.isFinishing)
        assertEquals("报名成功", d.dataBinding.btnSubmit.text.toString())
        assertFalse(d.dataBinding.btnSubmit.isEnabled)
    }

    @Test
    fun resultGivesUpAfterSixPollsOfAnUnpaidOrder() {
        val r = resultScreen()
        waitFor("give up", timeoutMs = 12000) { ShadowToast.showedToast("获取订单状态失败") }
        assertTrue(r.isFinishing)
        assertEquals(View.GONE, r.dataBinding.cl.visibility)
    }
}
