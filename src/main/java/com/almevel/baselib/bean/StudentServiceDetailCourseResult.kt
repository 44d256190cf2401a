package com.almevel.baselib.bean

import java.util.ArrayList

/**
 * 学生-上课辅导详情页 课程列表
 */
data class StudentServiceDetailCourseResult(
    val data: ArrayList<StudentServiceDetailCourse>?,
    val isSuccess: Boolean = true,
)
