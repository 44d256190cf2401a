/*
 * Pairs a teacher's id and name with one scheduling record.
 */
package com.almevel.baselib.bean

data class TeacherItem(
    var id: Double,
    var scheduleId: Double,  //排课ID
    var teacherId: Double,
    var teacherName: String
)
