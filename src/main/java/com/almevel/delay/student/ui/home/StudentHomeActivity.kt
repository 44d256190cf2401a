/*
 * Shows a student home screen that swaps two fragments into the fl_content container. The delay
 * list appears on start and when tvDelay is tapped, and the mine page appears when tvMine is
 * tapped.
 */
package com.almevel.delay.student.ui.home

import androidx.fragment.app.Fragment
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.utils.ext.subscribe
import com.almevel.delay.student.R
import com.almevel.delay.student.databinding.ActivityStudentHomeBinding

class StudentHomeActivity :
    BaseViewModelActivity<ActivityStudentHomeBinding, StudentHomeViewModel>() {

    private lateinit var delayFragment: StudentHomeDelayFragment
    lateinit var mineFragment: StudentHomeMineFragment

    override fun getLayoutId() = R.layout.activity_student_home

    override fun initViews() {
        dataBinding.tvHome.text = "学生"

        // Both fragments are created once and reused, so each tab switch puts the same instance
        // back into the container.
        delayFragment = StudentHomeDelayFragment()
        mineFragment = StudentHomeMineFragment()
        replaceFragment(delayFragment)
    }

    override fun initClicks() {
        dataBinding.tvDelay.subscribe(scopeProvider) {
            replaceFragment(delayFragment)
        }
        dataBinding.tvMine.subscribe(scopeProvider) {
            replaceFragment(mineFragment)
        }
    }

    /**
     * replace removes whatever fragment is in fl_content first, so one page is attached at a time.
     * commit runs the change asynchronously.
     */
    private fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_content, fragment)
        transaction.commit()
    }

    override fun initObserver() {
        mViewModel.loginResult.observe(this,
                {
                })
    }
}
