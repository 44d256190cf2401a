package com.almevel.baselib.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {

    fun load(context: Context, imageView: ImageView, url: String?) {
        Glide.with(context).load(url).into(imageView)
    }
}
