/*
 * Binds each ServiceRecordRow to a data-bound card that shows its date with a weekday suffix and
 * lists its subData in a nested list through ServiceItemAdapter. LoadMoreModule adds the library's
 * load-more support for paging.
 */
package com.almevel.delay.teacher.ui.service.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.almevel.baselib.bean.ServiceRecordRow
import com.almevel.baselib.utils.ext.dayOfWeek
import com.almevel.delay.teacher.R
import com.almevel.delay.teacher.databinding.ItemServiceDetailLayoutBinding

class ServiceRecordAdapter :
        BaseQuickAdapter<ServiceRecordRow, BaseDataBindingHolder<ItemServiceDetailLayoutBinding>>(
                R.layout.item_service_detail_layout
        ), LoadMoreModule {

    override fun convert(
            holder: BaseDataBindingHolder<ItemServiceDetailLayoutBinding>,
            item: ServiceRecordRow
    ) {
        item?.also {
            val dataBinding = holder.dataBinding
            // A new ServiceItemAdapter is built on every bind, so a reused card shows only the
            // current row's entries.
            dataBinding?.serviceItemListView?.adapter = ServiceItemAdapter(it.subData)
            holder.dataBinding?.also {
                // The suffix puts dayOfWeek's result after 周 inside parentheses, two spaces after
                // the date.
                it.serviceDateTv?.text = "${item.serviceDate}" + "  (周${dayOfWeek(item.serviceDate)})"
            }
        }
    }
}
