package com.almevel.delay.teacher.ui.salary.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.almevel.baselib.bean.TeacherSalaryDetail
import com.almevel.baselib.utils.ext.toMoney
import com.almevel.delay.teacher.R

/**
 * 薪酬发放: the summary rows (已发/待发/应发薪酬) with name and salary; periods are not shown.
 */
class SalarySendAdapter(private val datas: List<TeacherSalaryDetail>) : BaseAdapter() {

    override fun getCount(): Int = datas.size

    override fun getItem(position: Int): TeacherSalaryDetail = datas[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView
            ?: LayoutInflater.from(parent.context).inflate(R.layout.item_salary_detial_layout, parent, false)
        val item = datas[position]
        view.findViewById<TextView>(R.id.name_tv).text = item.name
        view.findViewById<View>(R.id.periods_tv).visibility = View.GONE
        view.findViewById<TextView>(R.id.salary_tv).text = item.salary.toMoney()
        return view
    }
}
