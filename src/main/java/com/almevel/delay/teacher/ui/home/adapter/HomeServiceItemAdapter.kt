/*
 * Binds one service Record per list row, showing its service type, time and cover image. The
 * clock-in button's label and background depend on the record's sign-in status and on how the
 * adapter's date compares with today. BaseAdapter supplies the holder and calls
 * onCreateViewBinding, then onItemView, for each position.
 */
package com.almevel.delay.teacher.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.almevel.baselib.base.BaseAdapter
import com.almevel.baselib.bean.Record
import com.almevel.baselib.utils.ImageLoader
import com.almevel.baselib.utils.ext.dateFormat
import com.almevel.delay.teacher.R
import com.almevel.delay.teacher.databinding.ItemSeviceLayoutBinding

/**
 * date is mutable and is read on every bind, so a new value only affects rows bound after it is
 * set.
 */
class HomeServiceItemAdapter(var date: String) : BaseAdapter<Record>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return ItemSeviceLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onItemView(holder: BaseAdapter.ViewBindHolder, position: Int, item: Record) {
        val binding = holder.binding as ItemSeviceLayoutBinding
        binding.serviceNameTv.text = item.serviceType
        binding.serviceTimeTv.text = item.serviceTime
        // Statuses 0, 1 and 2 all count as already clocked in, and the row shows the clock-in time
        // taken from createTime; -1 means not yet clocked in.
        when(item.signInStatus){
            0,1,2->{
                binding.apply {
                    serviceView.visibility = View.VISIBLE
                    bottomTimeTv.visibility = View.VISIBLE
                    bottomTimeTv1.visibility = View.VISIBLE
                    clockInBtn.setBackgroundResource(R.drawable.main_gray_round_shape)
                    bottomTimeTv.text = item.createTime
                    clockInBtn.text = "已打卡"
                }
            }
            -1->{
                binding.apply {
                    serviceView.visibility = View.GONE
                    bottomTimeTv.visibility = View.GONE
                    bottomTimeTv1.visibility = View.GONE
                }
                // Today's date goes through the same dateFormat extension so the two strings can
                // be compared. date < dateStr compares the strings by character order, so an
                // earlier date gets the make-up label, today gets a blue clock-in button, and a
                // later date gets a gray one.
                val dateStr = System.currentTimeMillis().dateFormat()
                if (date == dateStr) {
                    binding.clockInBtn.run {
                        text = "打卡"
                        setBackgroundResource(R.drawable.main_blue_round_shape)
                    }
                } else if (date < dateStr) {
                    binding.clockInBtn.run {
                        text = "补卡"
                        setBackgroundResource(R.drawable.main_blue_round_shape)
                    }
                } else{
                    binding.clockInBtn.run {
                        text = "打卡"
                        setBackgroundResource(R.drawable.main_gray_round_shape)
                    }
                }
            }
        }

        ImageLoader.load(binding.leftImg.context, binding.leftImg, item.serviceCover)
        addOnClickListener(R.id.clock_in_btn)
    }
}
