/*
 * Binds a student's service sign-up records into list rows: cover, name, a price or free label, an
 * order or payment status with its time label, and a service schedule. Status is decided first by
 * orderStatus 1 or 2, and only other values consult payStatus. The schedule is a JSON string. It
 * is parsed with one shared Gson and joined with one shared StringBuilder, both reused across
 * rows.
 */
package com.almevel.delay.student.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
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

class StudentSignServiceAdapter : BaseQuickAdapter<StudentSchoolServiceItem, BaseViewHolder>(R.layout.item_sign), LoadMoreModule{
    val gson = Gson()
    /**
     * Shared by every convert call. It is cleared before each row's schedule is built, so no text
     * carries over from the previous row.
     */
    val stringBuilder = StringBuilder()

    override fun convert(holder: BaseViewHolder, item: StudentSchoolServiceItem) {
        item?.run {
            ImageLoader.load(context, holder.getView<ImageView>(R.id.iv_service), serviceCover)
            holder.setText(R.id.tv_service_name, name?:"服务")
            val tvPrice = holder.getView<TextView>(R.id.tv_price)
            val tvFree = holder.getView<TextView>(R.id.tv_free)
            val tvSuccess = holder.getView<TextView>(R.id.tv_success)
            val tvStatus = holder.getView<TextView>(R.id.tv_status)
            val tvSignTime = holder.getView<TextView>(R.id.tv_sign_time)
            // A null or exactly 0.0 cost shows the free label instead of a price. The elvis below
            // only satisfies the nullable type.
            if (cost!=null && cost!=0.0) {
                tvPrice.visibility = View.VISIBLE
                tvFree.visibility = View.GONE
                tvPrice.text = (cost ?: 0.0).toMoneyWithRmb()
            } else {
                tvPrice.visibility = View.GONE
                tvFree.visibility = View.VISIBLE
            }

            // orderStatus 1 shows the success badge with the sign-up time label and hides the
            // status text. A value of 2 shows a grey status with the submission time label.
            if (orderStatus == 1) {
                tvSuccess.visibility = View.VISIBLE
                tvSignTime.text = "报名时间：${createTime}"
                tvStatus.visibility = View.GONE
            } else if (orderStatus == 2) {
                tvSuccess.visibility = View.GONE
                tvSignTime.text = "提交时间：${createTime}"
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = "已取消"
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.c7cacc))
            } else {
                tvSuccess.visibility = View.GONE
                tvStatus.visibility = View.VISIBLE
                when(payStatus) {
                    -1->{
                        tvStatus.text = "已取消"
                        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.c7cacc))
                        tvSignTime.text = "提交时间：${createTime}"
                    }
                    0->{
                        tvStatus.text = "待支付"
                        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
                        tvSignTime.text = "提交时间：${createTime}"
                    }
                    2->{
                        tvStatus.text = "退款处理中"
                        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
                        tvSignTime.text = "提交时间：${createTime}"
                    }
                    3->{
                        tvStatus.text = "已退款"
                        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.cyan))
                        tvSignTime.text = "提交时间：${createTime}"
                    }
                    4->{
                        tvStatus.text = "退款失败"
                        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
                        tvSignTime.text = "提交时间：${createTime}"
                    }
                    else->{
                        tvStatus.text = ""
                        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
                        tvSignTime.text = "提交时间：${createTime}"
                    }
                }
            }
            val tvServiceTime = holder.getView<TextView>(R.id.tv_service_time)
            // A null or blank serviceDate clears the text, because a recycled row could still hold
            // a previous schedule.
            if (serviceDate.isNullOrBlank()){
                tvServiceTime.text = ""
            } else {
                // serviceDate must be a JSON array of ServiceTimeItem. Malformed JSON makes Gson
                // throw here.
                val list: List<ServiceTimeItem> = gson.fromJson(serviceDate, object : TypeToken<List<ServiceTimeItem>>() {}.type)
                stringBuilder.clear()
                list.forEach {
                    // weekday is 1-based, so weekday 3 reads weekList[2]. Each entry appends day,
                    // space, timescop, space, which means two entries end with a trailing space.
                    stringBuilder.append(LibConst.weekList[it.weekday - 1])
                    stringBuilder.append(" ")
                    stringBuilder.append(it.timescop)
                    stringBuilder.append(" ")
                }
                tvServiceTime.text = stringBuilder.toString()
            }
        }
    }
}
