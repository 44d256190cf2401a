/*
 * Plain data holder for one schedule time slot, carrying five numbered student lists and a
 * separate mutable day list.
 */
package com.almevel.baselib.bean

data class StudentSchedule(
    var timeName: String, var timeDuration: String, var timePeriod: Double,
    var serviceDate: String?, var day1: List<WeekDayStudent>?, var day2: List<WeekDayStudent>?,
    var day3: List<WeekDayStudent>?, var day4: List<WeekDayStudent>?,
    var day5: List<WeekDayStudent>?, var day: ArrayList<WeekDayStudent>?
)
