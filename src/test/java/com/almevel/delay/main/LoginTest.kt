/*
 * Drives LoginActivity against the test backend through each refusal before a successful login: no
 * platform chosen, agreement not ticked, an empty field and a wrong password. It then checks that
 * the agreement links in the login text and on the about screen open WebViewActivity on the
 * expected page and title. It also checks that a recreated web screen reloads its page. The submit
 * helper fills the form and goes through tap, which spaces out repeated taps on the button.
 */
package com.almevel.delay.main

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import android.webkit.WebView
import com.almevel.baselibrary.R as LibR
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.bean.LoginResult
import com.almevel.baselib.http.api.initHttpService
import com.almevel.baselib.utils.MmkvHelper
import com.almevel.baselib.utils.ext.sp
import com.almevel.baselib.view.webview.WebViewActivity
import com.almevel.delay.AppTestBase
import com.almevel.delay.main.ui.HomeActivity
import com.almevel.delay.main.ui.LoginActivity
import com.almevel.delay.main.ui.about.AboutActivity
import com.almevel.delay.main.ui.station.StationActivity
import android.app.Activity
import android.content.Intent
import android.animation.ObjectAnimator
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** M4 (log in) and M5 (agreement pages). */
class LoginTest : AppTestBase() {

    private fun LoginActivity.submit(phone: String, pass: String, agreed: Boolean) {
        dataBinding.userPhone.setText(phone)
        dataBinding.userPass.setText(pass)
        dataBinding.agreementRb.isChecked = agreed
        tap(dataBinding.loginSubmitBtn)
    }

    @Test
    fun logIn() {
        initHttpService("http://127.0.0.1:1/")     // not yet pointed at any platform
        val login = launch(LoginActivity::class.java)

        // No platform: the picker opens, whatever else is filled in.
        login.submit("13800000001", "123456", true)
        waitForToast("请选择平台服务")
        val station = follow(StationActivity::class.java)
        station.dataBinding.etCode.setText("123456")
        tap(station.dataBinding.btnSubmit)
        waitFor("platform joined") { station.isFinishing }
        // follow launched StationActivity on its own controller, not for a result, so its
        // RESULT_OK is delivered to login by hand.
        shadowOf(login).receiveResult(Intent(login, StationActivity::class.java), Activity.RESULT_OK, null)

        // Agreement not ticked: its message and the shake of the agreement text.
        login.submit("13800000001", "123456", false)
        // Checked straight after the tap, before waitForToast idles the looper and lets the shake
        // run to its end.
        assertTrue("shake", shaking(login.dataBinding.agreementTv))
        waitForToast("请先勾选并同意《用户服务协议》和《用户隐私协议》")
        tap(login.dataBinding.agreementView)       // a tap on the agreement row ticks it
        assertTrue(login.dataBinding.agreementRb.isChecked)

        // An empty phone with the agreement ticked fails on the empty-field check.
        login.submit("", "123456", true)
        waitForToast("账号或密码不能为空")
        login.submit("13800000001", "654321", true)
        waitForToast("用户名或密码错误")
        // Neither failed attempt leaves a logged-in user.
        assertNull(GlobalVariable.instance.user)

        login.submit("13800000001", "123456", true)
        follow(HomeActivity::class.java)
        assertTrue(login.isFinishing)
        // 1001 is the seed's user for this phone; the user is also stored under login.user.info
        // and a token under login.user.token.
        assertEquals("1001", GlobalVariable.instance.user?.userId)
        assertEquals("张小明", MmkvHelper.getInstance().getObject("login.user.info", LoginResult::class.java)?.userName)
        assertTrue(sp.getString("login.user.token").isNotEmpty())
    }

    /** True while an ObjectAnimator moves [view] (Robolectric runs a whole animation in one frame, so look before idling). */
    private fun shaking(view: View): Boolean {
        // Reads AnimationHandler's private list of frame callbacks through reflection on its
        // getInstance object; a running ObjectAnimator is in that list, and the is-check skips
        // null entries.
        val handler = Class.forName("android.animation.AnimationHandler")
        val callbacks = handler.getDeclaredField("mAnimationCallbacks").apply { isAccessible = true }
            .get(handler.getMethod("getInstance").invoke(null)) as List<*>
        return callbacks.any { it is ObjectAnimator && it.target === view }
    }

    /** Opens the WebViewActivity the app started and checks its page and title. */
    private fun assertWebPage(url: String, title: String): WebViewActivity {
        val web = follow(WebViewActivity::class.java)
        val wv = web.findViewById<WebView>(LibR.id.wv)
        assertEquals(url, shadowOf(wv).lastLoadedUrl)
        // Robolectric loads no page, so the page-finished callback is fired by hand before the
        // title is checked.
        shadowOf(wv).webViewClient.onPageFinished(wv, url)
        assertEquals(title, web.findViewById<TextView>(LibR.id.tbTitle).text.toString())
        return web
    }

    @Test
    fun agreementLinksOpenWebView() {
        val login = launch(LoginActivity::class.java)
        val text = login.dataBinding.agreementTv.text as Spanned
        // Sorted by start so that links[0] is the first link in the text.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("《用户服务协议》", "《用户隐私协议》"),
            links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        links[0].onClick(login.dataBinding.agreementTv)
        // After a recreate, the new WebView must have loaded the same URL again.
        val rotated = recreate(assertWebPage("http://static.docs.example/websit/contract.html", "用户服务协议"))
        assertEquals("http://static.docs.example/websit/contract.html", shadowOf(rotated.findViewById<WebView>(LibR.id.wv)).lastLoadedUrl)
        links[1].onClick(login.dataBinding.agreementTv)
        assertWebPage("http://static.docs.example/websit/privacy.html", "用户隐私协议")

        // The about screen's links use a different host from the login text's links, and both are
        // asserted.
        val about = launch(AboutActivity::class.java)
        tap(about.dataBinding.clUserAgreement)
        assertWebPage("http://static.vendor.example/websit/contract.html", "用户服务协议")
        tap(about.dataBinding.clPrivacyAgreement)
        assertWebPage("http://static.vendor.example/websit/privacy.html", "用户隐私协议")
    }
}
