/*
 * Generic response envelope: string code, optional message, payload in data or rows.
 */
package com.almevel.baselib.http

data class CommonResponse<T>(
    val code: String,
    val msg: String?,
    val data: T?,
    val rows: T?
)
