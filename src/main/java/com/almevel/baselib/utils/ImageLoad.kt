/*
 * Builds Glide requests: load fills a GlideWrapper through its lambda, and execute applies its
 * options and loads into the image. Nothing happens when image is null.
 */
package com.almevel.baselib.utils

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import java.io.File

operator fun ImageView.get(url: String?): RequestBuilder<Drawable> {
    // Empty or null urls, and urls containing http: or https:, go to Glide as strings; anything
    // else is loaded as a local File path.
    return if (TextUtils.isEmpty(url)||url!!.contains("http:")||url.contains("https:"))
        Glide.with(this.context).load(url)
    else {
        Glide.with(this.context).load(File(url))
    }
}

fun load(init: GlideWrapper.() -> Unit) {
    val wrap = GlideWrapper().apply { init() }
    execute(wrap)
}

private fun execute(wrap: GlideWrapper) {
    wrap.image?.let { it ->
        it[wrap.url].placeholder(wrap.placeholder).error(wrap.error).run {
            wrap.transform?.let {
                transform(it)
            }
            into(it)
        }
    }
}
