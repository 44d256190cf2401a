/*
 * Main screen that navigates to the teacher or student home path when the matching view is tapped,
 * with each click subscription bound to scopeProvider. It observes the view model's loginResult
 * but does nothing with the value. It also overrides the status bar call with fixed values.
 */
package com.almevel.delay

import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.bean.LoginResult
import com.almevel.baselib.utils.ext.subscribe
import com.almevel.baselib.utils.navigation
import com.almevel.delay.databinding.ActivityMainBinding
import io.reactivex.functions.Consumer

class MainActivity : BaseViewModelActivity<ActivityMainBinding, MainViewModel>() {

    override fun initViews() {
        mViewModel.loginResult.observe(this, Observer<LoginResult> {
        })
    }

    override fun initClicks() {
        dataBinding.tvTeacher.subscribe(scopeProvider, Consumer {
            navigation("/teacher/home")
        })

        dataBinding.tvStudent.subscribe(scopeProvider, Consumer {
            navigation("/student/home")
        })
    }

    override fun setStatusBar(barColor: Int, isDark: Boolean) {
        // The given colour and dark flag are ignored. This screen always passes color_00000000
        // with isDark false.
        super.setStatusBar(R.color.color_00000000, false)
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

}
