/*
 * Runs the login screen: a submit press checks, in order, that a usable station is in memory, that
 * the agreement box is ticked and that both fields hold text, and only then calls the view model's
 * login. Each login result is stored in GlobalVariable and in MMKV, after which HomeActivity opens
 * and this screen finishes. At start the screen either opens StationActivity straight away or asks
 * the view model to refresh the stored station, whose result initObserver applies.
 * changeSubmitState keeps the submit button's enabled flag in step with the two fields, and the
 * click handler reads that flag to choose between logging in and showing the empty-field message.
 */
package com.almevel.delay.main.ui

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.base.logout
import com.almevel.baselib.bean.StationInfoResult
import com.almevel.baselib.http.api.initHttpService
import com.almevel.baselib.utils.MmkvHelper
import com.almevel.baselib.utils.ext.dp
import com.almevel.baselib.utils.ext.subscribe
import com.almevel.baselib.utils.ext.toast
import com.almevel.baselib.view.webview.WebViewActivity
import com.almevel.delay.main.R
import com.almevel.delay.main.databinding.ActivityLoginUiBinding
import com.almevel.delay.main.ui.station.StationActivity

/**
 *@描述        登录
 */
@Route(path = "/main/login")
class LoginActivity :
    BaseViewModelActivity<ActivityLoginUiBinding, LoginViewModel>() {
    /**
     * Request code for every StationActivity launch here; onActivityResult reacts only when this
     * code returns with RESULT_OK.
     */
    private val codeChangeStation = 11
    override fun getLayoutId() = R.layout.activity_login_ui

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置状态栏透明
        ImmersionBar.with(this).transparentStatusBar().init()
        // Registers the loginResult observer once per creation, bound to this activity's
        // lifecycle.
        loginSubmitEvent()
    }

    private fun loginSubmitEvent() {
        mViewModel.loginResult.observe(this) {
            GlobalVariable.instance.user = it

            // Stored under this key as well as in memory, so the user is kept past the end of this
            // screen.
            MmkvHelper.getInstance().putObject("login.user.info", it)
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            // Finishing removes the login screen from the back stack, so Back from HomeActivity
            // does not return here.
            finish()
        }

    }

    @SuppressLint("CheckResult")
    override fun initViews() {

        // With the "station" extra set to true the picker opens at once and no refresh runs;
        // otherwise the stored station code, or null when no station is held, is sent for refresh
        // and the answer arrives in initObserver.
        if (intent.getBooleanExtra("station", false))
            startActivityForResult(
                Intent(this, StationActivity::class.java),
                codeChangeStation
            )
        else {
            mViewModel.getStationInfo(GlobalVariable.instance.stationInfo?.code)
        }

        // Shows the cached project name first; initObserver and onActivityResult overwrite it once
        // a station is known.
        dataBinding.topNameTv.text = GlobalVariable.projectName
        showAgreementView()
        dataBinding.loginSubmitBtn.subscribe(scopeProvider, {

            val userPhone = dataBinding.userPhone.text.toString().trim()
            val userPass = dataBinding.userPass.text.toString().trim()

            // Recomputes the enabled flag just before it is read below, so the check matches the
            // current text even if no text or focus event has fired.
            changeSubmitState()

            // A station that initObserver marked deleted or disabled is still kept in memory, so
            // this check catches it and sends the user to the picker instead of logging in.
            if (GlobalVariable.instance.stationInfo == null || !GlobalVariable.instance.stationInfo!!.enabled || GlobalVariable.instance.stationInfo!!.deleted) {
                toast("请选择平台服务")
                startActivityForResult(
                    Intent(this, StationActivity::class.java),
                    codeChangeStation
                )
                return@subscribe
            }
            if (!dataBinding.agreementRb.isChecked) {
                // Shakes the agreement text before the toast so the user sees which control
                // blocked the login.
                showNode()
                toast("请先勾选并同意《用户服务协议》和《用户隐私协议》")
                return@subscribe
            }
            // This flag is set by changeSubmitState and is true only when neither field is empty.
            if (dataBinding.loginSubmitBtn.isEnabled) {
                //请求登录接口
                mViewModel.login(userPhone,userPass)
            } else {
                toast("账号或密码不能为空")
            }
        })

        // Focus changes also recompute the button state and swap the field icon between two
        // drawables, one for focused and one for unfocused.
        dataBinding.userPhone.setOnFocusChangeListener { _, hasFocus ->
            changeSubmitState()
            if (hasFocus) {
                dataBinding.userImage.setImageResource(R.drawable.icon_login_user_p)
            } else {
                dataBinding.userImage.setImageResource(R.drawable.icon_login_user_n)
            }
        }

        dataBinding.userPass.setOnFocusChangeListener { _, hasFocus ->
            changeSubmitState()
            if (hasFocus) {
                dataBinding.passdwordImage.setImageResource(R.drawable.icon_login_pwd_p)
            } else {
                dataBinding.passdwordImage.setImageResource(R.drawable.icon_login_pwd_n)
            }
        }

        // Only afterTextChanged does any work; the other two callbacks are empty because the
        // interface requires them.
        dataBinding.userPhone.addTextChangedListener(object : TextWatcher {
            /**
             * 输入框内数据改变的回调
             */
            override fun afterTextChanged(s: Editable?) {
                changeSubmitState()
            }

            /**
             * 所有改变前改变的回调
             * @param s 返回修改之前的字符串
             * @param start 返回修改的起始位置
             * @param count 返回修改的长度
             * @param after 返回新增的字符数
             */
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            /**
             * 所有改变后改变的回调
             * @param s 返回修改后的字符串
             * @param start 返回修改的起始位置
             * @param before 返回修改前的长度
             * @param count 返回修改后的长度
             */
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        dataBinding.userPass.addTextChangedListener(object : TextWatcher {
            /**
             * 输入框内数据改变的回调
             */
            override fun afterTextChanged(s: Editable?) {
                changeSubmitState()

            }

            /**
             * 所有改变前改变的回调
             * @param s 返回修改之前的字符串
             * @param start 返回修改的起始位置
             * @param count 返回修改的长度
             * @param after 返回新增的字符数
             */
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            /**
             * 所有改变后改变的回调
             * @param s 返回修改后的字符串
             * @param start 返回修改的起始位置
             * @param before 返回修改前的长度
             * @param count 返回修改后的长度
             */
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        dataBinding.loginRegistTv.subscribe(scopeProvider, {

        })

        // Manual station change; the picker's result is handled in onActivityResult.
        dataBinding.tvChangeStation.subscribe(scopeProvider, {
            startActivityForResult(
                Intent(this, StationActivity::class.java),
                codeChangeStation
            )
        })
    }

    override fun initObserver() {
        // A null result means the stored station no longer applies, so the user is logged out. A
        // deleted or disabled station shows a message and is kept in memory only, so login sends
        // the user to the picker; the cache and HTTP setup stay in place.
        mViewModel.stationResult.observe(this, { stationInfo: StationInfoResult? ->
            if (stationInfo ==null)
            {
                toast("平台服务已变更，请重新选择")
                logout(true)
                return@observe
            }
            if (stationInfo.deleted) {
                toast("平台服务已删除")
                GlobalVariable.instance.stationInfo = stationInfo
                return@observe
            }
            if (!stationInfo.enabled) {
                toast("平台服务已停用")
                GlobalVariable.instance.stationInfo = stationInfo
                return@observe
            }
            // A null url is passed on as an empty string. The HTTP service is set up before the
            // station is cached and stored in memory.
            initHttpService(stationInfo.url ?: "")
            // Falls back to a fixed title when the station has no name.
            GlobalVariable.projectName = stationInfo.name ?: "课后延时服务平台"
            MmkvHelper.getInstance().putObject("station.info", stationInfo)
            GlobalVariable.instance.stationInfo = stationInfo
            dataBinding.topNameTv.text = GlobalVariable.projectName
        })
    }

    /**
     * 设置协议文字，点击协议区域切换勾选状态
     */
    @SuppressLint("CheckResult")
    private fun showAgreementView() {
        showAgreementTv()
        // Tapping anywhere in the agreement area flips the checkbox, not only the box itself.
        dataBinding.agreementView.subscribe(scopeProvider, {
            dataBinding.agreementRb.isChecked = !dataBinding.agreementRb.isChecked
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showAgreementTv() {
        val style = SpannableStringBuilder()
        val beforText = "我已阅读并同意《用户服务协议》和《用户隐私协议》的全部内容"
        style.append(beforText)
        // Worked example: the first 《 is at index 7 and the first 》 at 14, so the first span
        // covers 7 to 15. The last 《 is at 16 and the last 》 at 23, so the second span covers 16
        // to 24. The +1 is needed because span ends are exclusive, and it keeps 》 inside the link.
        val startS = beforText.indexOf("《")
        val endS = beforText.indexOf("》") + 1
        val startT = beforText.lastIndexOf("《")
        val endT = beforText.lastIndexOf("》") + 1

        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at a span's edge is not added to it. The
        // text here is never edited after setup.
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                goWeb("http://static.docs.example/websit/contract.html", "用户服务协议")
            }
        }, startS, endS, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The colour span uses the same range as the link so only the bracketed titles stand out.
        style.setSpan(ForegroundColorSpan(Color.parseColor("#56a2f0")), startS, endS, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                goWeb("http://static.docs.example/websit/privacy.html", "用户隐私协议")
            }
        }, startT, endT, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        style.setSpan(ForegroundColorSpan(Color.parseColor("#56a2f0")), startT, endT, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        dataBinding.agreementTv.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.agreementTv.text = style
    }

    private fun goWeb(url: String, title: String) {
        // Opens the document in the shared WebViewActivity, with the title shown for that page.
        WebViewActivity.startActivity(this, url, title)
    }

    /**
     * 用户未选择用户服务协议或者用户隐私协议，晃动提示
     */
    private fun showNode() {
        // The offset is 5 dp converted to pixels. The keyframes are fractions of the 300 ms run:
        // the view reaches -offset at 0.1 (30 ms), then alternates sign every 0.16 up to 0.9, for
        // three full swings, and returns to 0 at 1.0 so it ends where it started.
        val offset = 5.dp.toFloat()
        val pvhTranslate: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
            View.TRANSLATION_X, Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(.1f, -offset),
            Keyframe.ofFloat(.26f, offset),
            Keyframe.ofFloat(.42f, -offset),
            Keyframe.ofFloat(.58f, offset),
            Keyframe.ofFloat(.74f, -offset),
            Keyframe.ofFloat(.9f, offset),
            Keyframe.ofFloat(1f, 0f)
        )
        ObjectAnimator.ofPropertyValuesHolder(dataBinding.agreementTv, pvhTranslate)
            .setDuration(300).start()
    }

    /**
     * Called from the submit click, both focus listeners and both text watchers. It tests the
     * untrimmed text, so any character at all, a space included, counts as non-empty.
     */
    fun changeSubmitState() {

        val uEmpty = TextUtils.isEmpty(dataBinding.userPhone.text.toString())
        val pEmpty = TextUtils.isEmpty(dataBinding.userPass.text.toString())
        dataBinding.loginSubmitBtn.isEnabled = !(uEmpty || pEmpty)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The title comes from the in-memory station, not from data. A null name leaves the title
        // empty.
        if (requestCode == codeChangeStation && resultCode == Activity.RESULT_OK) {
            dataBinding.topNameTv.text = GlobalVariable.instance.stationInfo?.name
        }
    }


}
