/*
 * Robolectric tests of the teacher's clock-in form, AddOtherActivity, in its two uses. It can
 * clock in to a session listed in the home 打卡 tab, with type, date and time fixed and opened by
 * the row's 打卡 or 补卡 button. It can also add another clock-in, with a type, date and slot chosen
 * in dialogs. Either way a photo is needed before the submit button is enabled, and success is
 * checked on the home list, where the row must show 已打卡. The backend keeps what is posted, so a
 * repeated slot is refused and the photo is served back.
 */
package com.almevel.delay.teacher

import android.view.View
import android.widget.DatePicker
import com.almevel.delay.main.ui.HomeActivity
import com.almevel.delay.teacher.ui.home.TeacherHomeClockFragment
import com.almevel.delay.teacher.ui.home.TeacherHomeFragment
import com.almevel.delay.teacher.ui.other.AddOtherActivity
import com.almevel.delay.teacher.view.SingleListDialog
import com.almevel.delay.teacher.ui.other.adapter.PicAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.time.LocalDate
import java.time.LocalTime
import javax.imageio.ImageIO

class TeacherClockInTest : TeacherTestBase() {

    /**
     * The session list of the home 打卡 tab; each row holds the name, the time slot and the state
     * button text, in that order.
     */
    private fun clockList(home: HomeActivity) = home.frag<TeacherHomeClockFragment>().dataBinding.serviceRc

    /** T3: 打卡 on a session → 服务打卡 with its fields fixed → photo → 确认打卡 → 已打卡; reopening shows the photo read-only. */
    @Test
    fun clockInToASessionWithAPhoto() {
        val home = teacherHome()
        val list = clockList(home)
        waitFor("sessions") { rowTexts(list).isNotEmpty() }
        // The second text of the session row is its time slot, which the form must show unchanged.
        val time = visibleTexts(row(list, "趣味美术"))[1]
        click(row(list, "趣味美术"), "打卡")
        val form = follow(AddOtherActivity::class.java)
        val b = form.dataBinding
        assertNotNull(find(form.window.decorView, "服务打卡"))
        assertEquals(listOf("趣味美术", today().toString(), time), listOf(b.typeTv, b.dateTv, b.timeTv).map { it.text.toString() })
        assertEquals(View.INVISIBLE, b.typeRightImg.visibility)
        b.dateLayout.performClick() // fixed: no date dialog
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing)
        assertEquals("确认打卡", b.sureAddBtn.text.toString())
        assertFalse("no photo yet", b.sureAddBtn.isEnabled)

        // While there is no photo, the only tile is the camera tile, and tapping it adds one photo
        // in front of it.
        takePhoto(form) { rows(b.picRv)[0].performClick() }
        assertEquals(2, rows(b.picRv).size) // the photo, then the camera tile
        assertTrue(b.sureAddBtn.isEnabled)
        rows(b.picRv)[0].findViewById<View>(R.id.pic_del_img).performClick() // remove it: not enabled again
        assertEquals(1, rows(b.picRv).size)
        assertFalse(b.sureAddBtn.isEnabled)
        takePhoto(form) { rows(b.picRv)[0].performClick() }
        assertTrue(b.sureAddBtn.isEnabled)
        b.sureAddBtn.performClick()
        waitFor("form closed") { form.isFinishing }
        // The third text turns from 打卡 to 已打卡 once the list reloads after the form closes.
        waitFor("clocked in") { visibleTexts(row(list, "趣味美术"))[2] == "已打卡" }
        assertTrue(visibleTexts(row(list, "趣味美术")).any { it.startsWith("${today()} ") }) // when

