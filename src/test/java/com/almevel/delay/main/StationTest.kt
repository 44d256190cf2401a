/*
 * Joins a platform from StationActivity, opened from the login screen, in two ways: by typing an
 * invite code and by picking a QR image from the gallery. Each rejected code must leave the picker
 * open and nothing cached. A good code must cache the station, set the in-memory station URL to
 * the test server and finish the picker with RESULT_OK. The login screen then gets that result by
 * hand and must show the platform name. The QR images are drawn into PNG files under the app's
 * cache directory and handed back as the gallery's answer.
 */
package com.almevel.delay.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.bean.StationInfoResult
import com.almevel.baselib.utils.MmkvHelper
import com.almevel.delay.AppTestBase
import com.almevel.delay.main.ui.LoginActivity
import com.almevel.delay.main.ui.station.StationActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** M2 (invite code) and M3 (QR image from the gallery) in StationActivity, opened from the login screen. */
class StationTest : AppTestBase() {

    private val name = "示范区课后延时服务平台"

    private fun openPicker(login: LoginActivity): StationActivity {
        tap(login.dataBinding.tvChangeStation)
        return follow(StationActivity::class.java)
    }

    /**
     * The persisted station under "station.info"; it stays null until a join succeeds.
     */
    private fun cached() = MmkvHelper.getInstance().getObject("station.info", StationInfoResult::class.java)

    /**
     * Each submit waits for its own toast, so the attempts run one after another on the same open
     * screen.
     */
    private fun submit(station: StationActivity, code: String, toast: String) {
        station.dataBinding.etCode.setText(code)
        tap(station.dataBinding.btnSubmit)
        waitForToast(toast)
    }

    @Test
    fun joinByInviteCode() {
        val login = launch(LoginActivity::class.java)
        val station = openPicker(login)
        // A code of spaces only counts as empty input.
        submit(station, "  ", "请输入邀请码")
        submit(station, "999999", "您输入的邀请码有误")
        submit(station, "222222", "平台服务已删除")
        submit(station, "333333", "平台服务已停用")
        // After four rejected codes, the screen is still open and neither the cache nor memory
        // holds a station.
        assertFalse(station.isFinishing)
        assertNull(cached())
        assertNull(GlobalVariable.instance.stationInfo)

        // The surrounding spaces are trimmed: the cached code below is "123456".
        submit(station, " 123456 ", "加入平台成功，去登录")
        assertTrue(station.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(station).resultCode)
        assertEquals("123456", cached()?.code)
        assertEquals(server.url, GlobalVariable.instance.stationInfo?.url)

        // Robolectric does not pass the picker's result on by itself, so the login screen is given
        // RESULT_OK directly.
        shadowOf(login).receiveResult(Intent(login, StationActivity::class.java), Activity.RESULT_OK, null)
        assertEquals(name, login.dataBinding.topNameTv.text.toString())
    }

    /** A PNG file holding [text] as a QR code, or a blank image when [text] is null. */
    private fun image(text: String?): Uri {
        val size = 240
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        // The matrix is null for a blank image, so every pixel below turns white and the scan
        // finds no code.
        val matrix = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, size, size) }
        for (x in 0 until size) for (y in 0 until size)
            bitmap.setPixel(x, y, if (matrix?.get(x, y) == true) Color.BLACK else Color.WHITE)
        // The file name carries the text, so each image gets its own file; the blank one is named
        // "none".
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "qr-${text ?: "none"}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Taps 相册 and answers the gallery pick with [uri]. */
    private fun pick(station: StationActivity, uri: Uri) {
        tap(station.dataBinding.clAlbum)
        // Takes the gallery intent off the queue, so the next pick starts from an empty queue.
        val pickIntent = shadowOf(station).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pickIntent.intent.action)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pickIntent.intent.data)
        shadowOf(station).receiveResult(pickIntent.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun joinFromQrImageInGallery() {
        val login = launch(LoginActivity::class.java)
        val station = openPicker(login)
        // The storage permission is asked before the gallery opens.
        tap(station.dataBinding.clAlbum)
        val asked = shadowOf(station).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Drains any activity started before the permission was granted, so only the intent
        // started after the grant is checked.
        while (shadowOf(station).nextStartedActivityForResult != null) Unit
        // 0 is PackageManager.PERMISSION_GRANTED, which answers the request as granted.
        station.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))
        settle(50)
        // Peek leaves the intent queued, so the first pick below consumes it.
        assertEquals(Intent.ACTION_PICK, shadowOf(station).peekNextStartedActivityForResult()?.intent?.action)

        // An image without a code, then (same screen) one of a deleted platform's code, then the good one.
        pick(station, image(null))
        waitForToast("二维码错误")
        pick(station, image("222222"))
        waitForToast("平台服务已删除")
        assertFalse(station.isFinishing)
        pick(station, image("123456"))
        waitForToast("加入平台成功，去登录")
        // The picker may finish after the toast, so this waits instead of asserting at once.
        waitFor("picker closed") { station.isFinishing }
        assertEquals("123456", cached()?.code)
        shadowOf(login).receiveResult(Intent(login, StationActivity::class.java), Activity.RESULT_OK, null)
        assertEquals(name, login.dataBinding.topNameTv.text.toString())
    }
}
