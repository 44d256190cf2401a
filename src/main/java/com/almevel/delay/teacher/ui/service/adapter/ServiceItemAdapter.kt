/*
 * Fills a plain list view with one text row per ServiceRecordRow, showing its time and type.
 * getView reuses convertView when one is given and keeps the looked-up TextView in the view's tag,
 * so findViewById runs only when a row is inflated.
 */
package com.almevel.delay.teacher.ui.service.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.almevel.baselib.bean.ServiceRecordRow
import com.almevel.delay.teacher.R

class ServiceItemAdapter(var datas: List<ServiceRecordRow>) : BaseAdapter() {
    override fun getCount(): Int {
        return datas.size
    }

    override fun getItem(position: Int): Any {
        return datas[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            // parent must be non-null whenever no view is recycled, since !! throws on this path.
            view = LayoutInflater.from(parent!!.context).inflate(
                    R.layout.item_service_item_layout,
                    parent,
                    false
            )
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // Recycled views come from this adapter, so their tag holds the ViewHolder set above.
            holder = convertView.tag as ViewHolder
        }
        // Two spaces join the fields; serviceTime "09:00" and serviceType "A" give "09:00  A".
        holder.serviceItemTv.text =
                datas[position].serviceTime + "  " + datas[position].serviceType

        return view
    }

    override fun getItemId(position: Int): Long {
        // Ids are just positions, so they follow the row's place, not the record.
        return position.toLong()
    }

    inner class ViewHolder(v: View) {
        val serviceItemTv: TextView = v.findViewById(R.id.service_item_tv)
    }
}
