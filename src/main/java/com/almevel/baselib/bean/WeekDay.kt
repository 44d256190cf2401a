/*
 * Data class for one weekday entry: IDs stored as Double, the weekday as an Int, and its teacher
 * list and names.
 */
package com.almevel.baselib.bean

data class WeekDay(
        var id: Double,
        var number: Double,
        var serviceTimeId: Double,
        var weekDay: Int,
        var serviceTypeId: Double,
        var serviceTypeName: String,
        var teacherList: List<TeacherItem>,
        var teacherNames: String
)
