/*
 * Holds one named term with its time span, year, type, organisation, status flags and audit
 * fields.
 */
package com.almevel.baselib.bean

/**
 * Every property is a var and non-null; ids and searchValue accept any type.
 */
data class Term(
    var createBy: Int,
    var createTime: String,
    var endTime: String,
    var id: String,
    var ids: Any,
    var isDeleted: Boolean,
    var isEnabled: Boolean,
    var name: String,
    var orgId: Int,
    var params: ParamsXXXXX,
    var searchValue: Any,
    var startTime: String,
    var type: Int,
    var updateBy: Int,
    var updateTime: String,
    var year: String
)
