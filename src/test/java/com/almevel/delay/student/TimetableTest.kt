/*
 * Robolectric tests of the student timetable screen, opened from the 我的 tab. A week list of seven
 * weekday tabs selects which day's sessions the lower list shows. The tests click tabs and check
 * which tab is selected and the sessions of that day. They also check when the list gives way to
 * the empty layout: a weekend, a failed load, or a student with no sign-ups.
 */
package com.almevel.delay.student

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.almevel.delay.student.ui.home.StudentHomeMineFragment
import com.almevel.delay.student.ui.mine.curriculum.StudentCurrActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** S6: 我的课表 by weekday. */
class TimetableTest : StudentTestBase() {

    private fun timetable(phone: String = "13800000001"): StudentCurrActivity {
        val home = studentHome(phone)
        clickTab(home, "我的")
        tap(home.fragment<StudentHomeMineFragment>().dataBinding.clCourse)
        return follow(StudentCurrActivity::class.java)
    }

    /**
     * Lays the week list out 2000 px wide and 200 high, wide enough here for all seven tabs, and
     * answers the tab whose only text is [name].
     */
    private fun day(rv: RecyclerView, name: String) = rows(rv, 200, 2000).first { visibleTexts(it) == listOf(name) }

    @Test
    fun weekdayTabsShowThatDaysSessions() {
        val c = timetable()
        val b = c.dataBinding
        assertEquals("我的课表", title(c))
        val week = rows(b.weekRecyclerView, 200, 2000)
        assertEquals(listOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"), week.flatMap { visibleTexts(it) })
        // The first tab starts selected and the second does not.
        assertEquals(listOf(true, false), week.take(2).map { it.findViewById<TextView>(R.id.week_tv).isSelected })
        // Monday: 趣味美术 (every day) in 第三时段
        waitFor("monday") { b.curRecyclerView.visibility == View.VISIBLE && rowTexts(b.curRecyclerView).size == 1 }
        val monday = rowTexts(b.curRecyclerView)[0]
        assertTrue(monday.toString(), monday.containsAll(listOf("第三时段", "趣味美术", "线下/学校服务")))
        // Tuesday adds 英语绘本 in 第二时段
        day(b.weekRecyclerView, "星期二").performClick()
        waitFor("tuesday") { rowTexts(b.curRecyclerView).size == 2 }
        val tuesday = rowTexts(b.curRecyclerView).flatten()
        assertTrue(tuesday.toString(), tuesday.containsAll(listOf("第二时段", "16:40-17:40", "英语绘本", "第三时段", "趣味美术")))
        assertTrue(day(b.weekRecyclerView, "星期二").findViewById<TextView>(R.id.week_tv).isSelected)
        // the weekend tabs show the empty view
        day(b.weekRecyclerView, "星期六").performClick()
        waitFor("empty view") { b.emptyLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.curRecyclerView.visibility)
        assertTrue(visibleTexts(b.emptyLayout).contains("暂无课程"))
        // a failed load hides the list and shows the empty view
        day(b.weekRecyclerView, "星期二").performClick()
        waitFor("tuesday again") { b.curRecyclerView.visibility == View.VISIBLE }
        // Tuesday is loaded again first so that the list is visible; the failure then applies to
        // the next load, which is Monday's.
        server.switches["esac/lesson/getCurriculum"] = "fail"
        day(b.weekRecyclerView, "星期一").performClick()
        waitFor("empty view after failure") { b.emptyLayout.visibility == View.VISIBLE && b.curRecyclerView.visibility == View.GONE }
    }

    @Test
    fun studentWithoutSignUpsSeesTheEmptyView() {
        // A student without sign-ups gets an empty timetable on the default day.
        val b = timetable("13800000004").dataBinding
        waitFor("empty view") { b.emptyLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.curRecyclerView.visibility)
    }
}
