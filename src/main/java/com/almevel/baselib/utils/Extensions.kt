/*
 * Small helpers for checking network state and for turning dates, durations and "yyyy-MM-dd
 * HH:mm:ss" strings into display text or epoch milliseconds.
 */
package com.almevel.baselib.utils

import com.blankj.utilcode.util.NetworkUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

/**
 * 网络是否联通
 */
fun isNetworkConnected() = NetworkUtils.isConnected()

/**
 * 获取某天日期是星期几
 */
fun Date.weekOfDate(): String {
    val weeks = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    val cal = Calendar.getInstance()
    cal.time = this
    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes weeks from 周日;
    // Wednesday gives 4, which is 周三.
    var week_index = cal.get(Calendar.DAY_OF_WEEK) - 1
    if (week_index < 0) {
        week_index = 0
    }
    return weeks[week_index]
}

/**
 * 计时
 */
fun Long.timeParse(): String {
    // The receiver is in seconds, so 125 gives m=2 and s=5, which formats as "02:05".
    val m: Long = this / 60
    val s: Long = (this % 60).toDouble().roundToInt().toLong()
    val mString = if (m < 10) "0$m" else m.toString()
    val sString = if (s < 10) "0$s" else s.toString()
    return "$mString:$sString"
}

/**
 * 计时
 */
fun Long.timeParseMinute(): String {
    val m = this / (60 * 1000)
    val s = this % (60 * 1000)
    // The receiver is in milliseconds, and any leftover rounds the minutes up: 90000 gives m=1 and
    // s=30000, so "2"; anything under one minute shows "1".
    val mString = if (m < 1) "1" else "" + if (s > 0) m + 1 else m
    return mString
}

/**
 * 获取长日期格式
 */
fun String.longTime(): ArrayList<String> {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    val date = sdf.parse(this);
    val week = date.weekOfDate();
    val split: List<String> = this.split(" ");

    val detail: List<String> = split[0].split("-");

    val time: List<String> = split[1].split(":");




    // Returns the month-day label, the hour:minute text and the weekday; month 03 and day 07
    // become "03月07日".
    return arrayListOf("${detail[1]}月${detail[2]}日", "${time[0]}:${time[1]}", week);
}

/**
 * 获取长日期
 */
fun String.longTimes(): Long {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    val date = sdf.parse(this);
    return date.time
}
