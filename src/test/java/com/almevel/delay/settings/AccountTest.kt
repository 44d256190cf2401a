package com.almevel.delay.settings

import android.widget.EditText
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.http.CookieInterceptor
import com.almevel.delay.main.R
import com.almevel.delay.main.ui.HomeActivity
import com.almevel.delay.main.ui.LoginActivity
import com.almevel.delay.main.ui.about.AboutActivity
import com.almevel.delay.main.ui.about.AccountOffActivity
import com.almevel.delay.main.ui.password.ChangePasswordActivity
import com.almevel.delay.main.ui.password.VerifyPasswordActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountTest : SettingsBase() {

    // 13800000005's password "abc123" passes the app's password pattern (the other seed accounts' "123456" does not).
    private val phone = "13800000005"

    private fun openVerify(): VerifyPasswordActivity {
        val settings = openSettings(loginAs(phone, "abc123"))
        tap(settings.dataBinding.clPass)
        return follow(VerifyPasswordActivity::class.java)
    }

    private fun ChangePasswordActivity.enter(newPass: String, confirm: String) {
        dataBinding.etNewPass.setText(newPass)
        dataBinding.etConfirmPass.setText(confirm)
        tap(dataBinding.btnDone)
    }

    /** The answer of the backend to a request made with [token] ("401" once its session ended). */
    private fun codeFor(token: String): String {
        val req = Request.Builder().url(server.url + "esac/lesson/getCurriculum?weekday=1").header("esac_token", token).build()
        return OkHttpClient().newCall(req).execute().use { it.body!!.string() }.substringAfter("\"code\":\"").substringBefore("\"")
    }

    /** A form POST straight at the backend with [token]; the response's headers and body. */
    private fun post(path: String, token: String, vararg form: Pair<String, String>): Pair<okhttp3.Headers, String> {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val req = Request.Builder().url(server.url + path).header("esac_token", token).post(body).build()
        return OkHttpClient().newCall(req).execute().use { it.headers to it.body!!.string() }
    }

    /** A second session of [phone] (another phone logged in): its token. */
    private fun otherSession(phone: String, password: String = "123456") =
        post("pwdLogin", "", "username" to phone, "password" to password).first["Set-Cookie"]!!
            .substringAfter("JSESSIONID=").substringBefore(";")

    /** M9: current password verified, new one set; success logs out and only the new password logs in. */
    @Test
    fun changePasswordLogsOutAndOnlyNewPasswordLogsIn() {
        val verify = openVerify()
        verify.dataBinding.etPass.setText("abc123")
        tap(verify.dataBinding.btnNext)
        val change = follow(ChangePasswordActivity::class.java)
        change.enter("xyz789", "xyz789")
        val login = follow(LoginActivity::class.java)
        assertTrue(change.isFinishing)
        assertNull(GlobalVariable.instance.user)

        toastFrom("用户名或密码错误") { login(login, phone, "abc123") }
        login(login, phone, "xyz789")
        follow(HomeActivity::class.java)
        assertEquals(phone, GlobalVariable.instance.user?.loginName)
    }

    /** M9: the verify screen's checks and the backend's message; the new-password rules in their order. */
    @Test
    fun passwordScreensCheckInOrder() {
        val verify = openVerify()
        toastFrom("请输入登录密码！") { tap(verify.dataBinding.btnNext) }
        verify.dataBinding.etPass.setText("123456")
        toastFrom("密码格式错误") { tap(verify.dataBinding.btnNext) }
        verify.dataBinding.etPass.setText("abc999")
        toastFrom("密码错误") { tap(verify.dataBinding.btnNext) }
        settle(300)
        assertNull(nextStarted())

        verify.dataBinding.etPass.setText("abc123")
        tap(verify.dataBinding.btnNext)
        val change = follow(ChangePasswordActivity::class.java)
        recreate(verify) // rotated meanwhile: no second change screen
        assertNull(nextStarted())
        toastFrom("请输入密码") { change.enter("", "") }
        toastFrom("请输入确认密码") { change.enter("abc 12", "") }
        toastFrom("两次密码输入不一致") { change.enter("abc 12", "abc 13") }
        toastFrom("密码中不能包含空格") { change.enter("abc 12", "abc 12") }
        toastFrom("密码不能为空，且需要包括字母和数字") { change.enter("654321", "654321") }
        toastFrom("密码不能为空，且需要包括字母和数字") { change.enter("abcdef", "abcdef") }
        // The password changed meanwhile on another phone: the backend's message, still logged in.
        post("system/user/profile/resetPwd", otherSession(phone, "abc123"), "oldPassword" to "abc123", "newPassword" to "def456")
        toastFrom("旧密码错误") { change.enter("xyz789", "xyz789") }
        settle(300)
        assertFalse(change.isFinishing)
        assertEquals(phone, GlobalVariable.instance.user?.loginName)
    }

    /** M10: 撤回同意 asks first (closing does nothing); confirming logs out and ends the user's sessions on the backend. */
    @Test
    fun revokeAgreementLogsOutAndEndsSessions() {
        val settings = openSettings(loginAs("13800000001"))
        val token = CookieInterceptor.token!!
        val other = otherSession("13800000001")
        assertEquals("0", codeFor(token))
        assertEquals("0", codeFor(other))
        tap(settings.dataBinding.clAbout)
        val about = follow(AboutActivity::class.java)
        tap(about.dataBinding.clRevoke)
        var dialog = waitDialog("撤回同意")
        tap(dialog.findViewById(R.id.revoke_cancel_btn))
        assertFalse(dialog.isShowing)
        assertFalse(about.isFinishing)

        tap(about.dataBinding.clRevoke)
        dialog = waitDialog("撤回同意")
        tap(dialog.findViewById(R.id.revoke_confirm_btn))
        follow(LoginActivity::class.java)
        assertTrue(about.isFinishing)
        assertNull(GlobalVariable.instance.user)
        waitFor("sessions ended on the backend") { codeFor(token) == "401" }
        assertEquals("401", codeFor(other))
    }

    /** M10: 账号注销 → password dialog; a wrong password keeps it with the message; the right one deletes the account. */
    @Test
    fun deleteAccountNeedsPasswordThenAccountIsGone() {
        val settings = openSettings(loginAs("13800000004"))
        tap(settings.dataBinding.clAbout)
        tap(follow(AboutActivity::class.java).dataBinding.clAccount)
        val off = follow(AccountOffActivity::class.java)
        tap(off.dataBinding.btnOff)
        val dialog = waitDialog("您的登录账号为：13800000004")
        val pass = dialog.findViewById<EditText>(R.id.etPass)
        tap(dialog.findViewById(R.id.btnRight))
        assertTrue("empty password: nothing happens", dialog.isShowing)
        pass.setText("654321")
        toastFrom("密码错误") { tap(dialog.findViewById(R.id.btnRight)) }
        waitFor("loading closed") { dialogWith("加载中...") == null }
        assertTrue(dialog.isShowing)
        assertFalse(off.isFinishing)

        pass.setText("123456")
        toastFrom("账号注销成功") { tap(dialog.findViewById(R.id.btnRight)) }
        assertFalse(dialog.isShowing)
        val login = follow(LoginActivity::class.java)
        assertNull(GlobalVariable.instance.user)
        toastFrom("用户名或密码错误") { login(login, "13800000004", "123456") }
    }
}
