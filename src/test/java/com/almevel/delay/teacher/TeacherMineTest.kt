/*
 * Drives the teacher's 我的 tab and the screens it opens (timetable, salary, service records,
 * settings) and checks the texts read off the laid-out views. Each test reaches the tab through
 * mine(), takes the started screen with follow, and polls with waitFor until the server's answers
 * are drawn. The service-record tests set an endpoint to "fail" in server.switches and clear it
 * again to reach the error and retry paths. Dates are built from today(), in the China zone that
 * TeacherTestBase sets before each test.
 */
package com.almevel.delay.teacher

import android.view.View
import android.widget.ListView
import com.almevel.delay.main.ui.HomeActivity
import com.almevel.delay.main.ui.setting.SettingActivity
import com.almevel.delay.teacher.ui.curriculum.MyCurrActivity
import com.almevel.delay.teacher.ui.mine.TeacherMineFragment
import com.almevel.delay.teacher.ui.salary.MySalaryActivity
import com.almevel.delay.teacher.ui.service.ServiceRecordActivity
import com.almevel.delay.teacher.view.SingleListDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

class TeacherMineTest : TeacherTestBase() {

    /**
     * Taps the parent of the visible 我的 text, which is the tab itself, then returns the first
     * TeacherMineFragment in the fragment tree, searching child fragments too. The !! throws at
     * once if no visible view shows 我的.
     */
    private fun mine(home: HomeActivity): TeacherMineFragment {
        (find(home.window.decorView, "我的")!!.parent as View).performClick()
        settle(100)
        return home.frag()
    }

    /**
     * Builds each row with getView and no recycled view instead of reading laid-out children, so
     * rows outside the ListView's bounds are counted too.
     */
    private fun listTexts(lv: ListView) = (0 until lv.adapter.count).map { visibleTexts(lv.adapter.getView(it, null, lv)) }

    /** T9: the mine tab shows the teacher and school; its entries open their screens. */
    @Test
    fun mineTabShowsTeacherAndOpensEntries() {
        val m = mine(teacherHome())
        assertEquals("王老师", m.dataBinding.teacherNameTv.text.toString())
        assertEquals("第一实验小学", m.dataBinding.schoolNameTv.text.toString())
        val b = m.dataBinding
        // Each entry is clicked in turn, and its wait passes only once the activity started next
        // is that entry's class.
        for ((v, cls) in listOf(b.curriculumLayout to MyCurrActivity::class.java, b.salaryLayout to MySalaryActivity::class.java,
                b.serviceLayout to ServiceRecordActivity::class.java, b.settingTv to SettingActivity::class.java)) {
            v.performClick()
            waitFor("${cls.simpleName}") { nextStarted()?.component?.className == cls.name }
        }
    }

