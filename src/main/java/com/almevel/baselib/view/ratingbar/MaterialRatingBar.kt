package com.almevel.baselib.view.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

/**
 * A RatingBar whose change listener gets the bar and the new rating.
 */
class MaterialRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.ratingBarStyle
) : RatingBar(context, attrs, defStyleAttr) {

    fun interface OnRatingChangeListener {
        fun onRatingChanged(ratingBar: MaterialRatingBar, rating: Float)
    }

    /**
     * Called on every change of the rating, by the user or from code.
     */
    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        onRatingBarChangeListener = if (listener == null) null else
            OnRatingBarChangeListener { _, rating, _ -> listener.onRatingChanged(this, rating) }
    }
}
