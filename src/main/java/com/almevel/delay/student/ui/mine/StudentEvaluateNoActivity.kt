/*
 * Shows a layout under a toolbar titled "服务评价". It has no click handling and no observers.
 */
package com.almevel.delay.student.ui.mine

import com.almevel.baselib.base.activity.BaseActivity
import com.almevel.delay.student.R

class StudentEvaluateNoActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_student_evaluate_no

    override fun initViews() {
        initToolBar("服务评价")
    }

    override fun initClicks() {

    }

    override fun initObserver() {

    }
}
