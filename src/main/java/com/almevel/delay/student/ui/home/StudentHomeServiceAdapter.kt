/*
 * Binds each student service item into the item_service row for a list with load-more paging.
 * convert loads the cover, shows either a formatted price or the free label, toggles the success
 * badge, turns the schedule JSON into weekday and time text, and sets a form/type label. The Gson
 * instance and StringBuilder are fields shared by every bound row.
 */
package com.almevel.delay.student.ui.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.almevel.baselib.bean.ServiceTimeItem
import com.almevel.baselib.bean.StudentSchoolServiceItem
import com.almevel.baselib.utils.ImageLoader
import com.almevel.baselib.utils.LibConst
import com.almevel.baselib.utils.ext.toMoneyWithRmb
import com.almevel.delay.student.R

class StudentHomeServiceAdapter :
    BaseQuickAdapter<StudentSchoolServiceItem, BaseViewHolder>(R.layout.item_service),
    LoadMoreModule {

    val gson = Gson()
    /**
     * Reused for every row's schedule text, and cleared before each use so it only holds the
     * current row.
     */
    val stringBuilder = StringBuilder()

    override fun convert(holder: BaseViewHolder, item: StudentSchoolServiceItem) {
        item?.let {
            val ivService = holder.getView<ImageView>(R.id.iv_service)
            ImageLoader.load(context, ivService, it.serviceCover)
            holder.setText(R.id.tv_service_name, it.name ?: "服务")
            val tvPrice = holder.getView<TextView>(R.id.tv_price)
            val tvFree = holder.getView<TextView>(R.id.tv_free)
            val tvSuccess = holder.getView<TextView>(R.id.tv_success)
            // Null and exactly 0.0 both count as free: a cost of 0.0 shows the free label, while
            // 12.5 shows the RMB-formatted price.
            if (it.cost != null && it.cost != 0.0) {
                tvPrice.visibility = View.VISIBLE
                tvFree.visibility = View.GONE
                tvPrice.text = (it.cost ?: 0.0).toMoneyWithRmb()
            } else {
                tvPrice.visibility = View.GONE
                tvFree.visibility = View.VISIBLE
            }
            //1成功
            if (it.orderStatus != null && it.orderStatus == 1) {
                tvSuccess.visibility = View.VISIBLE
            } else {
                tvSuccess.visibility = View.GONE
            }

            val serviceForm = when (it.serviceForm) {
                0 -> "直播"//直播
                -1 -> "线下"//线下
                1 -> "录播"//录播
                else -> ""
            }
            val serviceType = when (it.type) {//学生服务类型  0.区域（教育局）服务 1.学校服务
                0 -> "区域（教育局）服务"//区域（教育局）服务
                1 -> "学校服务"//学校服务
                else -> ""
            }
            //设置服务时间
            val tvServiceTime = holder.getView<TextView>(R.id.tv_service_time)
            if (it.serviceDate.isNullOrBlank()) {
                tvServiceTime.text = ""
            } else {
                // The TypeToken keeps the List element type that Gson needs to build
                // ServiceTimeItem objects.
                val serviceTimeArray: List<ServiceTimeItem> = gson.fromJson(
                    it.serviceDate,
                    object : TypeToken<List<ServiceTimeItem>>() {}.type
                )
                stringBuilder.clear()
                serviceTimeArray.forEach {
                    // weekday is read as 1-based, so weekday 1 uses weekList[0]; each entry ends
                    // with a space.
                    stringBuilder.append(LibConst.weekList[it.weekday - 1]).append(" ")
                        .append(it.timescop)
                        .append(" ")
                }
                tvServiceTime.text = stringBuilder.toString()
            }

            // Form 0 with type 1 reads 直播/学校服务; unmapped codes leave an empty side, such as just
            // "/".
            holder.setText(R.id.tv_service_type, serviceForm + "/" + serviceType)
        }
    }
}