    /** T6: weekday tabs; each day's sessions by time slot with their teachers. */
    @Test
    fun timetableByWeekday() {
        mine(teacherHome()).dataBinding.curriculumLayout.performClick()
        val a = follow(MyCurrActivity::class.java)
        val week = a.dataBinding.weekRecyclerView
        // Only the first text of each week row is compared, which is the weekday label.
        assertEquals(listOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"), rowTexts(week).map { it[0] })
        assertTrue(rows(week)[0].findViewById<View>(R.id.week_tv).isSelected)
        val list = a.dataBinding.curRecyclerView
        // Drops each row's first text, the time and lesson hours, and compares the rest as a set,
        // so the order of the slots does not matter.
        fun day() = rowTexts(list).map { it.drop(1) }.toSet()
        val daily = setOf(listOf("第三时段", "趣味美术", "王老师"), listOf("第四时段", "快乐足球", "王老师"))
        // Monday has the two sessions of every weekday plus 作业辅导 in the first slot; the wait for
        // Tuesday below expects only the two shared ones.
        waitFor("Monday") { day() == daily + setOf(listOf("第一时段", "作业辅导", "王老师")) }
        // The message passed to assertTrue is the full row dump, so a failure shows what was
        // actually drawn.
        assertTrue(rowTexts(list).toString(), rowTexts(list).any { it[0] == "15:30-16:30  (1 课时)" })
        assertTrue(rowTexts(list).toString(), rowTexts(list).any { it[1] == "第四时段" && it[0].endsWith("  (1.5 课时)") })
        assertEquals(View.GONE, a.dataBinding.emptyLayout.visibility)
        row(week, "星期二").performClick()
        waitFor("Tuesday") { day() == daily }
        assertTrue(rows(week)[1].findViewById<View>(R.id.week_tv).isSelected)
        assertTrue(!rows(week)[0].findViewById<View>(R.id.week_tv).isSelected)
    }

    /** T7: the term's salary and totals; a month asks for that month; a month without pay → 暂无数据. */
    @Test
    fun salaryOfTermAndMonth() {
        mine(teacherHome()).dataBinding.salaryLayout.performClick()
        val a = follow(MySalaryActivity::class.java)
        val b = a.dataBinding
        assertEquals("王老师", b.teacherNameTv.text.toString())
        assertEquals("第一实验小学", b.schoolNameTv.text.toString())
        // Opens the term dialog, optionally taps the row whose first text is label, and confirms;
        // with null the preset choice is confirmed.
        fun pick(label: String?) {
            b.salaryTermTv.performClick()
            val dialog = ShadowDialog.getLatestDialog() as SingleListDialog<*>
            label?.let { row(dialog.binding.weekRecyclerView, it).performClick() }
            dialog.binding.sureBtn.performClick()
        }
        pick(null) // 确定 at once keeps the preset 本学期 and asks for the term again
        assertEquals("本学期", b.salaryTermTv.text.toString())
        waitFor("term") { listTexts(b.salaryDetailListview).size == 2 }
        settle(500) // both answers for the term are in before a month is asked for
        assertEquals(listOf(listOf("兴趣社团", "30", "1800.00"), listOf("作业辅导", "18", "900.00")), listTexts(b.salaryDetailListview))
        assertEquals(listOf(listOf("已发薪酬", "1800.00"), listOf("待发薪酬", "900.00"), listOf("应发薪酬", "2700.00")),
            listTexts(b.salarySendListview))
        // The month comes from the default zone, which the base class has set to Asia/Shanghai,
        // the zone the server seed also uses.
        val month = LocalDate.now().monthValue
        pick("${month}月")
        // This month's detail is recognised by 600.00 in the third column of the first row, since
        // the row count alone would not differ from the term's.
        waitFor("this month") { listTexts(b.salaryDetailListview).firstOrNull()?.get(2) == "600.00" }
        assertEquals("${month}月", b.salaryTermTv.text.toString())
        assertEquals(listOf(listOf("已发薪酬", "0.00"), listOf("待发薪酬", "900.00"), listOf("应发薪酬", "900.00")),
            listTexts(b.salarySendListview))
        // Gives the month six months away, wrapped into 1..12: month 3 gives 8 % 12 + 1 = 9, and
        // month 7 gives 12 % 12 + 1 = 1.
        pick("${(month + 5) % 12 + 1}月") // neither this month nor the last
        waitFor("no data") { b.emptyLayout.visibility == View.VISIBLE }
        assertEquals("暂无数据", b.tvErrorInfo.text.toString())
        assertEquals(View.GONE, b.salaryDetailLayout.visibility)
        assertEquals(View.GONE, b.salarySendLayout.visibility)
        pick("本学期")
        waitFor("term again") { b.salaryDetailLayout.visibility == View.VISIBLE && listTexts(b.salaryDetailListview)[0][2] == "1800.00" }
    }

    /** T8: records grouped by date "(周x)", newest first, ten a page; the next page on scrolling. */
    @Test
    fun serviceRecordsGroupedByDateAndPaged() {
        mine(teacherHome()).dataBinding.serviceLayout.performClick()
        val a = follow(ServiceRecordActivity::class.java)
        val rv = a.dataBinding.serviceRecordRc
        // Date headers are the rows whose first text contains "(周"; session rows are skipped.
        fun dates() = rowTexts(rv).mapNotNull { it.firstOrNull()?.takeIf { t -> t.contains("(周") } }
        // dayOfWeek.value runs from 1 (Monday) to 7 (Sunday), and % 7 turns Sunday into index 0
        // (日); Wednesday gives 3, so 三.
        fun label(d: LocalDate) = "$d  (周${"日一二三四五六"[d.dayOfWeek.value % 7]})"
        waitFor("page 1") { dates().size == 10 }
        // The first page runs from yesterday back to ten days ago, newest first.
        assertEquals((1..10).map { label(today().minusDays(it.toLong())) }, dates())
        val first = rows(rv).first().findViewById<ListView>(R.id.service_item_list_view)
        assertEquals(2, first.adapter.count) // yesterday: both sessions, in time order
        // Keeps only the text after the first double space of each session row's first text, which
        // is the course name.
        assertEquals(listOf("趣味美术", "快乐足球"), (0 until 2).map { visibleTexts(first.adapter.getView(it, null, first))[0].substringAfter("  ") })
        // Page 2 fails: the rows stay and the footer offers a retry, which loads page 2.
        server.switches["esac/attendance/getTeacherSignInList"] = "fail"
        // Each poll scrolls to the last item and lays the list out only 1500 tall, so the footer
        // is bound and asks for the next page, until the failure footer shows.
        waitFor("page 2 failed") {
            rv.scrollToPosition(rv.adapter!!.itemCount - 1)
            rows(rv, 1500)
            find(rv, "加载失败，点击重试") != null
        }
        // The failed page leaves the ten date headers of page 1 in place.
        assertEquals(10, dates().size)
        server.switches.clear()
        (find(rv, "加载失败，点击重试")!!.parent as View).performClick()
        waitFor("page 2") {
            rv.scrollToPosition(rv.adapter!!.itemCount - 1)
            rows(rv, 1500)
            (rv.adapter as com.almevel.delay.teacher.ui.service.adapter.ServiceRecordAdapter).data.size == 12
        }
        val all = (rv.adapter as com.almevel.delay.teacher.ui.service.adapter.ServiceRecordAdapter).data
        // After the retry the adapter holds twelve records, so page 2 added the two days before
        // the first ten.
        assertEquals((1..12).map { today().minusDays(it.toLong()).toString() }, all.map { it.serviceDate })
    }

    /** A failed load shows the error view; 重试 loads the records. */
    @Test
    fun serviceRecordsErrorViewRetries() {
        val m = mine(teacherHome())
        // The switch is set before the screen opens, so its first load already fails.
        server.switches["esac/attendance/getTeacherSignInList"] = "fail"
        m.dataBinding.serviceLayout.performClick()
        val rv = follow(ServiceRecordActivity::class.java).dataBinding.serviceRecordRc
        waitFor("error view") { rows(rv).isNotEmpty() && find(rv, "重试") != null }
        server.switches.clear()
        click(rv, "重试")
        waitFor("records") { rowTexts(rv).count { it.firstOrNull()?.contains("(周") == true } == 10 }
    }

    /** A teacher with no clock-ins and free weekends (李老师): the records' and a weekday's empty views. */
    @Test
    fun emptyRecordsAndEmptyTimetableDay() {
        val m = mine(loginAs("13900000002"))
        m.dataBinding.serviceLayout.performClick()
        val rec = follow(ServiceRecordActivity::class.java)
        waitFor("no records") { rows(rec.dataBinding.serviceRecordRc).isNotEmpty() && find(rec.dataBinding.serviceRecordRc, "还没有服务记录") != null }
        m.dataBinding.curriculumLayout.performClick()
        val curr = follow(MyCurrActivity::class.java)
        // Waits for Monday's sessions first, so the empty view checked next comes from Saturday's
        // answer and not from a load still running.
        waitFor("Monday") { rowTexts(curr.dataBinding.curRecyclerView).isNotEmpty() }
        row(curr.dataBinding.weekRecyclerView, "星期六").performClick()
        waitFor("free Saturday") { curr.dataBinding.emptyLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, curr.dataBinding.curRecyclerView.visibility)
    }
}
