/*
 * Weekday entry with the same fields as WeekDay, plus serviceNums, serviceForm and a name and type
 * that may be null.
 */
package com.almevel.baselib.bean

data class WeekDayStudent(
        var id: Double,
        var number: Double,
        var serviceNums:Double,
        var serviceTimeId: Double,
        var weekDay: Int,
        var serviceTypeId: Double,
        var serviceTypeName: String,
        var teacherList: List<TeacherItem>,
        var teacherNames: String,
        var serviceForm:Int,
        var name: String?,
        var type: Int?
)
