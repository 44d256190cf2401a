package com.almevel.delay.settings

import com.almevel.delay.MainActivity
import com.almevel.delay.ui.home.ExampleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TemplateTest : SettingsBase() {

    /** X1: MainActivity's two entries route by path to the home fragments, which open no screen of their own. */
    @Test
    fun mainActivityRoutesByPath() {
        val main = launch(MainActivity::class.java)
        assertEquals(listOf("教师端", "学生端"), visibleTexts(main.dataBinding.root))
        tap(main.dataBinding.tvTeacher)
        tap(main.dataBinding.tvStudent)
        settle(300)
        assertNull(nextStarted())
    }

    /** X1: ExampleActivity logs in on start and on a tap; a result navigates to "/home/activity", an unknown path: nothing opens. */
    @Test
    fun exampleActivityUnknownRouteOpensNothing() {
        val example = launch(ExampleActivity::class.java)
        waitFor("loading closed") { dialogWith("加载中...") == null }
        tap(example.dataBinding.tvStudent)
        assertEquals("学生端", example.dataBinding.tvStudent.text.toString())
        example.mViewModel.loginResult.value = null
        settle(300)
        assertNull(nextStarted())
        assertEquals("学生端", example.dataBinding.tvStudent.text.toString())
    }
}
