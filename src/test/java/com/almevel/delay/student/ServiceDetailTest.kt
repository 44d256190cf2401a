/*
 * Robolectric tests of the student service detail screen, opened by clicking a named row of the
 * home delay list. Results are read back from data-binding views, toasts and dialogs, and
 * server.switches makes an endpoint answer "fail" or "empty" before the screen loads it. The
 * free-service test depends on the backend keeping state: after sign-up, cancel and sign-up again,
 * the home list reloaded on return must show that row as 已报名.
 */
package com.almevel.delay.student

import android.view.View
import com.almevel.delay.main.ui.HomeActivity
import com.almevel.delay.student.ui.home.StudentHomeDelayFragment
import com.almevel.delay.student.ui.home.StudentHomeServiceAdapter
import com.almevel.delay.student.ui.order.StudentPayActivity
import com.almevel.delay.student.ui.order.StudentServiceDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** S2: a service's detail, opened from the home list; sign up, cancel, sign up again. */
class ServiceDetailTest : StudentTestBase() {

    /**
     * Waits until a row of the home list contains [name], because the list loads asynchronously
     * after login, then clicks it and answers the detail activity the click started.
     */
    private fun open(home: HomeActivity, name: String): StudentServiceDetailActivity {
        val rv = home.fragment<StudentHomeDelayFragment>().dataBinding.rvHome
        waitFor("row $name") { rowTexts(rv).any { it.contains(name) } }
        row(rv, name).performClick()
        return follow(StudentServiceDetailActivity::class.java)
    }

    @Test
    fun detailWithoutServiceCloses() {
        // With no service in its intent, the screen shows its data-error toast and finishes
        // itself.
        val d = launch(StudentServiceDetailActivity::class.java)
        waitForToast("延时服务数据错误")
        assertTrue(d.isFinishing)
    }

    @Test
    fun freeServiceSignsUpCancelsAndSignsUpAgain() {
        val home = studentHome()
        val d = open(home, "区域阅读直播课")
        val b = d.dataBinding
        assertEquals("学生报名", title(d))
        assertEquals(View.VISIBLE, b.clCourseContent.visibility)
        waitFor("lessons") { rowTexts(b.rvLesson).map { it.joinToString("") } == listOf("第1节 整本书阅读") }
        assertEquals(View.VISIBLE, b.tvFree.visibility)
        assertEquals("直播/区域（教育局）服务", b.tvServiceType.text.toString())
        assertEquals("报名", b.btnSubmit.text.toString())
        toastFrom("报名成功") { tap(b.btnSubmit) }
        assertEquals("取消报名", b.btnSubmit.text.toString())
        assertEquals(View.VISIBLE, b.tvSuccess.visibility)
        tap(b.btnSubmit)
        // Cancelling needs the confirmation dialog's 确定, so the toast is awaited around that click
        // rather than around the first tap.
        toastFrom("取消报名成功") { clickText(waitDialog("确认不再参加学校的此项服务吗？").window!!.decorView, "确定") }
        assertEquals("再次报名", b.btnSubmit.text.toString())
        assertEquals("您之前已取消此服务的报名", b.tvTip.text.toString())
        toastFrom("报名成功") { tap(b.btnSubmit) }
        assertEquals("取消报名", b.btnSubmit.text.toString())
        // back on the home tab the list reloads and shows the sign-up from the backend
        d.finish()
        leaveAndReturn(home)
        val rv = home.fragment<StudentHomeDelayFragment>().dataBinding.rvHome
        // page 1 first, unlaid: a footer laid out before BRVAH's full-page check would never ask for page 2
        waitFor("page 1 again") { (rv.adapter as StudentHomeServiceAdapter).data.size == 10 }
        // scrollToEnd sits inside the wait so each retry lays out a phone-sized page again,
        // letting the list request its next page until the row with its 已报名 badge appears.
        waitFor("badge") { scrollToEnd(rv); rowTexts(rv).any { it.take(2) == listOf("区域阅读直播课", "已报名") } }
    }

    @Test
    fun paidServiceSignUpGoesToPayment() {
        val d = open(studentHome(), "编程启蒙")
        assertEquals("￥450.00", d.dataBinding.tvPrice.text.toString())
        assertEquals(View.GONE, d.dataBinding.clCourseContent.visibility)
        assertEquals("报名", d.dataBinding.btnSubmit.text.toString())
        tap(d.dataBinding.btnSubmit)
        val pay = follow(StudentPayActivity::class.java)
        assertTrue(d.isFinishing)
        assertEquals("编程启蒙", pay.dataBinding.tvServiceName.text.toString())
    }

    @Test
    fun lessonListShowsErrorViewWithRetryAndEmptyView() {
        val lessons = "esac/lesson/getServiceInfo"
        // The lesson endpoint fails before the detail opens, so the first lesson load shows the
        // error view with its 重试 button.
        server.switches[lessons] = "fail"
        val d = open(studentHome(), "名师录播课")
        val rv = d.dataBinding.rvLesson
        assertEquals(View.VISIBLE, d.dataBinding.clCourseContent.visibility)
        waitFor("error view") { rowTexts(rv) == listOf(listOf("网络错误，请重试", "重试")) }
        // Switching to empty before 重试 checks that a retry reloads, and that an empty answer shows
        // the empty view instead of the error view.
        server.switches[lessons] = "empty"
        clickText(rv, "重试")
        waitFor("empty view") { rowTexts(rv) == listOf(listOf("暂无服务内容")) }
        assertFalse(d.isFinishing)
    }
}
