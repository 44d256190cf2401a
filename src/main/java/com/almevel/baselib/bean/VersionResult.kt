/*
 * Carries version update information: version number and name, download details, and whether
 * updating is needed or forced.
 */
package com.almevel.baselib.bean

/**
 * Every String field may be null; the numbers and flags may not.
 */
data class VersionResult(
    val downloadUrl: String?,
    val fileMd5: String?,
    val fileSize: String?,
    val minVersionNo: Int,
    val needForceUpdate: Boolean,
    val needUpdate: Boolean,
    val updateDescription: String?,
    val versionName: String?,
    val versionNo: Int
)
