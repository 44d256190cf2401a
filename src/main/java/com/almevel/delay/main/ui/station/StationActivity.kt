/*
 * Lets the user join a platform service either by typing an invitation code or by reading a QR
 * code from the camera or from a gallery image. Every path ends in mViewModel.getStationInfo, and
 * the stationResult observer handles the outcome. On success it points the HTTP layer at the
 * returned url, saves the info under "station.info" and in GlobalVariable, and finishes with
 * RESULT_OK. On failure it shows a toast and, in scan mode, restarts scanning after one second.
 * isScan records which tab is shown, and isHandling stops a second decoded code from starting
 * another lookup while one is pending. Camera and storage permissions go through RxPermissions,
 * and isGetPermission lets onResume retry startScan after the user comes back from the app
 * settings screen.
 */
package com.almevel.delay.main.ui.station

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.UriUtils
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.http.api.initHttpService
import com.almevel.baselib.utils.DialogUtil
import com.almevel.baselib.utils.MmkvHelper
import com.almevel.baselib.utils.ext.subscribe
import com.almevel.baselib.utils.ext.toast
import com.almevel.delay.main.R
import com.almevel.delay.main.databinding.ActivityStationBinding
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import android.content.DialogInterface

/**
 * 平台加入界面
 */
class StationActivity :
    BaseViewModelActivity<ActivityStationBinding, StationViewModel>(),
    QRCodeView.Delegate {

    /**
     * Created in initViews and used by choosePic and startScan, so neither may run before
     * initViews.
     */
    private lateinit var rxPermissions: RxPermissions
    /**
     * Holds only the most recent startSpotDelay timer, because each call overwrites it; onStop and
     * onDestroy dispose it so a pending restart cannot fire after the activity stops.
     */
    private var disposable: Disposable? = null
    /**
     * True from the moment a decoded code is accepted until the lookup result arrives, or until
     * the blank-result branch or a delay timer clears it; while true, new decode results only
     * reschedule scanning.
     */
    private var isHandling = false
    /**
     * Set just before the app details settings screen is opened; onResume consumes it and calls
     * startScan once.
     */
    var isGetPermission = false

    /**
     * Matched in onActivityResult to recognise the result of the gallery pick started by
     * selectPic.
     */
    private val REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666

    /**
     * True while the scan tab is selected; it picks the error text in the observer, gates
     * startSpotDelay, and decides whether onStart and onStop touch the camera.
     */
    private var isScan = false

    override fun getLayoutId(): Int {
        return R.layout.activity_station
    }

    override fun initViews() {
        rxPermissions = RxPermissions(this)

        dataBinding.zbarview.setDelegate(this)
    }

    override fun initClicks() {
        // Scanning is not stopped here, but startSpot checks that the scan panel is visible, so a
        // delayed restart that fires after this switch does nothing.
        dataBinding.clCode.subscribe(scopeProvider) {
            changeIndicator(0)
            isScan = false
            dataBinding.iv11.alpha = 1.0f
            dataBinding.tv11.setTextColor(ContextCompat.getColor(this@StationActivity, R.color.color_ffffffff))
            dataBinding.iv12.alpha = 0.6f
            dataBinding.tv12.setTextColor(ContextCompat.getColor(this@StationActivity, R.color.color_99ffffff))

            dataBinding.clContentCode.visibility = View.VISIBLE
            dataBinding.clContentScan.visibility = View.GONE
        }

        // The scan panel is made visible before startScan runs, because startSpot starts the
        // camera only when that panel is visible.
        dataBinding.clScan.subscribe(scopeProvider) {
            isScan = true
            KeyboardUtils.hideSoftInput(findViewById<AppCompatEditText>(R.id.et_code))
            changeIndicator(1)
            dataBinding.iv11.alpha = 0.6f
            dataBinding.tv11.setTextColor(ContextCompat.getColor(this, R.color.color_99ffffff))
            dataBinding.iv12.alpha = 1.0f
            dataBinding.tv12.setTextColor(ContextCompat.getColor(this, R.color.color_ffffffff))

            dataBinding.clContentCode.visibility = View.GONE
            dataBinding.clContentScan.visibility = View.VISIBLE

            startScan()
        }

        // A picked image is decoded by zbarview, and its result arrives in onScanQRCodeSuccess
        // like a camera scan.
        dataBinding.clAlbum.subscribe(scopeProvider) {
            choosePic()
        }

        dataBinding.ivClose.subscribe(scopeProvider) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // Blank input only shows a toast; otherwise the text is trimmed, so " abc " is looked up
        // as "abc".
        dataBinding.btnSubmit.subscribe(scopeProvider) {
            val code = dataBinding.etCode.text
            if (!code.isNullOrBlank()) {
                mViewModel.getStationInfo(code.toString().trim())
            } else {
                toast("请输入邀请码")
            }
        }
    }

    override fun initObserver() {
        // A null, deleted or disabled result means the lookup failed. In scan mode, scanning
        // restarts after a one-second delay.
        mViewModel.stationResult.observe(this, Observer {
            // Cleared first so that every outcome, success or error, lets the next decoded code
            // start a lookup.
            isHandling = false
            if (it != null) {
                if (it.deleted) {
                    toast("平台服务已删除")
                    startSpotDelay(1)
                    return@Observer
                }
                if (!it.enabled) {
                    toast("平台服务已停用")
                    startSpotDelay(1)
                    return@Observer
                }
                // A missing url is passed to initHttpService as an empty string, and a missing
                // name falls back to a fixed default project name.
                val service = it.url ?: ""
                initHttpService(service)
                GlobalVariable.projectName = it.name ?: "课后延时服务平台"
                toast("加入平台成功，去登录")
                // The info is stored both persistently and in memory before setResult and finish,
                // so the calling screen can read it once it gets RESULT_OK.
                MmkvHelper.getInstance().putObject("station.info", it)
                GlobalVariable.instance.stationInfo = it
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                if (isScan) {
                    toast("二维码错误")
                } else {
                    toast("您输入的邀请码有误")
                }
                startSpotDelay(1)
            }
        })
    }

    /**
     * Picks an image once storage read access is granted. Below Android M, or when access is
     * already granted, it opens the picker directly. Otherwise it asks for access: a grant opens
     * the picker, while a denial either shows the settings dialog or asks again by calling
     * choosePic.
     */
    fun choosePic() {
        //先检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .`as`(AutoDispose.autoDisposable(scopeProvider))
                    .subscribe {
                        if (it) {
                            selectPic()
                        } else {
                            // After a denial, a false rationale result means the system will not
                            // show the prompt again, so the dialog sends the user to the app
                            // settings screen instead.
                            if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                DialogUtil.show("提示", "调用权限失败,请到手机的\"设置-权限管理-健安红云\"打开存储权限",
                                    "设置", "取消", this,
                                    DialogInterface.OnClickListener { _, _ ->
                                        try {
                                            // The flag is raised before launching settings and
                                            // lowered if the launch throws, so onResume retries
                                            // only when settings really opened.
                                            isGetPermission = true
                                            val intent =
                                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                            intent.data =
                                                Uri.fromParts(
                                                    "package",
                                                    "com.almevel.delay",
                                                    null
                                                )
                                            startActivity(intent)
                                        } catch (e: java.lang.Exception) {
                                            isGetPermission = false
                                            e.printStackTrace()
                                        }
                                    },
                                    DialogInterface.OnClickListener { dialog, _ ->
                                        dialog.dismiss()
                                    })
                            } else {
                                choosePic()
                            }
                        }
                    }

            }else{
                selectPic()
            }
        }else {
            selectPic()
        }
    }

    /**
     * Opens the system image picker on external images; the chosen Uri comes back through
     * onActivityResult.
     */
    fun selectPic() {
        startActivityForResult(
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ), REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY
        )
    }

    /**
     * Scanning needs camera, write and read storage access all at once; the combined RxPermissions
     * request emits true only when all three are granted.
     */
    fun startScan() {
        //先检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startSpot()
            } else {
                rxPermissions.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ).`as`(AutoDispose.autoDisposable(scopeProvider))
                    .subscribe {
                    if (it) {
                        startSpot()
                    } else {
                        val isPermission1 = shouldShowRequestPermissionRationale(
                            Manifest.permission.CAMERA
                        )
                        val isPermission2 = shouldShowRequestPermissionRationale(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        val isPermission3 = shouldShowRequestPermissionRationale(
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        // Asks again only when all three permissions can still show a rationale.
                        // For example, if the camera was denied with "don't ask again" while
                        // storage was denied normally, isPermission1 is false and the settings
                        // dialog appears.
                        if (isPermission1 && isPermission2 && isPermission3) {
                            startScan()
                        } else {
                            DialogUtil.show("提示", "调用权限失败,请到手机的\"设置-权限管理-健安红云\"打开相机、存储权限",
                                "设置", "取消", this,
                                DialogInterface.OnClickListener { _, _ ->
                                    try {
                                        isGetPermission = true
                                        val intent =
                                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        intent.data = Uri.fromParts(
                                            "package",
                                            "com.almevel.delay",
                                            null
                                        )
                                        startActivity(intent)
                                    } catch (e: java.lang.Exception) {
                                        isGetPermission = false
                                        e.printStackTrace()
                                    }
                                },
                                DialogInterface.OnClickListener { dialog, _ ->
                                    dialog.dismiss()
                                })
                        }

                    }
                }
            }
        } else {
            startSpot()
        }
    }

    /**
     * On return from the settings screen, startScan runs once more and either starts scanning or
     * asks for permissions again.
     */
    override fun onResume() {
        super.onResume()
        if (isGetPermission) {
            isGetPermission = false
            startScan()
        }
    }

    /**
     * The delay is in seconds and nothing happens in code mode, so errors there end with a toast
     * only. The timer ticks on the computation scheduler and is delivered on the main thread,
     * because startSpot touches views.
     */
    fun startSpotDelay(delay: Long) {
        if (!isScan) {
            return
        }
        disposable = Observable.timer(delay, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe {
                startSpot()
                isHandling = false
            }

    }

    /**
     * Does nothing while the scan panel is hidden, so late timers or onResume retries cannot start
     * spotting on the code tab.
     */
    fun startSpot() {
        if (dataBinding.clContentScan.visibility == View.VISIBLE) {
            Timber.e("开始扫描")
            dataBinding.zbarview.startSpotAndShowRect()
        }
    }

    /**
     * A 200 ms pulse marks the moment a decoded code is accepted for lookup.
     */
    private fun vibrate() {
        val vibrator =
            getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

    /**
     * 切换输入方式
     * @param position 0-邀请码，1-扫码
     */
    private fun changeIndicator(position: Int) {
        // Position 1 moves the indicator by half the screen width, for example 540f on a 1080 px
        // wide screen; any other value returns it to 0.
        when (position) {
            1 -> moveIndicator(ScreenUtils.getScreenWidth() / 2f)
            else -> moveIndicator(0f)
        }
    }

    /**
     * 菜单选择动画
     * @param value 动画结束时控件左边缘相对其初始位置的偏移值
     */
    private fun moveIndicator(value: Float) {
        // Clears any view animation, then runs a 300 ms translationX animation to the target
        // offset.
        with(dataBinding.ivIndicator) {
            clearAnimation()
            animate().translationX(value).setDuration(300).start()
        }
    }

    /**
     * Pairs with onStop: when the user was on the scan tab, spotting resumes each time the
     * activity becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        if (isScan) {
            dataBinding.zbarview.startSpotAndShowRect()
        }
    }

    override fun onStop() {
        // Cancels any pending delayed restart so the camera is not started again after this method
        // stops it.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        if (isScan) {
            dataBinding.zbarview.stopCamera() // 关闭摄像头预览，并且隐藏扫描框
            dataBinding.zbarview.stopSpotAndHiddenRect()
        }
        super.onStop()
    }

    /**
     * Only a successful pick with the gallery request code is handled; cancelled picks and other
     * request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
            val uri = data?.data
            if (uri != null) {
                // The picked image is resolved to a file path. If no file can be resolved, no
                // decode is attempted.
                val file = UriUtils.uri2File(uri)
                if (file != null) {
                    dataBinding.zbarview.decodeQRCode(file.absolutePath)
                }
            }
        }
    }

    /**
     * The pending timer is disposed before zbarview is released, so a late tick cannot reach a
     * destroyed view.
     */
    override fun onDestroy() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        dataBinding.zbarview.onDestroy()
        super.onDestroy()
    }

    /**
     * Receives results from both the camera and gallery decodes. Spotting stops first, and if a
     * lookup is already pending this result is dropped and scanning restarts after one second.
     */
    override fun onScanQRCodeSuccess(result: String?) {
        dataBinding.zbarview.stopSpot()
        Timber.e(result ?: "---")
        if (isHandling) {
            startSpotDelay(1)
            return
        }
        // Set before the lookup so that decodes arriving meanwhile take the isHandling branch
        // above.
        isHandling = true
        vibrate()
        // A blank result shows an error and returns without calling the view model; nothing is
        // being looked up, so the next image or scan is handled, and scanning restarts.
        if (result == null || result.isBlank()) {
            isHandling = false
            toast("二维码错误")
            startSpotDelay(1)
            return
        }
        // The raw decoded text is sent untrimmed, unlike typed codes; the reply reaches the
        // stationResult observer, which clears isHandling.
        mViewModel.getStationInfo(result)
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        //环境光线亮度变化时不做处理
    }

    /**
     * A camera open failure is only logged; the user sees no message and the scan panel stays as
     * it is.
     */
    override fun onScanQRCodeOpenCameraError() {
        Timber.e("---1")
    }
}
