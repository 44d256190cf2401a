package com.almevel.baselib.bean

//单个老师工资
data class TeacherSalary(
    var detail: List<TeacherSalaryDetail>,
    var paid: Double, //已发放
    var payable: Double,
    var unpaid: Double
)
