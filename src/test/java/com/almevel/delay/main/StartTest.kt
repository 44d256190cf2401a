package com.almevel.delay.main

import com.almevel.delay.AppTestBase
import com.almevel.delay.main.ui.HomeActivity
import com.almevel.delay.main.ui.LoginActivity
import com.almevel.delay.main.ui.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTestBase() {

    @Test
    fun startWithNothingCachedOpensLogin() {
        launch(SplashActivity::class.java)
        val login = follow(LoginActivity::class.java)
        assertTrue(visibleTexts(login.window.decorView).contains("登录"))
    }

    @Test
    fun loginAsStudentOpensHomeWithTabs() {
        val home = loginAs("13800000001")
        waitFor("tabs") { visibleTexts(home.window.decorView).containsAll(listOf("延时服务", "我的")) }
        println(visibleTexts(home.window.decorView))
    }
}
