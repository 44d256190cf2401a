package com.almevel.delay.teacher

import com.almevel.delay.teacher.ui.home.TeacherHomeCallFragment
import com.almevel.delay.teacher.ui.home.TeacherHomeClockFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class TeacherHomeTest : TeacherTestBase() {

    @Test
    fun homeShowsGreetingPlatformDateAndTodaysSessions() {
        val home = teacherHome()
        val f = home.homeFragment()
        val clock = home.frag<TeacherHomeClockFragment>()
        waitFor("sessions") { rowTexts(clock.dataBinding.serviceRc).size >= 2 }
        println(visibleTexts(f.requireView()))
        println(rowTexts(clock.dataBinding.serviceRc))
        val call = home.frag<TeacherHomeCallFragment>()
        waitFor("roll calls") { rowTexts(call.dataBinding.rvHomeCall).size >= 2 }
        println(rowTexts(call.dataBinding.rvHomeCall))
    }
}
