/*
 * Checks both ways the launcher can start. With nothing cached, it must reach the login screen.
 * After an earlier login, it must reach HomeActivity with the user, the platform name and the
 * first service list restored. The second test clears the in-memory user, station, project name
 * and token, then points the HTTP services at an unreachable address. That way the home list can
 * only load if the launcher re-reads the cached platform URL.
 */
package com.almevel.delay.main

import com.almevel.baselib.base.AppManager
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.http.CookieInterceptor
import com.almevel.baselib.http.api.initHttpService
import com.almevel.delay.AppTestBase
import com.almevel.delay.main.ui.HomeActivity
import com.almevel.delay.main.ui.LoginActivity
import com.almevel.delay.main.ui.SplashActivity
import com.almevel.delay.student.ui.home.StudentHomeDelayFragment
import com.almevel.delay.student.ui.home.StudentHomeServiceAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** M1: the launcher opens login, or (platform and user cached) the role's home with its requests answered. */
class StartTest : AppTestBase() {

    @Test
    fun startWithNothingCachedOpensLogin() {
        launch(SplashActivity::class.java)
        val login = follow(LoginActivity::class.java)
        assertTrue(visibleTexts(login.window.decorView).contains("登录"))
    }

    @Test
    fun startWithCachedPlatformAndUserOpensHomeAgainstCachedUrl() {
        loginAs("13800000001")
        // A new process: nothing in memory, the HTTP services not yet pointed at the platform.
        AppManager.getInstance().finishAllActivity()
        GlobalVariable.instance.user = null
        GlobalVariable.instance.stationInfo = null
        GlobalVariable.projectName = ""
        CookieInterceptor.token = null
        // Port 1 on the loopback address accepts no requests, so a loaded list proves the services
        // were re-pointed at the cached URL.
        initHttpService("http://127.0.0.1:1/")
        // Drains the screens started during loginAs so they are not taken for the launcher's next
        // screen.
        while (nextStarted() != null) Unit

        launch(SplashActivity::class.java)
        val home = follow(HomeActivity::class.java)
        // The user was nulled above, so this userId can only come from the cache.
        assertEquals("1001", GlobalVariable.instance.user?.userId)
        assertEquals("示范区课后延时服务平台", GlobalVariable.projectName)
        val list = home.supportFragmentManager.fragments.filterIsInstance<StudentHomeDelayFragment>().single()
        waitFor("service list from the backend") {
            visibleTexts(list.requireView()).contains("示范区课后延时服务平台") &&
                (list.dataBinding.rvHome.adapter as StudentHomeServiceAdapter).data.any { it.name == "趣味美术" }
        }
    }
}
