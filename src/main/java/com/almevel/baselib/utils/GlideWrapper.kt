/*
 * Mutable option holder that the load DSL fills in. Placeholder and error both default to the same
 * drawable, and transform is optional.
 */
package com.almevel.baselib.utils

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.load.Transformation
import com.almevel.baselibrary.R

/**
 * Glide helper wrapper
 */
class GlideWrapper{
    var url: String? = null
    var image: ImageView? = null
    var placeholder =R.drawable.default_img
    var error = R.drawable.default_img
    var transform: Transformation<Bitmap>? = null
}
