/*
 * Shows a list of StudentSchedule rows, one per binding, each with its service date, time name and
 * a nested list of that row's WeekDayStudent entries for the day picked by week. Callers set week
 * to "1" through "5" before rows are bound. A string outside that range leaves the nested list
 * without data and total at zero. The two currView connector views are hidden at the ends of the
 * list. Each bind builds a fresh CurriculumSubAdapter, so a recycled row keeps no entries from its
 * earlier item.
 */
package com.almevel.delay.student.ui.mine.curriculum.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.almevel.baselib.base.BaseAdapter
import com.almevel.baselib.bean.StudentSchedule
import com.almevel.baselib.bean.WeekDayStudent
import com.almevel.baselib.utils.CommonUtils
import com.almevel.baselib.view.ScrollLinearLayoutManager
import com.almevel.delay.student.databinding.ItemStudentCurrDetailLayoutBinding

class CurriculumAdapter : BaseAdapter<StudentSchedule>() {

    /**
     * Sum of serviceNums for the row bound most recently, not for the whole list, because
     * onItemView resets it on every bind; entries of 1.0 and 2.5 give 3.5.
     */
    var total = 0.0

    /**
     * Picks which dayN list of each StudentSchedule is summed and shown; only "1" to "5" match a
     * branch.
     */
    var week = "1"

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return ItemStudentCurrDetailLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onItemView(holder: ViewBindHolder, position: Int, item: StudentSchedule) {
        val binding = holder.binding as ItemStudentCurrDetailLayoutBinding

        // With one row there is nothing above or below it, so both connector views are hidden.
        if (itemCount == 1) {
            binding.currView1.visibility = View.INVISIBLE
            binding.currView2.visibility = View.INVISIBLE
        } else {
            // For three rows, position 0 hides currView1, position 2 hides currView2, and position
            // 1 shows both.
            when (position) {
                0 -> {
                    binding.currView1.visibility = View.INVISIBLE
                    binding.currView2.visibility = View.VISIBLE
                }
                itemCount - 1 -> {
                    binding.currView1.visibility = View.VISIBLE
                    binding.currView2.visibility = View.INVISIBLE
                }
                else -> {
                    binding.currView1.visibility = View.VISIBLE
                    binding.currView2.visibility = View.VISIBLE
                }
            }
        }

        // getTotal only adds, so the reset keeps one row's sum from piling onto the previous
        // row's.
        total = 0.0
        when (week) {
            "1" -> {
                getTotal(item.day1)
            }
            "2" -> {
                getTotal(item.day2)
            }
            "3" -> {
                getTotal(item.day3)
            }
            "4" -> {
                getTotal(item.day4)
            }
            "5" -> {
                getTotal(item.day5)
            }
        }

        CommonUtils.getFormatFloat(total)

        binding.currTimeTv.text = item.serviceDate.toString()
        binding.currGradeTv.text = item.timeName

        val currSubAdapter = CurriculumSubAdapter()
        // The nested list gets its own layout manager with scrolling switched off through
        // setScrollEnable(false).
        binding.subRv.layoutManager = ScrollLinearLayoutManager(binding.currTimeTv.context).apply {
            setScrollEnable(false)
        }
        binding.subRv.adapter = currSubAdapter
        when (week) {
            "1" -> {
                currSubAdapter.setNewData(item.day1)
            }
            "2" -> {
                currSubAdapter.setNewData(item.day2)
            }
            "3" -> {
                currSubAdapter.setNewData(item.day3)
            }
            "4" -> {
                currSubAdapter.setNewData(item.day4)
            }
            "5" -> {
                currSubAdapter.setNewData(item.day5)
            }
        }
    }

    /**
     * Adds each entry's serviceNums to total; a null or empty list leaves total unchanged.
     */
    private fun getTotal(dayList: List<WeekDayStudent>?) {
        dayList?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    total += it.serviceNums
                }
            }
        }
    }

}
