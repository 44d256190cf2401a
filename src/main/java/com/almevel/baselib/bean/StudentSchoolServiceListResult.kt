package com.almevel.baselib.bean

import java.util.ArrayList

/**
 * 学生-上课辅导
 */
data class StudentSchoolServiceListResult(
    val data: ArrayList<StudentSchoolServiceItem>?,
    val isSuccess: Boolean = true,
)
