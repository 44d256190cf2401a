/*
 * Settings screen that shows the app version and project name and wires each row to an action:
 * logout, password change, platform switch, about page and update check. The update check goes
 * through the view model's checkVersion, whose versionResult the observer compares with the
 * installed version code. A newer version opens a dialog, which can force the update when the
 * installed code is below a minimum. Accepting the dialog downloads the apk with XUpdate into the
 * internal cache, showing a progress dialog, and then starts installation.
 */
package com.almevel.delay.main.ui.setting

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PathUtils
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.base.logout
import com.almevel.baselib.bean.VersionResultMumu
import com.almevel.baselib.utils.DisplayUtil
import com.almevel.baselib.utils.HProgressDialogUtils
import com.almevel.baselib.utils.VersionUtil
import com.almevel.baselib.utils.ext.dp
import com.almevel.baselib.utils.ext.subscribe
import com.almevel.baselib.utils.ext.toast
import com.almevel.baselib.utils.navigation
import com.almevel.baselib.view.dialog.CancelServiceDialog
import com.almevel.baselib.view.dialog.OnDialogClickListener
import com.almevel.delay.main.R
import com.almevel.delay.main.databinding.ActivityStudentSettingBinding
import com.almevel.delay.main.databinding.DialogCheckVersionLayoutBinding
import com.almevel.delay.main.ui.about.AboutActivity
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate._XUpdate
import com.xuexiang.xupdate.service.OnFileDownloadListener
import java.io.File
import kotlin.math.roundToInt
import kotlin.system.exitProcess

/**
 * @Description 设置
 */
@Route(path = "/main/setting/setting")
class SettingActivity : BaseViewModelActivity<ActivityStudentSettingBinding, SettingViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_student_setting
    }

    override fun initViews() {
        initToolBar("设置")
        //版本号 projectName
        dataBinding.versionTv.text = "v " + VersionUtil.getVersion(this)
        dataBinding.tvStation.text = GlobalVariable.projectName
    }

    override fun initClicks() {

        // Logout happens only after confirmation; onClose takes no action, so the user stays
        // logged in.
        dataBinding.btnLogout.subscribe(scopeProvider) {
            val cancelServiceDialog = CancelServiceDialog(this, "您是否确认退出登录？")
            cancelServiceDialog.setOnDialogClickListener(object : OnDialogClickListener {
                override fun onClose() {

                }

                override fun onConfirm(dialog: Dialog?) {
                    dialog?.dismiss()
                    //退出登录
                    logout()
                }

            })
            cancelServiceDialog.show()
        }


        dataBinding.clPass.subscribe(scopeProvider) {
            navigation("/main/setting/changePassword")
        }

        dataBinding.clStation.subscribe(scopeProvider) {
            val cancelServiceDialog = CancelServiceDialog(this, "您是否确认切换到其他平台？")
            cancelServiceDialog.setOnDialogClickListener(object : OnDialogClickListener {
                override fun onClose() {

                }

                // Same confirmation flow as the logout button, differing only in passing true to
                // logout.
                override fun onConfirm(dialog: Dialog?) {
                    dialog?.dismiss()
                    //退出登录
                    logout(true)
                }

            })
            cancelServiceDialog.show()
        }
        dataBinding.clAbout.subscribe(scopeProvider) {
            val intent = Intent(this, AboutActivity::class.java)
            startActivity(intent)
        }

        //检查更新
        dataBinding.clCheck.subscribe(scopeProvider) {
            mViewModel.checkVersion()
        }

    }


    override fun initObserver() {
        // A null result and a versionNo not above the installed code both give the latest-version
        // toast. For example, with installed code 12, versionNo 13 opens the update dialog and
        // versionNo 12 shows the toast.
        mViewModel.versionResult.observe(this) {
            if (it != null) {
                val currentCode = VersionUtil.getVersionCode(this)
                if (currentCode < it.versionNo) {
                    update(it)
                } else {
                    toast("当前已是最新版本")
                }
            } else {
                toast("当前已是最新版本")
            }
        }
    }

    /**
     * Builds the update dialog from the server's version data and decides whether it is forced.
     */
    private fun update(data: VersionResultMumu) {
        val dialog = Dialog(this, R.style.dialog)
        val headImgBinding = DialogCheckVersionLayoutBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(headImgBinding.root)
        //获得dialog的window窗口
        val window = dialog.window
        //设置dialog在屏幕中间
        window?.setGravity(Gravity.CENTER)
        //设置窗口高度为包裹内容
        window?.setLayout(DisplayUtil.getScreenWidthDp(this).dp * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT)

        headImgBinding.titleTv.text = "版本升级"
        headImgBinding.versionDesTv.text = data.versionRemark
        //设置不可取消
        dialog.setCancelable(false)
        val currentCode = VersionUtil.getVersionCode(this)
        // The update is forced when the installed code is below versionMixno. For example,
        // installed 10 with versionMixno 11 turns cancel into exit, and because the dialog is not
        // cancelable, back cannot skip it.
        if (currentCode < data.versionMixno) {
            headImgBinding.cancelBtn.text = "退出应用"
        }

        headImgBinding.cancelBtn.setOnClickListener {
            // Uses the currentCode captured when the dialog was built, matching the label chosen
            // above.
            if (currentCode<data.versionMixno) {
                exitProcess(0) //将进程退出
            } else
            dialog.dismiss()
        }
        headImgBinding.sureBtn.setOnClickListener {
            // downloadUrl is asserted non-null, so a missing URL throws here when the user
            // accepts.
            startDownload(data.downloadUrl!!)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun startDownload(url: String) {
        // The apk is cached in the app's internal cache directory.
        val updateService = XUpdate.newBuild(this)
            .apkCacheDir(PathUtils.getInternalAppCachePath())
            .build()
        updateService.download(url, object : OnFileDownloadListener {
            override fun onStart() {
                HProgressDialogUtils.showHorizontalProgressDialog(this@SettingActivity, "下载进度", false)
            }

            override fun onProgress(progress: Float, total: Long) {
                // The progress value is multiplied by 100 and rounded, so 0.456 shows as 46.
                HProgressDialogUtils.setProgress((progress * 100).roundToInt())
            }

            override fun onCompleted(file: File): Boolean {
                HProgressDialogUtils.cancel()
                toast("apk下载完毕，文件路径：" + file.path)
                // Installation is started here directly, right after the progress dialog closes.
                _XUpdate.startInstallApk(this@SettingActivity, file);
                return false
            }

            // A failed download closes the progress dialog and shows the throwable's message. The
            // update dialog has already been dismissed by then.
            override fun onError(throwable: Throwable) {
                HProgressDialogUtils.cancel()
                toast("apk下载失败：" + throwable.message)
            }
        })
    }

}
