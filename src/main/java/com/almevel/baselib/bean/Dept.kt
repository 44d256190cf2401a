/*
 * Mutable department record with its own id and its parent's id.
 */
package com.almevel.baselib.bean

/**
 * Fields typed Any accept any non-null value, so readers must cast them before use.
 */
data class Dept(
    var ancestors: Any,
    var createBy: Any,
    var createTime: Any,
    var delFlag: Any,
    var deptId: Int,
    var deptName: String,
    var email: Any,
    var leader: String,
    var orderNum: String,
    var params: ParamsX,
    var parentId: Int,
    var parentName: Any,
    var phone: Any,
    var searchValue: Any,
    var status: String,
    var updateBy: Any,
    var updateTime: Any
)
