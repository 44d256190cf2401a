/*
 * Holds small app-wide helpers: two named SPUtils stores, adding a Disposable to a
 * CompositeDisposable, an email format check, a check for an activity that opens the alipays
 * scheme, and stamping the current time onto a bitmap. The functions share no state.
 */
package com.almevel.baselib.utils.ext

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

/**
 * android拓展包
 */
val sp: SPUtils
    get() {
        // Each access repeats the getInstance lookup by name, so user data ("UserSp") and app data
        // ("AppSp", via spApp) stay in two stores.
        return SPUtils.getInstance("UserSp")
    }

val spApp: SPUtils
    get() {
        return SPUtils.getInstance("AppSp")
    }

fun Disposable.addToDisposables(disposables: CompositeDisposable) {
    disposables.add(this)
}

/**
 * 邮箱验证
 */
fun String.mailNum(): Boolean {
    val emailAddressPattern = Pattern
        .compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")
    return emailAddressPattern.matcher(this).matches()
}

/**
 * 检查环境是否安装支付宝
 *
 * @return true 安装 false 未安装
 */
fun Context.checkAliPayInstalled(): Boolean {
    val uri = Uri.parse("alipays://platformapi/startApp")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // resolveActivity gives null when no installed activity handles the URI, so false means
    // nothing can open it.
    val componentName = intent.resolveActivity(packageManager)
    return null != componentName
}


/**
 * 用于拍照截取时添加时间水印 时间格式是yyyy-MM-dd HH:mm:ss
 */
fun Bitmap.addTimeStampMark(): Bitmap {
    val width = width
    val height = height

    // Drawing goes onto a new ARGB_8888 bitmap, so the receiver is left unchanged and the caller
    // gets the stamped one.
    val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bmp)
    canvas.drawBitmap(this, 0f, 0f, null)

    val paint = Paint()
    // 创建时间
    // 时间转换
    val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val watermarkText = df.format(Date())

    paint.color = Color.rgb(0x37, 0xa1, 0x4d)// 水印颜色
    paint.flags = Paint.ANTI_ALIAS_FLAG // 去锯齿
    paint.isFakeBoldText = true// 粗体
    paint.textSize = SizeUtils.sp2px(24f).toFloat()// 水印字体大小
    //渲染整个字符串显示区域的矩形框
    val bounds = Rect()
    //获得渲染文本所占的矩形
    // 这个start end index 参数是watermarkText文字的start end
    paint.getTextBounds(watermarkText, 0, watermarkText.length, bounds)
    //获取高宽也就是文字显示需要的高宽
    // 30 距离右边距的長度    14/15*height 水印高度
    canvas.drawText(watermarkText, (width - SizeUtils.dp2px(30f) - bounds.width()).toFloat(), height * 14 / 15f, paint)// 添加文字水印
    canvas.save()
    canvas.restore()// 保存
    return bmp
}
