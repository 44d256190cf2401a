/*
 * Lists TeacherSalaryDetail rows in a BaseAdapter whose item ids are the positions. setDatas only
 * swaps the list, so the new rows appear only after the adapter is notified of the change.
 */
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
 * 薪酬明细: one row per course with its name, periods and salary.
 */
open class SalaryDetailAdapter(private var datas: List<TeacherSalaryDetail>) : BaseAdapter() {

    fun setDatas(list: List<TeacherSalaryDetail>) {
        datas = list
    }

    override fun getCount(): Int = datas.size

    override fun getItem(position: Int): TeacherSalaryDetail = datas[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused, and all three texts are rewritten, so no row keeps the
        // previous item's values.
        val view = convertView
            ?: LayoutInflater.from(parent.context).inflate(R.layout.item_salary_detial_layout, parent, false)
        val item = datas[position]
        view.findViewById<TextView>(R.id.name_tv).text = item.name
        view.findViewById<TextView>(R.id.periods_tv).text = item.periods.toMoney(false)
        view.findViewById<TextView>(R.id.salary_tv).text = item.salary.toMoney()
        return view
    }
}
