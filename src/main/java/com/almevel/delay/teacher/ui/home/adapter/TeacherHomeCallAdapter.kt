/*
 * Binds day roll-call items into item_service_call rows for a quick-adapter list that implements
 * LoadMoreModule. Each row shows the item's name, duration and cover. The action button's text and
 * style depend on the adapter-wide isYesterday flag and on the item's isAgainSubmit.
 */
package com.almevel.delay.teacher.ui.home.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.almevel.baselib.bean.DayCallNameItem
import com.almevel.baselib.utils.ImageLoader
import com.almevel.delay.teacher.R

class TeacherHomeCallAdapter :
    BaseQuickAdapter<DayCallNameItem, BaseViewHolder>(R.layout.item_service_call), LoadMoreModule {

    /**
     * Read on every bind, so existing rows must be rebound after a change before they show the new
     * state.
     */
    var isYesterday = false

    override fun convert(holder: BaseViewHolder, item: DayCallNameItem) {
        item?.let {
            // A null name or duration is shown as an empty string.
            holder.setText(R.id.tv_service_name, it.name?:"")
                .setText(R.id.tv_service_time, it.duration?:"")
            val icon = holder.getView<ImageView>(R.id.iv_service)
            val tvToCall = holder.getView<TextView>(R.id.tv_to_call)
            ImageLoader.load(context, icon, it.serviceCover)
            // Order matters: isYesterday is checked first, so for the previous day every row,
            // resubmitted or not, gets the outlined view-roll-call button. Only today's rows that
            // are not resubmitted get the filled go-to-roll-call button.
            when {
                isYesterday -> {
                    //昨日 全部都是查看
                    tvToCall.text = "查看点名"
                    tvToCall.setTextColor(ContextCompat.getColor(context, R.color.tab_select))
                    tvToCall.background = ContextCompat.getDrawable(context, R.drawable.bg_transparent_stroke53a9ff_radius100)
                }
                it.isAgainSubmit -> {
                    //补交点名
                    tvToCall.text = "查看点名"
                    tvToCall.setTextColor(ContextCompat.getColor(context, R.color.tab_select))
                    tvToCall.background = ContextCompat.getDrawable(context, R.drawable.bg_transparent_stroke53a9ff_radius100)
                }
                else -> {
                    tvToCall.text = "去点名"
                    tvToCall.setTextColor(ContextCompat.getColor(context, R.color.white))
                    tvToCall.background = ContextCompat.getDrawable(context, R.drawable.bg_53a9ff_radius100)
                }
            }
        }
    }
}
