/*
 * Binds a list of image strings to picture rows. An empty string shows the camera placeholder with
 * the delete icon hidden. Any other string is loaded as the image URL, and the delete icon shows
 * only while showDel is true.
 */
package com.almevel.delay.teacher.ui.other.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.almevel.baselib.base.BaseAdapter
import com.almevel.baselib.utils.load
import com.almevel.delay.teacher.R
import com.almevel.delay.teacher.databinding.ItemPicLayoutBinding

class PicAdapter(var showDel: Boolean) :
    BaseAdapter<String>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return ItemPicLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onItemView(holder: ViewBindHolder, position: Int, item: String) {
        val binding: ItemPicLayoutBinding = holder.binding as ItemPicLayoutBinding
        if (TextUtils.isEmpty(item)) {
            binding.picDelImg.visibility = View.GONE
            binding.picItemImg.setImageResource(R.drawable.bk_camera)
        } else {
            // showDel is read on each bind, so changing it only affects rows bound after the
            // change.
            binding.picDelImg.visibility = if (showDel) View.VISIBLE else View.GONE
            load {
                url = item
                image = binding.picItemImg
            }
        }
        // Registered on every bind, including placeholder rows whose delete icon is hidden.
        addOnClickListener(R.id.pic_del_img)
    }

}
