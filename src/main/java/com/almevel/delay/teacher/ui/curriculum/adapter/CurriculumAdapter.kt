/*
 * Shows one row per TeacherSchedule time slot, with its time range, formatted class-hour count,
 * name and a nested list of entries. The nested list's data comes from whichever of the seven day
 * lists `week` selects. The first and last rows hide one of two side views.
 */
package com.almevel.delay.teacher.ui.curriculum.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.almevel.baselib.base.BaseAdapter
import com.almevel.baselib.bean.TeacherSchedule
import com.almevel.baselib.utils.CommonUtils
import com.almevel.baselib.view.ScrollLinearLayoutManager
import com.almevel.delay.teacher.databinding.ItemCurrDetailLayoutBinding

class CurriculumAdapter : BaseAdapter<TeacherSchedule>() {

    /**
     * Read only in onItemView, so a change shows on rows bound after it and needs a list refresh
     * to reach rows already on screen.
     */
    var week: String = "1"

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        return ItemCurrDetailLayoutBinding.inflate(inflater, parent, false)
    }

    override fun onItemView(holder: ViewBindHolder, position: Int, item: TeacherSchedule) {

        val binding = holder.binding as ItemCurrDetailLayoutBinding

        // With three rows, row 0 hides currView1, row 2 hides currView2 and row 1 shows both. A
        // single row hides both. INVISIBLE keeps each view's space in the layout.
        if (itemCount == 1) {
            binding.currView1.visibility = View.INVISIBLE
            binding.currView2.visibility = View.INVISIBLE
        } else {
            if (position == 0) {
                binding.currView1.visibility = View.INVISIBLE
                binding.currView2.visibility = View.VISIBLE
            } else if (position == itemCount - 1) {
                binding.currView1.visibility = View.VISIBLE
                binding.currView2.visibility = View.INVISIBLE
            } else {
                binding.currView1.visibility = View.VISIBLE
                binding.currView2.visibility = View.VISIBLE
            }
        }

        val timeTitle = item.timePeriod

        // Builds text such as timeDuration, two spaces, then the formatted timePeriod and the
        // class-hour label in parentheses.
        binding.currTimeTv.text = "${item.timeDuration}  (" + CommonUtils.getFormatFloat(timeTitle) + " 课时)"
        binding.currGradeTv.text = item.timeName

        // A fresh sub-adapter and layout manager are built on every bind. Scrolling is disabled,
        // so the nested list does not scroll inside the outer one.
        val adapter = CurriculumSubAdapter()
        val context = binding.currTimeTv.context
        val layoutManager = ScrollLinearLayoutManager(context)
        layoutManager.setScrollEnable(false)
        binding.subRv.layoutManager = layoutManager
        binding.subRv.adapter = adapter

        // Values "1" to "7" pick day1List to day7List. Any other value skips setNewData, leaving
        // the new sub-adapter without a list.
        when (week) {
            "1" -> {
                adapter.setNewData(item.day1List)
            }
            "2" -> {
                adapter.setNewData(item.day2List)
            }
            "3" -> {
                adapter.setNewData(item.day3List)
            }
            "4" -> {
                adapter.setNewData(item.day4List)
            }
            "5" -> {
                adapter.setNewData(item.day5List)
            }
            "6" -> {
                adapter.setNewData(item.day6List)
            }
            "7" -> {
                adapter.setNewData(item.day7List)
            }
        }
    }

}
