package com.almevel.baselib.bean

/**
 * 学生课程
 */
data class StudentServiceDetailCourse(
    val id: String?,
    val name: String?
)
