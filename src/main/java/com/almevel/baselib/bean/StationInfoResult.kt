/*
 * Holds a station's optional code, id, url and name, plus two flags.
 */
package com.almevel.baselib.bean

data class StationInfoResult(
    val code: String?,
    val id: String?,
    val url: String?,
    val deleted: Boolean,
    val enabled: Boolean,
    val name: String?
)
