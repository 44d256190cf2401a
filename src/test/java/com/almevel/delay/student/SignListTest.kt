/*
 * Robolectric tests of the student's sign-up list, opened from the 我的 tab. One test checks each
 * row's status, price and time texts against the backend's seeded rows in their order. The other
 * opens the unpaid row and cancels it through the confirmation dialog. It expects the list to show
 * the change once it is left and resumed, then signs up again, which leads to payment.
 */
package com.almevel.delay.student

import android.view.View
import com.almevel.delay.student.ui.home.StudentHomeMineFragment
import com.almevel.delay.student.ui.mine.StudentSignListActivity
import com.almevel.delay.student.ui.order.StudentPayActivity
import com.almevel.delay.student.ui.order.StudentServiceDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** S5: 学生报名 (mine tab): the student's sign-ups with their status texts; a row opens its detail. */
class SignListTest : StudentTestBase() {

    private fun signList(): StudentSignListActivity {
        val home = studentHome()
        clickTab(home, "我的")
        tap(home.fragment<StudentHomeMineFragment>().dataBinding.clSign)
        return follow(StudentSignListActivity::class.java)
    }

    @Test
    fun signUpsShowTheirStatusAndTime() {
        val list = signList()
        val rv = list.dataBinding.rvSign
        assertEquals("学生报名", title(list))
        // Waiting until the last row is the 没有更多了 footer means every page has loaded; dropLast
        // then removes that footer row.
        waitFor("sign-ups") { rowTexts(rv).lastOrNull() == listOf("没有更多了") }
        val r = rowTexts(rv).dropLast(1)
        // Asserts that row i contains all the given texts, and puts the row's texts in the failure
        // message.
        fun has(i: Int, vararg t: String) = assertTrue("$i: ${r[i]}", r[i].containsAll(t.toList()))
        assertEquals(7, r.size)
        has(0, "书法练习", "￥200.00", "退款失败", "提交时间：2025-03-02 09:30:00")
        has(1, "名师录播课", "￥99.00", "已退款", "提交时间：2025-03-02 09:20:00")
        has(2, "围棋", "退款处理中", "提交时间：2025-03-02 09:10:00")
        has(3, "科学实验", "待支付", "提交时间：2025-03-02 09:00:00", "星期四 15:30-16:30 ")
        has(4, "书法练习", "已取消", "提交时间：2025-03-01 09:10:00")
        // Rows with 已报名 show 报名时间, where the other rows show 提交时间.
        has(5, "英语绘本", "已报名", "报名时间：2025-03-01 09:05:00")
        has(6, "趣味美术", "已报名", "免费", "报名时间：2025-03-01 09:00:00")
        assertTrue(r.take(5).none { it.contains("已报名") })
    }

    @Test
    fun unpaidRowOpensDetailToPayOrCancelAndTheListRefreshes() {
        val list = signList()
        val rv = list.dataBinding.rvSign
        waitFor("sign-ups") { rowTexts(rv).any { it.contains("待支付") } }
        row(rv, "待支付").performClick()
        val d = follow(StudentServiceDetailActivity::class.java)
        val b = d.dataBinding
        assertEquals("您还未报名成功，请尽快支付", b.tvTip.text.toString())
        // An unpaid sign-up offers pay and cancel instead of the submit button.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(b.btnPay, b.btnCancel, b.btnSubmit).map { it.visibility })
        tap(b.btnCancel)
        toastFrom("取消报名成功") { clickText(waitDialog("确认取消订单吗？").window!!.decorView, "确定") }
        assertEquals("再次报名", b.btnSubmit.text.toString())
        assertEquals(View.GONE, b.btnPay.visibility)
        d.finish()
        // Leaving the list and resuming it makes it reload, which is what brings in the cancelled
        // status.
        leaveAndReturn(list)
        waitFor("refreshed row") { rowTexts(rv).firstOrNull { it.contains("科学实验") }?.contains("已取消") == true }
        // 再次报名 of the paid service goes to payment
        row(rv, "科学实验").performClick()
        tap(follow(StudentServiceDetailActivity::class.java).dataBinding.btnSubmit)
        assertEquals("科学实验", follow(StudentPayActivity::class.java).dataBinding.tvServiceName.text.toString())
    }
}
