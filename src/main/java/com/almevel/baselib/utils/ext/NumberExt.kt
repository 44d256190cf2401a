/*
 * Formats numbers as money strings and turns millisecond durations into Chinese day/hour/minute
 * text or a day count. Money uses DecimalFormat patterns with the default locale's symbols.
 * Durations are split into seconds, minutes, hours and days by division and remainder, and a
 * leftover part is rounded up.
 */
package com.almevel.baselib.utils.ext

import java.text.DecimalFormat

/**
 * 数字拓展包
 */

/**
 * Double转金额字符串
 * @param isNeedDot true 保留两位小数.00结尾, false 保留两位小数, 舍去结尾的0
 */
fun Double.toMoney(isNeedDot: Boolean = true): String {
    // "0.00" keeps two decimals (3.5 gives "3.50"), while "0.##" drops trailing zeros (3.0 gives
    // "3").
    return if (isNeedDot) DecimalFormat("0.00").format(this)
    else DecimalFormat("0.##").format(this)
}

/**
 * Float转金额字符串
 * @param isNeedDot true 保留两位小数.00结尾, false 保留两位小数, 舍去结尾的0
 */
fun Float.toMoney(isNeedDot: Boolean = true): String {
    return if (isNeedDot) DecimalFormat("0.00").format(this)
    else DecimalFormat("0.##").format(this)
}

/**
 * Double转金额字符串 前面带¥符号
 * @param isNegative true 前面加负号
 */
fun Double.toMoneyWithRmb(isNegative: Boolean = false): String {
    return if (isNegative) {
        "-￥${DecimalFormat("0.00").format(this)}"
    } else
        "￥${DecimalFormat("0.00").format(this)}"
}

/**
 * long转天小时分钟
 */
fun Long.dateDayHouMin(): String {
    if (this <= 0) {
        return "0分钟"
    }
    var timeT = this / 1000
    var second = timeT
    var minute = 0L
    var hour = 0L
    var day = 0L

    if (timeT >= 60) {
        minute = timeT / 60
        second = timeT % 60
    }
    if (minute >= 60) {
        hour = minute / 60
        minute %= 60
    }
    if (hour >= 24) {
        day = hour / 24
        hour %= 24
    }

    val stringBuilder = StringBuilder()
    if (day > 0) {
        stringBuilder.append("${day}天")
    }
    if (hour > 0) {
        stringBuilder.append("${hour}小时")
    }
    if (minute > 0) {
        if (second > 0) {
            // A leftover second rounds the minute up: 90061000 ms is 1 day, 1 hour, 1 minute and 1
            // second, and prints "1天1小时2分钟". When minute is 0 but hours exist, seconds are
            // dropped.
            stringBuilder.append("${minute+1}分钟")
        } else {
            stringBuilder.append("${minute}分钟")
        }
    }
    if (stringBuilder.isEmpty()) {
        // This is reached only below one minute: 30000 ms gives "1分钟", and under 1000 ms truncates
        // to 0 seconds, giving "0分钟".
        stringBuilder.append(if (second > 0) 1 else 0)
                .append("分钟")
    }
    return stringBuilder.toString()
}

//时长转天数
fun Long.dateDay(): Int {
    if (this <= 0) {
        return 0
    }
    var timeT = this / 1000
    var second = 0L
    var minute = 0L
    var hour = 0L
    var day = 0L

    if (timeT >= 60) {
        minute = timeT / 60
    }
    if (minute >= 60) {
        hour = minute / 60
        minute %= 60
    }
    if (hour >= 24) {
        day = hour / 24
        hour %= 24
    }
    //没有小时和分钟就是满了整数天
    if (minute < 1 && hour < 1) {
        return day.toInt()
    }
    return day.toInt() + 1
}
