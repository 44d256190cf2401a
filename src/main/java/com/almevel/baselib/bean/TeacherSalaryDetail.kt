/*
 * One salary breakdown row: a period count with its salary amount.
 */
package com.almevel.baselib.bean

data class TeacherSalaryDetail(
    var name: String, //订单主课程名称
    var periods: Double,
    var salary: Double
)
