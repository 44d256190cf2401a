package com.almevel.delay.settings

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.almevel.delay.AppTestBase
import com.almevel.delay.main.ui.HomeActivity
import com.almevel.delay.main.ui.LoginActivity
import com.almevel.delay.main.ui.setting.SettingActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Helpers of the settings tests: the way to the settings screen, throttled taps, dialogs, toasts. */
abstract class SettingsBase : AppTestBase() {

    private var lastTap = 0L

    /** A user's tap: the app's click handlers drop a second click within 500 ms, so taps are spaced. */
    fun tap(v: View) {
        settle(maxOf(0L, lastTap + 550 - System.currentTimeMillis()))
        v.performClick()
        lastTap = System.currentTimeMillis()
        settle(50)
    }

    fun findText(root: View, text: String): TextView? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Home → tab 我的 → 设置, as a user goes. */
    fun openSettings(home: HomeActivity): SettingActivity {
        val decor = home.window.decorView
        waitFor("tab 我的") { findText(decor, "我的") != null && findText(decor, "设置") != null }
        tap(findText(decor, "我的")!!.parent as View)
        val entry = findText(decor, "设置")!!
        tap(if (entry.hasOnClickListeners()) entry else entry.parent as View)
        return follow(SettingActivity::class.java)
    }

    /** The showing dialog whose texts include [text]. */
    fun dialogWith(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && visibleTexts(it.window!!.decorView).contains(text) }

    fun waitDialog(text: String): Dialog {
        waitFor("dialog with \"$text\"") { dialogWith(text) != null }
        return dialogWith(text)!!
    }

    /** Runs [action] and waits for the toast [text] it gives (earlier toasts forgotten). */
    fun expectToast(text: String, action: () -> Unit) {
        ShadowToast.reset()
        action()
        waitForToast(text)
    }

    fun login(login: LoginActivity, phone: String, password: String) {
        login.dataBinding.userPhone.setText(phone)
        login.dataBinding.userPass.setText(password)
        login.dataBinding.agreementRb.isChecked = true
        tap(login.dataBinding.loginSubmitBtn)
    }
}
