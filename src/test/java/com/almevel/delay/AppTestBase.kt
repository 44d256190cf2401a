package com.almevel.delay

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.almevel.baselib.base.AppManager
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.http.CookieInterceptor
import com.almevel.delay.main.ui.HomeActivity
import com.almevel.delay.main.ui.LoginActivity
import com.almevel.delay.main.ui.station.StationActivity
import com.almevel.delay.server.DelayServer
import com.blankj.utilcode.util.Utils
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Runs the app in Robolectric against the replacement backend (stubs/server) on loopback.
 * The backend starts once per JVM; its state is reloaded from the seed before every test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    companion object {
        val server: DelayServer by lazy {
            DelayServer().apply {
                start()
                System.setProperty("delay.commonUrl", url)
            }
        }
    }

    @Before
    fun resetAppAndBackend() {
        // On Android utilcode's provider (manifest) does this before the app starts; Robolectric creates no providers.
        Utils.init(RuntimeEnvironment.getApplication())
        server.reset()
        GlobalVariable.instance.user = null
        GlobalVariable.instance.stationInfo = null
        CookieInterceptor.token = null
        AppManager.getInstance().finishAllActivity()
    }

    private val launched = ArrayList<ActivityController<*>>()

    /** Destroys the test's screens, as Android does once they finish, so they observe nothing in later tests. */
    @After
    fun destroyScreens() {
        launched.asReversed().forEach { it.close() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [cond] holds: the backend answers on OkHttp's threads. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 8000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Lets the app run for [ms]: answers from the backend arrive and are shown. */
    fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun waitForToast(text: String) = waitFor("toast \"$text\" (latest: ${ShadowToast.getTextOfLatestToast()})") {
        ShadowToast.showedToast(text)
    }

    /** Runs [action] and waits for the toast [text] it gives (earlier toasts do not count). */
    fun toastFrom(text: String, action: () -> Unit) {
        ShadowToast.reset()
        action()
        waitForToast(text)
    }

    private val lastTap = HashMap<View, Long>()

    /**
     * Taps [v] as a user does: the app's click streams drop a second tap on the same view within 500 ms (throttleFirst).
     * Nothing runs after the tap, so a test can look at what it started before the looper idles.
     */
    fun tap(v: View) {
        settle(maxOf(0L, (lastTap[v] ?: 0L) + 600 - System.currentTimeMillis()))
        v.performClick()
        lastTap[v] = System.currentTimeMillis()
    }

    /** The showing dialog whose texts include [text], or null. */
    fun dialogWith(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && visibleTexts(it.window!!.decorView).contains(text) }

    fun waitDialog(text: String): Dialog {
        waitFor("dialog with \"$text\"") { dialogWith(text) != null }
        return dialogWith(text)!!
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val i = intent ?: Intent(RuntimeEnvironment.getApplication(), cls)
        val controller = Robolectric.buildActivity(cls, i.setClassName(RuntimeEnvironment.getApplication(), cls.name))
        launched += controller
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Recreates [activity] as a rotation does (its view models are kept); answers the new screen. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(activity: T): T {
        val controller = launched.first { it.get() === activity } as ActivityController<T>
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /** The next activity the app started (from any context), or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Waits for the app to start [cls] and launches it as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(cls: Class<T>): T {
        var intent: Intent? = null
        waitFor("start of ${cls.simpleName}") {
            while (intent?.component?.className != cls.name) intent = nextStarted() ?: return@waitFor false
            true
        }
        return launch(cls, intent)
    }

    /** Joins a platform by invite code through StationActivity, as a user does. */
    fun joinPlatform(code: String = "123456"): StationActivity {
        val station = launch(StationActivity::class.java)
        station.dataBinding.etCode.setText(code)
        station.dataBinding.btnSubmit.performClick()
        return station
    }

    /** Joins the seed's platform and logs in through LoginActivity; answers the home screen the app opens. */
    fun loginAs(phone: String, password: String = "123456"): HomeActivity {
        val station = joinPlatform()
        waitFor("platform joined") { station.isFinishing }
        login(launch(LoginActivity::class.java), phone, password)
        return follow(HomeActivity::class.java)
    }

    /** Fills in the login form as a user does and taps 登录. */
    fun login(login: LoginActivity, phone: String, password: String) {
        login.dataBinding.userPhone.setText(phone)
        login.dataBinding.userPass.setText(password)
        login.dataBinding.agreementRb.isChecked = true
        tap(login.dataBinding.loginSubmitBtn)
    }

    /** The texts of the visible TextViews below [root], in layout order. */
    fun visibleTexts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
