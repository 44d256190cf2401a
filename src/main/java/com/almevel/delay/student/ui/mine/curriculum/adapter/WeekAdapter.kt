/*
 * Shows one String per row and highlights the row equal to selectedWeek by setting the text view's
 * selected state.
 */
package com.almevel.delay.student.ui.mine.curriculum.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.almevel.baselib.base.BaseAdapter
import com.almevel.delay.student.databinding.ItemStudentCurrWeekLayoutBinding

class WeekAdapter : BaseAdapter<String>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return ItemStudentCurrWeekLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Null means no row is highlighted.
     */
    var selectedWeek: String? = null

    override fun onItemView(holder: ViewBindHolder, position: Int, item: String) {
        val binding = holder.binding as ItemStudentCurrWeekLayoutBinding

        binding.weekTv.text = item
        // The match is case-sensitive because ignoreCase is false.
        binding.weekTv.isSelected = selectedWeek != null && selectedWeek.equals(item, false)

    }
}
