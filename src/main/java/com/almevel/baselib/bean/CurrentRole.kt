/*
 * Holds a role record as a mutable data class; several fields are typed Any, so callers must cast
 * them, and only roleId may be null.
 */
package com.almevel.baselib.bean

data class CurrentRole(
    var admin: Boolean,
    var createBy: Any,
    var createTime: Any,
    var dataScope: String,
    var delFlag: Any,
    var deptIds: Any,
    var flag: Boolean,
    var menuIds: Any,
    var params: Params,
    var remark: Any,
    var roleId: String?,
    var roleKey: String,
    var roleName: String,
    var roleSort: String,
    var searchValue: Any,
    var status: String,
    var updateBy: Any,
    var updateTime: Any
)
