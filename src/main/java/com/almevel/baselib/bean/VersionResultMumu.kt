/*
 * Holds a version's number, name, versionMixno, remark and download URL.
 */
package com.almevel.baselib.bean

data class VersionResultMumu(
    val downloadUrl: String?,
    val versionMixno: Int,
    val versionName: String,
    val versionNo: Int,
    val versionRemark: String?
)
