/*
 * Tests the roll-call tab of the teacher home and CallNameActivity. A session that has begun opens
 * with every student marked 已到; taps toggle the marks, and submitting stores them, so that
 * reopening shows 重新提交 with those marks. Picking another day through pickDay changes the list: a
 * later day only shows a toast, and an earlier day opens read-only or with the no-roll-call
 * notice.
 */
package com.almevel.delay.teacher

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.almevel.delay.main.ui.HomeActivity
import com.almevel.delay.teacher.ui.call.CallNameActivity
import com.almevel.delay.teacher.ui.home.TeacherHomeCallFragment
import com.almevel.delay.teacher.ui.home.TeacherHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TeacherRollCallTest : TeacherTestBase() {

    /**
     * Switches the teacher home to its second tab and returns that page's list of sessions.
     */
    private fun callList(home: HomeActivity): RecyclerView {
        home.frag<TeacherHomeFragment>().dataBinding.tab2.performClick()
        return home.frag<TeacherHomeCallFragment>().dataBinding.rvHomeCall
    }

    /**
     * Pairs each student row's first text, the name, with its last text, the mark.
     */
    private fun students(a: CallNameActivity) = rowTexts(a.dataBinding.rvStudent).map { it[0] to it.last() }

    /** T5: a session that has begun → its students all 已到 → tap toggles → 提交 "点名成功" → 查看点名; reopening → 重新提交 with the stored marks. */
    @Test
    fun rollCallOfABegunSession() {
        val home = teacherHome()
        val list = callList(home)
        waitFor("roll calls") { rowTexts(list).any { it[0] == "趣味美术" } }
        assertEquals("去点名", visibleTexts(row(list, "趣味美术")).last())
        row(list, "趣味美术").performClick()
        val a = follow(CallNameActivity::class.java)
        // The second text of the list row has to appear within the screen's time text.
        assertTrue(a.dataBinding.tvTime.text.contains(visibleTexts(row(list, "趣味美术"))[1])) // its weekly times
        assertEquals("趣味美术", a.dataBinding.tvServiceName.text.toString())
        assertEquals("报名学生数：3", a.dataBinding.tvStudentNumber.text.toString())
        assertEquals("提交", a.dataBinding.btnSubmit.text.toString())
        assertEquals(listOf("张小明" to "已到", "李小红" to "已到", "赵小刚" to "已到"), students(a))
        // A single tap on 赵小刚 turns 已到 into 未到, and two taps on 李小红 bring it back to 已到, so each
        // tap toggles the mark.
        row(a.dataBinding.rvStudent, "赵小刚").performClick()
        assertEquals("未到", students(a)[2].second)
        row(a.dataBinding.rvStudent, "李小红").performClick()
        row(a.dataBinding.rvStudent, "李小红").performClick()
        assertEquals("已到", students(a)[1].second)
        a.dataBinding.btnSubmit.performClick()
        waitForToast("点名成功")
        waitFor("closed") { a.isFinishing }
        // The list is reloaded after the screen closes, and the session's action turns from 去点名 to
        // 查看点名.
        waitFor("list refreshed") { rowTexts(list).any { it[0] == "趣味美术" && it.last() == "查看点名" } }

        row(list, "趣味美术").performClick()
        val again = follow(CallNameActivity::class.java)
        assertEquals("重新提交", again.dataBinding.btnSubmit.text.toString())
        assertEquals(listOf("张小明" to "已到", "李小红" to "已到", "赵小刚" to "未到"), students(again))
    }

    /** A later day's session is not open yet; an earlier day opens read-only, or says no roll call was made. */
    @Test
    fun rollCallNotYetOpenAndEarlierDaysReadOnly() {
        val home = teacherHome()
        val list = callList(home)
        waitFor("roll calls") { rowTexts(list).isNotEmpty() }
        pickDay(home, today().plusDays(1))
        // Waits for tomorrow's day of the month in the home's date text as well, since the list
        // alone could still hold today's rows.
        waitFor("tomorrow's roll calls") { home.frag<TeacherHomeFragment>().dataBinding.dateTv.text.contains("${today().plusDays(1).dayOfMonth}日") && rowTexts(list).isNotEmpty() }
        row(list, "趣味美术").performClick()
        waitForToast("服务开始前十分钟才可以开始点名哦")
        // Tomorrow's session starts no activity; the toast alone answers the tap.
        assertNull(nextStarted())

        pickDay(home, today().minusDays(1)) // the seed has a roll call of 趣味美术 then
        // Every row of yesterday's list has to show 查看点名 before one is opened.
        waitFor("yesterday's roll calls") { rowTexts(list).isNotEmpty() && rowTexts(list).all { it.last() == "查看点名" } }
        row(list, "趣味美术").performClick()
        val a = follow(CallNameActivity::class.java)
        // With the bottom bar gone there is no submit button; tvNo stays hidden because marks
        // exist.
        assertEquals(View.GONE, a.dataBinding.clBottom.visibility)
        assertEquals(View.GONE, a.dataBinding.tvNo.visibility)
        val marks = listOf("张小明" to "已到", "李小红" to "已到", "赵小刚" to "未到")
        assertEquals(marks, students(a))
        row(a.dataBinding.rvStudent, "赵小刚").performClick() // read-only
        assertEquals(marks, students(a))

        // The list still shows yesterday, where 快乐足球 has no roll call, so the screen shows tvNo
        // and no student rows.
        row(list, "快乐足球").performClick() // none was made
        val none = follow(CallNameActivity::class.java)
        assertEquals(View.VISIBLE, none.dataBinding.tvNo.visibility)
        assertEquals(View.GONE, none.dataBinding.clBottom.visibility)
        assertTrue(rows(none.dataBinding.rvStudent).isEmpty())
    }
}
