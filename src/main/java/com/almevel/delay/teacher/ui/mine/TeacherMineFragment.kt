/*
 * Shows the signed-in teacher's name and school. Tapping a row opens the course, salary or
 * service-record screen, and tapping settings opens the settings route. The fragment is registered
 * with ARouter at /teacher/mine.
 */
package com.almevel.delay.teacher.ui.mine

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.fragment.BaseViewModelFragment
import com.almevel.delay.teacher.R
import com.almevel.delay.teacher.databinding.FragmentTeacherMineBinding
import com.almevel.delay.teacher.ui.curriculum.MyCurrActivity
import com.almevel.delay.teacher.ui.salary.MySalaryActivity
import com.almevel.delay.teacher.ui.service.ServiceRecordActivity

/**
 * 我的
 */
@Route(path = "/teacher/mine")
class TeacherMineFragment : BaseViewModelFragment<FragmentTeacherMineBinding, BaseViewModel>() {


    override fun getLayoutId(): Int {
        return R.layout.fragment_teacher_mine
    }


    override fun initView() {
        // With no stored user, the name and school views keep their layout text. The teacher
        // suffix is added only when the name lacks it, so a name X is shown as X老师 and the suffix
        // is never doubled.
        val user = GlobalVariable.instance.user
        if (user != null) {
            val userName = if(user.userName.contains("老师")) user.userName else user.userName + "老师"
            dataBinding.teacherNameTv.text = userName
            dataBinding.schoolNameTv.text = user.org.orgName
        }
        dataBinding.curriculumLayout.setOnClickListener {
            startActivity(Intent(activity, MyCurrActivity::class.java))
        }
        dataBinding.salaryLayout.setOnClickListener {
            startActivity(Intent(activity, MySalaryActivity::class.java))
        }
        dataBinding.serviceLayout.setOnClickListener {
            startActivity(Intent(activity, ServiceRecordActivity::class.java))
        }
        dataBinding.settingTv.setOnClickListener {
            // Settings is reached through an ARouter path rather than an explicit Intent.
            ARouter.getInstance().build("/main/setting/setting").navigation()
        }
    }

}
