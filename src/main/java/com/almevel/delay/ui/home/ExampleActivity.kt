/*
 * An activity that calls the view model's login when it starts and on each tvStudent click. It
 * observes loginResult, shows a non-null value's text on tvStudent, and then routes through
 * ARouter to "/home/activity" with two extras.
 */
package com.almevel.delay.ui.home

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.utils.ext.subscribe
import com.almevel.delay.R
import com.almevel.delay.databinding.ActivityMainBinding
import io.reactivex.functions.Consumer

class ExampleActivity : BaseViewModelActivity<ActivityMainBinding, ExampleViewModel>() {
    override fun getLayoutId() = R.layout.activity_main

    override fun initViews() {
        mBaseViewModel = mViewModel
    }

    override fun initClicks() {
        dataBinding.tvStudent.subscribe(scopeProvider, Consumer { mViewModel.login() })
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.login()
    }

    override fun initObserver() {
        mViewModel.loginResult.observe(this, Observer {
            it?.let { bean ->
                dataBinding.tvStudent.text = bean.toString()
            }
            // Navigation runs on every emission, including a null one.
            ARouter.getInstance().build("/home/activity").withLong("key1", 666L)
                .withString("key3", "888").navigation()
        })
    }
}
