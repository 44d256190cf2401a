/*
 * Holds an organization record with contact, audit and count fields; fields typed Any need a cast
 * before use, and params is an empty ParamsXX.
 */
package com.almevel.baselib.bean

data class Org(
    var area: String,
    var contactName: String,
    var contactPhone: String,
    var createBy: Int,
    var createTime: String,
    var id: String,
    var isDeleted: Boolean,
    var orgName: String,
    var orgType: Any,
    var params: ParamsXX,
    var parentId: String,
    var searchValue: Any,
    var studentCount: Any,
    var studentSync: Any,
    var teacherCount: Any,
    var teacherSync: Any,
    var updateBy: Int,
    var updateTime: String,
    var userId: Any
)
