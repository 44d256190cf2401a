/*
 * Mutable data holder for one schedule time slot: its name, duration and numeric period, plus
 * seven WeekDay lists.
 */
package com.almevel.baselib.bean

/**
 * All properties are var, so any field can change after construction.
 */
data class TeacherSchedule(
    var timeName: String,
    var timeDuration: String,
    var timePeriod: Double,
    var weekDay: String,
    var day1List: List<WeekDay>,
    var day2List: List<WeekDay>,
    var day3List: List<WeekDay>,
    var day4List: List<WeekDay>,
    var day5List: List<WeekDay>,
    var day6List: List<WeekDay>,
    var day7List: List<WeekDay>
)
