/*
 * Converts between epoch milliseconds, date strings and display text, and formats durations as
 * clock strings or Chinese text. The SimpleDateFormat helpers build a new formatter on each call
 * and use the default time zone; getCurrentDate instead reads a calendar set to GMT+8. Weekday
 * helpers pass Calendar.DAY_OF_WEEK minus one to num2Week.
 */
package com.almevel.baselib.utils.ext

import android.content.Context
import android.text.TextUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.TimeZone

fun Long.dateTimeFormat(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
    return sdf.format(Date(this))
}

fun Long.dateAllTimeFormat(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return sdf.format(Date(this))
}


fun Long.dateLineTimeFormat(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd\nHH:mm")
    return sdf.format(Date(this))
}

fun Long.dateFormat(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    return sdf.format(Date(this))
}


fun String.toTimeStamp(): Long {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    // parse throws ParseException when the text does not fit the pattern; the text is read in the
    // default time zone.
    return simpleDateFormat.parse(this).time
}

fun Long.dateMinuteFormat(): String {
    val sdf = SimpleDateFormat("HH:mm")
    return sdf.format(Date(this))
}

/**
 * 毫秒转秒 00:00:00
 */
fun Long.dateSecondsFormat(): String {
    val second = this / 1000 % 60
    val minute = (this / 1000 / 60) % 60
    // Hours are not wrapped into days: 3725000 ms gives "01:02:05", and 90000000 ms gives
    // "25:00:00".
    val hour = this / 1000 / 3600
    return Formatter().format("%02d:%02d:%02d", hour, minute, second).toString()
}

/**
 * 毫秒转秒 00:00:00 带天数
 */
fun Long.dateSecondsFormatWithDay(): String {
    val second = this / 1000 % 60
    val minute = (this / 1000 / 60) % 60
    val hour = this / 1000 / 3600
    val temp = Formatter()
    // From 100 hours up the hour field is three digits wide, so 360000000 ms gives "100:00:00".
    if (hour > 99) {
        return temp.format("%03d:%02d:%02d", hour, minute, second).toString()
    }
    return temp.format("%02d:%02d:%02d", hour, minute, second).toString()
}

fun Long.dateDayHouMinSec(): String {
    if (this <= 0) {
        return "00:00:00"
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
    val secStr = if (second < 10) "0$second" else second.toString()
    val minStr = if (minute < 10) "0$minute" else minute.toString()
    val hourStr = if (hour < 10) "0$hour" else hour.toString()

    // With a full day the seconds are dropped, so 90061000 ms gives "1天01:01"; below a day,
    // 3725000 ms gives "01:02:05".
    if (day > 0) {
        return "${day}天${hourStr}:${minStr}"
    } else {
        return "${hourStr}:${minStr}:${secStr}"
    }
}

/**
 * long转时分秒
 */
fun Long.hourMinSeconds(): String {
    if (this <= 0) {
        return "0秒"
    }
    // Unlike the other duration helpers, the receiver here is in seconds: 3725 gives "1小时2分5秒".
    var timeT = this
    var second = timeT
    var minute = 0L
    var hour = 0L

    if (timeT >= 60) {
        minute = timeT / 60
        second = timeT % 60
    }
    if (minute >= 60) {
        hour = minute / 60
        minute %= 60
    }
    if (hour > 0) {
        return "${hour}小时${minute}分${second}秒"
    } else if (minute > 0) {
        return "${minute}分${second}秒"
    } else {
        return "${second}秒"
    }
}

/**
 * 套餐 格式化时间
 * 23:50  3天23:50   3天
 * @param start 创建时间
 * @param setmeal 到期时间
 * @param time 当前时间
 */
fun Context.dataDayAndTime(start: Long, setmeal: Long, time: Long): String {
    val explore = setmeal - start
    if (explore <= 0) {
        return "00:00:00"
    }
    var exploreSecond = explore / 1000
    var exploreHour = exploreSecond / 60 / 60
    var exploreDay = exploreSecond / 60 / 60 / 24

    // Once the current time passes the end, the overtime is added to the plan's whole days. A
    // 3-day plan read 2 h 30 min after its end gives "3天02:30", and an exact whole-day overtime
    // prints only the day count.
    if (time > setmeal) {
        val hasUserTime = time - setmeal
        var second = hasUserTime / 1000
        var minute = 0L
        var hour = 0L
        var day = 0L

        if (second >= 60) {
            minute = second / 60
            second %= 60
        }
        if (minute >= 60) {
            hour = minute / 60
            minute %= 60
        }
        if (hour >= 24) {
            day = hour / 24
            hour %= 24
        }
        val minStr = if (minute < 10) "0$minute" else minute.toString()
        val hourStr = if (hour < 10) "0$hour" else hour.toString()

        if (exploreDay > 0) {
            if (hour <= 0 && minute <= 0 && second <= 0) {
                //整数天
                return "${exploreDay + day}天"
            } else {
                //非整数天
                return "${exploreDay + day}天${hourStr}:${minStr}"
            }
        } else {
            // With a plan shorter than a day, only the overtime hours and minutes show; its days
            // are dropped.
            return "${hourStr}:${minStr}"
        }
    }

    // At or before the end time, the result is the plan's whole days, so a 3.5-day plan gives
    // "3天".
    return "${exploreDay}天"
}

/**
 * 获取年月日
 */
fun Date.dateFormat(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    return sdf.format(this)
}

/**
 * double切割 1.00 -> 1 | 00
 */
fun Double.cut(): List<String> {
    // Double.toString gives "1.0" for 1.00, so the result is ["1", "0"]; very large values use
    // exponent form such as "1.0E7".
    val temp = this.toString()
    return temp.split(".")
}

/**
 * 返回星期几
 * 返回值：一/二/..../日
 */
fun dayOfWeek(day: String?): String {

    // Null or empty input returns ""; text that does not parse throws ParseException.
    if (!TextUtils.isEmpty(day)) {
        val sdf = SimpleDateFormat("yyy-MM-dd")
        val cal = Calendar.getInstance()
        cal.time = sdf.parse(day)
        // Calendar numbers Sunday as 1, so subtracting one puts Sunday at 0, which num2Week maps
        // to "日".
        val week_index = cal.get(Calendar.DAY_OF_WEEK) - 1 // 0：周日，1：周一
        return num2Week(week_index)
    }
    return ""

}

/**
 * 获取当前日期是星期几
 *
 * @return 当前日期是星期几
 */
fun getCurrentDate(): String {

    var cld: Calendar = Calendar.getInstance()
    cld.timeZone = TimeZone.getTimeZone("GMT+8:00")
    val year = cld.get(Calendar.YEAR)
    val month = cld.get(Calendar.MONTH) + 1
    val day = cld.get(Calendar.DAY_OF_MONTH)
    val week_index = cld.get(Calendar.DAY_OF_WEEK) - 1// 0：周日，1：周一

    return "${year}年${month}月${day}日  （星期${num2Week(week_index)}）"
}

fun num2Week(mWay: Int):String {

    // Any value outside 1 to 6, including 0 for Sunday, falls to "日".
    return when (mWay) {
        1 -> "一"
        2 -> "二"
        3 -> "三"
        4 -> "四"
        5 -> "五"
        6 -> "六"
        else -> "日"
    }
}
