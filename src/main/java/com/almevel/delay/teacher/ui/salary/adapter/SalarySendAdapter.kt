package com.almevel.delay.teacher.ui.salary.adapter

import android.view.View
import android.view.ViewGroup
import com.almevel.baselib.bean.TeacherSalaryDetail
import com.almevel.delay.teacher.R

/**
 * 薪酬发放: the summary rows (已发/待发/应发薪酬) with name and salary; periods are not shown.
 */
class SalarySendAdapter(datas: List<TeacherSalaryDetail>) : SalaryDetailAdapter(datas) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).apply {
            findViewById<View>(R.id.periods_tv).visibility = View.GONE
        }
}
