/*
 * Holds one role's identity, sort key, status and flags as plain values, with several loosely
 * typed Any fields.
 */
package com.almevel.baselib.bean

data class Role(
    var admin: Boolean,
    var createBy: Any,
    var createTime: Any,
    var dataScope: String,
    var delFlag: Any,
    var deptIds: Any,
    var flag: Boolean,
    var menuIds: Any,
    var params: com.almevel.baselib.bean.ParamsXXXX,
    var remark: Any,
    var roleId: Int,
    var roleKey: String,
    var roleName: String,
    var roleSort: String,
    var searchValue: Any,
    var status: String,
    var updateBy: Any,
    var updateTime: Any
)
