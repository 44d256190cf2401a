/*
 * Robolectric tests of the teacher home screen: a header with greeting, title and selected date
 * above two pages, the 打卡 tab's session list and the 点名 tab's roll-call list. The tests check that
 * both tabs list the same sessions and that the tabs switch pages and colours. They follow the
 * calendar to earlier, later and current days and check the matching clock-in states. They also
 * check that the empty or error views appear when server.switches makes the list endpoints fail.
 */
package com.almevel.delay.teacher

import android.view.View
import androidx.core.content.ContextCompat
import com.almevel.delay.teacher.ui.home.TeacherHomeCallFragment
import com.almevel.delay.teacher.ui.home.TeacherHomeClockFragment
import com.almevel.delay.teacher.ui.home.TeacherHomeFragment
import com.almevel.delay.teacher.ui.other.AddOtherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TeacherHomeTest : TeacherTestBase() {

    /** T1: greeting, platform, date; 打卡 tab lists today's sessions, 点名 tab the roll calls; the tabs switch. */
    @Test
    fun homeShowsTodaysSessionsAndRollCallsInTwoTabs() {
        val home = teacherHome()
        val f = home.frag<TeacherHomeFragment>()
        val clock = home.frag<TeacherHomeClockFragment>().dataBinding.serviceRc
        val call = home.frag<TeacherHomeCallFragment>().dataBinding.rvHomeCall
        waitFor("sessions") { rowTexts(clock).size >= 2 && rowTexts(call).size >= 2 }
        assertEquals("王老师,您好!", f.dataBinding.teacherNameTv.text.toString())
        assertEquals("示范区课后延时服务平台", f.dataBinding.homeTitleTv.text.toString())
        assertEquals(dateText(today()), f.dataBinding.dateTv.text.toString())
        val sessions = rowTexts(clock)
        assertTrue(sessions.toString(), sessions.any { it[0] == "趣味美术" && it[2] == "打卡" })
        assertTrue(sessions.toString(), sessions.any { it[0] == "快乐足球" && it[2] == "打卡" })
        // Every session row has exactly three texts: the name, an HH:mm-HH:mm slot and the state
        // button.
        assertTrue(sessions.toString(), sessions.all { it.size == 3 && Regex("\\d\\d:\\d\\d-\\d\\d:\\d\\d").matches(it[1]) })
        // Both tabs list the same sessions in the same order, compared on name and time slot only.
        assertEquals(sessions.map { it[0] to it[1] }, rowTexts(call).map { it[0] to it[1] })

        fun colour(id: Int) = ContextCompat.getColor(home, id)
        f.dataBinding.tab2.performClick()
        settle(100)
        // Tab 2 moves the pager to its second page, index 1.
        assertEquals(1, f.dataBinding.cvService.currentItem)
        assertEquals(View.VISIBLE, f.dataBinding.indicator2.visibility)
        assertEquals(View.GONE, f.dataBinding.indicator1.visibility)
        assertEquals(colour(R.color.tab_select), f.dataBinding.tv2.currentTextColor)
        assertEquals(colour(R.color.tab_unselect), f.dataBinding.tv1.currentTextColor)
        f.dataBinding.tab1.performClick()
        settle(100)
        assertEquals(0, f.dataBinding.cvService.currentItem)
        assertEquals(View.VISIBLE, f.dataBinding.indicator1.visibility)
        assertEquals(colour(R.color.tab_select), f.dataBinding.tv1.currentTextColor)
    }

    /** T2: the calendar picks an earlier, a later day and today again; 打卡 / 补卡 / 已打卡 follow date and status. */
    @Test
    fun calendarShowsAnotherDaysSessionsWithTheirClockInState() {
        val home = teacherHome()
        val f = home.frag<TeacherHomeFragment>()
        val clock = home.frag<TeacherHomeClockFragment>().dataBinding.serviceRc
        val call = home.frag<TeacherHomeCallFragment>().dataBinding.rvHomeCall
        waitFor("today") { rowTexts(clock).isNotEmpty() }

        val past = today().minusDays(3) // the seed clocked 趣味美术 in then, not 快乐足球
        pickDay(home, past)
        // The wait ends once a 补卡 row shows, which is when the past day's list has replaced
        // today's.
        waitFor("that day's sessions") { rowTexts(clock).any { it.contains("补卡") } }
        assertEquals(dateText(past), f.dataBinding.dateTv.text.toString())
        val art = rowTexts(clock).first { it[0] == "趣味美术" }
        assertEquals("已打卡", art[2])
        assertTrue(art.toString(), art.any { it.startsWith(past.toString() + " ") }) // when it was clocked
        assertEquals("补卡", rowTexts(clock).first { it[0] == "快乐足球" }[2])
        // Every roll-call row of a past day ends in 查看点名.
        waitFor("past roll calls") { rowTexts(call).isNotEmpty() && rowTexts(call).all { it.last() == "查看点名" } }

        val later = today().plusDays(1)
        pickDay(home, later)
        waitFor("tomorrow") { f.dataBinding.dateTv.text.toString() == dateText(later) && rowTexts(clock).all { it[2] == "打卡" } }
        // A future session's 打卡 does not yet open anything: after the click no activity has
        // started.
        click(row(clock, "趣味美术"), "打卡") // not yet: nothing opens
        settle(200)
        assertNull(nextStarted())

        tap(home.frag<TeacherHomeFragment>().dataBinding.calendarImg)
        val cal = follow(com.almevel.delay.teacher.ui.calendar.MyCalendarActivity::class.java)
        cal.dataBinding.tvCurrentDay.performClick() // back to today
        cal.dataBinding.sureBtn.performClick()
        waitFor("today again") { f.dataBinding.dateTv.text.toString() == dateText(today()) && rowTexts(clock).all { it[2] == "打卡" } }
        click(row(clock, "趣味美术"), "打卡")
        // For today, the same click starts the clock-in form.
        waitFor("clock-in form") { nextStarted()?.component?.className == AddOtherActivity::class.java.name }

        // The day is moved away from today before a new home is built, so that the next check
        // shows the picked day does not carry over.
        pickDay(home, later)
        waitFor("tomorrow again") { f.dataBinding.dateTv.text.toString() == dateText(later) }
        val again = teacherHome() // a new home, as after logging in again, opens on today
        settle(200)
        assertEquals(dateText(today()), again.frag<TeacherHomeFragment>().dataBinding.dateTv.text.toString())
    }

    /** Failed loads: the 打卡 tab shows its empty view (a day picked reloads it), the 点名 tab its error view with 重试. */
    @Test
    fun failedListsShowEmptyAndErrorViews() {
        server.switches["esac/attendance/teacher/records"] = "fail"
        // The roll-call switch key holds today's date, so only today's roll-call load fails, while
        // the records key has no date and fails for any day.
        server.switches["esac/rollcall/teacher/" + today()] = "fail"
        val home = teacherHome()
        val clock = home.frag<TeacherHomeClockFragment>().dataBinding
        val call = home.frag<TeacherHomeCallFragment>().dataBinding.rvHomeCall
        // The clock tab hides its list behind the empty layout, while the call tab shows a row
        // carrying 重试.
        waitFor("error views") { clock.emptyLayout.visibility == View.VISIBLE && rows(call).isNotEmpty() && find(call, "重试") != null }
        assertEquals(View.GONE, clock.serviceRc.visibility)
        server.switches.clear()
        // With the switches cleared, 重试 alone reloads the roll calls.
        click(call, "重试")
        waitFor("roll calls") { rowTexts(call).any { it[0] == "趣味美术" } }
        // Picking today reloads the 打卡 tab, which then shows its list again.
        pickDay(home, today())
        waitFor("sessions") { clock.serviceRc.visibility == View.VISIBLE && rowTexts(clock.serviceRc).any { it[0] == "趣味美术" } }
    }
}
