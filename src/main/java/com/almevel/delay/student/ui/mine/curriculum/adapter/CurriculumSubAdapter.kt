/*
 * Binds one WeekDayStudent per row, showing its name and a label made of a service-form word and a
 * service-type word joined by a slash.
 */
package com.almevel.delay.student.ui.mine.curriculum.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.almevel.baselib.base.BaseAdapter
import com.almevel.baselib.bean.WeekDayStudent
import com.almevel.delay.student.databinding.ItemStudentCurrSubLayoutBinding

class CurriculumSubAdapter : BaseAdapter<WeekDayStudent>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return ItemStudentCurrSubLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onItemView(holder: ViewBindHolder, position: Int, item: WeekDayStudent) {
        val binding = holder.binding as ItemStudentCurrSubLayoutBinding

        binding.currNameTv.text = item.name


        // Codes 1, 0 and -1 each pick a form label; any other code leaves it empty.
        var serviceForm = ""
        when (item.serviceForm) {
            1 -> {
                serviceForm = "录播"
            }
            0 -> {
                serviceForm = "直播"
            }
            -1 -> {
                serviceForm = "线下"
            }
        }
        // Type 0 and 1 each pick a label; any other value leaves it empty, so the text can start
        // or end with the slash.
        var serviceType = ""
        when (item.type) {
            0 -> {
                serviceType = "区域（教育局）服务"
            }
            1 -> {
                serviceType = "学校服务"
            }
        }
        // When both codes are unknown the text is just "/".
        binding.tvServiceType.text = "$serviceForm/$serviceType"
    }

}
