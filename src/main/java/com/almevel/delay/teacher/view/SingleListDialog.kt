/*
 * A generic single-choice dialog. It lists items in a RecyclerView by their toString text and
 * keeps the one picked item in selT; row taps set or clear selT, and every rebind reads it to
 * style the rows. The confirm button passes selT to the registered callback and dismisses. binding
 * is assigned only in onCreate, so setCustomTitle and the lambda form of sureClick need the dialog
 * created first, while setData and setT touch only the adapter and selT and can run earlier.
 */
package com.almevel.delay.teacher.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.almevel.baselib.base.BaseAdapter
import com.almevel.delay.teacher.R
import com.almevel.delay.teacher.databinding.DialogSingleListLayoutBinding
import com.almevel.delay.teacher.databinding.ItemSingleListLayoutBinding

/**
 * 单选 dialog
 */
class SingleListDialog<T> : Dialog {
    lateinit var binding: DialogSingleListLayoutBinding

    /**
     * The current selection, matched against items with ==, so T's equals decides which row shows
     * as checked; null means nothing is selected.
     */
    private var selT: T? = null

    private val itemAdapter = ItemAdapter()


    constructor(context: Context) : super(context)
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSingleListLayoutBinding.inflate(LayoutInflater.from(context))
        addContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        binding.closeImg.setOnClickListener {
            dismiss()
        }
        binding.sureBtn.setOnClickListener {
            // Passes null if nothing was picked; when no SureClick is registered nothing is
            // called, but the dialog still dismisses.
            sureClick?.click(selT)
            dismiss()
        }
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
        binding.weekRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.weekRecyclerView.adapter = itemAdapter
    }

    fun setCustomTitle(title: String) {
        binding.titleTv.text = title
    }

    fun setData(data: List<T>) {
        itemAdapter.setNewData(data)
    }

    inner class ItemAdapter : BaseAdapter<T>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ItemSingleListLayoutBinding.inflate(LayoutInflater.from(parent.context))
        }

        override fun onItemView(holder: ViewBindHolder, position: Int, item: T) {
            val binding = holder.binding as ItemSingleListLayoutBinding
            binding.itemNameTv.text = item.toString()
            binding.radioButton.isChecked = item == selT
            if (item == selT) {
                binding.itemNameTv.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
                binding.rootLayout.setBackgroundResource(R.drawable.main_white_shape)
            } else {
                binding.rootLayout.setBackgroundResource(R.drawable.main_f8f9fa_shape)
                binding.itemNameTv.setTextColor(ContextCompat.getColor(binding.root.context, R.color.main_gray))
            }
            // Tapping the checked row clears the selection, and tapping any other row selects it;
            // notifyDataSetChanged then rebinds every row so the previously checked row loses its
            // check and highlight.
            binding.root.setOnClickListener {
                if (!binding.radioButton.isChecked) {
                    selT = item
                    binding.radioButton.isChecked = true
                } else {
                    selT = null
                    binding.radioButton.isChecked = false
                }
                notifyDataSetChanged()
            }
        }

    }

    fun getT(): T? {
        return selT
    }

    /**
     * Setting this before the rows bind preselects an item; later calls do not restyle rows until
     * the next rebind, since nothing is notified here.
     */
    fun setT(str: T?) {
        this.selT = str
    }

    private var sureClick: SureClick<T?>? = null
    fun sureClick(l: SureClick<T?>) {
        this.sureClick = l
    }

    /**
     * Replaces the sure button listener set in onCreate, so a SureClick registered through the
     * other overload stops firing; this throws if called before onCreate because binding is
     * lateinit.
     */
    fun sureClick(f: (t: T?) -> Unit) {
        binding.sureBtn.setOnClickListener {
            f(selT)
            dismiss()
        }
    }

    interface SureClick<T> {
        fun click(t: T)
    }

}
