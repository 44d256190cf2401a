/*
 * Screen titled for switching or binding another student, using the activity_student_change_bind
 * layout and StudentChangeBindViewModel; it sets no click handlers and observes loginResult with
 * an empty observer.
 */
package com.almevel.delay.student.ui.mine

import androidx.lifecycle.Observer
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.delay.student.R
import com.almevel.delay.student.databinding.ActivityStudentChangeBindBinding

class StudentChangeBindActivity :
    BaseViewModelActivity<ActivityStudentChangeBindBinding, StudentChangeBindViewModel>() {

    override fun initClicks() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_student_change_bind
    }

    override fun initViews() {
        initToolBar("切换/绑定其他学生")
    }

    override fun initObserver() {
        mViewModel.loginResult.observe(this, Observer { result ->
        })

    }

}
