/*
 * Shows week labels as plain strings and sets the selected state on the label that equals
 * selectedWeek.
 */
package com.almevel.delay.teacher.ui.curriculum.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.almevel.baselib.base.BaseAdapter
import com.almevel.delay.teacher.databinding.ItemCurrWeekLayoutBinding

class WeekAdapter : BaseAdapter<String>() {

    /**
     * Read only during binding, so the list must be refreshed after changing it to update rows on
     * screen.
     */
    var selectedWeek: String? = null
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        return ItemCurrWeekLayoutBinding.inflate(inflater, parent, false)
    }

    override fun onItemView(holder: ViewBindHolder, position: Int, item: String) {

        val binding = holder.binding as ItemCurrWeekLayoutBinding

        binding.weekTv.text = item
        // A null selectedWeek selects no row. Duplicate labels that match are all selected.
        binding.weekTv.isSelected = selectedWeek?.equals(item) == true
    }

}
