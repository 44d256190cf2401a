/*
 * Wraps a nullable list of day entries; isSuccess defaults to true.
 */
package com.almevel.baselib.bean

import java.util.ArrayList

data class DayCallNameListResult(
    val data: ArrayList<DayCallNameItem>?,
    val isSuccess: Boolean = true
)
