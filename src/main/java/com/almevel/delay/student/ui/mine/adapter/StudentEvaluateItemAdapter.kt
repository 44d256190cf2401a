/*
 * Binds evaluation items to rating rows in a mode set by isEnable: editable, or read-only when
 * false. Every bound rating bar is added to the caller's list, and user changes are written back
 * into each item's score.
 */
package com.almevel.delay.student.ui.mine.adapter

import android.widget.RatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.almevel.baselib.bean.EvaluateItem
import com.almevel.baselib.view.ratingbar.MaterialRatingBar
import com.almevel.delay.student.R

class StudentEvaluateItemAdapter(val mRatingBars: ArrayList<RatingBar>, var isEnable: Boolean = true) : BaseQuickAdapter<EvaluateItem, BaseViewHolder>(R.layout.item_rating), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: EvaluateItem) {
        item?.let {
            // Editable mode labels the row with itemName and read-only mode with termItemName.
            // Either one falls back to the same fixed label when null.
            if (isEnable) {
                holder.setText(R.id.tv_name, "${it.itemName ?: "服务"}：")
            } else {
                holder.setText(R.id.tv_name, "${it.termItemName ?: "服务"}：")
            }
            val ratingBar = holder.getView<MaterialRatingBar>(R.id.rb)
            ratingBar.rating = it.score
            ratingBar.setIsIndicator(!isEnable)
            mRatingBars.add(ratingBar)
            // The listener changes the bound EvaluateItem itself, so the adapter's data list holds
            // the latest scores.
            ratingBar.setOnRatingChangeListener { bar, rating ->
                it.score = rating
            }
        }
    }
}
