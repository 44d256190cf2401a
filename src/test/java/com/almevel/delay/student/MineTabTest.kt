/*
 * Tests the student home. The mine tab must show the user's data and open settings, and the tabs
 * must move the ViewPager. StudentHomeActivity swaps its two fragments in the fl_content
 * container. Both bind screens must open with the same title. Each test first calls studentHome so
 * that a student is logged in before any screen is launched.
 */
package com.almevel.delay.student

import com.almevel.delay.main.ui.setting.SettingActivity
import com.almevel.delay.student.ui.home.StudentHomeActivity
import com.almevel.delay.student.ui.home.StudentHomeDelayFragment
import com.almevel.delay.student.ui.home.StudentHomeMineFragment
import com.almevel.delay.student.ui.mine.StudentBindActivity
import com.almevel.delay.student.ui.mine.StudentChangeBindActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** S8: the mine tab; S9: the other student screens. */
class MineTabTest : StudentTestBase() {

    @Test
    fun mineTabShowsTheUserAndOpensSettings() {
        val home = studentHome()
        clickTab(home, "我的")
        // Page index 1 of the content ViewPager is the mine page; index 0 is 延时服务.
        assertEquals(1, home.dataBinding.cvContentView.currentItem)
        val mine = home.fragment<StudentHomeMineFragment>()
        // These are the fragment's visible texts in layout order: the phone, name, school and
        // class, then the four entries.
        assertEquals(listOf("13800000001", "张小明", "第一实验小学", "三年级(2)班", "学生报名", "我的课表", "服务评价", "设置"),
            visibleTexts(mine.requireView()))
        tap(mine.dataBinding.clSetting)
        follow(SettingActivity::class.java)
        clickTab(home, "延时服务")
        assertEquals(0, home.dataBinding.cvContentView.currentItem)
    }

    @Test
    fun studentHomeActivitySwapsItsTwoFragments() {
        // Logs in first; StudentHomeActivity is then launched on its own, beside the home screen.
        studentHome()
        val s = launch(StudentHomeActivity::class.java)
        assertEquals("学生", s.dataBinding.tvHome.text.toString())
        // Reads whichever fragment currently fills fl_content.
        fun shown() = s.supportFragmentManager.findFragmentById(R.id.fl_content)
        assertTrue(shown() is StudentHomeDelayFragment)
        tap(s.dataBinding.tvMine)
        // The swap is not immediate, so the test waits for it.
        waitFor("mine") { shown() is StudentHomeMineFragment }
        assertTrue(visibleTexts(shown()!!.requireView()).contains("张小明"))
        tap(s.dataBinding.tvDelay)
        waitFor("delay") { shown() is StudentHomeDelayFragment }
        val rv = (shown() as StudentHomeDelayFragment).dataBinding.rvHome
        waitFor("services") { rowTexts(rv).any { it.contains("趣味美术") } }
    }

    @Test
    fun bindScreensOpenWithTheirTitle() {
        studentHome()
        assertEquals("切换/绑定其他学生", title(launch(StudentBindActivity::class.java)))
        assertEquals("切换/绑定其他学生", title(launch(StudentChangeBindActivity::class.java)))
    }
}
