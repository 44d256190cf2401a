/*
 * Holds a user record as one mutable data class, mixing plain strings, numbers and flags with
 * nested CurrentRole, Dept, Org, Term and Role objects.
 */
package com.almevel.baselib.bean

/**
 * Every property is a non-null var with no default, so each must be passed when constructing.
 * Any-typed ones take any non-null value, and the generated equals, hashCode and copy use all of
 * them.
 */
data class LoginResult(
    var admin: Boolean,
    var avatar: String,
    var createBy: Any,
    var createTime: String,
    var currentRole: CurrentRole,
    var delFlag: String,
    var dept: Dept,
    var deptId: Int,
    var email: String,
    var loginDate: String,
    var loginIp: String,
    var loginName: String,
    var org: Org,
    var orgId: Int,
    var params: ParamsXXX,
    var parentId: Any,
    var phonenumber: String,
    var postIds: Any,
    var pwdUpdateDate: String,
    var remark: String,
    var roleId: Any,
    var roleIds: Any,
    var roles: List<Role>,
    var salt: String,
    var searchValue: Any,
    var sex: String,
    var status: String,
    var term: Term,
    var updateBy: Any,
    var updateTime: Any,
    var userId: String,
    var userName: String,
    var userType: String,
    var className: String,
    var gradeName: String
)
