package com.almevel.delay.student

import androidx.recyclerview.widget.RecyclerView
import com.almevel.delay.student.ui.home.StudentHomeDelayFragment
import com.almevel.delay.student.ui.home.StudentHomeServiceAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** S1: the home tab 延时服务 of a logged-in student. */
class HomeListTest : StudentTestBase() {

    private val list = "esac/enroll/selectSchoolService"

    /** The rows that show a service (not the footer or an empty/error view). */
    private fun services(rv: RecyclerView) = rowTexts(rv).filter { r -> r.any { it == "免费" || it.startsWith("￥") } }

    @Test
    fun servicesComeInPagesOfTenAndPullReloadsPageOne() {
        val f = studentHome().fragment<StudentHomeDelayFragment>()
        val rv = f.dataBinding.rvHome
        assertEquals("示范区课后延时服务平台", f.dataBinding.tvServiceName.text.toString())
        waitFor("page 1") { services(rv).size == 10 }
        val page1 = services(rv)
        assertEquals(listOf("趣味美术", "已报名", "免费"), page1[0].take(3))
        assertTrue(page1[0][3], page1[0][3].matches(Regex("(星期. \\d\\d:\\d\\d-\\d\\d:\\d\\d ){7}")))
        assertEquals("线下/学校服务", page1[0][4])
        assertEquals(listOf("英语绘本", "已报名", "￥300.00", "星期二 16:40-17:40 星期四 16:40-17:40 ", "线下/学校服务"), page1[3])
        assertEquals(listOf("编程启蒙", "￥450.00", "星期一 16:40-17:40 星期三 16:40-17:40 ", "线下/学校服务"), page1[4])
        // scrolling to the end of page 1 loads page 2: 2 services, a short page that ends the list
        waitFor("page 2") { scrollToEnd(rv); services(rv).size == 12 }
        assertEquals(listOf("区域阅读直播课", "免费", "星期三 15:30-16:30 ", "直播/区域（教育局）服务"), services(rv)[10])
        assertEquals(listOf("名师录播课", "￥99.00", "星期四 16:40-17:40 ", "录播/区域（教育局）服务"), services(rv)[11])
        assertEquals(listOf("没有更多了"), rowTexts(rv).last())
        // pull to refresh: page 1 again, then page 2 once more (no page 3, no duplicates)
        f.onRefresh()
        waitFor("page 1 again") { (rv.adapter as StudentHomeServiceAdapter).data.size == 10 }
        waitFor("page 2 again") { scrollToEnd(rv); services(rv).size == 12 && rowTexts(rv).last() == listOf("没有更多了") }
        assertEquals(12, services(rv).map { it[0] }.distinct().size)
    }

    @Test
    fun failedLoadsShowTheErrorViewOrFooterAndRetryReloads() {
        server.switches[list] = "fail"
        val f = studentHome().fragment<StudentHomeDelayFragment>()
        val rv = f.dataBinding.rvHome
        waitFor("error view") { rowTexts(rv) == listOf(listOf("网络错误，请重试", "重试")) }
        server.switches[list] = "empty"
        clickText(rv, "重试")
        waitFor("empty view") { rowTexts(rv) == listOf(listOf("还没有课后延时服务")) }
        // page 1 loads; page 2 fails: the rows stay, the footer offers a retry of the same page
        server.switches.clear()
        f.onRefresh()
        val adapter = rv.adapter as StudentHomeServiceAdapter
        waitFor("page 1") { adapter.data.size == 10 }
        server.switches[list] = "fail"
        waitFor("failed page 2") { scrollToEnd(rv); rowTexts(rv).last() == listOf("加载失败，点击重试") }
        assertEquals(10, services(rv).size)
        server.switches.clear()
        row(rv, "加载失败，点击重试").performClick()
        waitFor("page 2") { services(rv).size == 12 && rowTexts(rv).last() == listOf("没有更多了") }
    }
}
