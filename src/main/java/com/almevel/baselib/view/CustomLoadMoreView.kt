package com.almevel.baselib.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.almevel.baselibrary.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Footer of the paged lists: loading, load complete, no more data, and load failed (tap to retry).
 */
class CustomLoadMoreView : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.view_load_more, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_complete)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_end)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_fail)
}
