/*
 * Pairs an optional slot id and slot text with a weekday number.
 */
package com.almevel.baselib.bean

data class ServiceTimeItem(
    val timeId: String?,
    val timescop: String?, //服务时段
    val weekday: Int, //星期几
)
