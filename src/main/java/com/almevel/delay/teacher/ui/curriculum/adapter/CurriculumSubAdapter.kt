/*
 * Binds each WeekDay entry into a sub-item view showing its service type name and teacher names.
 * CurriculumAdapter creates one instance per bound schedule row and feeds it that row's list for
 * the selected day.
 */
package com.almevel.delay.teacher.ui.curriculum.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.almevel.baselib.base.BaseAdapter
import com.almevel.baselib.bean.WeekDay
import com.almevel.delay.teacher.databinding.ItemCurrSubLayoutBinding

class CurriculumSubAdapter : BaseAdapter<WeekDay>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        return ItemCurrSubLayoutBinding.inflate(inflater, parent, false)
    }

    override fun onItemView(holder: ViewBindHolder, position: Int, item: WeekDay) {

        val binding = holder.binding as ItemCurrSubLayoutBinding

        binding.currNameTv.text = item.serviceTypeName
        binding.currPeopleTv.text = item.teacherNames

    }

}
