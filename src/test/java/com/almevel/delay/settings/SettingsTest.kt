/*
 * Tests the settings screen, reached through SettingsBase.openSettings after a login. Logout and
 * platform switch each show a confirm dialog; cancelling must leave the user and the screen in
 * place. Confirming must clear the user and open login, with the "station" extra deciding whether
 * login goes on to the platform picker. The update check reads version data that the test server
 * can change with setVersion. Depending on that data, it shows a toast, an optional dialog or a
 * dialog whose cancel button exits the app. Accepting the update downloads the APK and starts the
 * installer.
 */
package com.almevel.delay.settings

import android.app.ProgressDialog
import android.content.Intent
import android.widget.TextView
import com.almevel.baselib.base.GlobalVariable
import com.almevel.delay.main.R
import com.almevel.delay.main.ui.LoginActivity
import com.almevel.delay.main.ui.station.StationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipFile

class SettingsTest : SettingsBase() {

    /** M7: version and platform shown; 退出登录 asks first (closing does nothing), then logs out to login. */
    @Test
    fun settingsShowVersionAndPlatformAndLogOutAfterConfirm() {
        val settings = openSettings(loginAs("13800000001"))
        // The shown version is "v 1.0.0"; the server's newer version is what the update tests
        // offer.
        assertEquals("v 1.0.0", settings.dataBinding.versionTv.text.toString())
        assertEquals("示范区课后延时服务平台", settings.dataBinding.tvStation.text.toString())

        tap(settings.dataBinding.btnLogout)
        var dialog = waitDialog("您是否确认退出登录？")
        tap(dialog.findViewById(R.id.cancel_service_cancel_btn))
        assertFalse(dialog.isShowing)
        assertFalse(settings.isFinishing)
        // Cancelling leaves the logged-in user in memory.
        assertNotNull(GlobalVariable.instance.user)

        tap(settings.dataBinding.btnLogout)
        dialog = waitDialog("您是否确认退出登录？")
        tap(dialog.findViewById(R.id.cancel_service_confirm_btn))
        assertTrue(settings.isFinishing)
        assertNull(GlobalVariable.instance.user)
        val login = follow(LoginActivity::class.java)
        // Logout passes station=false (the default of true would fail here), so login opens no
        // picker and keeps showing the cached platform name.
        assertFalse(login.intent.getBooleanExtra("station", true))
        settle(300)
        assertNull("no platform picker", nextStarted())
        assertEquals("示范区课后延时服务平台", login.dataBinding.topNameTv.text.toString())
    }

    /** M7: 切换平台 asks first (closing does nothing), then logs out to login, which opens the platform picker. */
    @Test
    fun switchPlatformAsksThenOpensPicker() {
        val settings = openSettings(loginAs("13900000001"))
        tap(settings.dataBinding.clStation)
        var dialog = waitDialog("您是否确认切换到其他平台？")
        tap(dialog.findViewById(R.id.cancel_service_cancel_btn))
        assertFalse(dialog.isShowing)
        assertFalse(settings.isFinishing)

        tap(settings.dataBinding.clStation)
        dialog = waitDialog("您是否确认切换到其他平台？")
        tap(dialog.findViewById(R.id.cancel_service_confirm_btn))
        assertNull(GlobalVariable.instance.user)
        val login = follow(LoginActivity::class.java)
        // A platform switch passes station=true, which makes login open StationActivity next.
        assertTrue(login.intent.getBooleanExtra("station", false))
        follow(StationActivity::class.java)
    }

    /** M8: a newer version shows the dialog with its remark; 升级 downloads the APK (progress) and starts the installer. */
    @Test
    fun updateDownloadsApkAndHandsItToInstaller() {
        val settings = openSettings(loginAs("13800000001"))
        tap(settings.dataBinding.clCheck)
        var dialog = waitDialog("版本升级")
        // The dialog shows the server's remark text verbatim, line break included.
        assertTrue(visibleTexts(dialog.window!!.decorView).contains("1. 新增服务评价\n2. 修复已知问题"))
        val cancel = dialog.findViewById<TextView>(R.id.cancel_btn)
        // An optional update has a cancel button that is not labelled 退出应用.
        assertFalse(cancel.text.toString() == "退出应用")
        tap(cancel)
        assertFalse(dialog.isShowing)
        assertNull(nextStarted())

        tap(settings.dataBinding.clCheck)
        dialog = waitDialog("版本升级")
        tap(dialog.findViewById(R.id.sure_btn))
        assertFalse(dialog.isShowing)
        var install: Intent? = null
        waitFor("installer started") {
            // Consumes started intents until one is ACTION_VIEW. If the queue empties first, it
            // returns false so waitFor tries again later.
            while (install?.action != Intent.ACTION_VIEW) install = nextStarted() ?: return@waitFor false
            true
        }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The installer intent carries a file URI, so its path opens the downloaded file directly.
        val apk = File(install!!.data!!.path!!)
        // The served APK is a zip whose manifest entry holds only plain text, which identifies
        // this download.
        ZipFile(apk).use { z ->
            assertEquals("versionName=1.1.0 versionCode=2",
                z.getInputStream(z.getEntry("AndroidManifest.xml")).readBytes().toString(Charsets.UTF_8))
        }
        assertTrue(ShadowToast.showedToast("apk下载完毕，文件路径：" + apk.path))
        // The progress dialog is found among all dialogs shown; at the end it must read 100 and be
        // closed.
        val progress = ShadowDialog.getShownDialogs().filterIsInstance<ProgressDialog>().last()
        assertEquals(100, progress.progress)
        assertFalse(progress.isShowing)
    }

    /** M8: not newer → "当前已是最新版本" and no dialog; below versionMixno → the dialog offers 退出应用. */
    @Test
    fun checkUpdateUpToDateOrForced() {
        val settings = openSettings(loginAs("13800000001"))
        // With these server values, the check finds nothing newer and shows only a toast.
        server.setVersion(1, 0)
        toastFrom("当前已是最新版本") { tap(settings.dataBinding.clCheck) }
        waitFor("loading closed") { dialogWith("加载中...") == null }
        assertNull(dialogWith("版本升级"))

        // With these values, the installed version counts as too old, so cancel becomes 退出应用.
        server.setVersion(3, 2)
        tap(settings.dataBinding.clCheck)
        val dialog = waitDialog("版本升级")
        assertEquals("退出应用", dialog.findViewById<TextView>(R.id.cancel_btn).text.toString())
    }
}