        row(list, "趣味美术").performClick() // a clocked session opens read-only
        val view = follow(AddOtherActivity::class.java)
        assertEquals(View.GONE, view.dataBinding.sureAddBtn.visibility)
        val photos = rows(view.dataBinding.picRv)
        assertEquals(1, photos.size)
        assertEquals(View.GONE, photos[0].findViewById<View>(R.id.pic_del_img).visibility)
        val photo = (view.dataBinding.picRv.adapter as PicAdapter).getItem(0)
        assertTrue(photo, photo.startsWith(server.url + "upload/")) // the backend keeps the photo and serves it back
        assertNotNull(ImageIO.read(URL(photo)))
        assertEquals(1, rows(recreate(view).dataBinding.picRv).size) // rotated: still the one photo
    }

    /** 补卡 on an earlier day's missed session clocks in for that day, not today. */
    @Test
    fun makeUpAMissedSessionOfAnEarlierDay() {
        val home = teacherHome()
        val list = clockList(home)
        val day = today().minusDays(3) // the seed clocked 趣味美术 in then, not 快乐足球
        pickDay(home, day)
        // On that past day 快乐足球's button reads 补卡, the state of a missed session on an earlier
        // day.
        waitFor("that day") { rowTexts(list).any { it[0] == "快乐足球" && it[2] == "补卡" } }
        click(row(list, "快乐足球"), "补卡")
        val form = follow(AddOtherActivity::class.java)
        assertEquals(day.toString(), form.dataBinding.dateTv.text.toString())
        takePhoto(form) { rows(form.dataBinding.picRv)[0].performClick() }
        form.dataBinding.sureAddBtn.performClick()
        waitFor("form closed") { form.isFinishing }
        waitFor("made up") { visibleTexts(row(list, "快乐足球"))[2] == "已打卡" }
        // Strips a leading zero after 年 and after 月, for example 年03月 becomes 年3月, before
        // comparing with dateText(day).
        assertEquals(dateText(day), home.frag<TeacherHomeFragment>().dataBinding.dateTv.text.toString()
            .replace(Regex("年0?"), "年").replace(Regex("月0?"), "月"))
    }

    /**
     * Opens the 添加其他打卡 form from the home tab and waits until its view model holds the options, so
     * that the type and time dialogs have items.
     */
    private fun openAddOther(home: HomeActivity): AddOtherActivity {
        settle(600) // the button takes one tap per 500 ms
        home.frag<TeacherHomeClockFragment>().dataBinding.addOtherBtn.performClick()
        val form = follow(AddOtherActivity::class.java)
        waitFor("service types") { form.mViewModel.periodResult.value != null }
        return form
    }

    /** Shows the single-choice dialog [open] opens, answers its items, and picks [item] when given. */
    private fun choose(open: View, item: String?): List<String> {
        open.performClick()
        val dialog = ShadowDialog.getLatestDialog() as SingleListDialog<*>
        // The first text of each dialog row is the option it offers.
        val items = rowTexts(dialog.binding.weekRecyclerView).map { it[0] }
        if (item != null) {
            row(dialog.binding.weekRecyclerView, item).performClick()
            dialog.binding.sureBtn.performClick()
        } else dialog.binding.cancelBtn.performClick()
        return items
    }

    private fun pickDate(form: AddOtherActivity, d: LocalDate) {
        form.dataBinding.dateLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // DatePicker months are zero-based: a LocalDate in March, with monthValue 3, is set as
        // month 2.
        dialog.findViewById<DatePicker>(R.id.date_pick_dp).updateDate(d.year, d.monthValue - 1, d.dayOfMonth)
        dialog.findViewById<View>(R.id.date_pick_confirm_tv).performClick()
    }

    /** T4: type from the backend, date from the date dialog, a time slot, a photo → the clock-in lands on that day; twice → the backend's message. */
    @Test
    fun addAnotherClockInForAnEarlierDay() {
        val home = teacherHome()
        val list = clockList(home)
        waitFor("sessions") { rowTexts(list).isNotEmpty() }
        val day = today().minusDays(4)
        // The same type, day and slot are submitted twice. The first submit closes the form; the
        // second must be refused with the 该时段已打卡 toast and leave the form open.
        repeat(2) { n ->
            val form = openAddOther(home)
            val b = form.dataBinding
            assertNotNull(find(form.window.decorView, "添加其他打卡"))
            assertFalse(b.sureAddBtn.isEnabled)
            assertEquals(listOf("课后托管", "兴趣社团", "作业辅导"), choose(b.typeLayout, "课后托管"))
            b.timeLayout.performClick()
            // Choosing a time before a date only shows a toast.
            waitForToast("请先选择服务日期")
            pickDate(form, day)
            assertEquals("${day.year}.${day.monthValue}.${day.dayOfMonth}", b.dateTv.text.toString())
            assertEquals(4, choose(b.timeLayout, "15:30-16:30").size) // an earlier day offers every slot
            assertEquals(listOf("课后托管", "15:30-16:30"), listOf(b.typeTv.text.toString(), b.timeTv.text.toString()))
            assertFalse(b.sureAddBtn.isEnabled)
            takePhoto(form) { rows(b.picRv)[0].performClick() }
            assertTrue(b.sureAddBtn.isEnabled)
            b.sureAddBtn.performClick()
            if (n == 0) {
                waitFor("form closed") { form.isFinishing }
            } else {
                waitForToast("该时段已打卡")
                assertFalse(form.isFinishing)
            }
        }
        val f = home.frag<TeacherHomeFragment>()
        val dd = day.toString().split("-")
        // The weekday index is dayOfWeek.value % 7 into a string that starts with Sunday: Sunday
        // gives 7 % 7 = 0 and Monday gives 1.
        assertEquals("${dd[0]}年${dd[1]}月${dd[2]}日  （星期${"日一二三四五六"[day.dayOfWeek.value % 7]}）", f.dataBinding.dateTv.text.toString())
        waitFor("that day's list") { rowTexts(list).any { it.take(3) == listOf("课后托管", "15:30-16:30", "已打卡") } }
        // A single 课后托管 row means the refused second attempt stored nothing.
        assertEquals(1, rowTexts(list).count { it[0] == "课后托管" })
    }

    /** Without the backend's options: their messages. Today offers only the slots already begun. */
    @Test
    fun missingOptionsAndTodaysBegunTimeSlots() {
        val home = teacherHome()
        val list = clockList(home)
        waitFor("sessions") { rowTexts(list).size >= 2 }
        // With the option endpoint failing, the form shows the server-busy toast on load, and each
        // picker shows only its own no-data toast.
        server.switches["esac/schedule/scheduleOption"] = "fail"
        home.frag<TeacherHomeClockFragment>().dataBinding.addOtherBtn.performClick()
        val failed = follow(AddOtherActivity::class.java)
        waitForToast("服务器繁忙，请稍后再试")
        failed.dataBinding.typeLayout.performClick()
        waitForToast("没有获取到服务类型")
        failed.dataBinding.timeLayout.performClick()
        waitForToast("没有获取到服务时间")
        failed.finish()
        server.switches.clear()
        // Start times of the listed sessions, taken as the part of each time text before '-', for
        // example 15:30 from 15:30-16:30.
        val sessionStarts = rowTexts(list).map { it[1].substringBefore("-") } // 趣味美术 began 30 min ago, 快乐足球 begins in 2 h
        val form = openAddOther(home)
        pickDate(form, today())
        val before = LocalTime.now().withSecond(0).withNano(0)
        // Opens today's time picker without choosing anything and parses each slot's start time.
        val offered = choose(form.dataBinding.timeLayout, null).map { LocalTime.parse(it.substringBefore("-")) }
        val after = LocalTime.now().withSecond(0).withNano(0)
        // Each offered start must lie before the minute read after the dialog opened; if the clock
        // passed midnight in between (after < before), the check is skipped.
        assertTrue(offered.toString(), offered.all { it < after || after < before /* midnight */ })
        // Starts before the first reading must be offered, and starts from the second reading on
        // must not. A start between the two readings is left unchecked, because the minute may
        // have turned while the dialog opened.
        for (s in sessionStarts + listOf("15:30", "16:40")) {
            val t = LocalTime.parse(s)
            if (t < before) assertTrue("$t begun: $offered", t in offered)
            if (t >= after && before <= after) assertFalse("$t not begun: $offered", t in offered)
        }
    }
}
