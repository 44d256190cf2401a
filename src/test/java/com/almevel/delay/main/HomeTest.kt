package com.almevel.delay.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.http.CookieInterceptor
import com.almevel.delay.AppTestBase
import com.almevel.delay.main.ui.HomeActivity
import com.almevel.delay.main.ui.LoginActivity
import com.almevel.delay.main.ui.adapter.MainPageAdapter
import com.almevel.delay.student.ui.home.StudentHomeDelayFragment
import com.almevel.delay.student.ui.home.StudentHomeMineFragment
import com.almevel.delay.teacher.ui.home.TeacherHomeFragment
import com.almevel.delay.teacher.ui.mine.TeacherMineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** M6 (home tabs, platform changed under the user) and M11 (session ended elsewhere). */
class HomeTest : AppTestBase() {

    private fun tab(home: HomeActivity, title: String): View {
        fun find(v: View): TextView? = if (v is TextView && v.text == title) v else
            (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(home.dataBinding.bottomView)!!.parent as View
    }

    private fun pages(home: HomeActivity) = (home.dataBinding.cvContentView.adapter as MainPageAdapter).data.map { it.javaClass }

    @Test
    fun homeTabsFollowTheRole() {
        val student = loginAs("13800000001")
        assertEquals(listOf(StudentHomeDelayFragment::class.java, StudentHomeMineFragment::class.java), pages(student))
        tab(student, "我的").performClick()
        settle(50)
        assertEquals(1, student.dataBinding.cvContentView.currentItem)
        tab(student, "延时服务").performClick()
        settle(50)
        assertEquals(0, student.dataBinding.cvContentView.currentItem)

        val teacher = loginAs("13900000001")
        assertEquals(listOf(TeacherHomeFragment::class.java, TeacherMineFragment::class.java), pages(teacher))
    }

    /** Waits for the app to open login, with the platform picker or without ([picker]), and launches it. */
    private fun followLogin(picker: Boolean): LoginActivity {
        var intent: Intent? = null
        waitFor("login screen (picker: $picker)") {
            while (intent == null) {
                val i = nextStarted() ?: return@waitFor false
                if (i.component?.className == LoginActivity::class.java.name && i.getBooleanExtra("station", !picker) == picker) intent = i
            }
            true
        }
        return launch(LoginActivity::class.java, intent)
    }

    /** Logs in, lets the backend change the platform, opens home again; answers the login screen it falls back to. */
    private fun homeAfterPlatformChange(toast: String, picker: Boolean, deleted: Boolean = false, enabled: Boolean = true,
                                        url: String? = null): LoginActivity {
        server.changePlatform("123456")
        loginAs("13800000001")
        while (nextStarted() != null) Unit
        server.changePlatform("123456", deleted, enabled, url)
        launch(HomeActivity::class.java)
        waitForToast(toast)
        val login = followLogin(picker)
        assertNull(GlobalVariable.instance.user)
        assertTrue(CookieInterceptor.token.isNullOrEmpty())
        // The old home's own requests, now without a session, still answer 401 (logging out again): let them land.
        settle(300)
        return login
    }

    @Test
    fun changedPlatformLogsOut() {
        // Deleted or disabled: back to login with the platform picker open.
        homeAfterPlatformChange("平台服务已删除，请切换", picker = true, deleted = true)
        homeAfterPlatformChange("平台服务已停用，请切换", picker = true, enabled = false)
        // Moved: back to login, which takes the platform's new address.
        val moved = server.url + "moved/"
        homeAfterPlatformChange("平台服务已变更，请重新登录", picker = false, url = moved)
        waitFor("new address taken") { GlobalVariable.instance.stationInfo?.url == moved }
    }

    @Test
    fun expiredSessionLogsForegroundScreenOut() {
        val home = loginAs("13800000001")
        while (nextStarted() != null) Unit
        server.reset()      // every session ends on the backend
        val list = home.supportFragmentManager.fragments.filterIsInstance<StudentHomeDelayFragment>().single()
        (list as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        followLogin(picker = false)
        assertTrue(home.isFinishing)
        assertNull(GlobalVariable.instance.user)
        assertTrue(CookieInterceptor.token.isNullOrEmpty())
        settle(300)     // the other requests that lost their session land here, not in the next test
    }
}
